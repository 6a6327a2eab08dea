/*
 * Crops an image file in place to a fixed aspect ratio. The path arrives as the "image-path"
 * extra; the bitmap is loaded at screen-width size and shown in a CropImageView whose ratio comes
 * from Utils.widthtmp and Utils.heighttmp, with buttons that rotate by 90 degrees. Save takes the
 * cropped bitmap and runs saveOutput through Utils.startBackgroundJob, which shrinks it to
 * Utils.widthtmp wide if larger, overwrites the same file as JPEG, and returns RESULT_OK with the
 * path; discard returns RESULT_CANCELED. onCreate also sets the same shared Utils paths and sizes
 * as AlbumActivity.
 */
package com.brasaza.picsgridcollagemaker;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brasaza.picsgridcollagemaker.bitmap.BitmapLoader;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class CropImageActivity extends MonitoredActivity {

	private Bitmap.CompressFormat mOutputFormat = Bitmap.CompressFormat.JPEG;

	/**
	 * Created with the activity and handed to Utils.startBackgroundJob along with the save job.
	 */
	private final Handler mHandler = new Handler();
	private ContentResolver mContentResolver;
	private CropImageView mImageView;
	private Bitmap mBitmap;
	/**
	 * Both the source read in onCreate and the destination saveOutput writes, so saving replaces
	 * the original file.
	 */
	private String mImagePath;

	public static final String ACTION_INLINE_DATA = "inline-data";
	public static final String RETURN_DATA = "return-data";
	public static final String RETURN_DATA_AS_BITMAP = "data";
	public static final String CIRCLE_CROP = "circleCrop";
	public static final String ORIENTATION_IN_DEGREES = "orientation_in_degrees";
	public static final String ASPECT_X = "aspectX";
	public static final String ASPECT_Y = "aspectY";
	public static final String OUTPUT_X = "outputX";
	public static final String OUTPUT_Y = "outputY";
	public static final String SCALE = "scale";
	public static final String SCALE_UP_IF_NEEDED = "scaleUpIfNeeded";

	@Override
	public void onCreate(Bundle icicle) {
		try {
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
		}
		super.onCreate(icicle);
		mContentResolver = getContentResolver();

		setContentView(R.layout.cropimage);

		File original;
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			try {
				original =
						new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures",
								"tempphoto.jpg");
			} catch (Exception e) {
				original = new File(Environment.getExternalStorageDirectory(), "tempphoto.jpg");
			}
		} else {
			original = new File(getFilesDir(), "tempphoto.jpg");
		}
		Utils.mOriginalPhotoPath = original.getAbsolutePath();

		File d;
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			try {
				d =
						new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures"
								+ File.separator + Utils.FolderSaved);
			} catch (Exception e) {
				d = new File(Environment.getExternalStorageDirectory() + File.separator + Utils.FolderSaved);
			}
		} else {
			d = new File(getFilesDir() + File.separator + Utils.FolderSaved);
		}
		Utils.targetPath = d.getAbsolutePath();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		Utils.height = dm.widthPixels;
		Utils.width = dm.widthPixels;

		mImageView = (CropImageView) findViewById(R.id.CropImageView);
		bannerAds();
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// Without extras mBitmap stays null and the check below finishes the activity; a failed
		// load does the same.
		if (extras != null) {

			mImagePath = extras.getString("image-path");

			mBitmap =
					BitmapLoader.load(this, new int[] {
							Utils.width, Utils.height
					}, mImagePath);

			mImageView.setAspectRatio(Utils.widthtmp, Utils.heighttmp);

		}

		if (mBitmap == null) {
			finish();
			return;
		}

		findViewById(R.id.discard).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});

		findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Any exception while starting the save finishes the screen without setting a
				// result, which leaves the default RESULT_CANCELED.
				try {
					onSaveClicked();
				} catch (Exception e) {
					finish();
				}
			}
		});

		findViewById(R.id.rotateLeft).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mImageView.rotateImage(-90);
			}
		});

		findViewById(R.id.rotateRight).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mImageView.rotateImage(90);
			}
		});

		// Initialize the crop box.
		mImageView.setFixedAspectRatio(true);

		// Sets the initial image on the CropImageView
		mImageView.setImageBitmap(mBitmap);
		
		RelativeLayout rlmainroot = (RelativeLayout) findViewById(R.id.rlmainroot);
		Typeface  tf = Typeface.createFromAsset(getAssets(), "font/Sweetness.ttf");
		Utils.overrideFonts(this, rlmainroot, tf);
	}

	private void bannerAds() 
	// Banner ads
	{
		try {
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
			// Create an ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Start loading the ad in the background.
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}

	}

	private void onSaveClicked() throws Exception {
		// The crop is taken here, before the job starts, so the Runnable works on a fixed bitmap.
		Bitmap b = mImageView.getCroppedImage();
		Utils.startBackgroundJob(this, null, getString(R.string.saving_image), new Runnable() {
			public void run() {
				saveOutput(b);
			}
		}, mHandler);
	}

	private void saveOutput(Bitmap croppedImage) {
		// Only downscales, and keeps the crop's proportions: with widthtmp 600, a 1200x900 crop
		// becomes 600 by 600*900/1200 = 450. Multiplying before dividing keeps integer precision.
		if (croppedImage.getWidth() > Utils.widthtmp) {
			croppedImage =
					Utils
							.resizeImage(croppedImage, Utils.widthtmp,
									Utils.widthtmp * croppedImage.getHeight() / croppedImage.getWidth(),
									croppedImage.getConfig(), false);
		}

		OutputStream outputStream = null;
		try {
			// A file URI through the content resolver opens the path for writing over what was
			// there; a null stream skips compress and the flow continues to the result below.
			outputStream = mContentResolver.openOutputStream(Uri.fromFile(new File(mImagePath)));
			if (outputStream != null) {
				croppedImage.compress(mOutputFormat, 90, outputStream);
			}
		} catch (IOException ex) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
				}
			}
		}
		// The path serves both as the intent action and as the "image-path" extra that the caller
		// reads.
		Intent intent = new Intent(mImagePath);
		intent.putExtra("image-path", mImagePath);
		setResult(RESULT_OK, intent);
		// The written bitmap is recycled unless it is mBitmap itself, which onDestroy recycles.
		if (croppedImage != mBitmap) {
			croppedImage.recycle();
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the source bitmap loaded in onCreate.
		if (mBitmap != null)
			mBitmap.recycle();
	}
}
