package com.brasaza.picsgridcollagemaker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;
import java.util.ArrayList;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener {
    private static final int PICK_FROM_CAMERA = 1;
    private static final int PICK_FROM_FILE = 2;
    private static final int EDIT_FILE = 3;
    private String textContent = "";
    public static Context ct;
    private AlertDialog alert;
    private ImageView btnnextcontrol;
    private HorizontalScrollView hsvcontrol;
    public String kindeffect, kindcolor, kindfont;
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    private static ShapeCircle layout6;
    private ArrayList<String> listlayout = new ArrayList<String>();
    private int heightIcon, widthIcon;
    private static Bitmap bmBg;
    private RelativeLayout rltext, hsview, rlstickercontrol;
    private Typeface tf;
    private EditText edttext;
    public ArrayList<String> filterList;
    public ArrayList<String> colorList, itemList;
    private int posi;
    private static LinearLayout llpagger;
    private LinearLayout llcolor, llfont;
    private static GPUImageView mGPUImageView;
    private int checkLayoutClick;
    private ImageView ivEditPhoto, imgok;
    private static Paint paint;
    private Boolean isEdit = false, isMulti = true;
    /**
     * Pairs a name with a FilterType; being non-static, each instance keeps a reference to its
     * enclosing activity.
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

    private static RelativeLayout flayout, rlsave, imgtop;
    private LinearLayout llDots;
    private FragmentPageAdapter mAdapter;
    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;
    private ArrayList<FilterKind> listEffects;
    private static Dialog progressDialog = null;
    private ViewPager viewPagger;
    /**
     * half10 is computed once, at class load, from full20's initial value: 10 / 2 = 5. Later
     * writes to full20 leave half10 unchanged.
     */
    private static int full20 = 10, half10 = full20 / 2;
    private ImageView ivBoder;
    private TextView tvthongbao;
    private static int paddinggrid;
    private com.devsmart.android.ui.HorizontalListView rootlayout;
    private static InterstitialAd interstitial;
    private static ArrayList<View> listImage;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        // Loading the class here, on the main thread, runs its static setup before any other
        // thread can touch it; any failure, even an Error, is swallowed so creation still
        // continues.
        try {
            // Initializes the AsyncTask class on this thread.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
        }
        super.onCreate(savedInstanceState);
        try {
            // Only a hint to the runtime; any exception is ignored.
            System.gc();
        } catch (Exception e) {
        }

        // Load runs only on a fresh start; when the activity is recreated with saved state, it is
        // skipped.
        if (savedInstanceState == null) {
            Load();

        }
    }

}
