/*
 * Tests of CropImageActivity, started the same way PicsGridActivity starts it: the image-path
 * extra names the photo and the Utils size statics give the cell. The tests press the rotate, save
 * and discard buttons, then read the CropImageView's crop, the activity's result and the rewritten
 * file.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void rotateButtonsTurnThePhoto() throws Exception {
        // The halves photo is red on its left, so before any turn the left edge of the crop is
        // red.
        CropImageActivity activity = start(halves().getPath());
        CropImageView cropper = (CropImageView) activity.findViewById(R.id.CropImageView);
        Bitmap before = cropper.getCroppedImage();
        assertEquals(Color.RED, before.getPixel(5, before.getHeight() / 2));

        // A left turn moves the blue right half to the top and the red left half to the bottom.
        activity.findViewById(R.id.rotateLeft).performClick();
        Bitmap left = cropper.getCroppedImage();
        assertEquals(Color.BLUE, left.getPixel(left.getWidth() / 2, 5));
        assertEquals(Color.RED, left.getPixel(left.getWidth() / 2, left.getHeight() - 5));

        // Two right turns after one left turn leave one right turn in total, which brings the red
        // left half to the top.
        activity.findViewById(R.id.rotateRight).performClick();
        activity.findViewById(R.id.rotateRight).performClick();
        Bitmap right = cropper.getCroppedImage();
        assertEquals(Color.RED, right.getPixel(right.getWidth() / 2, 5));
    }

    @Test
    public void saveWritesTheCroppedJpegBackAndReturnsOk() throws Exception {
        // A photo larger than the 100 px cell is scaled down; one of the cell's size is cropped whole.
        for (int side : new int[] {200, 100}) {
            String path = Robo.photo(dir.getRoot(), side + ".png", Color.GREEN, side, side).getPath();
            CropImageActivity activity = start(path);
            activity.findViewById(R.id.save).performClick();
            // Saving finishes the screen only after its work is done, so the test polls for it.
            Robo.until(activity::isFinishing);
            // The crop view still shows the photo until the screen is gone, so it must still draw.
            CropImageView cropper = (CropImageView) activity.findViewById(R.id.CropImageView);
            cropper.draw(new Canvas(Bitmap.createBitmap(cropper.getWidth(), cropper.getHeight(), Bitmap.Config.ARGB_8888)));

            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // The result names the same path, so the crop is written over the input file.
            assertEquals(path, shadowOf(activity).getResultIntent().getStringExtra("image-path"));
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap saved = BitmapFactory.decodeFile(path, options);
            // The input is a PNG, but the file is rewritten as JPEG.
            assertEquals("image/jpeg", options.outMimeType);
            // Both sides end at 100, the cell size: a 200 px photo is scaled down and a 100 px one
            // is kept as it is.
            assertEquals(100, saved.getWidth());
            assertEquals(100, saved.getHeight());
            // JPEG is lossy, so green is checked with margins instead of exactly.
            assertTrue(Color.green(saved.getPixel(50, 50)) > 240 && Color.red(saved.getPixel(50, 50)) < 15);
        }
    }

    @Test
    public void discardReturnsCanceledAndAMissingPhotoClosesTheScreen() throws Exception {
        CropImageActivity activity = start(halves().getPath());
        activity.findViewById(R.id.discard).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        // With a path to a file that does not exist, the screen closes itself as soon as it
        // starts.
        assertTrue(start(new File(dir.getRoot(), "none.jpg").getPath()).isFinishing());
    }

    /** Starts the crop screen as PicsGridActivity does, for a square cell of 100 px. */
    private static CropImageActivity start(String path) throws InterruptedException {
        // The crop screen reads the target size from these statics, so they must be set before the
        // activity is built.
        Utils.widthtmp = 100;
        Utils.heighttmp = 100;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
                .putExtra("image-path", path);
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        // Gives the screen's loading work time to finish before the test touches the cropper.
        Robo.idle(50);
        return activity;
    }

    /** A 200x200 photo, red on its left half and blue on its right. */
    private File halves() throws Exception {
        // Builds a blue canvas and paints x 0 to 100 red, so the red half is on the left.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        canvas.drawRect(0, 0, 100, 200, red);
        File file = dir.newFile("halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
