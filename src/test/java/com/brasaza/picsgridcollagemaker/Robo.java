package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

/** Drives the app as a user would: starts it, picks a grid, fills a cell, each time until the redraw is done. */
final class Robo {

    /**
     * Runs the main looper at least once, then keeps running it for ms milliseconds, sleeping 20
     * ms between runs so background threads can post results.
     */
    static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // Runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper, letting background threads run, until the condition holds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more, so a condition that turns true at the deadline still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits until the latest dialog, the loading dialog of a collage redraw, has closed. */
    static void settle() throws InterruptedException {
        // Taken once, so a dialog opened while waiting is not the one waited for.
        Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> !loading.isShowing());
    }

    static PicsGridActivity startGrid() throws InterruptedException {
        PicsGridActivity activity = Robolectric.buildActivity(PicsGridActivity.class).setup().get();
        // Gives work posted at start-up 100 ms to run.
        idle(100);
        return activity;
    }

    /** Taps thumbnail i (0-56) in the layout picker and waits for the grid to be drawn. */
    static RelativeLayout pickGrid(Activity activity, int i) throws InterruptedException {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPagger);
        // Each thumbnail is tagged with its index.
        pager.findViewWithTag(i).performClick();
        settle();
        // llimage holds the cells of the chosen grid.
        return (RelativeLayout) activity.findViewById(R.id.llimage);
    }

    static File photo(File dir, String name, int color, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file keeps the exact colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void tap(View view, float x, float y) {
        // A tap is a down and an up at the same point.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Fills the cell under (x, y) of imgtop: the chooser's "pick" item, the gallery's answer (a
     * photo file), then the crop screen's answer, as the crop screen gives it.
     */
    static void fillCell(Activity activity, float x, float y, File photo) throws InterruptedException {
        tap(activity.findViewById(R.id.imgtop), x, y);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the gallery, which answers with ACTION_GET_CONTENT.
        shadowOf(chooser).clickOnItem(1);
        ShadowActivity shadow = shadowOf(activity);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop screen answers with the same path it was given.
        shadow.receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("image-path", crop.getStringExtra("image-path")));
        settle();
    }
}
