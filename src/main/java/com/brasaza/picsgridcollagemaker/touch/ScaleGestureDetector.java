package com.brasaza.picsgridcollagemaker.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger pinch detector that also reports the span vector, so callers can derive rotation.
 * Only the first two pointers are tracked.
 */
public class ScaleGestureDetector {

    public interface OnScaleGestureListener {
        boolean onScaleBegin(View view, ScaleGestureDetector detector);

        boolean onScale(View view, ScaleGestureDetector detector);

        void onScaleEnd(View view, ScaleGestureDetector detector);
    }

    public static class SimpleOnScaleGestureListener implements OnScaleGestureListener {
        @Override
        public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onScale(View view, ScaleGestureDetector detector) {
            return false;
        }

        @Override
        public void onScaleEnd(View view, ScaleGestureDetector detector) {
        }
    }

    private final OnScaleGestureListener mListener;
    /**
     * Reused on every update. getCurrentSpanVector returns this same object, so a caller that
     * keeps an earlier span must copy it.
     */
    private final Vector2D mCurrSpanVector = new Vector2D();
    private boolean mInProgress;
    private float mFocusX;
    private float mFocusY;
    private float mCurrSpan;
    private float mPrevSpan;

    public ScaleGestureDetector(OnScaleGestureListener listener) {
        mListener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            // At ACTION_POINTER_DOWN the new pointer is already in the event, so none is skipped.
            case MotionEvent.ACTION_POINTER_DOWN:
                // A further finger restarts the gesture from the first two pointers.
                end(view);
                begin(view, event, -1);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored unless a gesture began and two pointers remain.
                if (mInProgress && event.getPointerCount() >= 2) {
                    update(event, -1);
                    // The previous span advances only when the listener returns true. Otherwise
                    // the factor keeps measuring from the last accepted span, which can be the
                    // span at begin.
                    if (mListener.onScale(view, this)) {
                        mPrevSpan = mCurrSpan;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Ends the gesture; if two fingers remain it restarts from them.
                end(view);
                // At ACTION_POINTER_UP the lifting pointer is still in the event, so three
                // pointers are needed to restart.
                begin(view, event, event.getActionIndex());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                end(view);
                break;
        }
        // Always consumes the event, even outside a gesture.
        return true;
    }

    private void end(View view) {
        if (mInProgress) {
            mListener.onScaleEnd(view, this);
            mInProgress = false;
        }
    }

    private void begin(View view, MotionEvent event, int skip) {
        // Needs two pointers besides the skipped one.
        if (event.getPointerCount() - (skip < 0 ? 0 : 1) >= 2) {
            update(event, skip);
            mPrevSpan = mCurrSpan;
            // If onScaleBegin returns false, moves are ignored until the next pointer change.
            mInProgress = mListener.onScaleBegin(view, this);
        }
    }

    /**
     * Reads the first two pointers, leaving out index skip (the finger going up), or none if -1.
     */
    private void update(MotionEvent event, int skip) {
        // skip 0 reads pointers 1 and 2, skip 1 reads 0 and 2, and any other value reads 0 and 1.
        int i0 = skip == 0 ? 1 : 0;
        int i1 = skip == 0 || skip == 1 ? 2 : 1;
        float x0 = event.getX(i0);
        float y0 = event.getY(i0);
        float x1 = event.getX(i1);
        float y1 = event.getY(i1);
        mFocusX = (x0 + x1) / 2;
        mFocusY = (y0 + y1) / 2;
        mCurrSpanVector.set(x1 - x0, y1 - y0);
        mCurrSpan = mCurrSpanVector.length();
    }

    public boolean isInProgress() {
        return mInProgress;
    }

    public float getFocusX() {
        return mFocusX;
    }

    public float getFocusY() {
        return mFocusY;
    }

    /**
     * Current span over the previous span, or 1 when the previous span is zero.
     */
    public float getScaleFactor() {
        // The previous span is zero when both pointers started on the same spot.
        return mPrevSpan > 0 ? mCurrSpan / mPrevSpan : 1.0f;
    }

    public Vector2D getCurrentSpanVector() {
        return mCurrSpanVector;
    }
}
