/*
 * Sends synthetic multi-pointer MotionEvents to sticker PhotoViews and to the ScaleGestureDetector
 * and Vector2D helpers of the touch package. A pinch is one DOWN, a second finger, a single MOVE
 * of both fingers, then both lifts. Results are read back through where, which maps a view-local
 * point into parent coordinates. The tests cover drag translation, scale and rotation that keep
 * the point under the fingers in place, clamping of the scale, signed angles, span-based scale
 * factors when fingers come and go, and movement through margins below API 11.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.brasaza.picsgridcollagemaker.touch.PhotoView;
import com.brasaza.picsgridcollagemaker.touch.ScaleGestureDetector;
import com.brasaza.picsgridcollagemaker.touch.Vector2D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TouchTest {

    /**
     * Pointer index 1 placed in the action's index bits: with the shift of 8, POINTER_1 is 0x100,
     * and 2 * POINTER_1 means index 2.
     */
    private static final int POINTER_1 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;

    @Test
    public void dragMovesAStickerAndPinchScalesAndTurnsItAboutTheFingers() throws Exception {
        PhotoView s = sticker();
        float[] start = where(s, 20, 20);
        send(s, MotionEvent.ACTION_DOWN, 20, 20);
        send(s, MotionEvent.ACTION_MOVE, 50, 40);
        send(s, MotionEvent.ACTION_UP, 50, 40);
        // A drag of (30, 20) at scale 1 and rotation 0 must move every point of the sticker by
        // exactly (30, 20).
        assertArrayEquals(new float[] {start[0] + 30, start[1] + 20}, where(s, 20, 20), 0.01f);

        // Fingers 20 px apart about (40, 20) spread to 30 px and turn by atan2(24, 18).
        float[] focus = where(s, 40, 20);
        // The span length goes from 20 to sqrt(18² + 24²) = 30, a factor of 1.5, and the turn is
        // about 53.13 degrees. The point under the centre (40, 20) must not move in the parent.
        pinch(s, 40, 20, 20, 0, 18, 24);
        assertEquals(1.5f, s.getScaleX(), 1e-4f);
        assertEquals(1.5f, s.getScaleY(), 1e-4f);
        assertEquals((float) Math.toDegrees(Math.atan2(24, 18)), s.getRotation(), 1e-3f);
        assertArrayEquals(focus, where(s, 40, 20), 0.01f);
        // A second pinch about another point: the view must not jump when the pivot moves.
        focus = where(s, 10, 30);
        // A span from (20, 0) to (40, 0) gives a factor of 2, so the scale becomes 1.5 × 2 = 3,
        // and the angle between the two spans is 0, so the rotation stays the same.
        pinch(s, 10, 30, 20, 0, 40, 0);
        assertEquals(3f, s.getScaleX(), 1e-4f);
        assertEquals((float) Math.toDegrees(Math.atan2(24, 18)), s.getRotation(), 1e-3f);
        assertArrayEquals(focus, where(s, 10, 30), 0.01f);
    }

    @Test
    public void belowApi11EachDragMovesOnlyItsOwnStickersMargins() throws Exception {
        PhotoView first = sticker();
        ViewGroup imgtop = (ViewGroup) first.getParent();
        ((AdapterView<?>) first.getRootView().findViewById(R.id.rootlayout)).performItemClick(null, 1, 1);
        PhotoView second = (PhotoView) imgtop.getChildAt(imgtop.getChildCount() - 1);
        RelativeLayout.LayoutParams margins = (RelativeLayout.LayoutParams) second.getLayoutParams();
        int top = margins.topMargin;
        int sdk = Build.VERSION.SDK_INT;
        // Sets SDK_INT to 10 so that PhotoView takes its pre-API-11 path. The finally block
        // restores the real value even if a drag throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 10);
        try {
            for (PhotoView s : new PhotoView[] {first, second}) {
                float x = s == first ? 50 : 30;
                send(s, MotionEvent.ACTION_DOWN, 20, 20);
                send(s, MotionEvent.ACTION_MOVE, x, 20);
                send(s, MotionEvent.ACTION_UP, x, 20);
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The expected 10 is the second sticker's own 10 px drag, not 40, which the first
        // sticker's 30 px would add if both stickers wrote to the same margins.
        assertEquals(10, margins.leftMargin);
        assertEquals(top, margins.topMargin);
    }

    @Test
    public void angleIsSignedInDegreesAndScaleFactorIsSpanOverPreviousSpan() {
        assertEquals(90f, Vector2D.getAngle(new Vector2D(1, 0), new Vector2D(0, 1)), 1e-4f);
        // From (0, 2) to (3, 3) is a clockwise turn, so the angle is negative.
        assertEquals(-45f, Vector2D.getAngle(new Vector2D(0, 2), new Vector2D(3, 3)), 1e-4f);
        // atan2 gives about 174.29 and −174.29 degrees. The raw difference of −348.58 wraps to
        // +11.42, the short way across the negative x axis.
        assertEquals(11.42f, Vector2D.getAngle(new Vector2D(-1, 0.1f), new Vector2D(-1, -0.1f)), 0.01f);

        final float[] factor = new float[1];
        // One-element arrays let the anonymous listener report the factor and have its return
        // value set from the test.
        final boolean[] keep = {true};
        ScaleGestureDetector d = new ScaleGestureDetector(new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(View view, ScaleGestureDetector detector) {
                factor[0] = detector.getScaleFactor();
                return keep[0];
            }
        });
        d.onTouchEvent(null, event(MotionEvent.ACTION_DOWN, 0, 0));
        assertFalse(d.isInProgress());
        // The second finger at (100, 0) starts the gesture with a span of 100.
        d.onTouchEvent(null, event(MotionEvent.ACTION_POINTER_DOWN | POINTER_1, 0, 0, 100, 0));
        assertTrue(d.isInProgress());
        // The span becomes (0, 150), length 150, so the factor is 150 / 100 = 1.5. The step is
        // consumed, so 150 becomes the previous span.
        d.onTouchEvent(null, event(MotionEvent.ACTION_MOVE, 0, 0, 0, 150));
        assertEquals(1.5f, factor[0], 1e-5f);
        assertEquals(150f, d.getCurrentSpanVector().y, 0f);
        // A listener that does not consume the step keeps the previous span.
        keep[0] = false;
        d.onTouchEvent(null, event(MotionEvent.ACTION_MOVE, 0, 0, 0, 300));
        // With the previous span still 150, the factors are 300 / 150 = 2 and then 450 / 150 = 3.
        assertEquals(2f, factor[0], 1e-5f);
        d.onTouchEvent(null, event(MotionEvent.ACTION_MOVE, 0, 0, 0, 450));
        assertEquals(3f, factor[0], 1e-5f);
        // A third finger, then the first lifts: the pinch goes on between the other two.
        d.onTouchEvent(null, event(MotionEvent.ACTION_POINTER_DOWN | 2 * POINTER_1, 0, 0, 0, 450, 40, 450));
        // An ACTION_POINTER_UP with no index bits lifts pointer 0, leaving (0, 450) and (40, 450),
        // whose midpoint is the focus (20, 450).
        d.onTouchEvent(null, event(MotionEvent.ACTION_POINTER_UP, 0, 0, 0, 450, 40, 450));
        assertTrue(d.isInProgress());
        assertEquals(20f, d.getFocusX(), 0f);
        assertEquals(450f, d.getFocusY(), 0f);
        d.onTouchEvent(null, event(MotionEvent.ACTION_MOVE, 0, 450, 80, 450));
        // The remaining pair spreads from 40 to 80, so the factor is 2.
        assertEquals(2f, factor[0], 1e-5f);
        d.onTouchEvent(null, event(MotionEvent.ACTION_POINTER_UP | POINTER_1, 0, 450, 80, 450));
        // Lifting one of the last two fingers ends the gesture.
        assertFalse(d.isInProgress());
    }

    @Test
    public void pinchScaleIsClampedBetweenHalfAndTenTimes() throws Exception {
        PhotoView s = sticker();
        // A span from 10 to 200 would scale by 20, so the scale is clamped to 10. From 200 to 5 it
        // would become 10 × 0.025 = 0.25, so it is clamped to 0.5.
        pinch(s, 40, 20, 10, 0, 200, 0);
        assertEquals(10f, s.getScaleX(), 1e-4f);
        pinch(s, 40, 20, 200, 0, 5, 0);
        assertEquals(0.5f, s.getScaleX(), 1e-4f);
        assertEquals(0.5f, s.getScaleY(), 1e-4f);
    }

    /**
     * Uses a fresh activity each time, adds sticker1 item 0 and returns the view registered under
     * "sticker1".
     */
    private static PhotoView sticker() throws Exception {
        PicsGridActivity a = Robo.startGrid();
        Robo.pickGrid(a, 0);
        a.findViewById(R.id.btnLoadSticker1).performClick();
        ((AdapterView<?>) a.findViewById(R.id.rootlayout)).performItemClick(null, 0, 0);
        Robo.idle(0);
        return a.getPhotoView("sticker1");
    }

    /** Where the view's own point (x, y) lies in its parent. */
    private static float[] where(View v, float x, float y) {
        float[] p = {x, y};
        // getMatrix covers translation, scale and rotation but not the layout position, so left
        // and top are added separately.
        v.getMatrix().mapPoints(p);
        return new float[] {p[0] + v.getLeft(), p[1] + v.getTop()};
    }

    /** Two fingers about (fx, fy), their span going from (dx0, dy0) to (dx1, dy1) in one move. */
    private static void pinch(View v, float fx, float fy, float dx0, float dy0, float dx1, float dy1) {
        // The fingers sit at ± half the span around (fx, fy), so the focus is the same before and
        // after the move.
        float[] from = {fx - dx0 / 2, fy - dy0 / 2, fx + dx0 / 2, fy + dy0 / 2};
        float[] to = {fx - dx1 / 2, fy - dy1 / 2, fx + dx1 / 2, fy + dy1 / 2};
        send(v, MotionEvent.ACTION_DOWN, from[0], from[1]);
        send(v, MotionEvent.ACTION_POINTER_DOWN | POINTER_1, from);
        send(v, MotionEvent.ACTION_MOVE, to);
        send(v, MotionEvent.ACTION_POINTER_UP | POINTER_1, to);
        send(v, MotionEvent.ACTION_UP, to[0], to[1]);
    }

    private static void send(View v, int action, float... xy) {
        MotionEvent e = event(action, xy);
        v.dispatchTouchEvent(e);
        // The event is recycled right after dispatch, so the views must not keep a reference to
        // it.
        e.recycle();
    }

    private static MotionEvent event(int action, float... xy) {
        // Pointer i takes coordinates xy[2i] and xy[2i+1], and its id equals its index. A trailing
        // odd coordinate is ignored.
        int n = xy.length / 2;
        PointerProperties[] props = new PointerProperties[n];
        PointerCoords[] coords = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = System.currentTimeMillis();
        return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
