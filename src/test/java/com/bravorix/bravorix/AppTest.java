/*
 * Robolectric tests check that the installed package's manifest values match the generated build
 * constants, and that every generated resource id maps back to its own type and entry name.
 */
package com.bravorix.bravorix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void loadsApp() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(R.style.Theme_PaidApp, info.applicationInfo.theme);
    assertEquals("PaidApp", app.getString(info.applicationInfo.labelRes));
  }

  @Test
  public void resolvesIdsOfR() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // R fields are static, so no instance is passed.
        int id = field.getInt(null);
        // Dots in entry names become underscores in field names, so style Theme.PaidApp must match
        // field style.Theme_PaidApp.
        assertEquals(type.getSimpleName() + field.getName(),
            res.getResourceTypeName(id) + res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
