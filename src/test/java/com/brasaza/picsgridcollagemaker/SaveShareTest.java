/*
 * Tests of saving, sharing, undoing stickers and the prompts shown on leaving PicsGridActivity.
 * The helpers fill a one-cell grid and return the colour it shows, compare that colour with the
 * saved JPEG, add a sticker, press a dialog button, check the latest dialog's message and find the
 * saved file. savedFile expects exactly one file in Utils.targetPath, so each test saves at most
 * once.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

    /**
     * The question shown on back or home when there are edits that have not been saved.
     */
    private static final String ASK = "Do you want to save photo before exit collage?";

    /** Picks the one-cell grid, fills it with a photo and returns the colour the cell shows. */
    private static int filled(Activity a) throws Exception {
        RelativeLayout cells = Robo.pickGrid(a, 0);
        // The photo is 300x300 in the app's cache folder and fills the only cell of grid 0.
        Robo.fillCell(a, 150, 150, Robo.photo(a.getCacheDir(), "p.png", 0xFF3366CC, 300, 300));
        ImageView shown = (ImageView) ((ViewGroup) cells.getChildAt(0)).getChildAt(0);
        Bitmap b = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // Returns the centre pixel of the bitmap shown in the cell, which is the colour to look
        // for in the saved picture.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The saved picture is rlsave's: the cell at flayout (150, 150) is at (160, 160). */
    private static void assertHolds(int want, File jpeg) {
        Bitmap saved = BitmapFactory.decodeFile(jpeg.getPath());
        int got = saved.getPixel(160, 160);
        // Shifts 0, 8 and 16 compare blue, green and red; each may differ by up to 8 for JPEG
        // loss, and alpha is not compared.
        for (int shift = 0; shift <= 16; shift += 8) {
            int d = Math.abs((want >> shift & 0xFF) - (got >> shift & 0xFF));
            assertTrue(Integer.toHexString(want) + " vs " + Integer.toHexString(got), d <= 8);
        }
    }

    private static void sticker(Activity a) {
        a.findViewById(R.id.btnLoadSticker1).performClick();
        ((AdapterView<?>) a.findViewById(R.id.rootlayout)).performItemClick(null, 0, 0);
    }

    private static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        // Idling runs the work posted by the button before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog asked(String message) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(message, shadowOf(d).getMessage().toString());
        return d;
    }

    private static File savedFile(long from) throws Exception {
        // The success toast marks the end of the save, which runs in the background.
        Robo.until(() -> "Save successful".equals(ShadowToast.getTextOfLatestToast()));
        File[] files = new File(Utils.targetPath).listFiles();
        assertEquals(1, files.length);
        String name = files[0].getName();
        // The name is 21 digits: 8 for yyyyMMdd, then 13 for the time in milliseconds.
        assertTrue(name, name.matches("\\d{21}\\.jpg"));
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals(day, name.substring(0, 8));
        long ms = Long.parseLong(name.substring(8, 21));
        // The millisecond part must fall between the start of the save and now.
        assertTrue(ms >= from && ms <= System.currentTimeMillis());
        return files[0];
    }

    @Test
    public void saveWritesTheCollageRegistersItAndOpensTheAlbum() throws Exception {
        PicsGridActivity a = Robo.startGrid();
        int colour = filled(a);
        long from = System.currentTimeMillis();
        a.findViewById(R.id.btnSave).performClick();
        File saved = savedFile(from);
        assertHolds(colour, saved);

        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(a.getContentResolver()).getInsertStatements();
        // The save registers exactly one row in MediaStore's external images, with the file's path
        // and a JPEG MIME type.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals(saved.getAbsolutePath(), values.getAsString(MediaStore.Images.Media.DATA));
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE));

        // After saving, the album screen opens and lists the one saved file, tagged with its path.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), next.getComponent().getClassName());
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, next).setup().get();
        Robo.idle(100);
        GridView grid = (GridView) album.findViewById(R.id.gridview);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(saved.getAbsolutePath(), grid.getChildAt(0).getTag());
    }

    @Test
    public void shareSendsTheCollageInAChooserAsRequest6() throws Exception {
        PicsGridActivity a = Robo.startGrid();
        int colour = filled(a);
        a.findViewById(R.id.btnShare).performClick();
        IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        // The share goes out as request 6: a chooser wrapping an ACTION_SEND of a JPEG whose
        // stream is the file at Utils.mOriginalPhotoPath, which must hold the collage.
        assertEquals(6, sent.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, sent.intent.getAction());
        Intent send = sent.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        File tmp = new File(Utils.mOriginalPhotoPath);
        assertEquals(Uri.fromFile(tmp), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertHolds(colour, tmp);
    }

    @Test
    public void undoRemovesTheLastStickerThenSaysFinish() throws Exception {
        PicsGridActivity a = Robo.startGrid();
        Robo.pickGrid(a, 0);
        ViewGroup top = (ViewGroup) a.findViewById(R.id.imgtop);
        // Each sticker is added at the end of imgtop's children, and undo removes from the end.
        sticker(a);
        View first = top.getChildAt(top.getChildCount() - 1);
        sticker(a);
        assertEquals(2, top.getChildCount());
        View undo = a.findViewById(R.id.btnDelete);
        undo.performClick();
        assertEquals(1, top.getChildCount());
        assertSame(first, top.getChildAt(0));
        undo.performClick();
        assertEquals(0, top.getChildCount());
        // Removing a sticker shows no toast; only a press with nothing left to remove shows
        // Finish!.
        assertNull(ShadowToast.getTextOfLatestToast());
        undo.performClick();
        assertEquals("Finish!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitAndNewGridAskFirstOnlyAfterAnEdit() throws Exception {
        PicsGridActivity a = Robo.startGrid();
        View picker = a.findViewById(R.id.llpagger);
        Robo.pickGrid(a, 0);
        // Choosing a new grid always asks first, even with no edit, and the picker stays hidden
        // until the positive answer.
        a.findViewById(R.id.btnSelectLayout).performClick();
        AlertDialog d = asked("Do you want to create photo with new grid ?");
        assertEquals(View.GONE, picker.getVisibility());
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, picker.getVisibility());
        // With no edit since the grid was picked, back exits without asking.
        a.onBackPressed();
        assertTrue(a.isFinishing());

        a = Robo.startGrid();
        Robo.pickGrid(a, 0);
        sticker(a);
        a.onBackPressed();
        // After a sticker, back asks; the negative answer exits without saving.
        press(asked(ASK), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());

        a = Robo.startGrid();
        Robo.pickGrid(a, 0);
        sticker(a);
        long from = System.currentTimeMillis();
        View home = a.findViewById(R.id.btnHome);
        home.performClick();
        d = asked(ASK);
        // The positive answer saves the collage, then opens the album.
        press(d, DialogInterface.BUTTON_POSITIVE);
        savedFile(from);
        assertEquals(AlbumActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Since the save, the latest dialog is still the earlier one, so no new question was asked
        // and the screen finishes directly.
        home.performClick(); // nothing edited since the save
        assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(a.isFinishing());
    }
}
