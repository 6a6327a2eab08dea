package com.brasaza.picsgridcollagemaker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.brasaza.picsgridcollagemaker.filter.IF1977Filter;
import com.brasaza.picsgridcollagemaker.filter.IFAmaroFilter;
import com.brasaza.picsgridcollagemaker.filter.IFBrannanFilter;
import com.brasaza.picsgridcollagemaker.filter.IFEarlybirdFilter;
import com.brasaza.picsgridcollagemaker.filter.IFHefeFilter;
import com.brasaza.picsgridcollagemaker.filter.IFHudsonFilter;
import com.brasaza.picsgridcollagemaker.filter.IFInkwellFilter;
import com.brasaza.picsgridcollagemaker.filter.IFLomoFilter;
import com.brasaza.picsgridcollagemaker.filter.IFLordKelvinFilter;
import com.brasaza.picsgridcollagemaker.filter.IFNashvilleFilter;
import com.brasaza.picsgridcollagemaker.filter.IFRiseFilter;
import com.brasaza.picsgridcollagemaker.filter.IFSierraFilter;
import com.brasaza.picsgridcollagemaker.filter.IFSutroFilter;
import com.brasaza.picsgridcollagemaker.filter.IFToasterFilter;
import com.brasaza.picsgridcollagemaker.filter.IFValenciaFilter;
import com.brasaza.picsgridcollagemaker.filter.IFWaldenFilter;
import com.brasaza.picsgridcollagemaker.filter.IFXprollFilter;
import com.brasaza.picsgridcollagemaker.filter.NoneFilter;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;
import java.util.ArrayList;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener {
	public static Context ct;
	private static GPUImageView mGPUImageView;

	private int posi;
	/**
	 * This is shared by every task. Each task that shows a dialog replaces the reference, so the
	 * dismiss calls only reach the dialog stored last.
	 */
	private static Dialog progressDialog = null;

	private Boolean isEdit = false;
	private RelativeLayout rlstickercontrol, rltext;

	private RelativeLayout hsview;

	/**
	 * The save itself runs in onPostExecute on the main thread.
	 */
	class SaveImage extends AsyncTask<Void, Void, String> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Void... params) {
			String strPic = "";
			return strPic;
		}

		@Override
		protected void onPostExecute(String result) {
			if (saveImage() != "") {
				// On success this sets Utils.isSave and opens AlbumActivity. This activity is not
				// finished here.
				Utils.isSave = true;
				Toast.makeText(getApplicationContext(), "Save successful",
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent().setClass(
						PicsGridActivity.this, AlbumActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(getApplicationContext(),
						"Couldn't save photo, error", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	// Dialog OnBackPressed
	@Override
	public void onBackPressed() {
		try {
			// Only an edited collage prompts to save; otherwise back simply finishes.
			if (isEdit) {

				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case DialogInterface.BUTTON_POSITIVE:
							// The edit flag is cleared and the control panels are hidden before
							// the save task starts.
							isEdit = false;
							RemoveEditReplace();
							RemoveBoder();

							hsview.setVisibility(View.GONE);
							rltext.setVisibility(View.GONE);
							rlstickercontrol.setVisibility(View.GONE);

							new SaveImage().execute();
							break;
						// No discards the collage and finishes without saving.
						case DialogInterface.BUTTON_NEGATIVE:
							finish();
							break;
						}
					}
				};
				android.app.AlertDialog.Builder builder = new AlertDialog.Builder(
						this);
				builder.setMessage(
						"Do you want to save photo before exit collage?")
						.setPositiveButton("Yes", dialogClickListener)
						.setNegativeButton("No", dialogClickListener).show();

			} else
				finish();
		} catch (Exception e) {
			// Any failure while building the prompt still closes the activity.
			finish();
		}

	}

	// List Effects of Photoview

	private ArrayList<FilterKind> listEffects;

	/**
	 * Pairs a display name with its filter type. The type stays null for names loadListEffects
	 * does not map.
	 */
	public class FilterKind {
		private String name;
		private FilterType ftype;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public FilterType getFtype() {
			return ftype;
		}

		public void setFtype(FilterType ftype) {
			this.ftype = ftype;
		}

	}

	/**
	 * Lists more types than switchFilterTo handles.
	 */
	private enum FilterType {
		NONE, I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN, I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII, SEPIA, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, MONOCHROME, EDGE, CONTRAST, GRAYSCALE, SHARPEN, SOBEL_EDGE_DETECTION, THREE_X_THREE_CONVOLUTION, FILTER_GROUP, EMBOSS, POSTERIZE, GAMMA, BRIGHTNESS, INVERT, HUE, PIXELATION, SATURATION, EXPOSURE, HIGHLIGHT_SHADOW, OPACITY, RGB, WHITE_BALANCE, BLEND_COLOR_BURN, BLEND_COLOR_DODGE, BLEND_DARKEN, BLEND_DIFFERENCE, BLEND_DISSOLVE, BLEND_EXCLUSION, BLEND_SOURCE_OVER, BLEND_HARD_LIGHT, BLEND_LIGHTEN, BLEND_ADD, BLEND_DIVIDE, BLEND_MULTIPLY, BLEND_OVERLAY, BLEND_SCREEN, BLEND_ALPHA, BLEND_COLOR, BLEND_HUE, BLEND_SATURATION, BLEND_LUMINOSITY, BLEND_LINEAR_BURN, BLEND_SOFT_LIGHT, BLEND_SUBTRACT, BLEND_CHROMA_KEY, BLEND_NORMAL
	}

	public void loadListEffects() {
		listEffects = new ArrayList<FilterKind>();

		String[] effectName = getResources().getStringArray(R.array.effect_array);
		for (int i = 0; i < effectName.length; i++) {
			FilterKind fk = new FilterKind();
			fk.setName(effectName[i]);
			// Position i in R.array.effect_array picks the filter type, and the order differs from
			// the enum: index 1 is I_AMARO, 3 is I_XPROII and 17 is I_1977. Reordering the array
			// changes which filter each name applies. Entries past index 21 keep a null type, and
			// switching on a null enum throws NullPointerException.
			if (i == 0)
				fk.setFtype(FilterType.NONE);
			else if (i == 1)
				fk.setFtype(FilterType.I_AMARO);
			else if (i == 2)
				fk.setFtype(FilterType.I_BRANNAN);
			else if (i == 3)
				fk.setFtype(FilterType.I_XPROII);
			else if (i == 4)
				fk.setFtype(FilterType.I_EARLYBIRD);
			else if (i == 5)
				fk.setFtype(FilterType.I_HEFE);
			else if (i == 6)
				fk.setFtype(FilterType.I_HUDSON);
			else if (i == 7)
				fk.setFtype(FilterType.I_INKWELL);
			else if (i == 8)
				fk.setFtype(FilterType.I_LOMO);
			else if (i == 9)
				fk.setFtype(FilterType.I_LORDKELVIN);
			else if (i == 10)
				fk.setFtype(FilterType.I_NASHVILLE);
			else if (i == 11)
				fk.setFtype(FilterType.I_RISE);
			else if (i == 12)
				fk.setFtype(FilterType.I_SIERRA);
			else if (i == 13)
				fk.setFtype(FilterType.I_SUTRO);
			else if (i == 14)
				fk.setFtype(FilterType.I_TOASTER);
			else if (i == 15)
				fk.setFtype(FilterType.I_VALENCIA);
			else if (i == 16)
				fk.setFtype(FilterType.I_WALDEN);
			else if (i == 17)
				fk.setFtype(FilterType.I_1977);
			else if (i == 18)
				fk.setFtype(FilterType.VIGNETTE);
			else if (i == 19)
				fk.setFtype(FilterType.TONE_CURVE);
			else if (i == 20)
				fk.setFtype(FilterType.LOOKUP_AMATORKA);
			else if (i == 21)
				fk.setFtype(FilterType.MONOCHROME);

			listEffects.add(fk);

		}
	}

	private void switchFilterTo(final FilterType filtertyle,
			final Context context) {

		// Types without a case here, such as CONTRAST, POSTERIZE or any BLEND_ type, fall to
		// default and leave the current filter in place.
		switch (filtertyle) {

		case NONE: {

			GPUImageFilter mFilter = new NoneFilter();
			mGPUImageView.setFilter(mFilter);
			// Without requestRender the view keeps showing the old filter until something else
			// triggers a redraw.
			mGPUImageView.requestRender();
		}
			break;

		case I_1977: {

			GPUImageFilter mFilter = null;
			mFilter = new IF1977Filter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_AMARO: {

			GPUImageFilter mFilter = null;
			mFilter = new IFAmaroFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_BRANNAN: {

			GPUImageFilter mFilter = null;
			mFilter = new IFBrannanFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_EARLYBIRD: {

			GPUImageFilter mFilter = null;
			mFilter = new IFEarlybirdFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_HEFE: {

			GPUImageFilter mFilter = null;
			mFilter = new IFHefeFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_HUDSON: {

			GPUImageFilter mFilter = null;
			mFilter = new IFHudsonFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_INKWELL: {

			GPUImageFilter mFilter = null;
			mFilter = new IFInkwellFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_LOMO: {

			GPUImageFilter mFilter = null;
			mFilter = new IFLomoFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_LORDKELVIN: {

			GPUImageFilter mFilter = null;
			mFilter = new IFLordKelvinFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_NASHVILLE: {

			GPUImageFilter mFilter = null;
			mFilter = new IFNashvilleFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_RISE: {

			GPUImageFilter mFilter = null;
			mFilter = new IFRiseFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_SIERRA: {

			GPUImageFilter mFilter = null;
			mFilter = new IFSierraFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_SUTRO: {

			GPUImageFilter mFilter = null;
			mFilter = new IFSutroFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_TOASTER: {

			GPUImageFilter mFilter = null;
			mFilter = new IFToasterFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_VALENCIA: {

			GPUImageFilter mFilter = null;
			mFilter = new IFValenciaFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_WALDEN: {

			GPUImageFilter mFilter = null;
			mFilter = new IFWaldenFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_XPROII: {

			GPUImageFilter mFilter = null;
			mFilter = new IFXprollFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case SEPIA: {
			GPUImageFilter mFilter = null;
			mFilter = new GPUImageSepiaFilter();
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case VIGNETTE: {
			GPUImageFilter mFilter = null;
			PointF centerPoint = new PointF();
			centerPoint.x = 0.5f;
			centerPoint.y = 0.5f;
			// The centre (0.5, 0.5) is the middle of the image in normalized coordinates. The
			// colour is black. Darkening starts at distance 0.3 from the centre and is full at
			// 0.75.
			mFilter = new GPUImageVignetteFilter(centerPoint, new float[] {
					0.0f, 0.0f, 0.0f }, 0.3f, 0.75f);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case TONE_CURVE: {
			GPUImageToneCurveFilter toneCurveFilter = new GPUImageToneCurveFilter();
			toneCurveFilter.setFromCurveFileInputStream((context
					.getResources().openRawResource(R.raw.tone_cuver_sample)));
			GPUImageFilter mFilter = toneCurveFilter;
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case LOOKUP_AMATORKA: {
			GPUImageLookupFilter amatorka = new GPUImageLookupFilter();
			// The lookup bitmap is decoded from resources again on every selection.
			amatorka.setBitmap(BitmapFactory.decodeResource(context
					.getResources(), R.drawable.lookup_amatorka));
			GPUImageFilter mFilter = amatorka;
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case MONOCHROME: {
			// Full intensity 1.0, with the tint given as RGBA.
			GPUImageFilter mFilter = new GPUImageMonochromeFilter(1.0f,
					new float[] { 0.6f, 0.45f, 0.3f, 1.0f });
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case EDGE: {
			GPUImageFilter mFilter = null;
			mFilter = new GPUImageSobelEdgeDetection();
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case GRAYSCALE: {
			GPUImageFilter mFilter = null;
			mFilter = new GPUImageGrayscaleFilter();
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case SHARPEN: {
			GPUImageFilter mFilter = null;
			mFilter = new GPUImageSharpenFilter();
			((GPUImageSharpenFilter) mFilter).setSharpness(4.0f);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case EMBOSS: {
			GPUImageFilter mFilter = null;
			mFilter = new GPUImageEmbossFilter();
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case INVERT: {
			GPUImageFilter mFilter = null;
			mFilter = new GPUImageColorInvertFilter();
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case SATURATION: {
			GPUImageFilter mFilter = null;
			// 0.0 is grayscale and 1.0 is unchanged, so 0.3 keeps 30% of the original saturation.
			mFilter = new GPUImageSaturationFilter(0.3f);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		default:
			break;
		}

	}

	/**
	 * p must be a valid index into listEffects, so loadListEffects must have run first. Otherwise
	 * this throws NullPointerException or IndexOutOfBoundsException.
	 */
	public void Effect2Photo(int p) {
		FilterKind fk2 = listEffects.get(p);
		FilterType fktype2 = fk2.getFtype();
		switchFilterTo(fktype2, PicsGridActivity.this);
	}

	/**
	 * Uses the static ct, so ct must hold an activity context before execute(). A Dialog cannot be
	 * shown from a non-activity context. Failures while building the dialog are swallowed, so the
	 * image still loads without one.
	 */
	public static class DoGetBitmap extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
				progressDialog = new Dialog(ct);
				progressDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				// If this call came after setContentView it would throw. The catch would then
				// swallow the error and no dialog would appear.
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// Before
																				// setContentView()
				progressDialog.setContentView(R.layout.dialog_loading);
				progressDialog.show();
				// Keeps back presses from closing the dialog while the grid is rendering.
				progressDialog.setCancelable(false);
			} catch (Exception e) {
			}

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				Thread.sleep(200);
				// Any exception here is swallowed, so the view keeps its previous image and
				// onPostExecute still dismisses the dialog.
				Bitmap bmp = GetBitmapGrid();
				mGPUImageView.setImage(bmp);
			} catch (Exception e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The background blur is applied before the dialog closes.
			SetBackgroundBlur();
			try {
				if (progressDialog != null)
					if (progressDialog.isShowing())
						progressDialog.dismiss();

			} catch (Exception e) {
			}

		}

	}

	// No Dialog

	public static class DoGetBitmap2 extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				Thread.sleep(100);
				Bitmap bmp = GetBitmapGrid();
				mGPUImageView.setImage(bmp);
			} catch (Exception e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try {
				if (progressDialog != null)
					if (progressDialog.isShowing())
						progressDialog.dismiss();
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Same flow as DoGetBitmap, plus initAds once the dialog is gone.
	 */
	public static class DoGetBitmap3 extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
				progressDialog = new Dialog(ct);
				progressDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// Before
																				// setContentView()
				progressDialog.setContentView(R.layout.dialog_loading);
				progressDialog.show();
				progressDialog.setCancelable(false);
			} catch (Exception e) {
			}

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				Thread.sleep(200);
				Bitmap bmp = GetBitmapGrid();
				mGPUImageView.setImage(bmp);
			} catch (Exception e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			SetBackgroundBlur();
			try {
				if (progressDialog != null)
					if (progressDialog.isShowing())
						progressDialog.dismiss();

			} catch (Exception e) {
			}

			initAds();
		}

	}

	/**
	 * Applies the filter at posi under a loading dialog, then chains DoGetBitmap2. The dialog
	 * opened here stays up until DoGetBitmap2 dismisses it.
	 */
	public class Dobackground extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
				progressDialog = new Dialog(PicsGridActivity.this);
				progressDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// Before
																				// setContentView()
				progressDialog.setContentView(R.layout.dialog_loading);
				progressDialog.show();
				progressDialog.setCancelable(false);
			} catch (Exception e) {
			}

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				// Applies the effect at posi, which must be a valid listEffects index.
				Effect2Photo(posi);

			} catch (Exception e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			DoGetBitmap2 doback = new DoGetBitmap2();
			doback.execute();
		}

	}

}
