package com.brasaza.picsgridcollagemaker;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.brasaza.picsgridcollagemaker.touch.ComponentFactory;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener {
    public static Context ct;
    private static RelativeLayout flayout;
    private static ArrayList<View> listImage;
    private static GPUImageView mGPUImageView;
 
    private LinearLayout llfont;
 
    private static InterstitialAd interstitial;
    private Typeface tf;
 
    public String kindfont;
    public String kindcolor;
    /**
     * The cells of the current grid, rebuilt by each loadLayout method.
     */
    private static ShapePolygon layout1, layout2, layout3;
    /**
     * Outer margin and half of the inner gap, in pixels, shared by every grid layout.
     */
    private static int full20 = 10, half10 = full20 / 2;
    private static RelativeLayout rlsave;
    private String textContent = "";
    private ImageView ivBoder, ivEditPhoto;
    private RelativeLayout rltext, rlstickercontrol;
    private static RelativeLayout imgtop;
    private RelativeLayout hsview;
    private int widthIcon;

 private void setFont() {
        AssetManager am = getAssets();
        String[] listFile = null;
        try {
            // Each file in the assets "font" folder becomes one sample entry. If listing fails, no
            // fonts are shown.
            listFile = am.list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (listFile != null) {
            for (final String file : listFile) {

                try {
                    System.runFinalization();
                    Runtime.getRuntime().gc();
                    System.gc();
                } catch (Exception ex) {

                }

                View mview = LayoutInflater.from(llfont.getContext()).inflate(R.layout.textitem, null);
                final TextView tView = (TextView) mview.findViewById(R.id.text);

                Typeface tf = Typeface.createFromAsset(getAssets(), "font/" + file);
                tView.setTypeface(tf);
                tView.setTextColor(Color.parseColor("#ffffff"));
                tView.setTextSize(50);
                tView.setText("text");
                // A view can have only one parent. The TextView is detached from the inflated item
                // before it is added to llfont, otherwise addView would throw.
                ViewGroup parent = (ViewGroup) tView.getParent();
                if (parent != null) {
                    parent.removeView(tView);
                }
                tView.setPadding(20, 0, 20, 0);
                // The tag holds the asset path, which the click handler uses to load the same
                // typeface again.
                tView.setTag("font/" + file);
                llfont.addView(tView);

                tView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        try {
                            rltext.setVisibility(View.GONE);
                            // Empty text means the user cleared it, so any existing text sticker
                            // is removed instead of being rendered.
                            if (textContent.isEmpty()) {

                                removeList("text");
                                Utils.recycleImagesFromView(imgtop, "text");
                            } else {
                                // With no chosen colour, the text is drawn in white.
                                if (kindcolor.equals("")) {
                                    kindcolor = "#ffffff";
                                }
                                kindfont = tView.getTag().toString();
                                Typeface tf = Typeface.createFromAsset(getAssets(), kindfont);
                                Bitmap btmp = Utils.convertStringtoBitmap(textContent,
                                        Color.parseColor(kindcolor), tf);

                                // An existing text view is reused and only resized and given the
                                // new bitmap. A new one is created only on the first use.
                                PhotoView imageView = getPhotoView("text");
                                // The old entry is dropped before the view is added again below,
                                // so listImage holds at most one entry tagged "text" from this
                                // handler.
                                removeList("text");
                                if (imageView == null) {
                                    imageView = (PhotoView) ComponentFactory.create(0,
                                            PicsGridActivity.this);
                                    imageView.setListener(PicsGridActivity.this, hsview, rltext,
                                            rlstickercontrol, ivBoder, ivEditPhoto);
                                    RelativeLayout.LayoutParams llParams = null;
                                    // Text wider than two icon widths is scaled to that width,
                                    // keeping its aspect ratio. For example, with widthIcon 150, a
                                    // 600x200 bitmap becomes 300x100. The multiplication comes
                                    // before the division so the integer height is not truncated
                                    // early.
                                    if (btmp.getWidth() > widthIcon * 2) {
                                        llParams = new RelativeLayout.LayoutParams(
                                                widthIcon * 2, widthIcon * 2 * btmp.getHeight()
                                                        / btmp.getWidth());
                                        imageView.setLayoutParams(llParams);
                                    } else {
                                        llParams = new RelativeLayout.LayoutParams(
                                                btmp.getWidth(), btmp.getHeight());
                                        imageView.setLayoutParams(llParams);
                                    }
                                    imageView.setXY(50, 150);
                                    imageView.setTag("text");
                                    imgtop.addView(imageView);
                                } else {
                                    RelativeLayout.LayoutParams llParams = null;
                                    if (btmp.getWidth() > widthIcon * 2) {
                                        llParams = new RelativeLayout.LayoutParams(
                                                widthIcon * 2, widthIcon * 2 * btmp.getHeight()
                                                        / btmp.getWidth());
                                        imageView.setLayoutParams(llParams);
                                    } else {
                                        llParams = new RelativeLayout.LayoutParams(
                                                btmp.getWidth(), btmp.getHeight());
                                        imageView.setLayoutParams(llParams);
                                    }
                                }
                                imageView.setImage(btmp);
                                listImage.add(imageView);
                                RemoveEditReplace();
                                RemoveBoder();
                                AddBoder(imageView);
                            }

                        } catch (Exception e) {

                            Toast.makeText(getApplicationContext(),
                                    "Your device don't support this font", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

            }
        }

    }
 @SuppressLint("SimpleDateFormat")
    public String saveImage() {
        Bitmap tmp = null;
        try {
            // If the GPU view cannot give its current frame, the unfiltered grid snapshot is used
            // instead, so a bitmap is still saved.
            tmp = mGPUImageView.getCurrent();
        } catch (Exception e) {
            tmp = GetBitmapGrid();
        }

        // The filtered image is set as the background of imgtop so that rlsave's drawing cache
        // contains the photo with the stickers and text drawn over it. The finally block removes
        // it again and recycles tmp.
        imgtop.setBackgroundDrawable(new BitmapDrawable(tmp));
        rlsave.setDrawingCacheEnabled(true);
        // 1048576 is View.DRAWING_CACHE_QUALITY_HIGH, so the snapshot is taken at the highest
        // cache quality.
        rlsave.setDrawingCacheQuality(1048576);
        Bitmap bm = rlsave.getDrawingCache();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String currentDateandTime = sdf.format(new Date());
        String currentSeconds = String.valueOf(System.currentTimeMillis());
        // The name is the date as yyyyMMdd followed directly by the epoch milliseconds, so two
        // saves in the same millisecond would share a name.
        String filename = currentDateandTime + currentSeconds + ".jpg";
        File root = new File(Utils.targetPath);
        if (!root.exists()) {
            root.mkdirs();
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            File f = new File(root.getAbsolutePath() + File.separator + filename);
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.flush();
            fo.close();

            // If registering with the media store fails, this is ignored. The file is still
            // written and its path returned.
            try {
                addImageGallery(root.getAbsolutePath() + File.separator + filename);
            } catch (Exception e) {
            }
            return root.getAbsolutePath() + File.separator + filename;
        } catch (Exception e) {
        } finally {
            rlsave.setDrawingCacheEnabled(false);
            imgtop.setBackgroundDrawable(null);
            if (tmp != null) {
                tmp.recycle();
            }
        }
        // An empty string means saving failed. Callers must check for it rather than for null.
        return "";
    }

    private void addImageGallery(String filename) {
        ContentValues values = new ContentValues();

        // The file is registered by its absolute path so it appears in the gallery.
        values.put(MediaStore.Images.Media.DATA, filename);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
	  @SuppressLint("SimpleDateFormat")
    public String saveImageTmp() {
        Bitmap tmp = null;
        try {
            tmp = mGPUImageView.getCurrent();
        } catch (Exception e) {
            tmp = GetBitmapGrid();
        }

        imgtop.setBackgroundDrawable(new BitmapDrawable(tmp));
        rlsave.setDrawingCacheEnabled(true);
        rlsave.setDrawingCacheQuality(1048576);
        Bitmap bm = rlsave.getDrawingCache();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // This always overwrites the file at Utils.mOriginalPhotoPath instead of creating a
            // new name.
            File f = new File(Utils.mOriginalPhotoPath);
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.flush();
            fo.close();

            return Utils.mOriginalPhotoPath;
        } catch (Exception e) {
        } finally {
            rlsave.setDrawingCacheEnabled(false);
            imgtop.setBackgroundDrawable(null);
            if (tmp != null) {
                tmp.recycle();
            }
        }
        return "";
    }

    public static Bitmap GetBitmapGrid() {
        // The cache must be enabled for getDrawingCache to build it, and the bitmap is taken
        // before the cache is turned off again.
        flayout.setDrawingCacheEnabled(true);
        flayout.setDrawingCacheQuality(1048576);
        Bitmap bm = Bitmap.createBitmap(flayout.getDrawingCache());
        flayout.setDrawingCacheEnabled(false);
        return bm;
    }
	    public void removeList(String name) {
        for (int i = 0; i < listImage.size(); i++) {
            try {
                // An entry with a null tag throws on equals. The catch skips it.
                if (listImage.get(i).getTag().equals(name)) {
                    listImage.remove(i);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onModifyPhoto(PhotoView photoView) {

    }
	 /**
	  * Static, so it relies on ct having been set. The ad is shown as soon as it loads, and a load
	  * failure is ignored.
	  */
	 public static void initAds() {

        interstitial = new InterstitialAd(ct);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

    }

    /**
     * initAds must have run first. Nothing is shown until the ad has finished loading.
     */
    public static void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
	 /**
	  * Needs flayout to be measured already. Before layout, getWidth and getHeight are 0 and every
	  * cell collapses. ct must also be set.
	  */
	 public static void loadLayout1() {
        flayout.setBackgroundColor(0xFFFFFFFF);
        PointF a1 = new PointF(full20, full20);
        // Worked example for a 600x800 flayout: the outer margin is full20 (10 px), so this cell's
        // polygon spans (10,10) to (590,790).
        PointF a2 = new PointF(flayout.getWidth() - full20, full20);
        PointF a3 = new PointF(flayout.getWidth() - full20, flayout.getHeight() - full20);

        PointF a4 = new PointF(full20, flayout.getHeight() - full20);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout
                .getHeight()));
        flayout.addView(layout1);

        // setLayerType exists only from API 11, so older devices keep the default layer.
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Two stacked halves. The bottom cell is moved to y = height/2 after it is added.
     */
    public static void loadLayout2() {
        flayout.setBackgroundColor(0xFFFFFFFF);
        PointF a1 = new PointF(full20, full20);
        PointF a2 = new PointF(flayout.getWidth() - full20, full20);
        // Inner edges are inset by half10 (5 px) on each side of the split, so the gap between two
        // cells is 10 px, the same as the outer margin. For an 800 px high layout, the top cell
        // ends at 395 and the bottom cell starts at 400 + 5 = 405.
        PointF a3 = new PointF(flayout.getWidth() - full20, flayout.getHeight() / 2 - half10);
        PointF a4 = new PointF(full20, flayout.getHeight() / 2 - half10);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout
                .getHeight() / 2));
        flayout.addView(layout1);

        a1 = new PointF(full20, half10);
        a2 = new PointF(flayout.getWidth() - full20, half10);
        // The bottom cell's coordinates are local to a view placed at height/2. Its bottom edge at
        // height/2 - full20 gives a 10 px outer margin at the screen edge.
        a3 = new PointF(flayout.getWidth() - full20, flayout.getHeight() / 2 - full20);
        a4 = new PointF(full20, flayout.getHeight() / 2 - full20);

        PointF[] points2 = new PointF[] {
                a1, a2, a3, a4, a1
        };

        layout2 = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout
                .getHeight() / 2));
        flayout.addView(layout2);
        layout2.setXY(0, flayout.getHeight() / 2);

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Two side-by-side halves. The right cell starts at width/2 and its left edge is inset by
     * half10.
     */
    public static void loadLayout3() {
        flayout.setBackgroundColor(0xFFFFFFFF);
        PointF a1 = new PointF(full20, full20);
        PointF a2 = new PointF(flayout.getWidth() / 2 - half10, full20);
        PointF a3 = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() - full20);
        PointF a4 = new PointF(full20, flayout.getHeight() - full20);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight()));
        flayout.addView(layout1);

        a1 = new PointF(half10, full20);
        a2 = new PointF(flayout.getWidth() / 2 - full20, full20);
        a3 = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() - full20);
        a4 = new PointF(half10, flayout.getHeight() - full20);

        PointF[] points2 = new PointF[] {
                a1, a2, a3, a4, a1
        };

        layout2 = new ShapePolygon(ct, points2, flayout.getWidth() / 2, flayout.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight()));
        flayout.addView(layout2);
        layout2.setXY(flayout.getWidth() / 2, 0);

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Left half at full height, right half split into a top cell (layout2) and a bottom cell
     * (layout3).
     */
    public static void loadLayout4() {
        flayout.setBackgroundColor(0xFFFFFFFF);
        PointF a1 = new PointF(full20, full20);
        PointF a2 = new PointF(flayout.getWidth() / 2 - half10, full20);
        PointF a3 = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() - full20);
        PointF a4 = new PointF(full20, flayout.getHeight() - full20);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight()));
        flayout.addView(layout1);
        a1 = new PointF(half10, full20);
        a2 = new PointF(flayout.getWidth() / 2 - full20, full20);
        a3 = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 2 - half10);
        a4 = new PointF(half10, flayout.getHeight() / 2 - half10);

        PointF[] points2 = new PointF[] {
                a1, a2, a3, a4, a1
        };

        layout2 = new ShapePolygon(ct, points2, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout2);
        layout2.setXY(flayout.getWidth() / 2, 0);

        a1 = new PointF(half10, half10);
        a2 = new PointF(flayout.getWidth() / 2 - full20, half10);
        a3 = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 2 - full20);
        a4 = new PointF(half10, flayout.getHeight() / 2 - full20);

        PointF[] points3 = new PointF[] {
                a1, a2, a3, a4, a1
        };

        layout3 = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout3);
        layout3.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Left half split into a top cell (layout1) and a bottom cell (layout3), right half at full
     * height (layout2).
     */
    public static void loadLayout5() {
        flayout.setBackgroundColor(0xFFFFFFFF);
        PointF a1 = new PointF(full20, full20);
        PointF a2 = new PointF(flayout.getWidth() / 2 - half10, full20);
        PointF a3 = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 2 - half10);
        PointF a4 = new PointF(full20, flayout.getHeight() / 2 - half10);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout1);

        a1 = new PointF(full20, half10);
        a2 = new PointF(flayout.getWidth() / 2 - half10, half10);
        a3 = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 2 - full20);
        a4 = new PointF(full20, flayout.getHeight() / 2 - full20);

        PointF[] points3 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout3 = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout3);
        layout3.setXY(0, flayout.getHeight() / 2);

        a1 = new PointF(half10, full20);
        a2 = new PointF(flayout.getWidth() / 2 - full20, full20);
        a3 = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() - full20);
        a4 = new PointF(half10, flayout.getHeight() - full20);
        PointF[] points2 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout2 = new ShapePolygon(ct, points2, flayout.getWidth() / 2, flayout.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight()));
        flayout.addView(layout2);
        layout2.setXY(flayout.getWidth() / 2, 0);

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Top half split into a left cell (layout1) and a right cell (layout3), bottom half at full
     * width (layout2).
     */
    public static void loadLayout6() {
        flayout.setBackgroundColor(0xFFFFFFFF);
        PointF a1 = new PointF(full20, full20);
        PointF a2 = new PointF(flayout.getWidth() / 2 - half10, full20);
        PointF a3 = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 2 - half10);
        PointF a4 = new PointF(full20, flayout.getHeight() / 2 - half10);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout1);

        a1 = new PointF(half10, full20);
        a2 = new PointF(flayout.getWidth() / 2 - full20, full20);
        a3 = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 2 - half10);
        a4 = new PointF(half10, flayout.getHeight() / 2 - half10);

        PointF[] points3 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout3 = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout3);

        layout3.setXY(flayout.getWidth() / 2, 0);

        a1 = new PointF(full20, half10);
        a2 = new PointF(flayout.getWidth() - full20, half10);
        a3 = new PointF(flayout.getWidth() - full20, flayout.getHeight() / 2 - full20);

        a4 = new PointF(full20, flayout.getHeight() / 2 - full20);

        PointF[] points2 = new PointF[] {
                a1, a2, a3, a4, a1
        };

        layout2 = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout
                .getHeight() / 2));
        flayout.addView(layout2);

        layout2.setXY(0, flayout.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }
}
