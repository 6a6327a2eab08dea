/*
 * Robolectric test of AlbumActivity against a real folder at Utils.targetPath. With the folder
 * empty, the notice shows and the grid hides. After three photos with staggered modification times
 * and a pause and resume, the grid lists them newest first. The test then checks three actions on
 * an item. Tapping opens ViewImageSwipe at that index, the first context-menu entry shares the
 * file as image/jpeg through a chooser, and the second deletes the file and drops it from the
 * grid. Grid children carry their file paths as tags, which shown reads.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    private static File photo(File dir, String name, long modified) throws Exception {
        File f = Robo.photo(dir, name, 0xFF808080, 40, 40);
        // The order checks rely on these times, so a false return fails the test here.
        assertTrue(f.setLastModified(modified));
        return f;
    }

    private static String[] shown(GridView grid) {
        String[] paths = new String[grid.getChildCount()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = (String) grid.getChildAt(i).getTag();
        }
        return paths;
    }

    /** Long-presses the item and picks the context menu entry at index (0 Share, 1 Delete). */
    private static void menu(View item, int index) throws Exception {
        assertTrue(item.performLongClick());
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(index);
        Robo.idle(50);
    }

    @Test
    public void listsNewestFirstOpensTheViewerSharesAndDeletes() throws Exception {
        ActivityController<AlbumActivity> c = Robolectric.buildActivity(AlbumActivity.class).create();
        // The folder path is read only after create(), and mkdirs must succeed, so the folder must
        // not exist beforehand.
        File dir = new File(Utils.targetPath);
        assertTrue(dir.mkdirs());
        c.start().resume().visible();
        AlbumActivity album = c.get();
        Robo.idle(50);
        GridView grid = (GridView) album.findViewById(R.id.gridview);
        assertEquals(View.VISIBLE, album.findViewById(R.id.textViewNofify).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());

        long now = System.currentTimeMillis();
        // Written out of time order, so the grid order can only come from the timestamps, not from
        // the order of creation.
        File old = photo(dir, "a.jpg", now - 30000);
        File newest = photo(dir, "b.jpg", now - 10000);
        File middle = photo(dir, "c.jpg", now - 20000);
        // Pause and resume makes the album list the folder again.
        c.pause().resume();
        Robo.idle(50);
        assertEquals(View.GONE, album.findViewById(R.id.textViewNofify).getVisibility());
        assertEquals(3, grid.getChildCount());
        String[] order = {newest.getPath(), middle.getPath(), old.getPath()};
        assertEquals(String.join(",", order), String.join(",", shown(grid)));

        grid.getChildAt(1).performClick();
        Intent view = shadowOf(album).getNextStartedActivity();
        assertEquals(ViewImageSwipe.class.getName(), view.getComponent().getClassName());
        // The index passed is the grid position, 1 for the middle photo.
        assertEquals(1, view.getIntExtra("imageposition", -1));

        menu(grid.getChildAt(1), 0);
        Intent chooser = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The shared stream is a file URI for the tapped photo.
        assertEquals(Uri.fromFile(middle), send.getParcelableExtra(Intent.EXTRA_STREAM));

        menu(grid.getChildAt(1), 1);
        // Delete removes the file from disk, not just the grid entry, and the remaining two keep
        // their newest-first order.
        assertFalse(middle.exists());
        assertEquals(newest.getPath() + "," + old.getPath(), String.join(",", shown(grid)));
    }
}
