/*
 * Lists the images in the saved-images folder as a three-column grid, newest first, and lets each
 * be opened, shared or deleted. onCreate resolves the temporary photo path and the saved folder
 * into static Utils fields, preferring external storage when mounted, and records the screen
 * width. Every onResume calls LoadImage, which rebuilds the ImageAdapter from the folder; tapping
 * a cell starts ViewImageSwipe with its position, and a long press opens a Share/Delete context
 * menu whose target path travels through pathViaContextMenu. When Utils.isSave is set on resume,
 * an interstitial ad is requested and shown once loaded.
 */
package com.brasaza.picsgridcollagemaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.brasaza.picsgridcollagemaker.bitmap.BitmapLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class AlbumActivity extends Activity {

	/**
	 * Null until the folder first lists one or more files; its count is what LoadImage compares
	 * against to decide whether to rebuild.
	 */
	ImageAdapter myImageAdapter;
	/**
	 * Path of the image whose context menu is open, read from the view tag; null means there is no
	 * target.
	 */
	String pathViaContextMenu;

	private InterstitialAd interstitial;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any exception during setup is printed and the screen keeps whatever was already built.
		try {
		try {
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
		}
		super.onCreate(savedInstanceState);

		try {
			System.gc();
		} catch (Exception ignore) {
		}

		setContentView(R.layout.activity_album);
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
		// Static and shared: CropImageActivity derives the same two paths in the same way.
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
		// This is the folder LoadImage lists.
		Utils.targetPath = d.getAbsolutePath();

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Both fields take the width, so with these values the grid cells built in getView come
		// out square.
		Utils.height = dm.widthPixels;
		Utils.width = dm.widthPixels;

		ImageView ivbackhome = (ImageView) findViewById(R.id.ivbackhome);
		ivbackhome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		bannerAds();
		
		RelativeLayout rlmainroot = (RelativeLayout) findViewById(R.id.rlmainroot);
		Typeface  tf = Typeface.createFromAsset(getAssets(), "font/Sweetness.ttf");
		Utils.overrideFonts(this, rlmainroot, tf);
		} catch (Exception e) {
			e.printStackTrace();
			}
	}

	public void LoadImage() {

		TextView tv = (TextView) findViewById(R.id.textViewNofify);
		GridView gridview = (GridView) findViewById(R.id.gridview);
		File targetDirector = new File(Utils.targetPath);
		File[] files = targetDirector.listFiles();
		// listFiles returns null when the folder does not exist or can't be read. A rebuild
		// happens only when the file count differs from the adapter's, so after a delete the drop
		// in count triggers one.
		if (files == null
				|| (myImageAdapter != null && files.length == myImageAdapter.getCount())) {
			return;
		}
		if (files.length != 0) {

			gridview.setVisibility(View.VISIBLE);
			tv.setVisibility(View.GONE);
			myImageAdapter = new ImageAdapter(this);

			// Each Pair reads lastModified once per file, and its compareTo orders larger times
			// first.
			Pair[] pairs = new Pair[files.length];
			for (int i = 0; i < files.length; i++)
				pairs[i] = new Pair(files[i]);

			Arrays.sort(pairs);

			for (int i = 0; i < files.length; i++)
				files[i] = pairs[i].f;

			// Adapter order is newest first, and that index is the position later handed to
			// ViewImageSwipe.
			for (File file : files)
				myImageAdapter.add(file.getAbsolutePath());

			gridview.setAdapter(myImageAdapter);
		} else {
			// With the folder emptied, the old adapter is cleared so no deleted entries remain,
			// and the notice text replaces the grid.
			if (myImageAdapter != null) {
				myImageAdapter.deleteall();
				gridview.setAdapter(myImageAdapter);
			}

			tv.setVisibility(View.VISIBLE);
			gridview.setVisibility(View.GONE);

		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Menu");
		// Both items share the view id, so onContextItemSelected tells them apart by title.
		menu.add(0, v.getId(), 0, "Share");
		menu.add(0, v.getId(), 0, "Delete");
		pathViaContextMenu = (String) v.getTag();
	}

	@Override
	public void onContextMenuClosed(Menu menu) {
		// Dropped when the menu closes, so the path only lives while the menu is up.
		pathViaContextMenu = null;
		super.onContextMenuClosed(menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean isTrue = false;
		// Returns true only when a target path exists and the title matches one of the two items
		// added above; with no path the toast shows and false is returned.
		if (pathViaContextMenu == null) {
			Toast.makeText(getApplicationContext(), "Couldn't delete this photo", Toast.LENGTH_SHORT)
					.show();
		} else {
			if (item.getTitle() == "Share") {
				shareimage();
				isTrue = true;
			} else if (item.getTitle() == "Delete") {
				deleteimage(item);
				isTrue = true;
			}
		}
		return isTrue;
	}

	/**
	 * Share image to another application
	 * */
	private void shareimage() {
		File file = new File(pathViaContextMenu);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		startActivity(Intent.createChooser(share, "Share photo"));
	}

	/**
	 * Delete a image
	 * */
	private void deleteimage(MenuItem item) {

		File file = new File(pathViaContextMenu);
		// On success LoadImage sees one file fewer and rebuilds; deleting the last file takes its
		// empty-folder branch.
		boolean deleted = file.delete();

		if (deleted) {
			// Refresh image
			LoadImage();
		} else {
			Toast.makeText(getApplicationContext(), "Couldn't delete this photo", Toast.LENGTH_SHORT)
					.show();
		}
	}

	// Adapter
	public class ImageAdapter extends BaseAdapter {
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		/**
		 * Absolute paths in display order; getItem and getItemId return null and 0 because each
		 * cell reads its path straight from this list.
		 */
		public ArrayList<String> itemList = new ArrayList<String>();

		void add(String path) {
			itemList.add(path);
		}

		void deleteall() {
			itemList.clear();
		}

		public int getCount() {
			return itemList.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			ImageView imageView;

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Cell width is a third of the screen less 10 px, and height is scaled by
			// Utils.height/Utils.width: at 1080 px wide, 1080/3-10 = 350, and with both Utils
			// fields at 1080, 1080*350/1080 = 350.
			int sizew = dm.widthPixels / 3 - 10;
			int sizeh = Utils.height * sizew / Utils.width;
			// A recycled view keeps the layout params set when it was first created.
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(new AbsListView.LayoutParams(sizew, sizeh));
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

			} else {
				imageView = (ImageView) convertView;
			}

			// Decoded on every bind, recycled views included, at the cell's size.
			Bitmap img =
					BitmapLoader.load(AlbumActivity.this, new int[] {
							sizew, sizeh
					}, itemList.get(position));
			imageView.setImageBitmap(img);
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent().setClass(mContext, ViewImageSwipe.class);
					// The position matches itemList order, newest first.
					intent.putExtra("imageposition", position);
					startActivity(intent);
				}
			});
			// The tag carries the path onCreateContextMenu reads; registering on each bind covers
			// new and recycled views alike.
			imageView.setTag(itemList.get(position));
			registerForContextMenu(imageView);
			return imageView;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		LoadImage();
		// The flag is reset before the ad is requested, so each setting of Utils.isSave yields one
		// interstitial request.
		if (Utils.isSave) {
			Utils.isSave = false;
			initAds();
		}
	}

	private void bannerAds() {
		// Banner ads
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

	/**
	 * Builds a new interstitial on each call and shows it from onAdLoaded; load failures are
	 * ignored.
	 */
	public void initAds() {
		try {
			// Create the interstitial.
			interstitial = new InterstitialAd(AlbumActivity.this);
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);

			// Set the adListener
			interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}

				// Invoked when ad failed to load.
				public void onAdFailedToLoad(int errorCode) {
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Invoke displayInterstitial() when you are ready to display an interstitial. */
	public void displayInterstitial() {
		// Guards show, which only works after a successful load.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	  // Sorts newest files first
	  class Pair implements Comparable<Object> {
          /**
           * Pairs a file with its lastModified time, read once at construction.
           */
          public File f;
          public long t;
          public Pair(File file) {
                  f = file;
                  t = file.lastModified();
          }
          public int compareTo(Object o) {
                  long u = ((Pair) o).t;
                  // Reversed order: with t=200 and u=100 this returns -1, so the newer file sorts
                  // first; equal times give 0.
                  return u < t ? -1 : t == u ? 0 : 1;
          }
  }
}
