/*
 * Lists the files in Utils.targetPath and sorts them by last-modified time, descending. A
 * ViewPager then shows them, with an adapter that builds one ImageView per page on demand. Each
 * page decodes its file to screen size through BitmapLoader.load, and the view is removed when the
 * pager drops the page. The file array is fixed in onCreate, so files added or deleted later
 * appear only after the activity is created again.
 */
package com.brasaza.picsgridcollagemaker;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brasaza.picsgridcollagemaker.bitmap.BitmapLoader;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Shows the saved photos, newest first as in the album, one a page, from the position that the
 * album passes in "imageposition".
 */
public class ViewImageSwipe extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_image_swipe);
		File[] found = new File(Utils.targetPath).listFiles();
		// listFiles gives null when the folder is missing or is not a directory; an empty array
		// then yields a pager with no pages.
		final File[] files = found == null ? new File[0] : found;
		Arrays.sort(files, new Comparator<File>() {
			public int compare(File a, File b) {
				// Compares b to a so larger timestamps come first: files modified 30, 10 and 20
				// seconds ago sort as 10, 20, 30.
				return Long.valueOf(b.lastModified()).compareTo(a.lastModified());
			}
		});
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return files.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page object is the ImageView itself, so identity is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView imageView = new ImageView(ViewImageSwipe.this);
				// The screen's pixel size is the limit, so a large photo is subsampled and scaled
				// to fit widthPixels by heightPixels.
				imageView.setImageBitmap(BitmapLoader.load(ViewImageSwipe.this, new int[] {
						dm.widthPixels, dm.heightPixels }, files[position].getAbsolutePath()));
				container.addView(imageView);
				return imageView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setCurrentItem(getIntent().getIntExtra("imageposition", 0));
	}
}
