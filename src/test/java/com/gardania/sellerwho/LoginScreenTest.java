/*
 * Checks through Robolectric that the app's launcher intent resolves to exactly one activity, the
 * Login screen, and that building it shows the login title, a version label ending in the expected
 * version name, and the user, password and login controls.
 */
package com.gardania.sellerwho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.gardania.sellerwho.activity.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void launcherOpensLoginWithTitleAndVersion() {
        // Restricting the launcher intent to the app's own package keeps other packages'
        // activities out of the result, so the count of one checks only this app's manifest.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        assertEquals(Login.class.getName(), found.get(0).activityInfo.name);

        // setup() takes the activity through create, start and resume, so its layout is inflated
        // before the views below are looked up by id.
        Login login = Robolectric.buildActivity(Login.class, main).setup().get();
        TextView title = login.findViewById(R.id.header_center);
        assertEquals(login.getString(R.string.login), title.getText().toString());
        TextView version = login.findViewById(R.id.version);
        assertTrue(version.getText().toString().endsWith("1.1.61"));
        assertNotNull(login.findViewById(R.id.et_user));
        assertNotNull(login.findViewById(R.id.et_password));
        assertNotNull(login.findViewById(R.id.but_login));
    }
}
