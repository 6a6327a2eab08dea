package com.brasaza.picsgridcollagemaker.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Colour overlay and blur of photos; each returns a new bitmap.
 */
public class BitmapProcessing {

	/**
	 * alpha (0 to 255) replaces the colour's own alpha; src is recycled only when recycle is true.
	 */
	public static Bitmap overlaybitmap(Bitmap src, int color, int alpha, boolean recycle) {
		// A mutable ARGB_8888 copy, since a Canvas needs a mutable bitmap.
		Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
		new Canvas(out).drawColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
		if (recycle) {
			src.recycle();
		}
		return out;
	}

	/**
	 * A box blur of the given radius, run along the rows and then along the columns.
	 */
	public static Bitmap BlurImage(Bitmap src, int radius) {
		int w = src.getWidth(), h = src.getHeight();
		int[] pixels = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		// blur returns its result transposed, so the second call with w and h swapped blurs the
		// columns and restores w x h.
		pixels = blur(blur(pixels, w, h, radius), h, w, radius);
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(pixels, 0, w, 0, 0, w, h);
		return out;
	}

	// Blurs each row of a w x h image and returns the result transposed, h x w.
	private static int[] blur(int[] in, int w, int h, int radius) {
		int[] out = new int[w * h];
		for (int y = 0; y < h; y++) {
			// n counts the pixels in the window, which is cut at the row ends: radius 2 at x = 0
			// averages 3 pixels.
			int a = 0, r = 0, g = 0, b = 0, n = 0;
			for (int x = -radius; x < w; x++) {
				if (x + radius < w) {
					int p = in[y * w + x + radius];
					// >>> keeps the alpha byte from sign-extending.
					a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; n++;
				}
				if (x - radius - 1 >= 0) {
					int p = in[y * w + x - radius - 1];
					a -= p >>> 24; r -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff; n--;
				}
				if (x >= 0) {
					// For radius 0 or more, n is at least 1 here, since the window always holds
					// pixel x. Writing at x * h + y transposes.
					out[x * h + y] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
				}
			}
		}
		return out;
	}
}
