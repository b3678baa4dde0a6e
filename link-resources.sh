#!/usr/bin/env bash
# Links src/main/AndroidManifest.xml and src/main/res into target/resources.ap_, every resource at the id
# that R.java holds, with the npm packages' fonts and images under the names React Native's bundler gives them.
# Usage: bash link-resources.sh <android-all jar>
set -euo pipefail
cd "$(dirname "$0")"
gen=target/generated-res
rm -rf "$gen" && mkdir -p "$gen/values" "$gen/raw" "$gen/drawable-mdpi"

# values/public.xml: one entry per field of R, its type the nested class; a style's '_' stands for '.'
{
  echo '<resources>'
  awk '/static final class/ { type = $5 }
    /public static int/ { name = $4; if (type == "style") gsub("_", ".", name)
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\" />\n", type, name, $6 }' \
    src/main/java/com/lorviro/rosholtfarmerscoop/R.java
  echo '</resources>'
} > "$gen/values/public.xml"

# The packaged assets: each base file (no @2x... variant), named by its path lower-cased, '/' made '_',
# every other character outside a-z, 0-9 and '_' dropped; fonts into raw/, images into drawable-mdpi/
npm install --ignore-scripts --legacy-peer-deps --no-audit --no-fund
for f in node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf \
    node_modules/@expo-google-fonts/open-sans/*.ttf node_modules/react-native-calendars/src/{calendar/img,img}/*.png \
    node_modules/@react-navigation/elements/lib/commonjs/assets/*.png; do
  [[ ${f##*/} == *@* ]] && continue
  name=$(echo "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_)
  case $f in *.ttf) dir=raw ;; *) dir=drawable-mdpi ;; esac
  cp "$f" "$gen/$dir/$name.${f##*.}"
done

aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$gen" -I "$1" \
  -F target/resources.ap_
