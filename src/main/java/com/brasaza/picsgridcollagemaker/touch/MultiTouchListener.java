/*
 * Turns the touch stream on a collage PhotoView into drag, pinch-zoom and twist-rotate by writing
 * its translation, scale, rotation and pivot through ViewHelper. onTouch first hands every event
 * to the package's ScaleGestureDetector, whose ScaleGestureListener packs focus, span and angle
 * changes into a TransformInfo for move. It then tracks one active pointer itself for
 * single-finger drags through adjustTranslation. On touch-down it raises the view and moves the
 * border image onto it; on release it swaps the sticker panels. Below API 11 a drag is shown as
 * translation while static fields build up a margin position, which is committed to the layout on
 * release.
 */
package com.brasaza.picsgridcollagemaker.touch;

import android.graphics.Matrix;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;

public class MultiTouchListener implements View.OnTouchListener {

    /**
     * Toggles read on each event. Turning translation off also skips drag, border and panel
     * handling and the gesture detector, though pinch still scales and rotates.
     */
    public boolean isRotateEnabled = true;
    public boolean isTranslateEnabled = true;
    public boolean isScaleEnabled = true;
    /**
     * Bounds apply only to pinch zoom through move; e.g. a scale of 8 pinched by a factor of 1.5
     * stops at 10.
     */
    public float minimumScale = 0.5f;
    public float maximumScale = 10.0f;
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Last position of the active pointer in view-local coordinates, used as the base for each
     * move delta.
     */
    private float mPrevX;
    private float mPrevY;

    /**
     * Static, so shared by every listener instance and reachable from the static helpers.
     * mOldx/mOldy keep the translation at touch-down; mNewX/mNewY hold the running margin
     * position, read only below API 11.
     */
    private static int mOldx = 0;
    private static int mOldy = 0;
    private static int mNewX = 0;
    private static int mNewY = 0;
    /**
     * Supplied by the second constructor; the default constructor leaves these and
     * mGestureDetector unset.
     */
    public RelativeLayout stick;
    public RelativeLayout text;
    public RelativeLayout controlsticker;
    public ImageView imBoder;
    public ImageView imEdit;

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;

    /**
     * Pointer that drives single-finger drag; while it is INVALID_POINTER_ID, findPointerIndex
     * returns -1 and moves are ignored.
     */
    private int mActivePointerId = INVALID_POINTER_ID;


    /**
     * Pinch and drag only; with no gesture detector, double taps go unreported.
     */
    public MultiTouchListener() {
        mScaleGestureDetector = new ScaleGestureDetector(new ScaleGestureListener());
    }

