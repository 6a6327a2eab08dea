/*
 * Tests that drive PicsGridActivity through the Robo helpers: they pick a grid, tap cells at
 * imgtop coordinates and play the camera, gallery and crop screens by answering their intents
 * through ShadowActivity. The results are read back as pixels of the cell views and of rlsave's
 * background. Every photo is flat GREY, so assertTinted can check that a shown pixel is GREY
 * blended with one filter_array colour at alpha 30. One test checks ShapePolygon's hit test on its
 * own.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CollageCellsTest {

    /**
     * The flat colour of the test photos; the tint checks are computed against it.
     */
    private static final int GREY = 0xFF808080;

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void pickingAGridHidesThePickerAndBuildsItsCells() throws Exception {
        PicsGridActivity activity = Robo.startGrid();
        // Grid 1 in a 300x300 frame has two cells stacked: one at y 0 that is 150 high, and one at
        // y 150 that is 300 wide.
        ViewGroup flayout = Robo.pickGrid(activity, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.llpagger).getVisibility());
        assertEquals(2, flayout.getChildCount());
        assertEquals(150, cell(flayout, 0).getHeight());
        assertEquals(300, cell(flayout, 150).getWidth());

        // Grids of rectangles: each cell's view is only as large as its part, so together they
        // cover the frame once.
        for (int grid : new int[] {15, 16, 24}) {
            // Going back to the picker asks first; the positive button brings the picker back, and
            // idling lets that take effect before the next grid is picked.
            activity.findViewById(R.id.btnSelectLayout).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Robo.idle(0);
            flayout = Robo.pickGrid(activity, grid);
            // The largest sum is 300 * 300 = 90000, which fits an int.
            int area = 0;
            for (int i = 0; i < flayout.getChildCount(); i++) {
                area += flayout.getChildAt(i).getWidth() * flayout.getChildAt(i).getHeight();
            }
            assertEquals("grid " + grid, 300 * 300, area);
        }
    }

    @Test
    public void takingAPhotoFillsTheCellThroughTheCropScreen() throws Exception {
        PicsGridActivity activity = Robo.startGrid();
        ViewGroup flayout = Robo.pickGrid(activity, 1);
        // (150, 225) lies in the lower cell, which covers y 150 to 300.
        Robo.tap(activity.findViewById(R.id.imgtop), 150, 225);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        // The chooser has two items: item 0 starts the camera, and item 1 (used by Robo.fillCell)
        // the gallery.
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        shadowOf(chooser).clickOnItem(0);

        ShadowActivity shadow = shadowOf(activity);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // No camera app runs, so the test writes the photo bytes into the output Uri that the
        // activity handed to the camera itself.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = Files.readAllBytes(Robo.photo(dir.getRoot(), "p.png", GREY, 60, 30).toPath());
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(photo);
        }
        // The result carries no data, so the activity must take the photo from the output Uri.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen must receive a file holding exactly the bytes the camera wrote.
        assertArrayEquals(photo, Files.readAllBytes(new File(crop.getStringExtra("image-path")).toPath()));
        // The tapped cell's size, 300x150, must be stored in the Utils statics before the crop
        // screen starts; CropImageActivityTest sets the same fields.
        assertEquals(300, Utils.widthtmp);
        assertEquals(150, Utils.heighttmp);
        // The crop screen's answer is played back with the same path, so the cell shows the grey
        // photo unchanged apart from its tint.
        shadow.receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("image-path", crop.getStringExtra("image-path")));

        assertTinted(shown(cell(flayout, 150)));
        // Only the tapped cell gets a photo; the upper cell stays empty.
        assertEquals(0, cell(flayout, 0).getChildCount());
        View rlsave = activity.findViewById(R.id.rlsave);
        // rlsave's background is drawn after the result arrives, so the test polls for it.
        Robo.until(() -> rlsave.getBackground() instanceof BitmapDrawable);
        Bitmap bg = ((BitmapDrawable) rlsave.getBackground()).getBitmap();
        assertTinted(bg.getPixel(150, 225));
        // (150, 60) lies in the empty upper cell, which is fully transparent in the background.
        assertEquals(0, Color.alpha(bg.getPixel(150, 60)));
        // The point on the boundary at y 150 must be partly transparent, neither empty nor fully
        // covered.
        int edge = Color.alpha(bg.getPixel(150, 150));
        assertTrue("edge alpha " + edge, edge > 0 && edge < 255);
    }

    @Test
    public void theReplaceIconReopensTheChooserForItsCell() throws Exception {
        PicsGridActivity activity = Robo.startGrid();
        ViewGroup flayout = Robo.pickGrid(activity, 1);
        // Only the lower cell is filled here.
        Robo.fillCell(activity, 150, 225, Robo.photo(dir.getRoot(), "grey.png", GREY, 60, 30));
        ViewGroup imgtop = (ViewGroup) activity.findViewById(R.id.imgtop);
        // Tapping the empty upper cell opens the chooser but adds no view to imgtop.
        Robo.tap(imgtop, 150, 75);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertEquals(0, imgtop.getChildCount());

        // Tapping a filled cell adds one child to imgtop, the replace icon, instead of opening the
        // chooser.
        Robo.tap(imgtop, 150, 225);
        assertEquals(1, imgtop.getChildCount());
        imgtop.getChildAt(0).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        shadowOf(chooser).clickOnItem(1);
        ShadowActivity shadow = shadowOf(activity);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A dark red photo with green 0: after any tint at alpha 30, green is at most 255 * 30 /
        // 255 = 30, while tinted grey keeps at least 128 * 225 / 255 = 113, so a green below 40
        // proves the photo was replaced.
        File red = Robo.photo(dir.getRoot(), "red.png", 0xFF800000, 60, 30);
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(red)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        String path = crop.getStringExtra("image-path");
        assertArrayEquals(Files.readAllBytes(red.toPath()), Files.readAllBytes(new File(path).toPath()));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image-path", path));

        assertTrue(Color.green(shown(cell(flayout, 150))) < 40);
        assertEquals(0, cell(flayout, 0).getChildCount());
        // Waits for the redraw so that no background work is left running when the test ends.
        Robo.settle();
    }

    @Test
    public void changeOneTintsAllCellsAlikeAndChangeMultiPerCell() throws Exception {
        PicsGridActivity activity = Robo.startGrid();
        ViewGroup flayout = Robo.pickGrid(activity, 1);
        File grey = Robo.photo(dir.getRoot(), "grey.png", GREY, 60, 30);
        Robo.fillCell(activity, 150, 75, grey);
        Robo.fillCell(activity, 150, 225, grey);
        // Three presses check that every press tints both cells with the same colour.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.btnChangeOne).performClick();
            Robo.settle();
            assertTinted(shown(cell(flayout, 0)));
            assertEquals(shown(cell(flayout, 0)), shown(cell(flayout, 150)));
        }
        boolean differ = false;
        // One press may give both cells the same colour, so the loop allows up to 12 presses and
        // stops at the first where they differ.
        for (int i = 0; i < 12 && !differ; i++) {
            activity.findViewById(R.id.btnChangeMulti).performClick();
            Robo.settle();
            assertTinted(shown(cell(flayout, 150)));
            differ = shown(cell(flayout, 0)) != shown(cell(flayout, 150));
        }
        assertTrue("btnChangeMulti gave every cell the same colour", differ);
    }

    @Test
    public void checkPositionTellsInsideFromOutside() {
        PointF a = new PointF(0, 0);
        // A right triangle with its corners at (0, 0), (100, 0) and (0, 100), in a 100x100 box;
        // the first point is repeated to close the outline.
        ShapePolygon triangle = new ShapePolygon(RuntimeEnvironment.getApplication(),
                new PointF[] {a, new PointF(100, 0), new PointF(0, 100), a}, 100, 100);
        // The asserts show that the first pair is an origin subtracted from the point: (20, 20)
        // lies inside, (80, 80) lies past the hypotenuse because 80 + 80 > 100, and (150, 10) lies
        // outside the box.
        assertTrue(triangle.checkPosition(0, 0, 20, 20));
        assertFalse(triangle.checkPosition(0, 0, 80, 80));
        assertFalse(triangle.checkPosition(0, 0, 150, 10));
        // The point (220, 70) with origin (200, 50) becomes (20, 20), which is inside; (20, 20)
        // with the same origin becomes negative, which is outside.
        assertTrue(triangle.checkPosition(200, 50, 220, 70));
        assertFalse(triangle.checkPosition(200, 50, 20, 20));
    }

    /** The cell of flayout placed at that y. */
    private static ViewGroup cell(ViewGroup flayout, int y) {
        for (int i = 0; i < flayout.getChildCount(); i++) {
            // Cells are matched by their exact y position; if none matches, the test fails.
            if (flayout.getChildAt(i).getY() == y) {
                return (ViewGroup) flayout.getChildAt(i);
            }
        }
        throw new AssertionError("no cell at y " + y);
    }

    /** A pixel of the photo that the cell shows. */
    private static int shown(ViewGroup cell) {
        ImageView photo = (ImageView) cell.getChildAt(0);
        // The photos are flat, so pixel (10, 10) stands for the whole photo.
        return ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(10, 10);
    }

    /** The pixel is GREY with one filter_array colour laid over at alpha 30. */
    private static void assertTinted(int pixel) {
        // The pixel passes if it matches any colour in filter_array.
        for (String f : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.filter_array)) {
            int c = Color.parseColor(f);
            if (near(Color.red(pixel), Color.red(GREY), Color.red(c))
                    && near(Color.green(pixel), Color.green(GREY), Color.green(c))
                    && near(Color.blue(pixel), Color.blue(GREY), Color.blue(c))) {
                // A filter colour equal to GREY would leave the pixel unchanged, so this also
                // rejects a cell that was never tinted.
                assertNotEquals(GREY, pixel);
                return;
            }
        }
        throw new AssertionError("not a filter tint of grey: " + Integer.toHexString(pixel));
    }

    private static boolean near(int value, int src, int over) {
        // The expected value is src + (over - src) * 30 / 255, within 2. For example, grey 128
        // with white over it gives 128 + 127 * 30 / 255, about 142.9.
        return Math.abs(value - (src + (over - src) * 30 / 255f)) <= 2;
    }
}
