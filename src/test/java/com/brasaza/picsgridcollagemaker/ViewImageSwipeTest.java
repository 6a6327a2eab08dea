/*
 * Writes three solid 40 × 40 images into a folder that becomes Utils.targetPath, then opens
 * ViewImageSwipe with "imageposition" 1. It checks the selected page and the centre pixel shown on
 * screen, drags from right to left, lets the pager settle, and expects position 2 with its own
 * colour. showing finds the page whose left edge equals the pager's scrollX.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewImageSwipeTest {

    /** The colour at the middle of the page on screen. */
    private static int showing(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            // While a page is only partly scrolled, no page matches, so the helper throws rather
            // than guess.
            if (page.getLeft() == pager.getScrollX()) {
                Bitmap b = ((BitmapDrawable) page.getDrawable()).getBitmap();
                return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
            }
        }
        throw new AssertionError("no page on screen");
    }

    /**
     * Ten MOVE events 50 ms apart each cover a tenth of the distance along the vertical middle,
     * and the UP comes at 550 ms. These timings give the pager a real velocity for the fling.
     */
    private static void drag(ViewPager pager, float from, float to) {
        int y = pager.getHeight() / 2;
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int t = 1; t <= 10; t++) {
            float x = from + (to - from) * t / 10;
            pager.dispatchTouchEvent(MotionEvent.obtain(0, t * 50, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 550, MotionEvent.ACTION_UP, to, y, 0));
    }

    @Test
    public void opensAtTheGivenPhotoAndSwipesToTheNext() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "v");
        // mkdirs returns false if the folder already exists, so this also requires a fresh folder.
        assertTrue(dir.mkdirs());
        Utils.targetPath = dir.getPath();
        int[] colours = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // named against the order, so that only the dates put them newest first
            Robo.photo(dir, (3 - i) + ".png", colours[i], 40, 40).setLastModified(now - i * 10000);
        }
        Intent intent = new Intent().putExtra("imageposition", 1);
        ViewImageSwipe viewer = Robolectric.buildActivity(ViewImageSwipe.class, intent).setup().get();
        Robo.idle(50);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(colours[1], showing(pager));

        // Dragging from right to left moves to the next item, position 2.
        drag(pager, pager.getWidth() - 20, 20);
        // lets the page settle: the fling ends, and a frame drawn runs the pager's computeScroll
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        viewer.getWindow().getDecorView().draw(new Canvas(frame));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(colours[2], showing(pager));
    }
}
