/*
 * Checks that PicsGridActivity opens on the layout picker: a five-page pager with one dot per
 * page. The first thumbnail of the first page loads in the background, so the test polls until its
 * centre pixel matches a reference pixel read from the frame01.png asset.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PicsGridActivityTest {

    @Test
    public void startsWithTheLayoutPickerAndItsThumbnails() throws Exception {
        PicsGridActivity activity = Robo.startGrid();
        // The picker is visible before any grid is chosen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llpagger).getVisibility());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPagger);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, ((LinearLayout) activity.findViewById(R.id.llDots)).getChildCount());

        // Reference colour: pixel (5, 5) of the frame asset.
        int frame = BitmapFactory.decodeStream(activity.getAssets().open("frame/frame01.png")).getPixel(5, 5);
        GridView grid = (GridView) pager.getChildAt(0).findViewById(R.id.gridView);
        final ImageView thumbnail = (ImageView) grid.getChildAt(0).findViewById(R.id.image);
        // The thumbnail shows no bitmap until loading finishes, so the check returns false until
        // then instead of failing.
        Robo.until(() -> {
            Drawable d = thumbnail.getDrawable();
            if (!(d instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) d).getBitmap();
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == frame;
        });
    }
}
