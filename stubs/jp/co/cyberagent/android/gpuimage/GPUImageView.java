/*
 * Stand-in for gpuimage's GPUImageView, used only in this build. The real view renders through a
 * GLSurfaceView, which needs a GPU: on these machines, under Robolectric, it neither renders nor
 * reads back. This one draws the given image over its whole area and keeps the filter, but does
 * not apply it, so getCurrent() returns a copy of the unfiltered image.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class GPUImageView extends FrameLayout {

    private volatile Bitmap mImage;
    private volatile GPUImageFilter mFilter;

    public GPUImageView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** May be called from a background thread: stores the image and posts a redraw. */
    public void setImage(Bitmap image) {
        mImage = image;
        postInvalidate();
    }

    /** May be called from a background thread: stores the filter and posts a redraw. */
    public void setFilter(GPUImageFilter filter) {
        mFilter = filter;
        postInvalidate();
    }

    public GPUImageFilter getFilter() {
        return mFilter;
    }

    public void requestRender() {
        postInvalidate();
    }

    /** Throws NullPointerException if no image has been set. */
    public Bitmap getCurrent() {
        return mImage.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap image = mImage;
        if (image != null) {
            // Stretches the image to the view; the real view keeps its aspect ratio by default.
            canvas.drawBitmap(image, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }
}
