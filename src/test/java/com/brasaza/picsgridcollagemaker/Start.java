/*
 * Builds the activity whose simple class name comes from the "activity" system property
 * (PicsGridActivity by default) by prefixing this package's name, and takes it through
 * Robolectric's setup lifecycle. It then alternates short sleeps with main-looper idles so that
 * queued work can finish. Finally it draws the decor view into an ARGB_8888 bitmap of the window's
 * laid-out size.
 */
package com.brasaza.picsgridcollagemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts an activity under Robolectric, the app's host, and writes a PNG of its window
 * to target/screens. Run with: mvn -B test -Dtest=Start [-Dactivity=AboutActivity]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "PicsGridActivity");
        // A name that matches no class throws ClassNotFoundException here, and a class that is not
        // an Activity makes asSubclass throw ClassCastException.
        Activity activity = Robolectric.buildActivity(Class.forName(getClass().getPackage().getName()
                + "." + name).asSubclass(Activity.class)).setup().get();
        // The sleeps give other threads time to post to the main looper, and each idle runs what
        // has arrived, about one second in all.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
