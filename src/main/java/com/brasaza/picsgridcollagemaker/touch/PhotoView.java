/*
 * A RelativeLayout collage item that shows a bitmap as its background. It is moved, scaled and
 * rotated by touch through MultiTouchListener, or by the step methods called from outside. Each
 * transform goes through ViewHelper on API 11+; below API 11, position goes through mirrored
 * margins. setListener swaps in a touch listener wired to the editing panels, whose double tap
 * reports back through OnPhotoListener.
 */
package com.brasaza.picsgridcollagemaker.touch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;

public class PhotoView extends RelativeLayout implements BaseComponent {
    /**
     * Null until setListener; double taps are reported only once it is set.
     */
    private OnPhotoListener listener;
    private MultiTouchListener multiListener;

    /**
     * Of these callbacks, only onModifyPhoto is invoked from this class.
     */
    public interface OnPhotoListener {
        void onModifyPhoto(PhotoView view);

        PhotoView getPhotoView(String url);

        void RemoveBoder();

        void AddBoder(PhotoView pv);

        void RotateLeftSticker();

        void RotateRightSticker();

        void ZoomInSticker();

        void ZoomOutSticker();

        void MoveLeftSticker();

        void MoveRightSticker();

        void MoveUpSticker();

        void MoveDownSticker();

        void DeleteSticker();
    }


    /**
     * Package-private so ComponentFactory can build it. It starts with a pinch-and-drag listener
     * that has no panels and no gesture detector.
     */
    PhotoView(Context context) {
        super(context);
        multiListener = new MultiTouchListener();
        setOnTouchListener(multiListener);
    }

    public void setImage(Bitmap bitmap) {
        setBackgroundDrawable(new BitmapDrawable(bitmap));
    }

    public void setListener(OnPhotoListener listener, RelativeLayout st,
                            final RelativeLayout rltext,
                            final RelativeLayout rlstickercontrol, ImageView ib,
                            ImageView ie) {
        this.listener = listener;
        // Replaces the constructor's listener; the new one also feeds GestureListener.
        multiListener = new MultiTouchListener(new GestureListener(), st, rltext, rlstickercontrol, ib, ie);
        setOnTouchListener(multiListener);
    }

    @Override
    public View getView() {
        return this;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        /**
         * A double tap asks the host to edit this photo.
         */
        public boolean onDoubleTap(MotionEvent e) {
            if (listener != null) {
                listener.onModifyPhoto(PhotoView.this);
            }
            return true;
        }
    }

    public void setXY(int x, int y) {
        // API 11+ sets the on-screen position directly. Below API 11 it sets margins with mirrored
        // right and bottom values, e.g. x of 50 gives leftMargin 50 and rightMargin -50.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ViewHelper.setX(this, x);
            ViewHelper.setY(this, y);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
            params.leftMargin = x;
            params.rightMargin = -x;
            params.topMargin = y;
            params.bottomMargin = -y;
            this.setLayoutParams(params);
        }
    }

    public void ZoomView(float d) {
        // Additive step clamped to 0.1 through 10; e.g. 9.8 plus 0.5 gives 10. The floor is below
        // MultiTouchListener's default pinch minimum of 0.5.
        float scale = ViewHelper.getScaleX(this) + d;
        scale = Math.max(0.1f, Math.min(10, scale));
        ViewHelper.setScaleX(this, scale);
        ViewHelper.setScaleY(this, scale);
    }

    /**
     * Shifts by d pixels. Below API 11 the margins move together: left grows by d and right
     * shrinks by d.
     */
    public void MoveViewHorizontal(int d) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ViewHelper.setX(this, ViewHelper.getX(this) + d);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
            params.leftMargin += d;
            params.rightMargin -= d;
            this.setLayoutParams(params);
        }
    }

    public void MoveViewVertical(int d) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ViewHelper.setY(this, ViewHelper.getY(this) + d);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
            params.topMargin += d;
            params.bottomMargin -= d;
            this.setLayoutParams(params);
        }
    }

    /**
     * Adds d degrees, then wraps; e.g. 170 plus 20 gives -170.
     */
    public void RotateView(float d) {
        float rotation = adjustAngle(ViewHelper.getRotation(this)
                + d);
        ViewHelper.setRotation(this, rotation);
    }


    /**
     * Same single-step wrap into [-180, 180] as in MultiTouchListener.
     */
    private float adjustAngle(float degrees) {
        if (degrees > 180.0f) {
            degrees -= 360.0f;
        } else if (degrees < -180.0f) {
            degrees += 360.0f;
        }
        return degrees;
    }

}
