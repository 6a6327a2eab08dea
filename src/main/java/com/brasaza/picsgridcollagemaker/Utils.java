package com.brasaza.picsgridcollagemaker;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Paths and sizes shared by the screens, and the helpers they use.
 */
public class Utils {
	public static final String FolderSaved = "PicsGridCollage";
	/**
	 * Shared across screens; ViewImageSwipe lists targetPath as the folder of saved photos.
	 */
	public static String mOriginalPhotoPath, targetPath;
	public static int width, height, widthtmp, heighttmp;
	public static boolean isSave = false;

	public static int convertDpToPixel(float dp, Context context) {
		// Truncates: 10 dp at density 1.5 gives 15 px, but 1 dp at density 0.75 gives 0.
		return (int) (dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Stretches src to exactly w x h without keeping its aspect ratio; src is not recycled.
	 */
	public static Bitmap resizeImage(Bitmap src, int w, int h, Bitmap.Config config, boolean filter) {
		Bitmap out = Bitmap.createBitmap(w, h, config);
		Paint paint = new Paint();
		paint.setFilterBitmap(filter);
		new Canvas(out).drawBitmap(src, null, new Rect(0, 0, w, h), paint);
		return out;
	}

	/**
	 * Runs the job on its own thread under a progress dialog, which the handler dismisses when the
	 * job is done.
	 */
	public static void startBackgroundJob(MonitoredActivity activity, String title, String message,
			final Runnable job, final Handler handler) {
		// Indeterminate and not cancelable, so it stays up until the job ends.
		final ProgressDialog dialog = ProgressDialog.show(activity, title, message, true, false);
		new Thread(new Runnable() {
			public void run() {
				try {
					job.run();
				} finally {
					// Posted from finally, so the dialog is dismissed on the handler's thread even
					// when the job throws.
					handler.post(new Runnable() {
						public void run() {
							// Skips dismissing a dialog that is no longer showing.
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Sets the typeface on every TextView at or under the view.
	 */
	public static void overrideFonts(Context context, View v, Typeface tf) {
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			for (int i = 0; i < group.getChildCount(); i++) {
				overrideFonts(context, group.getChildAt(i), tf);
			}
		} else if (v instanceof TextView) {
			((TextView) v).setTypeface(tf);
		}
	}

	/**
	 * Draws the text in that colour and font into a bitmap just big enough to hold it.
	 */
	public static Bitmap convertStringtoBitmap(String text, int color, Typeface tf) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setTypeface(tf);
		paint.setTextSize(80);
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		// At least 1, since createBitmap rejects a zero width, which empty text would give.
		int w = Math.max(1, (int) Math.ceil(paint.measureText(text)));
		// fm.top is negative, so the baseline sits at -fm.top. For example, top -84 and bottom 22
		// give height 106 and baseline 84.
		Bitmap bitmap = Bitmap.createBitmap(w, fm.bottom - fm.top, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(text, 0, -fm.top, paint);
		return bitmap;
	}

	/**
	 * Removes each child with that tag from the group and recycles the bitmap that it shows.
	 */
	public static void recycleImagesFromView(ViewGroup group, String tag) {
		// Goes backwards so removing child i does not shift the children still to visit.
		for (int i = group.getChildCount() - 1; i >= 0; i--) {
			View child = group.getChildAt(i);
			// tag must not be null; children without a tag never match.
			if (tag.equals(child.getTag())) {
				// Removed before its bitmap is recycled, so the group no longer draws it.
				group.removeViewAt(i);
				// ImageViews give their image and other views their background; only
				// BitmapDrawables are recycled.
				Drawable d = child instanceof ImageView ? ((ImageView) child).getDrawable()
						: child.getBackground();
				if (d instanceof BitmapDrawable) {
					((BitmapDrawable) d).getBitmap().recycle();
				}
			}
		}
	}
}
