/*
 * Drives PicsGridActivity with clicks and touch events to check the sticker layer, imgtop. The
 * strip buttons fill the strip from one asset folder each, and a tapped item is appended to imgtop
 * as a PhotoView. The text editor creates, restyles, reuses and removes a single text sticker.
 * Touching a sticker moves the selection border to it and points the rotate, zoom, move and delete
 * buttons at it. Each test starts a fresh activity with Robo.startGrid and Robo.pickGrid(a, 0).
 * Pixels are checked through shown, which requires every sticker to be drawn as a BitmapDrawable
 * background.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.brasaza.picsgridcollagemaker.touch.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {

    @Test
    public void eachStripListsItsFolderAndATappedItemJoinsTheCanvas() throws Exception {
        PicsGridActivity a = Robo.startGrid();
        Robo.pickGrid(a, 0);
        ViewGroup top = a.findViewById(R.id.imgtop);
        AdapterView<?> strip = a.findViewById(R.id.rootlayout);
        // buttons[i] is paired with folders[i], so both arrays must keep the same order and
        // length.
        int[] buttons = {R.id.btnLoadSticker1, R.id.btnLoadSticker2, R.id.btnLoadSticker3,
                R.id.btnLoadSample1, R.id.btnLoadSample2, R.id.btnLoadTextAlpha};
        String[] folders = {"sticker1", "sticker2", "sticker3", "sample1", "sample2", "alphatext"};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            Robo.idle(0);
            assertEquals(View.VISIBLE, a.findViewById(R.id.rlcontrol).getVisibility());
            String[] files = a.getAssets().list(folders[i]);
            // The folder name is the failure message, so a mismatch names the strip that failed.
            assertEquals(folders[i], files.length, strip.getAdapter().getCount());
            int before = top.getChildCount();
            strip.performItemClick(strip.getChildAt(1), 1, 0);
            assertEquals(before + 1, top.getChildCount());
            // The new sticker sits at index before, the end of imgtop, and getPhotoView(folder)
            // must return this latest sticker.
            PhotoView sticker = (PhotoView) top.getChildAt(before);
            assertSame(sticker, a.getPhotoView(folders[i]));
            // This relies on AssetManager.list returning files in the same order the strip shows
            // them, because files[1] is compared with the item tapped at position 1.
            Bitmap item = BitmapFactory.decodeStream(a.getAssets().open(folders[i] + "/" + files[1]));
            assertTrue(folders[i], item.sameAs(shown(sticker)));
        }
    }

    @Test
    public void textStickerTakesTheChosenColourAndFontAndIsReusedUntilEmptied() throws Exception {
        PicsGridActivity a = Robo.startGrid();
        Robo.pickGrid(a, 0);
        ViewGroup top = a.findViewById(R.id.imgtop);
        EditText edit = a.findViewById(R.id.edttext);
        View ok = a.findViewById(R.id.imgok);
        // A new text sticker is expected in white and in this font until a swatch or a font sample
        // is chosen.
        Typeface font = Typeface.createFromAsset(a.getAssets(), "font/Sweetness.ttf");

        a.findViewById(R.id.btnLoadTextFont).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rltext).getVisibility());
        // The surrounding spaces must be trimmed, so " Hi " is drawn as "Hi".
        edit.setText(" Hi ");
        ok.performClick();
        assertEquals(View.GONE, a.findViewById(R.id.rltext).getVisibility());
        PhotoView text = a.getPhotoView("text");
        assertText(a, text, "Hi", Color.WHITE, font);

        a.findViewById(R.id.btnLoadTextFont).performClick();
        // Reopening the editor must show the trimmed text of the existing sticker.
        assertEquals("Hi", edit.getText().toString());
        // The third swatch's tag is a colour string for Color.parseColor. Clicking it must restyle
        // the existing sticker at once, without ok being pressed.
        View swatch = ((ViewGroup) a.findViewById(R.id.llcolor)).getChildAt(2);
        swatch.performClick();
        int red = Color.parseColor((String) swatch.getTag());
        assertText(a, text, "Hi", red, font);
        // A font sample's tag is an asset path, and choosing one keeps the colour picked before.
        View sample = ((ViewGroup) a.findViewById(R.id.llfont)).getChildAt(0);
        sample.performClick();
        Typeface chosen = Typeface.createFromAsset(a.getAssets(), (String) sample.getTag());
        assertText(a, text, "Hi", red, chosen);

        // Confirming new text must redraw the same PhotoView, since assertText checks that
        // getPhotoView("text") is still this view.
        edit.setText("Hello");
        ok.performClick();
        assertText(a, text, "Hello", red, chosen);

        // Whitespace-only text deletes the sticker and clears its entry in the lookup.
        edit.setText("  ");
        ok.performClick();
        assertEquals(-1, top.indexOfChild(text));
        assertNull(a.getPhotoView("text"));
    }

    @Test
    public void touchingAStickerSelectsItForTheControlButtons() throws Exception {
        PicsGridActivity a = Robo.startGrid();
        Robo.pickGrid(a, 0);
        ViewGroup top = a.findViewById(R.id.imgtop);
        View controls = a.findViewById(R.id.rlstickercontrol);
        a.findViewById(R.id.btnLoadSticker1).performClick();
        AdapterView<?> strip = a.findViewById(R.id.rootlayout);
        // AdapterView.performItemClick accepts a null view, so sticker1 items 0 and 1 are added
        // without touching the strip's children.
        strip.performItemClick(null, 0, 0);
        strip.performItemClick(null, 1, 0);
        PhotoView first = (PhotoView) top.getChildAt(top.getChildCount() - 2);
        PhotoView second = (PhotoView) top.getChildAt(top.getChildCount() - 1);

        // On DOWN the sticker gets its border as a single child, but the control panel only
        // appears on UP.
        touch(second, MotionEvent.ACTION_DOWN);
        assertEquals(1, second.getChildCount());
        assertEquals(View.GONE, controls.getVisibility());
        touch(second, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, controls.getVisibility());
        // Selecting another sticker moves the border, so there is exactly one border at a time.
        touch(first, MotionEvent.ACTION_DOWN);
        touch(first, MotionEvent.ACTION_UP);
        assertEquals(0, second.getChildCount());
        assertEquals(1, first.getChildCount());
        ImageView border = (ImageView) first.getChildAt(0);
        // Drawables are compared by constant state because getDrawable returns a new Drawable
        // object that shares its state with the resource.
        assertSame(a.getDrawable(R.drawable.bodertmp).getConstantState(), border.getDrawable().getConstantState());

        // Each button changes one value by a fixed step: rotation by 10 degrees, scale by 0.1 and
        // position by 10 px. Every pair undoes its own step, so later checks compare against these
        // starting values.
        float x = first.getX();
        float y = first.getY();
        click(a, R.id.btnrotateleft);
        assertEquals(-10f, first.getRotation(), 1e-4f);
        click(a, R.id.btnrotateright);
        assertEquals(0f, first.getRotation(), 1e-4f);
        click(a, R.id.btnzoomin);
        assertEquals(1.1f, first.getScaleX(), 1e-4f);
        assertEquals(1.1f, first.getScaleY(), 1e-4f);
        click(a, R.id.btnzoomout);
        assertEquals(1f, first.getScaleX(), 1e-4f);
        click(a, R.id.btnleft);
        assertEquals(x - 10, first.getX(), 1e-4f);
        click(a, R.id.btnright);
        assertEquals(x, first.getX(), 1e-4f);
        click(a, R.id.btnup);
        assertEquals(y - 10, first.getY(), 1e-4f);
        click(a, R.id.btndown);
        assertEquals(y, first.getY(), 1e-4f);
        // Because the second sticker is unchanged, the buttons are shown to act only on the
        // selected sticker.
        assertEquals(0f, second.getRotation(), 0f);
        assertEquals(1f, second.getScaleX(), 0f);

        // After the delete, getPhotoView("sticker1") must fall back to the remaining sticker from
        // the same folder.
        click(a, R.id.btndeleteSticker);
        assertEquals(-1, top.indexOfChild(first));
        assertEquals(View.GONE, controls.getVisibility());
        assertSame(second, a.getPhotoView("sticker1"));
    }

    /**
     * Exactly one child of imgtop may carry the tag "text", and it must be the given view and the
     * one the lookup returns.
     */
    private static void assertText(PicsGridActivity a, PhotoView text, String s, int colour, Typeface font) {
        ViewGroup top = a.findViewById(R.id.imgtop);
        int n = 0;
        for (int i = 0; i < top.getChildCount(); i++) {
            n += "text".equals(top.getChildAt(i).getTag()) ? 1 : 0;
        }
        assertEquals(1, n);
        assertSame(top, text.getParent());
        assertSame(text, a.getPhotoView("text"));
        Bitmap shown = shown(text);
        assertTrue(Utils.convertStringtoBitmap(s, colour, font).sameAs(shown));
        // sameAs alone would still pass if both the sticker and Utils.convertStringtoBitmap
        // ignored the colour, so the scan also requires at least one pixel exactly equal to it.
        boolean inColour = false;
        for (int px = 0; px < shown.getWidth() && !inColour; px++) {
            for (int py = 0; py < shown.getHeight() && !inColour; py++) {
                inColour = shown.getPixel(px, py) == colour;
            }
        }
        assertTrue(inColour);
    }

    /**
     * Throws ClassCastException if the background is not a BitmapDrawable, and
     * NullPointerException if there is none.
     */
    private static Bitmap shown(View v) {
        return ((BitmapDrawable) v.getBackground()).getBitmap();
    }

    private static void touch(View v, int action) {
        // A single pointer at (5, 5) in the view's own coordinates, with times and meta state set
        // to zero.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
    }

    private static void click(PicsGridActivity a, int id) {
        a.findViewById(id).performClick();
    }
}
