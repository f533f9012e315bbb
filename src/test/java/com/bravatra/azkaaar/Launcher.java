/*
 * Renders the launch screen off-device and writes it to disk. It resolves the launcher activity,
 * runs it through its lifecycle, draws its window into a bitmap and compresses that into a PNG
 * file.
 */
package com.bravatra.azkaaar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the app as Android would, with Robolectric as the device: no test, it asserts nothing
 * and the test run leaves it out. README's run command calls it; the picture lands in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        // Robolectric's player stand-in knows no media until told: each placeholder recording
        // in res/raw is a one-second tone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bravatra.azkaaar");
        // The class comes from the manifest's launch entry rather than a fixed name; with no
        // launch intent this throws NullPointerException, and a non-Activity class fails
        // asSubclass.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so the decor view gets a size; zero width or height would
        // make createBitmap throw.
        View screen = Robolectric.buildActivity(main, launch).setup().visible().get().getWindow().getDecorView();
        // The qualifiers give 360x640 dp at xhdpi (density 2), so the bitmap is about 720x1280
        // pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory; without an existing target folder this
        // throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
