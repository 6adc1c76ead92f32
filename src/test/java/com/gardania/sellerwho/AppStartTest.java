package com.gardania.sellerwho;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.gardania.sellerwho.activity.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: the backend stand-in, the app pointed at it, the launcher screen
 * drawn to target/screenshots/login.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsStandInAndShowsLoginScreen() throws Exception {
        Login login = AppDriver.openLoginOnStandIn();
        System.out.println("backend stand-in: " + AppDriver.server().openApiUrl());
        View decor = login.getWindow().getDecorView();
        assertTrue(decor.getWidth() > 0 && decor.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The folder comes from the screenshot.dir property when it is set.
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), "login.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
    }
}
