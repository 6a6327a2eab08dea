/*
 * Checks the effects strip of PicsGridActivity. After a one-cell grid is filled with red, the test
 * opens the strip and checks one item per effect asset, each with its name and icon. It then taps
 * two effects and checks the filter that the GPUImageView found in rlsave carries, and the picture
 * it shows.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaza.picsgridcollagemaker.filter.IFAmaroFilter;

import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void tappingAnEffectSetsItsFilterAndRefreshesTheGpuViewWithTheGrid() throws Exception {
        PicsGridActivity activity = Robo.startGrid();
        Robo.pickGrid(activity, 0);
        // Grid 0 has one cell, so (150, 150) falls inside it.
        Robo.fillCell(activity, 150, 150, Robo.photo(tmp.getRoot(), "red.png", Color.RED, 400, 400));
        GPUImageView gpu = gpuView(activity);
        // The collage bitmap, captured before the effects strip opens; the GPU view must show the
        // same picture after a tap.
        Bitmap grid = PicsGridActivity.GetBitmapGrid();

        activity.findViewById(R.id.btnLoadEffects).performClick();
        Robo.idle(100);
        AdapterView<?> strip = (AdapterView<?>) activity.findViewById(R.id.rootlayout);
        String[] names = activity.getResources().getStringArray(R.array.effect_array);
        // The effect asset folder, the strip and effect_array must all agree on 22 entries, in the
        // same order.
        assertEquals(22, activity.getAssets().list("effect").length);
        assertEquals(22, strip.getChildCount());
        for (int i = 0; i < 22; i++) {
            View item = strip.getChildAt(i);
            assertEquals(names[i], ((TextView) item.findViewById(R.id.text)).getText().toString());
            BitmapDrawable icon = (BitmapDrawable) ((ImageView) item.findViewById(R.id.image)).getDrawable();
            assertNotNull(icon.getBitmap());
        }

        // A stale picture in the GPU view shows that the tap itself refreshes it.
        gpu.setImage(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Item 1 shows a loading dialog while the filter is applied; the test waits for it to
        // close.
        strip.performItemClick(strip.getChildAt(1), 1, 0);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Robo.until(() -> !loading.isShowing());
        assertTrue(gpu.getFilter() instanceof IFAmaroFilter);
        assertTrue(gpu.getCurrent().sameAs(grid));

        // Item 19 gives a tone curve filter, whose curve points are held in a private field, so
        // they are read through reflection.
        strip.performItemClick(strip.getChildAt(19), 19, 0);
        Robo.settle();
        assertTrue(gpu.getFilter() instanceof GPUImageToneCurveFilter);
        // The default curve has 3 points; tone_cuver_sample holds 2 per curve.
        Field points = GPUImageToneCurveFilter.class.getDeclaredField("mRgbCompositeControlPoints");
        points.setAccessible(true);
        // Two points instead of the default three show that the curve came from the sample file.
        assertEquals(2, ((PointF[]) points.get(gpu.getFilter())).length);
    }

    /**
     * Returns the first GPUImageView among rlsave's direct children, or fails the test if there is
     * none.
     */
    private static GPUImageView gpuView(PicsGridActivity activity) {
        ViewGroup rlsave = (ViewGroup) activity.findViewById(R.id.rlsave);
        for (int i = 0; i < rlsave.getChildCount(); i++) {
            if (rlsave.getChildAt(i) instanceof GPUImageView) {
                return (GPUImageView) rlsave.getChildAt(i);
            }
        }
        throw new AssertionError("no GPUImageView in rlsave");
    }
}
