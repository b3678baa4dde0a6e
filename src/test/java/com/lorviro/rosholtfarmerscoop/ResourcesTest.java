/*
 * Checks under Robolectric that every id generated in R maps back to a resource of the same type
 * and entry name, that each raw resource starts with one fixed four-byte header, and that each
 * drawable named from node_modules decodes to an image wider and taller than one pixel.
 */
package com.lorviro.rosholtfarmerscoop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdInROpensItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String where = type.getSimpleName() + "." + field.getName();
        assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
        // Dots in entry names become underscores in field names, so the entry
        // Theme.App.SplashScreen matches the field Theme_App_SplashScreen.
        assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
    // The packaged assets are the npm packages' files, not placeholders
    for (Field field : R.raw.class.getFields()) {
      byte[] tag = new byte[4];
      try (InputStream font = resources.openRawResource(field.getInt(null))) {
        // A single read must fill all four bytes, so a shorter file fails here.
        assertEquals(4, font.read(tag));
      }
      assertArrayEquals(field.getName(), new byte[] {0, 1, 0, 0}, tag);
    }
    for (Field field : R.drawable.class.getFields()) {
      if (field.getName().startsWith("node_modules_")) {
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are decoded, which fills outWidth and outHeight without building a
        // bitmap.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, field.getInt(null), size);
        assertTrue(field.getName(), size.outWidth > 1 && size.outHeight > 1);
      }
    }
  }
}