    public MultiTouchListener(GestureDetector.SimpleOnGestureListener gesturelistener, RelativeLayout st, RelativeLayout rltext, RelativeLayout rlstickercontrol, ImageView ib, ImageView ie) {
        this.stick = st;
        this.text = rltext;
        this.controlsticker = rlstickercontrol;
        this.imBoder = ib;
        this.imEdit = ie;
        mScaleGestureDetector = new ScaleGestureDetector(new ScaleGestureListener());
        mGestureDetector = new GestureDetector(gesturelistener);

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Fed before the translate check so pinch-zoom and rotation keep working when dragging is
        // turned off.
        mScaleGestureDetector.onTouchEvent(view, event);

        if (!isTranslateEnabled) {
            return true;
        }

        int action = event.getAction();
        // Masking drops the pointer-index bits so secondary-pointer actions match the cases below.
        int actionCode = action & MotionEvent.ACTION_MASK;

        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = event.getX();
                mPrevY = event.getY();
                // Translation at touch-down; below API 11 it is restored on release, and the drag
                // is kept in the margins instead.
                mOldx = (int) ViewHelper.getTranslationX(view);
                mOldy = (int) ViewHelper.getTranslationY(view);
                // Below API 11 each drag seeds its margins again from the touched view's layout.
                mNewX = 0;
                mNewY = 0;
                // The first finger down drives the drag until it lifts.
                mActivePointerId = event.getPointerId(0);
                try {
                    view.bringToFront();
                    // If the touched PhotoView doesn't hold the border yet, every sibling
                    // PhotoView is emptied and the border image is added here. Siblings that
                    // aren't PhotoViews fail the cast and are passed over by the inner catch; a
                    // target that isn't a PhotoView lands in the outer catch.
                    if (((PhotoView) view).getChildCount() == 0) {
                        for (int cha = 0; cha < ((RelativeLayout) view.getParent()).getChildCount(); cha++) {
                            try {
                                ((PhotoView) ((RelativeLayout) view.getParent())
                                        .getChildAt(cha)).removeAllViews();
                            } catch (Exception e) {
                            }
                        }
                        ((PhotoView) view).addView(imBoder);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;

            case MotionEvent.ACTION_UP:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Release hides the stick and text panels, shows the sticker controls and
                    // detaches the edit image from its parent.
                    stick.setVisibility(View.GONE);
                    text.setVisibility(View.GONE);
                    controlsticker.setVisibility(View.VISIBLE);
                    try {
                        if (imEdit.getParent() != null) {
                            ((RelativeLayout) imEdit.getParent()).removeView(imEdit);
                        }
                    } catch (Exception e) {
                    }
                }
                mActivePointerId = INVALID_POINTER_ID;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    // Below API 11 the finished drag is committed unless a pinch is still running.
                    // Translation goes back to its touch-down value and the accumulated position
                    // becomes the margins, mirrored on the right and bottom. E.g. leftMargin 100
                    // with moves of 30 and 20 gives leftMargin 150 and rightMargin -150.
                    if (!mScaleGestureDetector.isInProgress()) {
                        ViewHelper.setTranslationX(view, mOldx);
                        ViewHelper.setTranslationY(view, mOldy);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                        params.leftMargin = mNewX;
                        params.topMargin = mNewY;
                        params.rightMargin = -mNewX;
                        params.bottomMargin = -mNewY;
                        view.setLayoutParams(params);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Extracts the index of the lifting pointer from the action bits; e.g. action
                // 0x0106 gives index 1.
                int pointerIndexPointerUp = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = event.getPointerId(pointerIndexPointerUp);
                if (pointerId == mActivePointerId) {
                    // When the dragging finger lifts, control passes to index 1 or 0. The base
                    // position is reset to that finger so the view doesn't jump.
                    int newPointerIndex = pointerIndexPointerUp == 0 ? 1 : 0;
                    mPrevX = event.getX(newPointerIndex);
                    mPrevY = event.getY(newPointerIndex);
                    mActivePointerId = event.getPointerId(newPointerIndex);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the active pointer, so moves are ignored until the next down.
                mActivePointerId = INVALID_POINTER_ID;
                break;

            case MotionEvent.ACTION_MOVE:
                int pointerIndexMove = event.findPointerIndex(mActivePointerId);
                if (pointerIndexMove != -1) {
                    float currX = event.getX(pointerIndexMove);
                    float currY = event.getY(pointerIndexMove);
                    // Drag is suspended during a pinch so the two don't both move the view.
                    if (!mScaleGestureDetector.isInProgress()) {
                        adjustTranslation(view, currX - mPrevX, currY - mPrevY);
                        // On API 11+ the view itself moves under the finger, so its local touch
                        // coordinates stay near the down point and each delta is measured from
                        // there. Below API 11 the base is advanced after every move instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                            mPrevX = currX;
                            mPrevY = currY;
                        }
                    }
                }
                break;
        }

        // Present only with the second constructor. It sees every event after the drag handling,
        // and returning true keeps the rest of the gesture coming.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Converts detector callbacks into a TransformInfo for move, zeroing any part whose enable
     * flag is off.
     */
    private class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float mPivotX;
        private float mPivotY;
        /**
         * Span vector at pinch start; the rotation angle is measured against it.
         */
        private Vector2D mPrevSpanVector = new Vector2D();

        @Override
        public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
            // Pivot and span are captured once per pinch, so deltaX/deltaY and the angle are
            // relative to the pinch start, not to the previous callback.
            mPivotX = detector.getFocusX();
            mPivotY = detector.getFocusY();
            mPrevSpanVector.set(detector.getCurrentSpanVector());
            return true;
        }

        @Override
        public boolean onScale(View view, ScaleGestureDetector detector) {
            TransformInfo info = new TransformInfo();
            info.deltaScale = isScaleEnabled ? detector.getScaleFactor()
                    : 1.0f;
            info.deltaAngle = isRotateEnabled ? Vector2D.getAngle(
                    mPrevSpanVector, detector.getCurrentSpanVector()) : 0.0f;
            info.deltaX = isTranslateEnabled ? detector.getFocusX() - mPivotX
                    : 0.0f;
            info.deltaY = isTranslateEnabled ? detector.getFocusY() - mPivotY
                    : 0.0f;
            info.pivotX = mPivotX;
            info.pivotY = mPivotY;
            info.minimumScale = minimumScale;
            info.maximumScale = maximumScale;
            // Below API 11 the pinch computes its values but leaves the view unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                move(view, info);
            }
            return false;
        }
    }

    /**
     * Wraps a rotation into [-180, 180] with a single step of 360; e.g. 190 becomes -170 and -200
     * becomes 160.
     */
    private static float adjustAngle(float degrees) {
        if (degrees > 180.0f) {
            degrees -= 360.0f;
        } else if (degrees < -180.0f) {
            degrees += 360.0f;
        }
        return degrees;
    }

    /**
     * The pivot is first moved to the pinch start without shifting the view, so the scale and
     * rotation that follow turn about the fingers.
     */
    private static void move(View view, TransformInfo info) {
        computeRenderOffset(view, info.pivotX, info.pivotY);
        adjustTranslation(view, info.deltaX, info.deltaY);

        // Scale is multiplied, then clamped; e.g. 2 times 0.2 gives 0.4, which is raised to a
        // minimumScale of 0.5.
        float scale = ViewHelper.getScaleX(view) * info.deltaScale;
        scale = Math.max(info.minimumScale, Math.min(info.maximumScale, scale));
        ViewHelper.setScaleX(view, scale);
        ViewHelper.setScaleY(view, scale);

        float rotation = adjustAngle(ViewHelper.getRotation(view)
                + info.deltaAngle);
        ViewHelper.setRotation(view, rotation);
    }


    // Maps the touch delta through the view's transform before applying it as translation
    private static void adjustTranslation(View view, float deltaX, float deltaY) {
        // Mapping through the matrix turns a view-local delta into parent units. E.g. at scale 2 a
        // 10 px finger move shifts the view 20 px, and rotation turns the direction as well.
        float[] deltaVector = {deltaX, deltaY};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.getMatrix().mapVectors(deltaVector);
        } else {
            Matrix m = new Matrix();
            m.setScale(ViewHelper.getScaleX(view), ViewHelper.getScaleY(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
            m.setRotate(ViewHelper.getRotation(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
            m.mapVectors(deltaVector);

        }

        ViewHelper.setTranslationX(view, ViewHelper.getTranslationX(view)
                + deltaVector[0]);
        ViewHelper.setTranslationY(view, ViewHelper.getTranslationY(view)
                + deltaVector[1]);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Zero in both means this drag hasn't been seeded yet, so the first move starts from
            // the current margins. E.g. leftMargin 40 plus delta 5.7 gives 45, because fractions
            // are truncated on each step. Later moves add to the running value.
            if (mNewX == 0 && mNewY == 0) {
                RelativeLayout.LayoutParams par = (RelativeLayout.LayoutParams) view.getLayoutParams();
                mNewX = (int) (par.leftMargin + deltaVector[0]);
                mNewY = (int) (par.topMargin + deltaVector[1]);
            } else {
                mNewX = (int) (mNewX + deltaVector[0]);
                mNewY = (int) (mNewY + deltaVector[1]);
            }
        }


    }

    /**
     * Changes the pivot without a visual jump. It maps the view's local origin before and after
     * the pivot change and subtracts the difference from the translation. Returns early when the
     * pivot already matches.
     */
    private static void computeRenderOffset(View view, float pivotX, float pivotY) {
        if (ViewHelper.getPivotX(view) == pivotX && ViewHelper.getPivotY(view) == pivotY) {
            return;
        }
        float[] prevPoint = {0.0f, 0.0f};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.getMatrix().mapPoints(prevPoint);
        } else {
            Matrix m = new Matrix();
            m.setScale(ViewHelper.getScaleX(view), ViewHelper.getScaleY(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
            m.setRotate(ViewHelper.getRotation(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
            m.mapPoints(prevPoint);
        }


        ViewHelper.setPivotX(view, pivotX);
        ViewHelper.setPivotY(view, pivotY);

        float[] currPoint = {0.0f, 0.0f};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.getMatrix().mapPoints(currPoint);
        } else {
            Matrix m = new Matrix();
            m.setScale(ViewHelper.getScaleX(view), ViewHelper.getScaleY(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
            m.setRotate(ViewHelper.getRotation(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
            m.mapPoints(currPoint);
        }


        // E.g. if the origin lands 12 px further right under the new pivot, translationX drops by
        // 12 to cancel it.
        float offsetX = currPoint[0] - prevPoint[0];
        float offsetY = currPoint[1] - prevPoint[1];

        ViewHelper.setTranslationX(view, ViewHelper.getTranslationX(view)
                - offsetX);
        ViewHelper.setTranslationY(view, ViewHelper.getTranslationY(view)
                - offsetY);


    }

    /**
     * Transform for one pinch callback, handed from the scale listener to move: deltaScale is a
     * factor, deltaAngle is in degrees and is added to the rotation, and the pivot is the focus at
     * pinch start.
     */
    private class TransformInfo {
        public float deltaX;
        public float deltaY;
        public float deltaScale;
        public float deltaAngle;
        public float pivotX;
        public float pivotY;
        public float minimumScale;
        public float maximumScale;

    }
}
