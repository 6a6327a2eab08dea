package com.brasaza.picsgridcollagemaker;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.Toast;
import com.brasaza.picsgridcollagemaker.bitmap.BitmapProcessing;
import com.brasaza.picsgridcollagemaker.touch.ComponentFactory;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Random;

public class PicsGridActivity extends FragmentActivity implements
		PhotoView.OnPhotoListener {
	private static RelativeLayout flayout;
	private static RelativeLayout imgtop;
	private static ArrayList<View> listImage;
	private Bitmap bm1;
	private Bitmap bm2;
	private Bitmap bm3;
	private Bitmap bm4;
	private Bitmap bm5;
	private Bitmap bm6;
	private RelativeLayout hsview;
	public ArrayList<String> itemList;
	private ImageView ivBoder;
	private ImageView ivEditPhoto;
	private RelativeLayout rlstickercontrol;
	private RelativeLayout rltext;
	private com.devsmart.android.ui.HorizontalListView rootlayout;
	private Typeface tf;
	private int widthIcon;
	private String textContent = "";
	public String kindfont;
	public String kindeffect;

	/**
	 * Sets kindeffect before listing, so if the asset list fails the tag changes but the previous
	 * adapter stays in place.
	 */
	private void LoadEffect() {
		itemList.clear();
		kindeffect = "effect";
		AssetManager am = getAssets();
		String[] listFile = null;
		try {
			// Names come back relative to the folder, so the folder prefix is added back in the
			// loop below. An empty folder still installs an empty adapter.
			listFile = am.list("effect");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (listFile != null) {
			ImageAdapterEffect myImageAdapter = new ImageAdapterEffect(this);
			rootlayout.setAdapter(myImageAdapter);
			for (String file : listFile) {
				myImageAdapter.add("effect/" + file);
			}
		}
	}
	/**
	 * ShapeCircle cell layout6 and the polygon cells pair with bm1 to bm6 in order; ChangeColor
	 * reads each bitmap for its cell and never reassigns it.
	 */
	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private static ShapePolygon layout4;
	private static ShapePolygon layout5;
	private static ShapeCircle layout6;
	public ArrayList<String> colorList;
	public ArrayList<String> filterList;
	public String kindcolor;
	private void LoadSticker1() {
		itemList.clear();
		kindeffect = "sticker1";
		AssetManager am = getAssets();
		String[] listFile = null;
		try {
			listFile = am.list("sticker1");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (listFile != null) {
			ImageAdapterSticker myImageAdapter = new ImageAdapterSticker(this);
			rootlayout.setAdapter(myImageAdapter);
			for (String file : listFile) {
				myImageAdapter.add("sticker1/" + file);
			}
		}
	}

	private void LoadSticker2() {
		itemList.clear();
		kindeffect = "sticker2";
		AssetManager am = getAssets();
		String[] listFile = null;
		try {
			listFile = am.list("sticker2");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (listFile != null) {
			ImageAdapterSticker myImageAdapter = new ImageAdapterSticker(this);
			rootlayout.setAdapter(myImageAdapter);
			for (String file : listFile) {
				myImageAdapter.add("sticker2/" + file);
			}
		}
	}

	private void LoadSticker3() {
		itemList.clear();
		kindeffect = "sticker3";
		AssetManager am = getAssets();
		String[] listFile = null;
		try {
			listFile = am.list("sticker3");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (listFile != null) {
			ImageAdapterSticker myImageAdapter = new ImageAdapterSticker(this);
			rootlayout.setAdapter(myImageAdapter);
			for (String file : listFile) {
				myImageAdapter.add("sticker3/" + file);
			}
		}
	}

	private void LoadSample1() {
		itemList.clear();
		kindeffect = "sample1";
		AssetManager am = getAssets();
		String[] listFile = null;
		try {
			listFile = am.list("sample1");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (listFile != null) {
			ImageAdapterSticker myImageAdapter = new ImageAdapterSticker(this);
			rootlayout.setAdapter(myImageAdapter);
			for (String file : listFile) {
				myImageAdapter.add("sample1/" + file);
			}
		}
	}

	private void LoadAlpha() {
		itemList.clear();
		kindeffect = "alphatext";
		AssetManager am = getAssets();
		String[] listFile = null;
		try {
			listFile = am.list("alphatext");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (listFile != null) {
			ImageAdapterSticker myImageAdapter = new ImageAdapterSticker(this);
			rootlayout.setAdapter(myImageAdapter);
			for (String file : listFile) {
				myImageAdapter.add("alphatext/" + file);
			}
		}
	}

	private void LoadSample2() {
		itemList.clear();
		kindeffect = "sample2";
		AssetManager am = getAssets();
		String[] listFile = null;
		try {
			listFile = am.list("sample2");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (listFile != null) {
			ImageAdapterSticker myImageAdapter = new ImageAdapterSticker(this);
			rootlayout.setAdapter(myImageAdapter);
			for (String file : listFile) {
				myImageAdapter.add("sample2/" + file);
			}
		}
	}

	public void ApplySticker(String strName) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Older platforms: ask for native allocation through the hidden field
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				// If the field is absent the exception is ignored and decoding goes on without it.
				try {
					Field f = options.getClass().getField("inNativeAlloc");
					f.setBoolean(options, true);
				} catch (Exception e) {
				}
			}
			// Decodes at the asset's own pixel size, with no density scaling, so the aspect ratio
			// below comes from the real file.
			options.inScaled = false;
			Bitmap btmp = null;
			AssetManager assetManager = getApplicationContext().getAssets();
			InputStream istr;
			try {
				// A failed open or an OutOfMemoryError leaves btmp null. The sizing then throws
				// before the view is added, and the outer catch shows the toast.
				istr = assetManager.open(strName);
				btmp = BitmapFactory.decodeStream(istr, null, options);
				istr.close();
			} catch (IOException e) {
			} catch (OutOfMemoryError e) {
			}
			PhotoView imageView;
			imageView = (PhotoView) ComponentFactory.create(0, this);
			imageView.setListener(this, hsview, rltext, rlstickercontrol,ivBoder, ivEditPhoto);
			imageView.setImage(btmp);
			// Fixed width widthIcon, height kept in proportion. For example, widthIcon 200 and a
			// 400x300 bitmap give 200x150.
			LayoutParams params = new LayoutParams(widthIcon, widthIcon
					* btmp.getHeight() / btmp.getWidth());
			// Top margin of half the frame height places the sticker at the vertical middle. It is
			// 0 if the frame has not been laid out yet.
			params.setMargins(0, flayout.getHeight() / 2, 0, 0);
			imageView.setLayoutParams(params);
			imgtop.addView(imageView);
			listImage.add(imageView);
			// The tag records which asset folder the sticker came from, so a Load method must run
			// before this to set kindeffect.
			imageView.setTag(kindeffect);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),
					"Couln't make photo with this dress, please try again with other dress.", Toast.LENGTH_LONG)
					.show();
		}
	}

	public void ApplyBackground(String strName) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				try {
					Field f = options.getClass().getField("inNativeAlloc");
					f.setBoolean(options, true);
				} catch (Exception e) {
				}
			}
			options.inScaled = false;
			Bitmap btmp = null;
			AssetManager assetManager = getApplicationContext().getAssets();
			InputStream istr;
			try {
				istr = assetManager.open(strName);
				btmp = BitmapFactory.decodeStream(istr, null, options);
				istr.close();
			} catch (IOException e) {
			} catch (OutOfMemoryError e) {
			}
			// Tiles in both directions so a small pattern fills the whole frame instead of
			// stretching.
			BitmapDrawable tileMe = new BitmapDrawable(btmp);
			tileMe.setTileModeX(Shader.TileMode.REPEAT);
			tileMe.setTileModeY(Shader.TileMode.REPEAT);
			flayout.setBackgroundDrawable(tileMe);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),
					"Couln't make photo with this dress, please try again with other dress.", Toast.LENGTH_LONG)
					.show();
		}
	}

	public void ApplyColor(String strName) {
		try {
			// An unrecognised colour string makes parseColor throw, which shows the toast and
			// leaves the background unchanged.
			flayout.setBackgroundColor(Color.parseColor(strName));
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),
					"Couln't make photo with this dress, please try again with other dress.", Toast.LENGTH_LONG)
					.show();
		}
	}
	private LinearLayout llcolor;

	public void loadColorList() {
		colorList = new ArrayList<String>();
		String[] colorName = this.getResources().getStringArray(
				R.array.color_array);
		for (int i = 0; i < colorName.length; i++) {
			colorList.add(colorName[i]);
		}
	}

	public void loadFilterList() {
		filterList = new ArrayList<String>();
		String[] colorName = this.getResources().getStringArray(
				R.array.filter_array);
		for (int i = 0; i < colorName.length; i++) {
			filterList.add(colorName[i]);
		}
	}

	private Boolean isMulti = true;

	// Re-tints every filled cell with a filter colour, one random pick per cell when isMulti is set
	private void ChangeColor() {
		Random r = new Random();
		// Drawn once up front; when isMulti is false every cell reuses this same pick.
		int iran = r.nextInt(filterList.size());
		ImageView imageViewPi;
		// Cells that are null or have no child are skipped, so only filled cells are re-tinted.
		if (layout1 != null && layout1.getChildCount() != 0) {
			imageViewPi = new ImageView(this);
			if (isMulti)
				iran = r.nextInt(filterList.size());
			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm1,
					Color.parseColor(filterList.get(iran)), 30, false));
			// Clearing first keeps exactly one tinted view per cell.
			layout1.removeAllViews();
			layout1.addView(imageViewPi);
			// The image always covers the cell on both axes and overflows on one. Cell 300x200
			// with a 400x400 bitmap: 1.5 >= 1.0, so width matches and the size is 300x300. Cell
			// 200x300 gives 300x300 through the else branch.
			if ((float) layout1.getWidth() / (float) layout1.getHeight() >= (float) bm1
					.getWidth() / (float) bm1.getHeight()) {
				LayoutParams paramsPi = new LayoutParams(layout1.getWidth(),
						layout1.getWidth() * bm1.getHeight() / bm1.getWidth());
				imageViewPi.setLayoutParams(paramsPi);
			} else {
				LayoutParams paramsPi = new LayoutParams(layout1.getHeight()
						* bm1.getWidth() / bm1.getHeight(), layout1.getHeight());
				imageViewPi.setLayoutParams(paramsPi);
			}
		}
		if (layout2 != null && layout2.getChildCount() != 0) {
			imageViewPi = new ImageView(this);
			if (isMulti)
				iran = r.nextInt(filterList.size());
			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm2,
					Color.parseColor(filterList.get(iran)), 30, false));
			layout2.removeAllViews();
			layout2.addView(imageViewPi);
			if ((float) layout2.getWidth() / (float) layout2.getHeight() >= (float) bm2
					.getWidth() / (float) bm2.getHeight()) {
				LayoutParams paramsPi = new LayoutParams(layout2.getWidth(),
						layout2.getWidth() * bm2.getHeight() / bm2.getWidth());
				imageViewPi.setLayoutParams(paramsPi);
			} else {
				LayoutParams paramsPi = new LayoutParams(layout2.getHeight()
						* bm2.getWidth() / bm2.getHeight(), layout2.getHeight());
				imageViewPi.setLayoutParams(paramsPi);
			}
		}
		if (layout3 != null && layout3.getChildCount() != 0) {
			imageViewPi = new ImageView(this);
			if (isMulti)
				iran = r.nextInt(filterList.size());
			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm3,
					Color.parseColor(filterList.get(iran)), 30, false));
			layout3.removeAllViews();
			layout3.addView(imageViewPi);
			if ((float) layout3.getWidth() / (float) layout3.getHeight() >= (float) bm3
					.getWidth() / (float) bm3.getHeight()) {
				LayoutParams paramsPi = new LayoutParams(layout3.getWidth(),
						layout3.getWidth() * bm3.getHeight() / bm3.getWidth());
				imageViewPi.setLayoutParams(paramsPi);
			} else {
				LayoutParams paramsPi = new LayoutParams(layout3.getHeight()
						* bm3.getWidth() / bm3.getHeight(), layout3.getHeight());
				imageViewPi.setLayoutParams(paramsPi);
			}
		}
		if (layout4 != null && layout4.getChildCount() != 0) {
			imageViewPi = new ImageView(this);
			if (isMulti)
				iran = r.nextInt(filterList.size());
			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm4,
					Color.parseColor(filterList.get(iran)), 30, false));
			layout4.removeAllViews();
			layout4.addView(imageViewPi);
			if ((float) layout4.getWidth() / (float) layout4.getHeight() >= (float) bm4
					.getWidth() / (float) bm4.getHeight()) {
				LayoutParams paramsPi = new LayoutParams(layout4.getWidth(),
						layout4.getWidth() * bm4.getHeight() / bm4.getWidth());
				imageViewPi.setLayoutParams(paramsPi);
			} else {
				LayoutParams paramsPi = new LayoutParams(layout4.getHeight()
						* bm4.getWidth() / bm4.getHeight(), layout4.getHeight());
				imageViewPi.setLayoutParams(paramsPi);
			}
		}
		if (layout5 != null && layout5.getChildCount() != 0) {
			imageViewPi = new ImageView(this);
			if (isMulti)
				iran = r.nextInt(filterList.size());
			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm5,
					Color.parseColor(filterList.get(iran)), 30, false));
			layout5.removeAllViews();
			layout5.addView(imageViewPi);
			if ((float) layout5.getWidth() / (float) layout5.getHeight() >= (float) bm5
					.getWidth() / (float) bm5.getHeight()) {
				LayoutParams paramsPi = new LayoutParams(layout5.getWidth(),
						layout5.getWidth() * bm5.getHeight() / bm5.getWidth());
				imageViewPi.setLayoutParams(paramsPi);
			} else {
				LayoutParams paramsPi = new LayoutParams(layout5.getHeight()
						* bm5.getWidth() / bm5.getHeight(), layout5.getHeight());
				imageViewPi.setLayoutParams(paramsPi);
			}
		}
		if (layout6 != null && layout6.getChildCount() != 0) {
			imageViewPi = new ImageView(this);
			if (isMulti)
				iran = r.nextInt(filterList.size());
			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm6,
					Color.parseColor(filterList.get(iran)), 30, false));
			layout6.removeAllViews();
			layout6.addView(imageViewPi);
			if ((float) layout6.getWidth() / (float) layout6.getHeight() >= (float) bm6
					.getWidth() / (float) bm6.getHeight()) {
				LayoutParams paramsPi = new LayoutParams(layout6.getWidth(),
						layout6.getWidth() * bm6.getHeight() / bm6.getWidth());
				imageViewPi.setLayoutParams(paramsPi);
			} else {
				LayoutParams paramsPi = new LayoutParams(layout6.getHeight()
						* bm6.getWidth() / bm6.getHeight(), layout6.getHeight());
				imageViewPi.setLayoutParams(paramsPi);
			}
		}
		// Starts only after every cell has its new view.
		DoGetBitmap doback = new DoGetBitmap();
		doback.execute();
	}

	private void setColor() {

		// Each colour swatch is a 50dp square.
		final int widthscreen = Utils.convertDpToPixel(50, PicsGridActivity.this);
		for (String file : colorList) {

			try {
				System.runFinalization();
				Runtime.getRuntime().gc();
				System.gc();
			} catch (Exception e2) {

			}
			final String tag = file;
			final ImageView imageFrame = new ImageView(PicsGridActivity.this);
			imageFrame.setBackgroundColor(Color.parseColor(file));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					widthscreen, widthscreen);
			lp.setMargins(5, 0, 10, 5);
			llcolor.addView(imageFrame, lp);
			// The swatch keeps its colour string as the tag; the click handler reads it back from
			// there.
			imageFrame.setTag(tag);
			imageFrame.setPadding(5, 0, 10, 5);

			imageFrame.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					try {
						rltext.setVisibility(View.GONE);
						// Empty text removes the text item instead of drawing it.
						if (textContent.isEmpty()) {
							removeList("text");
							Utils.recycleImagesFromView(imgtop, "text");
						} else {
							kindcolor = imageFrame.getTag().toString();
							// An empty font choice falls back to the bundled default font.
							if(kindfont.equals("")){
								kindfont="font/Sweetness.ttf";
							}
							Typeface tf = Typeface.createFromAsset(getAssets(),
									kindfont);
							Bitmap btmp = Utils.convertStringtoBitmap(
									textContent,
									Color.parseColor(kindcolor), tf);
							// Fetched before removeList so an existing text view is reused. It is
							// added back to listImage below, so the list keeps a single text
							// entry.
							PhotoView imageView = (PhotoView) getPhotoView("text");
							removeList("text");
							if (imageView == null) {

								imageView = (PhotoView) ComponentFactory
										.create(0, PicsGridActivity.this);
								imageView.setListener(PicsGridActivity.this, hsview, rltext, rlstickercontrol,ivBoder, ivEditPhoto);
								// Text wider than twice widthIcon is scaled down in proportion.
								// For example, widthIcon 150 and a 600x100 bitmap give 300x50;
								// narrower text keeps its own size.
								if (btmp.getWidth() > widthIcon * 2) {
									LayoutParams params = new RelativeLayout.LayoutParams(
											widthIcon * 2, widthIcon * 2 * btmp.getHeight()
											/ btmp.getWidth());
									imageView.setLayoutParams(params);
								} else {
									LayoutParams params = new RelativeLayout.LayoutParams(btmp.getWidth(), btmp.getHeight());
									imageView.setLayoutParams(params);
								}
								// Only a newly created text view gets a start position and is
								// added to imgtop.
								imageView.setXY(50, 150);
								imageView.setTag("text");
								imgtop.addView(imageView);
							} else {
								if (btmp.getWidth() > widthIcon * 2) {
									LayoutParams params = new RelativeLayout.LayoutParams(
											widthIcon * 2, widthIcon * 2 * btmp.getHeight()
											/ btmp.getWidth());
									imageView.setLayoutParams(params);
								} else {
									LayoutParams params = new RelativeLayout.LayoutParams(btmp.getWidth(), btmp.getHeight());
									imageView.setLayoutParams(params);
								}
							}
							imageView.setImage(btmp);
							listImage.add(imageView);
							RemoveEditReplace();
							// The border moves off whatever had it and onto the text view.
							RemoveBoder();
							AddBoder((PhotoView) imageView);
						}
					} catch (Exception ex) {
						Toast.makeText(getApplicationContext(),
								"Your device don't support this color",
								Toast.LENGTH_SHORT).show();
					}
				}
			});

		}
	}
}
