package com.brasaza.picsgridcollagemaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.brasaza.picsgridcollagemaker.bitmap.BitmapLoader;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;
import java.util.ArrayList;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener {

	/**
	 * These are static so the static nested GridImageAdapter can reach them. They hold the most
	 * recently assigned views, shared by every instance.
	 */
	private static RelativeLayout flayout;
	private static ArrayList<View> listImage;

	private static RelativeLayout rlsave, imgtop;
	public static Context ct;
	public ArrayList<String> itemList;

	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private static ShapePolygon layout4;
	private static ShapePolygon layout5;
	private static ShapeCircle layout6;
	private static LinearLayout llpagger;
	private static GPUImageView mGPUImageView;
	private static int paddinggrid;
	private int heightIcon;
	private Typeface tf;

	public class FragmentPageAdapter extends FragmentStatePagerAdapter {
		static final int DEFAULT_NUM_ITEMS = 1;
		static final int DEFAULT_NUM_FRAGMENTS = 1;

		private int mNumItems = 0;
		private int mNumFragments = 0;
		private ArrayList<String> mTopicList;

		public FragmentPageAdapter(FragmentManager fm,
				ArrayList<String> arrayList, Resources re) {
			super(fm);
			mTopicList = arrayList;
			setup();
		}

		@Override
		public Fragment getItem(int position) {
			Bundle args = new Bundle();
			// Page n starts at image 12 * n. Only the last page may hold fewer images: the
			// remainder of size / 12, which is 6 for 30 paths. A remainder of 0 means that page is
			// full.
			args.putInt("firstImage", mNumItems * position);

			int imageCount = mNumItems;
			if (position == (mNumFragments - 1)) {
				int numTopics = mTopicList.size();
				int rem = numTopics % mNumItems;
				if (rem > 0) {
					imageCount = rem;
				}
			}
			args.putInt("imageCount", imageCount);
			args.putSerializable("topicList", mTopicList);

			GridFragment f = new GridFragment();
			f.setArguments(args);
			return f;
		}

		@Override
		public int getCount() {
			return mNumFragments;
		}

		void setup() {
			if (mTopicList == null) {
				mNumItems = DEFAULT_NUM_ITEMS;
				mNumFragments = DEFAULT_NUM_FRAGMENTS;
			} else {
				int numTopics = mTopicList.size();
				// Pages hold 12 images each, rounded up. 30 paths give 30 / 12 = 2 full pages plus
				// one page for the 6 left over, so 3 pages. An empty list gives 0 pages; a null
				// list falls back to one page of one item.
				int numFragments = numTopics / 12;
				// Checking for partial last fragments
				if (numTopics % 12 != 0) {
					numFragments += 1;
				}

				mNumFragments = numFragments;
				mNumItems = 12;
			}
		}
	}

	public static class GridFragment extends Fragment {
		int mNum;
		ArrayList<String> mTopicList;
		int mFirstImage = 0;
		int mImageCount = -1;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			Bundle args = getArguments();
			// getItem puts no "num", so this reads 0.
			mNum = (args != null ? args.getInt("num") : 0);
			if (args != null) {
				mTopicList = (ArrayList<String>) args
						.getSerializable("topicList");
				mFirstImage = args.getInt("firstImage");
			}

			// Each page asks for 12 images, whatever imageCount the pager passed. It also rounds
			// its first index down to a multiple of 12, so 25 becomes 24.
			// GridImageAdapter.getCount trims the last page to the real remainder.
			mImageCount = 12;
			mFirstImage = (mFirstImage / 12) * 12;
		}

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			final GridView gridview = (GridView) getView().findViewById(
					R.id.gridView);
			// setLayerType exists only from API 11, so older devices keep the default layer type.
			if (Build.VERSION.SDK_INT >= 11) {
				gridview.setLayerType(View.LAYER_TYPE_SOFTWARE,
						null);
			}
			ViewTreeObserver vto = gridview.getViewTreeObserver();

			// This waits for layout so gridview.getHeight() has been measured. The listener is
			// never removed, so every later layout pass builds and sets a fresh adapter.
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					GridImageAdapter mGridTopicsAdapter = new GridImageAdapter(
							getActivity(), mTopicList, mFirstImage,
							mImageCount, gridview.getHeight());
					gridview.setAdapter(mGridTopicsAdapter);
				}
			});
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.gridview, container, false);

			return view;
		}
	}

	public static class GridImageAdapter extends BaseAdapter implements
			View.OnClickListener {
		private int mImageOffset = 0;
		private int mImageCount = -1;
		private int mNumTopics = 0;
		private ImageLoader imageLoader;

		private ArrayList<String> mArrayList;
		private Context mContext;

		public GridImageAdapter(Activity activity,
				ArrayList<String> arrayList, int imageOffset, int imageCount,
				int rowHeight) {

			// ic_stub shows while loading, for an empty path and on failure. Loaded images are
			// cached in memory and on disc.
			DisplayImageOptions displayimageOptions = new DisplayImageOptions.Builder()
					.cacheInMemory(true).cacheOnDisc(true)
					.showStubImage(R.drawable.ic_stub)
					.showImageForEmptyUri(R.drawable.ic_stub)
					.showImageOnFail(R.drawable.ic_stub).build();

			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					activity).defaultDisplayImageOptions(displayimageOptions)
					.build();

			// The shared ImageLoader singleton is reconfigured each time an adapter is built, and
			// every grid page uses the same instance.
			ImageLoader.getInstance().init(config);
			imageLoader = ImageLoader.getInstance();
			mArrayList = arrayList;
			mContext = activity;
			mImageOffset = imageOffset;
			mImageCount = imageCount;
			mNumTopics = mArrayList != null ? arrayList.size() : 0;
		}

		@Override
		public int getCount() {
			int count = mImageCount;
			// A page never runs past the end of the list. With 30 paths, offset 24 and count 12,
			// 24 + 12 >= 30, so the count drops to 30 - 24 = 6. An offset at or past the end gives
			// a count of zero or less.
			if ((mImageOffset + mImageCount) >= mNumTopics) {
				count = mNumTopics - mImageOffset;
			}

			return count;
		}

		@Override
		public String getItem(int position) {
			return null;
		}

		/**
		 * Ids are absolute list indices, so an item keeps the same id whichever page shows it.
		 */
		@Override
		public long getItemId(int position) {
			return mImageOffset + position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			View retval;

			// A recycled row already carries its ViewHolder as its tag; a new row gets one set
			// below.
			if (convertView == null) {
				int layoutId = R.layout.griditem;
				LayoutInflater layoutInflater = ((Activity) mContext)
						.getLayoutInflater();
				retval = layoutInflater.inflate(layoutId, null);
				holder = new ViewHolder();
				holder.imgview = (ImageView) retval.findViewById(R.id.image);
			} else {
				retval = convertView;
				holder = (ViewHolder) retval.getTag();
			}

			if (holder != null) {
				int numTopics = mArrayList.size();

				// The index is clamped to the list bounds so get() stays in range. The clamped
				// index becomes the click tag that onClick turns into a layout number.
				int i = position + mImageOffset;
				if (i < 0) {
					i = 0;
				}

				if (i >= numTopics) {
					i = numTopics - 1;
				}
				// The cell side comes from the pager strip height, not from the rowHeight passed
				// in. A 500 px strip gives (500 - 100) / 4 - 20 = 80 px square cells.
				int wtmp = ((llpagger.getHeight() - 100) / 4) - 20;
				imageLoader.displayImage(mArrayList.get(i), holder.imgview);
				holder.imgview.setLayoutParams(new RelativeLayout.LayoutParams(
						wtmp, wtmp));

				holder.imgview.setOnClickListener(this);
				holder.imgview.setTag(i);
			}
			retval.setTag(holder);

			return retval;

		}

		class ViewHolder {

			ImageView imgview;
		}

		@Override
		public void onClick(View v) {
			if (v != null) {
				if (v.getTag() != null) {
					try {
						if (mGPUImageView != null) {
							rlsave.removeView(mGPUImageView);
						}
					} catch (Exception e) {
					}

					// The previous collage is cleared before the next one is built. The old filter
					// view, background, frame children, overlay views and image list all go. The
					// shape references are set to null so the new layout starts empty.
					rlsave.setBackgroundDrawable(null);
					flayout.removeAllViews();
					imgtop.removeAllViews();
					listImage.clear();
					llpagger.setVisibility(View.GONE);
					
					layout1 = null;
					layout2 = null;
					layout3 = null;
					layout4 = null;
					layout5 = null;
					layout6 = null;

					
					// the tag holds the layout index, loadLayout1 is index 0
					if (Integer.parseInt(v.getTag().toString()) == 0) {
						loadLayout1();

					} else if (Integer.parseInt(v.getTag().toString()) == 1) {
						loadLayout2();

					} else if (Integer.parseInt(v.getTag().toString()) == 2) {
						loadLayout3();

					} else if (Integer.parseInt(v.getTag().toString()) == 3) {
						loadLayout4();

					} else if (Integer.parseInt(v.getTag().toString()) == 4) {
						loadLayout5();

					} else if (Integer.parseInt(v.getTag().toString()) == 5) {
						loadLayout6();


					} else if (Integer.parseInt(v.getTag().toString()) == 6) {
						loadLayout7();


					} else if (Integer.parseInt(v.getTag().toString()) == 7) {
						loadLayout8();

					} else if (Integer.parseInt(v.getTag().toString()) == 8) {
						loadLayout9();

					} else if (Integer.parseInt(v.getTag().toString()) == 9) {
						loadLayout10();

					} else if (Integer.parseInt(v.getTag().toString()) == 10) {
						loadLayout11();
					} else if (Integer.parseInt(v.getTag().toString()) == 11) {
						loadLayout12();

					} else if (Integer.parseInt(v.getTag().toString()) == 12) {
						loadLayout13();
					} else if (Integer.parseInt(v.getTag().toString()) == 13) {
						loadLayout14();

					} else if (Integer.parseInt(v.getTag().toString()) == 14) {
						loadLayout15();
					} else if (Integer.parseInt(v.getTag().toString()) == 15) {
						loadLayout16();

					} else if (Integer.parseInt(v.getTag().toString()) == 16) {
						loadLayout17();
					} else if (Integer.parseInt(v.getTag().toString()) == 17) {
						loadLayout18();
					} else if (Integer.parseInt(v.getTag().toString()) == 18) {
						loadLayout19();

					} else if (Integer.parseInt(v.getTag().toString()) == 19) {
						loadLayout20();
					} else if (Integer.parseInt(v.getTag().toString()) == 20) {
						loadLayout21();
					} else if (Integer.parseInt(v.getTag().toString()) == 21) {
						loadLayout22();
					} else if (Integer.parseInt(v.getTag().toString()) == 22) {
						loadLayout23();
					} else if (Integer.parseInt(v.getTag().toString()) == 23) {
						loadLayout24();

					} else if (Integer.parseInt(v.getTag().toString()) == 24) {
						loadLayout25();

					} else if (Integer.parseInt(v.getTag().toString()) == 25) {
						loadLayout26();

					} else if (Integer.parseInt(v.getTag().toString()) == 26) {
						loadLayout27();

					} else if (Integer.parseInt(v.getTag().toString()) == 27) {
						loadLayout28();

					} else if (Integer.parseInt(v.getTag().toString()) == 28) {
						loadLayout29();

					} else if (Integer.parseInt(v.getTag().toString()) == 29) {
						loadLayout30();
					}

					else if (Integer.parseInt(v.getTag().toString()) == 30) {
						loadLayout31();

					} else if (Integer.parseInt(v.getTag().toString()) == 31) {
						loadLayout32();

					} else if (Integer.parseInt(v.getTag().toString()) == 32) {
						loadLayout33();

					} else if (Integer.parseInt(v.getTag().toString()) == 33) {
						loadLayout34();

					} else if (Integer.parseInt(v.getTag().toString()) == 34) {
						loadLayout35();

					} else if (Integer.parseInt(v.getTag().toString()) == 35) {
						loadLayout36();
					} else if (Integer.parseInt(v.getTag().toString()) == 36) {
						loadLayout37();

					} else if (Integer.parseInt(v.getTag().toString()) == 37) {
						loadLayout38();

					} else if (Integer.parseInt(v.getTag().toString()) == 38) {
						loadLayout39();
					} else if (Integer.parseInt(v.getTag().toString()) == 39) {
						loadLayout40();

					} else if (Integer.parseInt(v.getTag().toString()) == 40) {
						loadLayout41();

					} else if (Integer.parseInt(v.getTag().toString()) == 41) {
						loadLayout42();

					} else if (Integer.parseInt(v.getTag().toString()) == 42) {
						loadLayout43();
					} else if (Integer.parseInt(v.getTag().toString()) == 43) {
						loadLayout44();

					} else if (Integer.parseInt(v.getTag().toString()) == 44) {
						loadLayout45();
					} else if (Integer.parseInt(v.getTag().toString()) == 45) {
						loadLayout46();

					} else if (Integer.parseInt(v.getTag().toString()) == 46) {
						loadLayout47();
					} else if (Integer.parseInt(v.getTag().toString()) == 47) {
						loadLayout48();
					} else if (Integer.parseInt(v.getTag().toString()) == 48) {
						loadLayout49();

					} else if (Integer.parseInt(v.getTag().toString()) == 49) {
						loadLayout50();
					} else if (Integer.parseInt(v.getTag().toString()) == 50) {
						loadLayout51();
					} else if (Integer.parseInt(v.getTag().toString()) == 51) {
						loadLayout52();
					} else if (Integer.parseInt(v.getTag().toString()) == 52) {
						loadLayout53();
					} else if (Integer.parseInt(v.getTag().toString()) == 53) {
						loadLayout54();

					} else if (Integer.parseInt(v.getTag().toString()) == 54) {
						loadLayout55();

					} else if (Integer.parseInt(v.getTag().toString()) == 55) {
						loadLayout56();

					} else if (Integer.parseInt(v.getTag().toString()) == 56) {
						loadLayout57();
					}

					// Tags 0 to 56 map to loadLayout1 to loadLayout57. Any other tag loads no
					// layout but still reaches this point. A new filter view, sized to the screen
					// minus paddinggrid, is added on every pick.
					mGPUImageView = new GPUImageView(ct);
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							Utils.width - paddinggrid, Utils.height - paddinggrid);
					mGPUImageView.setLayoutParams(params);
					rlsave.addView(mGPUImageView);
					// addView puts the new filter view on top, so the overlay is brought back
					// above it.
					imgtop.bringToFront();

					// The background task starts only after the new filter view is attached to
					// rlsave.
					DoGetBitmap3 doback = new DoGetBitmap3();
					doback.execute();

				}

			}
		}
	}

	// ====================================Change
	// Color=========================================

	public class ImageAdapterColor extends BaseAdapter {
		public static final int ACTIVITY_CREATE = 10;

		Context mContext;

		public ImageAdapterColor(Context c) {
			mContext = c;

		}

		/**
		 * Like the other adapters, this writes to the activity's shared itemList, so every adapter
		 * built over it sees the change.
		 */
		void add(String path) {
			itemList.add(path);
		}

		@Override
		public int getCount() {
			return itemList.size();
		}


		@Override
		public Object getItem(int arg0) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call; convertView is not reused.
			View retval = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.viewitem, null);

			ImageView imageView = (ImageView) retval.findViewById(R.id.image);
			// Each entry must be a string Color.parseColor accepts, such as "#RRGGBB"; anything
			// else throws IllegalArgumentException.
			imageView.setBackgroundColor(Color
					.parseColor(itemList.get(position)));

			RelativeLayout rlbar = (RelativeLayout) retval
					.findViewById(R.id.rlicontext);
			rlbar.setVisibility(View.GONE);

			return retval;
		}

	}

	// ======================================================================================
	public class ImageAdapterSticker extends BaseAdapter {
		public static final int ACTIVITY_CREATE = 10;

		Context mContext;

		public ImageAdapterSticker(Context c) {
			mContext = c;

		}

		void add(String path) {
			itemList.add(path);
		}

		@Override
		public int getCount() {
			return itemList.size();
		}

		@Override
		public Object getItem(int arg0) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View retval = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.viewitem, null);

			ImageView imageView = (ImageView) retval.findViewById(R.id.image);
			// The icon is decoded from assets at heightIcon by heightIcon on every getView call.
			Bitmap bm = BitmapLoader.loadFromAsset(mContext, new int[] {
					heightIcon, heightIcon }, itemList.get(position));
			imageView.setImageBitmap(bm);

			RelativeLayout rlbar = (RelativeLayout) retval
					.findViewById(R.id.rlicontext);
			rlbar.setVisibility(View.GONE);

			return retval;
		}

	}

	// ================================================================================================
	// ====================================Change
	// Effect=========================================

	public class FilterKind {
		/**
		 * Pairs a display name with the filter type it applies.
		 */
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


	public class ImageAdapterEffect extends BaseAdapter {
		public static final int ACTIVITY_CREATE = 10;

		Context mContext;

		public ImageAdapterEffect(Context c) {
			mContext = c;

		}

		void add(String path) {
			itemList.add(path);
		}

		@Override
		public int getCount() {
			return itemList.size();
		}

		@Override
		public Object getItem(int arg0) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View retval = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.viewitem, null);
			ImageView imageView = (ImageView) retval.findViewById(R.id.image);
			TextView text = ((TextView) retval.findViewById(R.id.text));
			// listEffects and itemList are read at the same position, so the i-th effect name and
			// filter must match the i-th icon path.
			text.setText(listEffects.get(position).getName());
			text.setShadowLayer(20, 0, 0, Color.WHITE);
			Utils.overrideFonts(PicsGridActivity.this, text, tf);

			Bitmap bm = BitmapLoader.loadFromAsset(mContext, new int[] {
					heightIcon, heightIcon }, itemList.get(position));
			imageView.setImageBitmap(bm);

			// The row's tag carries the FilterType for the code that handles the tap.
			retval.setTag(listEffects.get(position).getFtype());
			RelativeLayout rlbar = (RelativeLayout) retval
					.findViewById(R.id.rlicontext);
			rlbar.setVisibility(View.VISIBLE);

			return retval;
		}

	}

	private ArrayList<FilterKind> listEffects;

	// ================================================================================================
	// =============================SAVE
	// IMAGE=============================================

	class SaveImage extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(Void... params) {
			String s = "";
			return s;
		}

		/**
		 * On success this sets Utils.isSave and opens AlbumActivity; on failure only a toast is
		 * shown.
		 */
		@Override
		protected void onPostExecute(String result) {
			// the image is saved here on the UI thread, not in doInBackground
			if (saveImage() != "") {
				Utils.isSave = true;
				Toast.makeText(getApplicationContext(), "Save successful",
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent().setClass(PicsGridActivity.this,
						AlbumActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(getApplicationContext(),
						"Couldn't save photo, error", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}
}
