/*
 * Decodes in two passes. A bounds-only pass reads the image size, sampleSize picks a power-of-two
 * subsample, and a second pass decodes at that reduced size. fit then scales the result down with
 * filtering, keeping the aspect ratio, so it lies within size[0] by size[1]. The asset variant
 * returns null on IOException.
 */
package com.brasaza.picsgridcollagemaker.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes photos and asset images scaled down to fit a {maxWidth, maxHeight} size.
 */
public class BitmapLoader {

	public static Bitmap load(Context context, int[] size, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = sampleSize(options, size);
		options.inJustDecodeBounds = false;
		return fit(BitmapFactory.decodeFile(path, options), size);
	}

	public static Bitmap loadFromAsset(Context context, int[] size, String assetPath) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			InputStream in = context.getAssets().open(assetPath);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
			options.inSampleSize = sampleSize(options, size);
			options.inJustDecodeBounds = false;
			in = context.getAssets().open(assetPath);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return fit(bitmap, size);
		} catch (IOException e) {
			return null;
		}
	}

	// The largest power of two that still leaves the decoded image at least the size asked for.
	private static int sampleSize(BitmapFactory.Options options, int[] size) {
		int sample = 1;
		// Both sides must stay at least the target: 4000x3000 for 1080x1920 tests 2000>=1080 but
		// 1500<1920, so sample stays 1.
		while (options.outWidth / (sample * 2) >= size[0] && options.outHeight / (sample * 2) >= size[1]) {
			sample *= 2;
		}
		return sample;
	}

	private static Bitmap fit(Bitmap bitmap, int[] size) {
		// A failed decode or an image that already fits comes back as is.
		if (bitmap == null || (bitmap.getWidth() <= size[0] && bitmap.getHeight() <= size[1])) {
			return bitmap;
		}
		// The smaller ratio wins so both sides fit: 4000x3000 into 1080x1920 gives 0.27, so
		// 1080x810.
		float scale = Math.min((float) size[0] / bitmap.getWidth(), (float) size[1] / bitmap.getHeight());
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		// The unscaled decode is freed; callers only get the scaled copy.
		bitmap.recycle();
		return scaled;
	}
}
