/*
 * Runs the collage editor screen. The user picks a grid template from a paged chooser, and the
 * matching static loadLayoutN method builds polygon cells inside flayout. Touches on the imgtop
 * overlay are hit-tested against those cells to take or pick a photo, which passes through a crop
 * activity and returns as EDIT_FILE. Each placed photo gets a random tint from filterList;
 * DoGetBitmap then copies flayout into the GPUImageView so strip effects apply to the whole grid,
 * and SetBackgroundBlur paints a blurred copy behind it. Stickers, alphabet images and typed text
 * are PhotoView overlays on imgtop, tracked in listImage. Cells, flayout, imgtop, mGPUImageView
 * and ct are static so the static builders, adapters and tasks can reach them, and Load() must set
 * them before any of those run.
 */
package com.brasaza.picsgridcollagemaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View.OnClickListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.brasaza.picsgridcollagemaker.bitmap.BitmapLoader;
import com.brasaza.picsgridcollagemaker.bitmap.BitmapProcessing;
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
import com.brasaza.picsgridcollagemaker.touch.ComponentFactory;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;
import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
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

@SuppressLint("NewApi")
public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener {
    /**
     * Request codes passed to startActivityForResult and switched on in onActivityResult. The
     * share chooser uses the literal 6 instead; onActivityResult lets it through without
     * RESULT_OK, but no case matches it.
     */
    private static final int PICK_FROM_CAMERA = 1;
    private static final int PICK_FROM_FILE = 2;
    private static final int EDIT_FILE = 3;
    /**
     * Last text confirmed with imgok, already trimmed. An empty value makes the colour and font
     * pickers remove the text overlay instead of rendering it.
     */
    private String textContent = "";
    /**
     * Static context, set to this activity in Load(). The static layout builders, the ShapePolygon
     * constructors, initAds and the DoGetBitmap tasks all read it, so it must be set before any of
     * them run.
     */
    public static Context ct;
    /**
     * The photo source dialog. It is kept so showDialogClick does not open a second one while one
     * is showing, and so each result branch can dismiss it.
     */
    private AlertDialog alert;
    private ImageView btnnextcontrol;
    private HorizontalScrollView hsvcontrol;
    /**
     * kindeffect names what the rootlayout strip currently shows ("effect", "sticker1",
     * "alphatext", "sample2" and so on) and decides what a strip tap does. kindcolor holds a
     * Color.parseColor string and kindfont a font asset path; an empty string means no choice has
     * been made yet.
     */
    public String kindeffect, kindcolor, kindfont;
    /**
     * Cells of the current template. Each loadLayoutN assigns only the fields its template uses,
     * after the grid click handler has nulled all six. A null cell therefore means that slot is
     * absent, and the touch handler, ChangeColor and SetBackgroundBlur each test for null.
     */
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    /**
     * Sixth cell slot, of the circle type. No loadLayout method assigns it, so after a template is
     * chosen it is null and the touch handler skips it.
     */
    private static ShapeCircle layout6;
    private ArrayList<String> listlayout = new ArrayList<String>();
    /**
     * heightIcon (70 dp) sizes strip thumbnails. widthIcon is half the canvas width: it is the
     * default sticker width, and text overlays are capped at twice it.
     */
    private int heightIcon, widthIcon;
    /**
     * Blurred composite of the filled cells, which SetBackgroundBlur sets as rlsave's background.
     */
    private static Bitmap bmBg;
    /**
     * Panels the toolbar switches between: hsview holds the item strip, rltext the text entry and
     * rlstickercontrol the sticker nudge buttons. Every toolbar handler hides the other panels, so
     * at most one is visible at a time.
     */
    private RelativeLayout rltext, hsview, rlstickercontrol;
    /**
     * Sweetness typeface, loaded once in Load and reused for the effect captions in
     * ImageAdapterEffect.
     */
    private Typeface tf;
    /**
     * Text entry field, prefilled with textContent when the text panel opens and read when imgok
     * is tapped.
     */
    private EditText edttext;
    /**
     * Tint colours from R.array.filter_array, as Color.parseColor strings. A random entry is
     * overlaid on each newly placed or re-tinted cell photo, so every entry must be a colour
     * string parseColor accepts.
     */
    public ArrayList<String> filterList;
    /**
     * colorList holds text colour swatches from R.array.color_array. itemList is the asset path
     * list behind whichever strip adapter is current: the Load* methods clear it and the adapter's
     * add() fills it, so a strip tap index reads the same list the adapter drew from.
     */
    public ArrayList<String> colorList, itemList;
    /**
     * Strip position of the last effect tap. Dobackground reads it when it applies that effect.
     */
    private int posi;
    /**
     * Container of the template pager. It is shown when a new grid is requested and hidden once a
     * template is chosen, and GridImageAdapter reads its height to size thumbnails.
     */
    private static LinearLayout llpagger;
    /**
     * Rows filled by setColor and setFont, with one tappable colour swatch or font sample per
     * entry.
     */
    private LinearLayout llcolor, llfont;
    /**
     * Filtered preview of the whole grid. Each template choice adds a new one to rlsave, and the
     * DoGetBitmap tasks feed it a copy of flayout. saveImage reads its current frame as the base
     * of the saved picture.
     */
    private static GPUImageView mGPUImageView;
    /**
     * Cell (1 to 6) that the next photo goes into. It is set by the imgtop touch handler or from
     * the replace icon's tag, and read by startEditFile and by the EDIT_FILE result.
     */
    private int checkLayoutClick;
    /**
     * ivEditPhoto is the single replace icon, moved to the centre of whichever filled cell is
     * touched; its tag carries that cell's number. imgok confirms text entry.
     */
    private ImageView ivEditPhoto, imgok;
    /**
     * Antialiased, filtered, dithered paint that SetBackgroundBlur uses when scaling cell bitmaps
     * onto the blur canvas.
     */
    private static Paint paint;
    /**
     * isEdit marks unsaved changes, which makes back and home ask whether to save first. isMulti
     * makes ChangeColor pick a separate random tint per cell (true) or one shared tint for all
     * cells (false).
     */
    private Boolean isEdit = false, isMulti = true;
    /**
     * Pairs an effect's display name from R.array.effect_array with the FilterType that
     * switchFilterTo installs. listEffects holds one per name, in array order.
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
     * flayout holds the cell views and is the area that gets copied into bitmaps. imgtop is a
     * same-size overlay that takes touches and holds stickers and text. rlsave contains both plus
     * the GPUImageView, and its drawing cache becomes the saved image.
     */
    private static RelativeLayout flayout, rlsave, imgtop;
    /**
     * Page indicator buttons, one per pager page, each tagged with its page index.
     */
    private LinearLayout llDots;
    /**
     * Pager adapter over listlayout, built once in Load.
     */
    private FragmentPageAdapter mAdapter;
    /**
     * Untinted photo loaded for each cell. ChangeColor re-tints from these copies, so each must
     * stay valid while its cell holds a photo.
     */
    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;
    /**
     * One FilterKind per effect name, indexed by strip position.
     */
    private ArrayList<FilterKind> listEffects;
    /**
     * Loading dialog shared by DoGetBitmap, DoGetBitmap3 and Dobackground. Each onPreExecute that
     * opens one replaces this reference, and each onPostExecute dismisses whatever it currently
     * points to.
     */
    private static Dialog progressDialog = null;
    /**
     * Template chooser pager; its page count comes from FragmentPageAdapter.
     */
    private ViewPager viewPagger;
    /**
     * The space around each cell: gap at the frame's edge, halfGap on each side of an edge that
     * two cells share. halfGap is computed once, at class load, from gap's initial value: 10 / 2 =
     * 5. Later writes to gap leave halfGap unchanged.
     */
    private static int gap = 10, halfGap = gap / 2;
    /**
     * Single border view that AddBoder puts into the selected overlay. The sticker buttons act on
     * the first PhotoView in imgtop that has any child. Before each AddBoder, RemoveBoder empties
     * every PhotoView, so that first PhotoView is the one holding the border.
     */
    private ImageView ivBoder;
    /**
     * Caption above the item strip; each strip button sets its own text.
     */
    private TextView tvthongbao;
    /**
     * 20 dp subtracted from the canvas size for flayout, imgtop and each GPUImageView, so all
     * three stay the same size.
     */
    private static int paddinggrid;
    /**
     * Horizontal strip that shows effects, stickers or samples. Its item clicks are routed by
     * kindeffect.
     */
    private com.devsmart.android.ui.HorizontalListView rootlayout;
    /**
     * Interstitial ad created by initAds and shown as soon as it loads.
     */
    private static InterstitialAd interstitial;
    /**
     * Sticker and text overlays in the order they were added. pressBack removes the last entry,
     * and removeList and getPhotoView find entries by tag. The tag "text" marks the text overlay,
     * which the text handlers reuse.
     */
    private static ArrayList<View> listImage;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Initializes the AsyncTask class on this thread.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
        }
        super.onCreate(savedInstanceState);
        // Requests a collection before the screen loads its bitmaps; any exception here is
        // ignored.
        try {
            System.gc();
        } catch (Exception e) {
        }

        // Builds the screen only on a fresh start. When savedInstanceState is non-null, this
        // method sets nothing up beyond the super call.
        if (savedInstanceState == null) {
            Load();

        }
    }

    /**
     * saveImage, which reads view drawing caches, runs in onPostExecute on the main thread;
     * doInBackground only returns "". On success the task sets Utils.isSave, shows a toast and
     * opens AlbumActivity; otherwise it shows an error toast.
     */
    class SaveImage extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... params) {
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // saveImage returns the written file's path, or "" when any step inside it throws.
            if (saveImage() != "") {
                Utils.isSave = true;
                Toast.makeText(getApplicationContext(),
                        "Save successful", Toast.LENGTH_SHORT).show();
                // Opens the album screen after a successful save. This activity is not finished,
                // so it stays on the back stack.
                Intent intent = new Intent().setClass(
                        PicsGridActivity.this, AlbumActivity.class);

                PicsGridActivity.this.startActivity(intent);

            } else {
                Toast.makeText(getApplicationContext(),
                        "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Builds the whole screen. Utils.width and Utils.height are set before widthIcon, flayout and
     * imgtop are sized from them, so that order must stay.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void Load() {

        // The layout must be set first, because every findViewById below depends on it.
        setContentView(R.layout.activity_picsgrid);
        // Requests the banner ad; any failure is swallowed inside bannerAds.
        bannerAds();

        // Chooses where the temporary photo file lives: the public Pictures folder when external
        // storage is mounted, app-private files otherwise. Camera capture, picked photos and share
        // all write this one path, so each new photo replaces the previous one.
        String state = Environment.getExternalStorageState();
        File folder1, folder2;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            try {
                folder1 = new File(Environment.getExternalStorageDirectory()
                        + File.separator + Environment.DIRECTORY_PICTURES,
                        "tempphoto.jpg");
            } catch (Exception e) {
                folder1 = new File(Environment.getExternalStorageDirectory(),
                        "tempphoto.jpg");
            }

        } else {
            folder1 = new File(getFilesDir(), "tempphoto.jpg");
        }
        // The crop screen, the camera intent and saveImageTmp all use this shared path.
        Utils.mOriginalPhotoPath = folder1.getAbsolutePath();

        // Folder for saved collages: Pictures/<Utils.FolderSaved> on mounted storage, or under
        // getFilesDir() otherwise. saveImage creates it on first use.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            try {
                folder2 = new File(Environment.getExternalStorageDirectory()
                        + File.separator + Environment.DIRECTORY_PICTURES
                        + File.separator + Utils.FolderSaved);
            } catch (Exception e) {
                folder2 = new File(Environment.getExternalStorageDirectory()
                        + File.separator + Utils.FolderSaved);
            }

        } else {
            folder2 = new File(getFilesDir()
                    + File.separator + Utils.FolderSaved);
        }
        // Read by saveImage as the root folder for each saved file.
        Utils.targetPath = folder2.getAbsolutePath();



        // The canvas is square, since Utils.height and Utils.width both take the screen width. On
        // a 1080 px wide screen at density 3, paddinggrid is 60 px, so flayout and imgtop become
        // 1020 x 1020.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Utils.height = dm.widthPixels;
        Utils.width = dm.widthPixels;

        // Must come before anything that reads ct, such as setColor's views, the layout builders
        // and the DoGetBitmap tasks.
        ct = this;

        // colorList must exist before setColor builds the swatches at the end of Load, filterList
        // before any photo arrives, and listEffects before the effect strip is drawn.
        loadColorList();

        loadFilterList();

        loadListEffects();

        // Shared paint for SetBackgroundBlur; filtering and dither smooth the scaled cell bitmaps.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        // Pager, its container and the dot row, all wired up below.
        llpagger = (LinearLayout) findViewById(R.id.llpagger);
        viewPagger = (ViewPager)findViewById(R.id.viewPagger);
        llDots = (LinearLayout) findViewById(R.id.llDots);
        // On API 11 and later the pager gets a software layer; the cells and grid views below do
        // the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            viewPagger.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Replaces the class-load gap and halfGap with 2 dp and 1 dp. The layout builders read
        // these at call time, so at density 3 a cell sits 6 px from the frame edge and two
        // neighbours are 3 + 3 = 6 px apart.
        gap = Utils.convertDpToPixel(2, this);
        halfGap = Utils.convertDpToPixel(1, this);

        // Template thumbnails come from assets/frame. Their list order fixes each thumbnail's
        // index, and so which loadLayout method it opens.
        AssetManager am = getAssets();
        String listFile[] = null;
        try {
            listFile = am.list("frame");
        } catch (IOException e) {
        }

        for (String fn : listFile) {

            listlayout.add("assets://frame/" + fn);

        }

        // Pages hold 12 thumbnails each. For example, 57 thumbnails give 57 / 12 = 4 full pages
        // plus one partial page, 5 in all.
        mAdapter = new FragmentPageAdapter(getSupportFragmentManager(),listlayout, getResources());
        // Keeps up to 6 pages on each side of the current one alive, so grid fragments are not
        // rebuilt while the user swipes.
        viewPagger.setOffscreenPageLimit(6);
        viewPagger.setAdapter(mAdapter);

        // One dot per page, tagged with its page index so the click handler and onPageSelected can
        // find it with findViewWithTag.
        for(int i=0;i<mAdapter.getCount();i++){
            ImageButton imgDot = new ImageButton(this);
            imgDot.setTag(i);
            imgDot.setImageResource(R.drawable.dot_selector);
            // A zero background resource clears the button's default background, leaving only the
            // dot_selector image.
            imgDot.setBackgroundResource(0);
            imgDot.setPadding(5, 5, 5, 5);
            // Each dot is 15 dp square, with 5 px padding around the image.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(15,this), Utils.convertDpToPixel(15,this));
            imgDot.setLayoutParams(params);
            if(i==0){
                //hight light first dot
                imgDot.setSelected(true);
            }
            // Tapping a dot deselects every other dot, moves the pager to that page with
            // animation, and selects this dot.
            imgDot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(v!=null && v.getTag()!=null){
                        int pos = (Integer) v.getTag();
                        for(int i=0;i<mAdapter.getCount();i++){
                            if(i!=pos){
                                ((ImageView)llDots.findViewWithTag(i)).setSelected(false);
                            }
                        }
                        viewPagger.setCurrentItem(pos, true);
                        ((ImageView)llDots.findViewWithTag(pos)).setSelected(true);
                    }
                }
            });
            llDots.addView(imgDot);
        }
        // Keeps the dots in step when the page changes by swipe; it does the same
        // deselect-all-but-one pass as the dot click.
        viewPagger.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                for(int i=0;i<mAdapter.getCount();i++){
                    if(i!=pos){
                        ((ImageView)llDots.findViewWithTag(i)).setSelected(false);
                    }
                }
                ((ImageView)llDots.findViewWithTag(pos)).setSelected(true);
            }

            @Override
            public void onPageScrolled(int arg0, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Border overlay that fills whichever PhotoView AddBoder puts it into.
        ivBoder = new ImageView(this);
        ivBoder.setImageResource(R.drawable.bodertmp);
        ivBoder.setScaleType(ImageView.ScaleType.FIT_XY);
        ivBoder.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // The replace icon; its size and margins are set each time it is placed over a cell.
        ivEditPhoto = new ImageView(this);
        ivEditPhoto.setImageResource(R.drawable.icon_replace);
        ivEditPhoto.setScaleType(ImageView.ScaleType.FIT_XY);

        // Panel with the rotate, zoom, move and delete buttons for the selected overlay.
        rlstickercontrol = (RelativeLayout) findViewById(R.id.rlstickercontrol);
        // Thumbnail edge for strip items, passed to BitmapLoader.loadFromAsset by both strip
        // adapters.
        heightIcon = Utils.convertDpToPixel(70, this);

        // Subtracted from the canvas size for flayout, imgtop and the GPUImageView.
        paddinggrid = Utils.convertDpToPixel(20, this);
        // Shared strip model and overlay list; both are filled later by the Load* methods and the
        // overlay handlers.
        itemList = new ArrayList<String>();
        listImage = new ArrayList<View>();
        // hsview is the strip container (rlcontrol); it shows rootlayout and the tvthongbao
        // caption.
        hsview = (RelativeLayout) findViewById(R.id.rlcontrol);
        rltext = (RelativeLayout) findViewById(R.id.rltext);
        imgok = (ImageView) findViewById(R.id.imgok);
        edttext = (EditText) findViewById(R.id.edttext);

        llcolor = (LinearLayout) findViewById(R.id.llcolor);
        llfont = (LinearLayout) findViewById(R.id.llfont);

        hsvcontrol = (HorizontalScrollView) findViewById(R.id.hsvcontrol);

        // Scrolls the toolbar 100 px to the right, or to its end when fewer than 100 px remain.
        // For content 1500 px wide in a 1080 px view, scrollX 0 moves to 100. At scrollX 350, 350
        // + 1080 + 100 = 1530 is not below 1500, so it scrolls to the end.
        btnnextcontrol = (ImageView) findViewById(R.id.btnnextcontrol);
        btnnextcontrol.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // getChildAt(0) is the scroll view's single content child; its measured width is
                // the full toolbar width.
                if (hsvcontrol.getScrollX() + hsvcontrol.getWidth() + 100 < hsvcontrol.getChildAt(0).getMeasuredWidth()) {
                    hsvcontrol.smoothScrollTo(hsvcontrol.getScrollX() + 100, 0);
                } else {
                    hsvcontrol.smoothScrollTo(hsvcontrol.getChildAt(0).getMeasuredWidth(), 0);
                }
            }
        });

        // Home behaves like back. With unsaved edits it asks whether to save: Yes clears the
        // selection UI and saves, No finishes without saving. Without edits, or on any exception,
        // it finishes straight away.
        ImageView btnHome = (ImageView) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // isEdit is set by every editing action and cleared by a save or a new
                    // template choice.
                    if (isEdit) {
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        isEdit = false;
                                        // The replace icon and the border are removed before
                                        // saving, so neither is captured in rlsave's drawing
                                        // cache.
                                        RemoveEditReplace();
                                        RemoveBoder();
                                        hsview.setVisibility(View.GONE);
                                        rltext.setVisibility(View.GONE);
                                        rlstickercontrol.setVisibility(View.GONE);
                                        // The save runs in SaveImage's onPostExecute, which then
                                        // opens the album screen.
                                        new SaveImage().execute();
                                        break;

                                    // No finishes the activity and discards the collage.
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        finish();
                                        break;
                                }
                            }
                        };

                        // Dismissing the dialog by other means does nothing, and the screen stays
                        // open.
                        AlertDialog.Builder builder = new AlertDialog.Builder(PicsGridActivity.this);
                        builder.setMessage("Do you want to save photo before exit collage?").setPositiveButton("Yes", dialogClickListener)
                                .setNegativeButton("No", dialogClickListener).show();
                    } else {
                        finish();
                    }

                } catch (Exception e) {
                    // Any exception while building the dialog still leaves the screen.
                    finish();
                }


            }
        });

        // Clears the editing UI and asks whether to start a new grid. Yes only shows the template
        // pager; the current collage stays until a template thumbnail is tapped.
        ImageView btnSelectLayout = (ImageView) findViewById(R.id.btnSelectLayout);
        btnSelectLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                isEdit = false;
                // setCancelable(false) forces the user to pick Yes or No.
                AlertDialog.Builder builder = new AlertDialog.Builder(PicsGridActivity.this);
                builder.setMessage("Do you want to create photo with new grid ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                // Only reveals the pager; GridImageAdapter.onClick does the
                                // teardown and rebuild.
                                llpagger.setVisibility(View.VISIBLE);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                // No just closes the dialog and keeps the current collage.
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // Re-tints every filled cell with one shared random colour.
        ImageView btnChangeOne = (ImageView) findViewById(R.id.btnChangeOne);
        btnChangeOne.bringToFront();
        btnChangeOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                // Recolouring changes the collage, so isEdit is set; isMulti false makes
                // ChangeColor reuse one index for all cells.
                isEdit = true;
                isMulti = false;
                ChangeColor();
            }
        });

        // Re-tints every filled cell, with a separate random colour for each.
        ImageView btnChangeMulti = (ImageView) findViewById(R.id.btnChangeMulti);
        btnChangeMulti.bringToFront();
        btnChangeMulti.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                isEdit = true;
                // isMulti true makes ChangeColor draw a new index for each cell.
                isMulti = true;
                ChangeColor();
            }
        });

        // Shows the effect strip. Tapping an item there runs Dobackground, which applies the
        // filter to the whole grid.
        ImageView btnEffect = (ImageView) findViewById(R.id.btnLoadEffects);
        btnEffect.bringToFront();
        btnEffect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.VISIBLE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                // Caption for the strip; LoadEffect fills itemList from assets/effect and sets
                // kindeffect to "effect".
                tvthongbao.setText("Effects for photo");
                LoadEffect();
            }
        });

        // Each strip button sets its caption, shows the strip and fills it from one asset folder.
        // The matching Load* method also sets kindeffect, which routes the next strip tap to
        // ApplySticker.
        ImageView btnLoadSticker1 = (ImageView) findViewById(R.id.btnLoadSticker1);
        btnLoadSticker1.bringToFront();
        btnLoadSticker1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                tvthongbao.setText("Lovely sticker for photo");
                hsview.setVisibility(View.VISIBLE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                // Fills the strip from assets/sticker1.
                LoadSticker1();
            }
        });

        // Same pattern for assets/sticker2, with kindeffect "sticker2".
        ImageView btnLoadSticker2 = (ImageView) findViewById(R.id.btnLoadSticker2);
        btnLoadSticker2.bringToFront();
        btnLoadSticker2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                tvthongbao.setText("Cute sticker for photo");
                hsview.setVisibility(View.VISIBLE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                LoadSticker2();
            }
        });

        // Same pattern for assets/sticker3, with kindeffect "sticker3".
        ImageView btnLoadSticker3 = (ImageView) findViewById(R.id.btnLoadSticker3);
        btnLoadSticker3.bringToFront();
        btnLoadSticker3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                tvthongbao.setText("Nice sticker for photo");
                hsview.setVisibility(View.VISIBLE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                LoadSticker3();
            }
        });


        // Same pattern for assets/sample1, with kindeffect "sample1"; these images are placed as
        // overlays like stickers.
        ImageView btnLoadSample1 = (ImageView) findViewById(R.id.btnLoadSample1);
        btnLoadSample1.bringToFront();
        btnLoadSample1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                tvthongbao.setText("Lovely text for photo");
                hsview.setVisibility(View.VISIBLE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                LoadSample1();
            }
        });

        // Same pattern for assets/alphatext, with kindeffect "alphatext".
        ImageView btnLoadTextAlpha = (ImageView) findViewById(R.id.btnLoadTextAlpha);
        btnLoadTextAlpha.bringToFront();
        btnLoadTextAlpha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                tvthongbao.setText("Select alphabet for photo");
                hsview.setVisibility(View.VISIBLE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                LoadAlpha();
            }
        });

        // Same pattern for assets/sample2, with kindeffect "sample2".
        ImageView btnLoadSample2 = (ImageView) findViewById(R.id.btnLoadSample2);
        btnLoadSample2.bringToFront();
        btnLoadSample2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                tvthongbao.setText("Mag text for photo");
                hsview.setVisibility(View.VISIBLE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                LoadSample2();
            }
        });


        // Opens text entry prefilled with the last confirmed text. Nothing is rendered until imgok
        // is tapped.
        ImageView btnLoadText = (ImageView) findViewById(R.id.btnLoadTextFont);
        btnLoadText.bringToFront();
        btnLoadText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.VISIBLE);
                rlstickercontrol.setVisibility(View.GONE);
                // Restores the trimmed text from the last confirmation, not any unconfirmed
                // typing.
                edttext.setText(textContent);
            }
        });

        // Clears the selection UI first, so the border and replace icon are left out of the saved
        // image.
        ImageView btnSave = (ImageView) findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                isEdit = false;
                new SaveImage().execute();
            }
        });

        // Removes the most recently added overlay. isEdit is set because the collage changed.
        ImageView btnDelete = (ImageView) findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                isEdit = true;
                // Deletes overlays only; cell photos are not affected.
                pressBack();
            }
        });


        // Writes the composite to the temporary path and offers it through a send chooser as
        // image/jpeg with a file URI.
        ImageView btnShare = (ImageView) findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                isEdit = false;
                // Overwrites the shared temporary file that camera and gallery photos also use.
                String filename = saveImageTmp();

                if (filename == "") {
                    Toast.makeText(getApplicationContext(),
                            "Couldn't share photo, error", Toast.LENGTH_SHORT).show();
                } else {
                    File file = new File(filename);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/jpeg");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                    // Request code 6 matches no case in onActivityResult, so the share result
                    // changes nothing.
                    startActivityForResult(Intent.createChooser(intent, "Share photo"), 6);
                }

            }
        });

        // The sticker buttons act on the currently bordered overlay. They pass ±10 to RotateView,
        // ±0.1 to ZoomView and ±10 to MoveViewHorizontal or MoveViewVertical, and each sets
        // isEdit.
        ImageView btnrotateleft = (ImageView) findViewById(R.id.btnrotateleft);
        btnrotateleft.bringToFront();
        btnrotateleft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                RotateLeftSticker();
            }
        });

        // Same as rotate-left, with +10.
        ImageView btnrotateright = (ImageView) findViewById(R.id.btnrotateright);
        btnrotateright.bringToFront();
        btnrotateright.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                RotateRightSticker();
            }
        });

        // Passes +0.1 to ZoomView on the bordered overlay.
        ImageView btnzoomin = (ImageView) findViewById(R.id.btnzoomin);
        btnzoomin.bringToFront();
        btnzoomin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                ZoomInSticker();
            }
        });

        // Passes -0.1 to ZoomView on the bordered overlay.
        ImageView btnzoomout = (ImageView) findViewById(R.id.btnzoomout);
        btnzoomout.bringToFront();
        btnzoomout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                ZoomOutSticker();
            }
        });

        // Passes -10 to MoveViewHorizontal on the bordered overlay.
        ImageView btnleft = (ImageView) findViewById(R.id.btnleft);
        btnleft.bringToFront();
        btnleft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                MoveLeftSticker();
            }
        });

        // Passes +10 to MoveViewHorizontal.
        ImageView btnright = (ImageView) findViewById(R.id.btnright);
        btnright.bringToFront();
        btnright.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                MoveRightSticker();
            }
        });

        // Passes -10 to MoveViewVertical.
        ImageView btnup = (ImageView) findViewById(R.id.btnup);
        btnup.bringToFront();
        btnup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                MoveUpSticker();
            }
        });

        // Passes +10 to MoveViewVertical.
        ImageView btndown = (ImageView) findViewById(R.id.btndown);
        btndown.bringToFront();
        btndown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                MoveDownSticker();
            }
        });

        // Deletes the bordered overlay and hides the sticker controls.
        ImageView btndeleteSticker = (ImageView) findViewById(R.id.btndeleteSticker);
        btndeleteSticker.bringToFront();
        btndeleteSticker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                DeleteSticker();
            }
        });

        // Confirms text. It hides the panel and keyboard, then either removes the text overlay
        // (empty text) or renders textContent with kindfont and kindcolor into a bitmap on the
        // single "text" overlay. Font and colour default to Sweetness and white.
        imgok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                rltext.setVisibility(View.GONE);

                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard, using edttext's window token.
                imm.hideSoftInputFromWindow(edttext.getWindowToken(), 0);


                // Trimmed, so text made only of spaces counts as empty and removes the overlay.
                textContent = edttext.getText().toString().trim();

                // An empty text drops the "text" entry from listImage and passes imgtop with that
                // tag to Utils.recycleImagesFromView.
                if (textContent.isEmpty()) {
                    removeList("text");
                    Utils.recycleImagesFromView(imgtop, "text");
                } else {
                    // An unset font falls back to the Sweetness asset, and the choice is kept for
                    // later colour picks.
                    if (kindfont.equals("")) {
                        kindfont = "font/Sweetness.ttf";
                    }

                    // An unset colour falls back to white, and that choice is kept too.
                    if (kindcolor.equals("")) {
                        kindcolor = "#ffffff";
                    }

                    // Typeface.createFromAsset throws when the asset path does not exist; nothing
                    // here catches it.
                    Typeface tf = Typeface.createFromAsset(getAssets(), kindfont);
                    // Renders the string in the chosen colour and typeface into a bitmap through
                    // Utils.convertStringtoBitmap.
                    Bitmap btmp = Utils.convertStringtoBitmap(textContent, Color.parseColor(kindcolor), tf);

                    // The existing text view is looked up before removeList("text") and added back
                    // to listImage below. Editing the text again reuses that one view rather than
                    // stacking a new one.
                    PhotoView imageView = getPhotoView("text");
                    removeList("text");

                    // The first text overlay is created at (50,150) and tagged "text". Later
                    // confirmations only resize it and swap its bitmap.
                    if (imageView == null) {
                        imageView = (PhotoView) ComponentFactory.create(0, PicsGridActivity.this);
                        imageView.setListener(PicsGridActivity.this, hsview, rltext, rlstickercontrol, ivBoder, ivEditPhoto);
                        // Text wider than two icon widths is scaled down with its aspect ratio
                        // kept. With widthIcon 540 and a 1400 x 200 bitmap, the params become 1080
                        // x 1080*200/1400 = 154.
                        if (btmp.getWidth() > widthIcon*2) {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    widthIcon*2, widthIcon*2 * btmp.getHeight() / btmp.getWidth());
                            imageView.setLayoutParams(params);
                        } else {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    btmp.getWidth(), btmp.getHeight());
                            imageView.setLayoutParams(params);
                        }
                        // Fixed start position inside imgtop, through PhotoView.setXY.
                        imageView.setXY(50, 150);
                        imageView.setTag("text");
                        imgtop.addView(imageView);
                    } else {
                        // An existing overlay keeps its position, and only its size params are
                        // replaced.
                        if (btmp.getWidth() > widthIcon*2) {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    widthIcon*2, widthIcon*2 * btmp.getHeight() / btmp.getWidth());
                            imageView.setLayoutParams(params);

                        } else {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    btmp.getWidth(), btmp.getHeight());
                            imageView.setLayoutParams(params);
                        }
                    }

                    // The new bitmap replaces the old one on the same view.
                    imageView.setImage(btmp);

                    // Added back after the removeList call above, so the text overlay has one
                    // entry in listImage.
                    listImage.add(imageView);


                    // Leaves only the text overlay bordered, so the sticker buttons act on it
                    // next.
                    RemoveEditReplace();
                    RemoveBoder();
                    AddBoder(imageView);
                }


            }
        });

        // Half the canvas width, e.g. 540 px on a 1080 px screen.
        widthIcon = Utils.width / 2;

        // Caption above the strip, set by each strip button.
        tvthongbao = (TextView) findViewById(R.id.tvthongbao);
        rlsave = (RelativeLayout) findViewById(R.id.rlsave);
        flayout = (RelativeLayout) findViewById(R.id.llimage);
        // flayout and imgtop (sized below) get the same size, canvas minus paddinggrid. Touch
        // points on imgtop are tested against cell edges, so both sizes must change together.
        flayout.setLayoutParams(new RelativeLayout.LayoutParams(Utils.width - paddinggrid, Utils.height - paddinggrid));

        // rlsave is canvas-sized, centred, and placed below the layout button, with a top margin
        // that splits the space left after 205 dp of toolbars. For a 1920 px tall screen at
        // density 3 with a 1080 px canvas: (1920 - 615 - 1080) / 2 = 112 px.
        RelativeLayout.LayoutParams tableRowParams = new RelativeLayout.LayoutParams(Utils.width, Utils.height);
        tableRowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // A screen shorter than 205 dp plus the canvas gives a negative margin, which pulls rlsave
        // upward.
        tableRowParams.setMargins(0, (dm.heightPixels - Utils.convertDpToPixel(205, this) - Utils.height) / 2, 0, 0);
        tableRowParams.addRule(RelativeLayout.BELOW, R.id.btnSelectLayout);

        rlsave.setLayoutParams(tableRowParams);

        // Empty strings mean no choice has been made; imgok and the pickers substitute defaults.
        kindeffect = "";
        kindcolor = "";
        kindfont = "";

        // The replace icon carries its cell number as its tag; tapping it opens the photo source
        // dialog for that cell. Any exception is ignored.
        ivEditPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    RemoveEditReplace();
                    RemoveBoder();
                    hsview.setVisibility(View.GONE);
                    rltext.setVisibility(View.GONE);
                    rlstickercontrol.setVisibility(View.GONE);
                    // The tag was set to the cell number when the icon was placed by the touch
                    // handler.
                    checkLayoutClick = (Integer) ivEditPhoto.getTag();
                    showDialogClick();
                } catch (Exception ex) {
                }
            }
        });

        // imgtop has the same size as flayout, so a touch point on it uses the same coordinates as
        // the cell positions inside flayout.
        imgtop = (RelativeLayout) findViewById(R.id.imgtop);
        imgtop.setLayoutParams(new RelativeLayout.LayoutParams(Utils.width - paddinggrid, Utils.height - paddinggrid));
        // a touched empty cell opens the photo picker, a filled one gets the replace icon
        imgtop.setOnTouchListener(new View.OnTouchListener() {
            // Tests every non-null cell in turn against the touch point, each with its own edge
            // offset, so overlapping view boxes can each respond. Returning false does not claim
            // the event.
            public boolean onTouch(View v, MotionEvent event) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                // checkPosition gets the cell's x and y edge and the touch point in imgtop
                // coordinates.
                if (layout1 != null) {
                    if (layout1.checkPosition(layout1.getXEdge(), layout1.getYEdge(), (int) event.getX(), (int) event.getY())) {

                        // An empty cell (no child ImageView) opens the source dialog; a filled
                        // cell gets the 40 dp replace icon centred on it. For a cell at x 0, 540
                        // wide, at density 3: leftMargin = 0 + 270 - 60 = 210.
                        if (layout1.getChildCount() == 0) {
                            checkLayoutClick = 1;
                            showDialogClick();
                        } else {
                            // The icon is 40 dp square, so subtracting 20 dp centres it on the
                            // cell's midpoint.
                            RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40, PicsGridActivity.this), Utils.convertDpToPixel(40, PicsGridActivity.this));
                            newlp.leftMargin = layout1.getXEdge() + layout1.getWidth() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            newlp.topMargin = layout1.getYEdge() + layout1.getHeight() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            ivEditPhoto.setLayoutParams(newlp);
                            ivEditPhoto.setTag(1);
                            imgtop.addView(ivEditPhoto);
                        }

                        // Raises the touched cell above its siblings in flayout.
                        layout1.bringToFront();
                    }
                }

                // Same test for cell 2; the icon's tag becomes 2.
                if (layout2 != null) {
                    if (layout2.checkPosition(layout2.getXEdge(), layout2.getYEdge(), (int) event.getX(), (int) event.getY())) {

                        // checkLayoutClick 2 sends the next crop result into layout2 and bm2.
                        if (layout2.getChildCount() == 0) {
                            checkLayoutClick = 2;
                            showDialogClick();
                        } else {
                            RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40, PicsGridActivity.this), Utils.convertDpToPixel(40, PicsGridActivity.this));
                            newlp.leftMargin = layout2.getXEdge() + layout2.getWidth() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            newlp.topMargin = layout2.getYEdge() + layout2.getHeight() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            ivEditPhoto.setLayoutParams(newlp);
                            ivEditPhoto.setTag(2);
                            imgtop.addView(ivEditPhoto);
                        }

                        // Raises cell 2 within flayout.
                        layout2.bringToFront();
                    }
                }

                // Same test for cell 3.
                if (layout3 != null) {
                    if (layout3.checkPosition(layout3.getXEdge(), layout3.getYEdge(), (int) event.getX(), (int) event.getY())) {
                        if (layout3.getChildCount() == 0) {
                            checkLayoutClick = 3;
                            showDialogClick();
                        } else {
                            RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40, PicsGridActivity.this), Utils.convertDpToPixel(40, PicsGridActivity.this));
                            newlp.leftMargin = layout3.getXEdge() + layout3.getWidth() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            newlp.topMargin = layout3.getYEdge() + layout3.getHeight() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            ivEditPhoto.setLayoutParams(newlp);
                            ivEditPhoto.setTag(3);
                            imgtop.addView(ivEditPhoto);
                        }

                        layout3.bringToFront();
                    }
                }

                // Same test for cell 4.
                if (layout4 != null) {
                    if (layout4.checkPosition(layout4.getXEdge(), layout4.getYEdge(), (int) event.getX(), (int) event.getY())) {

                        if (layout4.getChildCount() == 0) {
                            checkLayoutClick = 4;
                            showDialogClick();
                        } else {
                            RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40, PicsGridActivity.this), Utils.convertDpToPixel(40, PicsGridActivity.this));
                            newlp.leftMargin = layout4.getXEdge() + layout4.getWidth() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            newlp.topMargin = layout4.getYEdge() + layout4.getHeight() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            ivEditPhoto.setLayoutParams(newlp);
                            ivEditPhoto.setTag(4);
                            imgtop.addView(ivEditPhoto);
                        }

                        layout4.bringToFront();

                    }
                }

                // Same test for cell 5.
                if (layout5 != null) {
                    if (layout5.checkPosition(layout5.getXEdge(), layout5.getYEdge(), (int) event.getX(), (int) event.getY())) {


                        if (layout5.getChildCount() == 0) {
                            checkLayoutClick = 5;
                            showDialogClick();
                        } else {
                            RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40, PicsGridActivity.this), Utils.convertDpToPixel(40, PicsGridActivity.this));
                            newlp.leftMargin = layout5.getXEdge() + layout5.getWidth() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            newlp.topMargin = layout5.getYEdge() + layout5.getHeight() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            ivEditPhoto.setLayoutParams(newlp);
                            ivEditPhoto.setTag(5);
                            imgtop.addView(ivEditPhoto);
                        }

                        layout5.bringToFront();

                    }
                }

                // Same test for cell 6, which is null for every template built here.
                if (layout6 != null) {
                    if (layout6.checkPosition(layout6.getXEdge(), layout6.getYEdge(), (int) event.getX(), (int) event.getY())) {

                        if (layout6.getChildCount() == 0) {
                            checkLayoutClick = 6;
                            showDialogClick();
                        } else {
                            RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40, PicsGridActivity.this), Utils.convertDpToPixel(40, PicsGridActivity.this));
                            newlp.leftMargin = layout6.getXEdge() + layout6.getWidth() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            newlp.topMargin = layout6.getYEdge() + layout6.getHeight() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            ivEditPhoto.setLayoutParams(newlp);
                            ivEditPhoto.setTag(6);
                            imgtop.addView(ivEditPhoto);
                        }

                        layout6.bringToFront();
                    }
                }



                // Returning false leaves the event unconsumed by this listener.
                return false;
            }
        });


        // The strip whose items are effects, stickers or samples, depending on kindeffect.
        rootlayout = (HorizontalListView) findViewById(R.id.rootlayout);
        rootlayout.bringToFront();

        // The position indexes itemList, which the current adapter filled.
        rootlayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(
                    AdapterView<?> parentView,
                    View childView ,
                    int position ,
                    long id) {
                // Any strip choice changes the collage, so unsaved state is marked.
                isEdit = true;

                // Every asset folder holding overlay images goes through ApplySticker with the
                // tapped asset path.
                if (kindeffect.equals("alphatext") || kindeffect.equals("sticker1") ||
                        kindeffect.equals("sticker2") || kindeffect.equals("sticker3") || kindeffect.equals("sample1") || kindeffect.equals("sample2")) {
                    ApplySticker(itemList.get(position));
                } else if (kindeffect.equals("effect")) {

                    // Effects run through Dobackground, which applies the filter and then makes a
                    // fresh copy of the grid.
                    posi = position;

                    // A new task for every tap; taps that overlap each open their own loading
                    // dialog.
                    new Dobackground().execute();
                }


            }
        });

        // Applies the Sweetness font to every text view under the root layout through
        // Utils.overrideFonts.
        RelativeLayout rlmainroot = (RelativeLayout)findViewById(R.id.rlmainroot);
        tf = Typeface.createFromAsset(getAssets(), "font/Sweetness.ttf");
        Utils.overrideFonts(this, rlmainroot, tf);

        // Built last, after rltext, imgtop and the other views their click handlers use have been
        // found.
        setColor();
        setFont();
        // Makes the template pager visible for the first choice.
        viewPagger.setVisibility(View.VISIBLE);

    }

	/**
	 * Removes the newest overlay from imgtop and from listImage; with none left it shows a toast.
	 * Cell photos are not touched.
	 */
	private void pressBack() {
		// listImage holds stickers and text in the order they were added, so the last entry is the
		// newest.
		if(listImage.size()>0){
			imgtop.removeView(listImage.get(listImage.size()-1));
			listImage.remove(listImage.get(listImage.size()-1));
		}else{
			Toast.makeText(this, "Finish!", Toast.LENGTH_SHORT).show();
		}
	
	}
	
	/**
	 * Offers taking a photo or picking one from R.array.select_photo. The alert check stops a
	 * second dialog from stacking when several touches arrive while one is open.
	 */
	public void showDialogClick() {
		// A showing dialog blocks a new one; a dismissed or never-built one allows it.
		if (alert == null || !alert.isShowing()) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.pick_a_photo);
			builder.setItems(R.array.select_photo, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					// Item 0 starts the camera and every other item picks from the gallery, so
					// this order must match R.array.select_photo.
					if (item == 0) {
						doTakePhotoAction();
					} else {
						doPickPhotoAction();
					}

					// Dismisses the list after the choice. alert is kept so later result branches
					// can dismiss it too.
					if (alert != null && alert.isShowing()) {
						alert.dismiss();
					}
				}
			});
			alert = builder.create();
			alert.show();
		}
	}

	/**
	 * Asks a camera app to write into the shared temporary path, or into
	 * InternalStorageContentProvider.CONTENT_URI when storage is not mounted. The result comes
	 * back as PICK_FROM_CAMERA.
	 */
	private void doTakePhotoAction() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		try {
			String state = Environment.getExternalStorageState();
			Uri mImageCaptureUri;
			// The storage state is re-checked here, in the same way as the path chosen in Load.
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				mImageCaptureUri = Uri.fromFile(new File(Utils.mOriginalPhotoPath));
			} else {
				// Without mounted storage, the camera writes through this content provider.
				mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
			}

			intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
			// Passed alongside EXTRA_OUTPUT; the result handler reads only the file at the
			// temporary path.
			intent.putExtra("return-data", true);

			// If no app handles the capture intent, a toast says so.
			startActivityForResult(intent, PICK_FROM_CAMERA);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(),
					"Couldn't find a camera app", Toast.LENGTH_SHORT).show();
		}
	}

	private void doPickPhotoAction() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		// Restricts the picker to images of any subtype.
		intent.setType("image/*");

		startActivityForResult(intent, PICK_FROM_FILE);
	}

	/**
	 * Handles only successful results, plus request 6, which matches no case. Camera and gallery
	 * results both end in startEditFile on the temporary path, and the crop result loads the
	 * edited file into the chosen cell.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled camera, picker or crop leaves every cell unchanged.
		if (resultCode == RESULT_OK || requestCode == 6) {
			switch (requestCode) {
			// The camera wrote straight into the temporary path, so cropping can start at once.
			case PICK_FROM_CAMERA:
				if (alert != null && alert.isShowing()) {
					alert.dismiss();
				}
				// Crops the file the camera just wrote.
				startEditFile(Utils.mOriginalPhotoPath);
				break;

			// The picker returns a content URI that must first be copied to a plain file.
			case PICK_FROM_FILE:
				try {
					if (alert != null && alert.isShowing()) {
						alert.dismiss();
					}
					// Copies the picked content into the temporary file, so cropping always works
					// on a plain file path.
					File tmp = new File(Utils.mOriginalPhotoPath);

					// try-with-resources closes both streams, even when the copy throws.
					try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
							FileOutputStream fileOutputStream = new FileOutputStream(tmp)) {
						copyStream(inputStream, fileOutputStream);
					}

					// Cropping starts from the copied file, the same path the camera branch uses.
					startEditFile(Utils.mOriginalPhotoPath);
				} catch (Exception e) {
					// Any failure here, such as null data, an unreadable URI or a write error,
					// skips cropping and shows a toast.
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Couldn't open this photo", Toast.LENGTH_SHORT).show();
				}
				break;

			// Result from CropImageActivity, with the edited file's path in the "image-path"
			// extra.
			case EDIT_FILE:
				if (alert != null && alert.isShowing()) {
					alert.dismiss();
				}
				// A null path ends handling, with nothing changed.
				String path = data.getStringExtra("image-path");
				if(path!=null){
					isEdit = true;
					// Fresh ImageView for the cell; it replaces whatever the cell held before.
					ImageView imageViewPi = new ImageView(this);
					// One random tint index per crop result, in the range 0 to filterList.size() -
					// 1.
					Random r = new Random();
					int iran = r.nextInt(filterList.size());
					// Loads the cropped file at no more than canvas size, overlays the random
					// filter colour through BitmapProcessing.overlaybitmap (with 30 and false),
					// replaces the cell's children, and sizes the view to the cell's width or
					// height by aspect ratio.
					if(checkLayoutClick==1){
						// The untinted bitmap is kept in bm1 so ChangeColor can re-tint from the
						// original later.
						bm1 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						// Only the tinted copy is shown; bm1 keeps the plain image.
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm1,Color.parseColor(filterList.get(iran)),30,false));
						// removeAllViews clears any earlier photo, so each cell has at most one
						// ImageView child.
						layout1.removeAllViews();
						layout1.addView(imageViewPi);
						// If the cell is at least as wide, relative to its height, as the photo,
						// the view takes the cell's full width. A 540 x 540 cell (ratio 1.0) with
						// an 800 x 1200 photo (0.67) gets 540 x 540*1200/800 = 810. Otherwise the
						// view takes the full height and a proportional width.
						if ((float) layout1.getWidth() / layout1.getHeight() >= (float) bm1.getWidth() / bm1.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout1.getWidth(),layout1.getWidth() * bm1.getHeight() / bm1.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			// The full-height case: for a 540 x 540 cell and a 1200 x 800 photo,
		        			// the view is 540*1200/800 = 810 wide and 540 tall.
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout1.getHeight() * bm1.getWidth()/bm1.getHeight(), layout1.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}else if(checkLayoutClick==2){
						// Cells 2 to 6 repeat the same steps, each with its own bitmap field and
						// layout.
						bm2 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm2,Color.parseColor(filterList.get(iran)),30,false));
						layout2.removeAllViews();
						layout2.addView(imageViewPi);
						if ((float) layout2.getWidth() / layout2.getHeight() >= (float) bm2.getWidth() / bm2.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout2.getWidth(),layout2.getWidth() * bm2.getHeight() / bm2.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout2.getHeight() * bm2.getWidth()/bm2.getHeight(), layout2.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}else if(checkLayoutClick==3){
						bm3 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm3,Color.parseColor(filterList.get(iran)),30,false));
						layout3.removeAllViews();
						layout3.addView(imageViewPi);
						if ((float) layout3.getWidth() / layout3.getHeight() >= (float) bm3.getWidth() / bm3.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout3.getWidth(),layout3.getWidth() * bm3.getHeight() / bm3.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout3.getHeight() * bm3.getWidth()/bm3.getHeight(), layout3.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}else if(checkLayoutClick==4){
						bm4 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm4,Color.parseColor(filterList.get(iran)),30,false));
						layout4.removeAllViews();
						layout4.addView(imageViewPi);
						if ((float) layout4.getWidth() / layout4.getHeight() >= (float) bm4.getWidth() / bm4.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout4.getWidth(),layout4.getWidth() * bm4.getHeight() / bm4.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout4.getHeight() * bm4.getWidth()/bm4.getHeight(), layout4.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}else if(checkLayoutClick==5){
						bm5 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm5,Color.parseColor(filterList.get(iran)),30,false));
						layout5.removeAllViews();
						layout5.addView(imageViewPi);
						if ((float) layout5.getWidth() / layout5.getHeight() >= (float) bm5.getWidth() / bm5.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout5.getWidth(),layout5.getWidth() * bm5.getHeight() / bm5.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout5.getHeight() * bm5.getWidth()/bm5.getHeight(), layout5.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}else if(checkLayoutClick==6){
						// Cell 6's branch needs layout6, which no template assigns.
						bm6 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm6,Color.parseColor(filterList.get(iran)),30,false));
						layout6.removeAllViews();
						layout6.addView(imageViewPi);
						if ((float) layout6.getWidth() / layout6.getHeight() >= (float) bm6.getWidth() / bm6.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout6.getWidth(),layout6.getWidth() * bm6.getHeight() / bm6.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout6.getHeight() * bm6.getWidth()/bm6.getHeight(), layout6.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}
					// Makes a new copy of the grid for the GPUImageView and rebuilds the blurred
					// background now that a cell has changed.
					new DoGetBitmap().execute();
				}
				break;
			}
		}
	}
	
	/**
	 * Copies in 1 KB chunks until read returns -1. Neither stream is closed here; callers own
	 * them.
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		// read may return fewer bytes than the buffer holds, so only bytesRead bytes are written
		// each pass.
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}	
	
	/**
	 * Sends the temporary photo to CropImageActivity, with the target cell's size published
	 * through Utils.
	 */
	private void startEditFile(String path) {
		// FLAG_ACTIVITY_NO_ANIMATION opens the crop screen without a transition.
		final Intent intent = new Intent(this, CropImageActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("image-path", path);
		// The crop screen reads the target cell size from these
		if(checkLayoutClick==1){
			// The cell view's laid-out size, e.g. 1020 x 510 for the top half of a 1020 px square
			// frame.
			Utils.widthtmp = layout1.getWidth();
	    	Utils.heighttmp = layout1.getHeight();
		}else if(checkLayoutClick==2){
			Utils.widthtmp = layout2.getWidth();
	    	Utils.heighttmp = layout2.getHeight();
		}else if(checkLayoutClick==3){
			Utils.widthtmp = layout3.getWidth();
		    Utils.heighttmp = layout3.getHeight();
		}else if(checkLayoutClick==4){
			Utils.widthtmp = layout4.getWidth();
	    	Utils.heighttmp = layout4.getHeight();
		}else if(checkLayoutClick==5){
			Utils.widthtmp = layout5.getWidth();
	    	Utils.heighttmp = layout5.getHeight();
		}else if(checkLayoutClick==6){
			Utils.widthtmp = layout6.getWidth();
	    	Utils.heighttmp = layout6.getHeight();
		}
		// The crop screen answers as EDIT_FILE, with the file path in "image-path".
		startActivityForResult(intent, EDIT_FILE);
	}
	
	/**
	 * Draws every filled cell's current bitmap onto a flayout-sized canvas, stretched into the
	 * cell's box at its x and y edge. When at least one cell is filled, it blurs the result with
	 * radius 10 and sets it as rlsave's background. It reads each cell's first child as an
	 * ImageView holding a BitmapDrawable, which is what onActivityResult and ChangeColor add.
	 */
	private static void SetBackgroundBlur() {
		bmBg = Bitmap.createBitmap(flayout.getWidth(), flayout.getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas c = new Canvas(bmBg);
		// Stays false when every cell is empty; the background is then left unchanged.
		Boolean checkHas = false;
		if (layout1 != null) {
			if(layout1.getChildCount()!=0){
				checkHas=true;
				// The first child is the only child, since photo placement removes all views
				// first.
				ImageView imageViewPi = (ImageView) layout1.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				// The source is the whole bitmap and the destination is the cell's bounding box,
				// so the bitmap is stretched to the box and its aspect ratio is not kept.
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout1.getXEdge(), layout1.getYEdge(), layout1.getXEdge() + layout1.getWidth(), layout1.getYEdge()
								+ layout1.getHeight()), paint);
			}
		}
		if (layout2 != null) {
			if(layout2.getChildCount()!=0){
				checkHas=true;
				ImageView imageViewPi = (ImageView) layout2.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout2.getXEdge(), layout2.getYEdge(), layout2.getXEdge() + layout2.getWidth(), layout2.getYEdge()
								+ layout2.getHeight()), paint);
			}
		}
		if (layout3 != null) {
			if(layout3.getChildCount()!=0){
				checkHas=true;
				ImageView imageViewPi = (ImageView) layout3.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout3.getXEdge(), layout3.getYEdge(), layout3.getXEdge() + layout3.getWidth(), layout3.getYEdge()
								+ layout3.getHeight()), paint);
			}
		}
		if (layout4 != null) {
			if(layout4.getChildCount()!=0){
				checkHas=true;
				ImageView imageViewPi = (ImageView) layout4.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout4.getXEdge(), layout4.getYEdge(), layout4.getXEdge() + layout4.getWidth(), layout4.getYEdge()
								+ layout4.getHeight()), paint);
			}
		}
		if (layout5 != null) {
			if(layout5.getChildCount()!=0){
				checkHas=true;
				ImageView imageViewPi = (ImageView) layout5.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout5.getXEdge(), layout5.getYEdge(), layout5.getXEdge() + layout5.getWidth(), layout5.getYEdge()
								+ layout5.getHeight()), paint);
			}
		}
		if (layout6 != null) {
			if(layout6.getChildCount()!=0){
				checkHas=true;
				ImageView imageViewPi = (ImageView) layout6.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout6.getXEdge(), layout6.getYEdge(), layout6.getXEdge() + layout6.getWidth(), layout6.getYEdge()
								+ layout6.getHeight()), paint);
			}
		}
		// With no filled cell the unblurred, empty bmBg is kept but not shown.
		if(checkHas){
			// Blur radius 10 through BitmapProcessing.BlurImage; the blurred bitmap replaces bmBg.
			bmBg = BitmapProcessing.BlurImage(bmBg, 10);
			rlsave.setBackgroundDrawable(new BitmapDrawable(bmBg));		
		}
	}

	/**
	 * Fills the strip with effect thumbnails from assets/effect. ImageAdapterEffect labels
	 * position i with listEffects.get(i), so the asset order and the R.array.effect_array order
	 * must agree one to one.
	 */
	private void LoadEffect() {
		itemList.clear();
		// kindeffect "effect" makes a strip tap run Dobackground instead of ApplySticker.
		kindeffect = "effect";
		AssetManager am = getAssets();
		String[] listFile = null;
		try {
			listFile = am.list("effect");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A failed list() leaves listFile null, and the strip keeps its old adapter.
		if (listFile != null) {
			// The adapter is set before add() fills itemList; add only appends to the shared list
			// that getCount and getView read.
			ImageAdapterEffect myImageAdapter = new ImageAdapterEffect(this);
			rootlayout.setAdapter(myImageAdapter);
			for (String file : listFile) {
				myImageAdapter.add("effect/" + file);
			}
		}
	}
	/**
	 * Same pattern for assets/sticker1; kindeffect "sticker1" routes taps to ApplySticker.
	 */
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

	/**
	 * Same pattern for assets/sticker2.
	 */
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

	/**
	 * Same pattern for assets/sticker3.
	 */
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

	/**
	 * Same pattern for assets/sample1.
	 */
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

	/**
	 * Same pattern for assets/alphatext.
	 */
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

	/**
	 * Same pattern for assets/sample2.
	 */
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

	/**
	 * Decodes the asset at its own pixel size, wraps it in a new PhotoView, sizes it widthIcon
	 * wide with matching height, and places it at left 0, half of flayout's height down. For a 300
	 * x 150 asset and widthIcon 540 the view is 540 x 270. The view is tagged with kindeffect so
	 * overlays can be found by category.
	 */
	public void ApplySticker(String strName) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Older platforms: ask for native allocation through the hidden field
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				try {
					Field f = options.getClass().getField("inNativeAlloc");
					f.setBoolean(options, true);
				} catch (Exception e) {
				}
			}
			// inScaled false keeps the asset's pixel size rather than scaling it by screen
			// density.
			options.inScaled = false;
			Bitmap btmp = null;
			AssetManager assetManager = getApplicationContext().getAssets();
			try (InputStream istr = assetManager.open(strName)) {
				// An IO or out-of-memory failure leaves btmp null; the width read below then
				// throws, and the outer catch shows the toast.
				btmp = BitmapFactory.decodeStream(istr, null, options);
			} catch (IOException e) {
			} catch (OutOfMemoryError e) {
			}
			// ComponentFactory.create(0, ...) is the same factory call the text overlays use.
			PhotoView imageView = (PhotoView) ComponentFactory.create(0, this);
			// Gives the overlay the listener and the panels and views it toggles when touched.
			imageView.setListener(this, hsview, rltext, rlstickercontrol,ivBoder, ivEditPhoto);
			imageView.setImage(btmp);
			// The height follows the asset's aspect ratio at widthIcon width.
			LayoutParams params = new LayoutParams(widthIcon, widthIcon
					* btmp.getHeight() / btmp.getWidth());
			// The top margin puts the sticker halfway down flayout.
			params.setMargins(0, flayout.getHeight() / 2, 0, 0);
			imageView.setLayoutParams(params);
			imgtop.addView(imageView);
			// Appended last, so pressBack removes this sticker first.
			listImage.add(imageView);
			// The tag is set after the view is added, and is the category name used by removeList
			// and getPhotoView.
			imageView.setTag(kindeffect);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),
					"Couln't make photo with this dress, please try again with other dress.", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Tiles an asset bitmap across flayout in both directions as its background.
	 */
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
			try (InputStream istr = assetManager.open(strName)) {
				btmp = BitmapFactory.decodeStream(istr, null, options);
			} catch (IOException e) {
			} catch (OutOfMemoryError e) {
			}
			// A failed open or decode keeps the old background and shows the toast below.
			if (btmp == null) {
				throw new IOException(strName);
			}
			// The drawable repeats the bitmap in both directions rather than stretching it.
			BitmapDrawable tileMe = new BitmapDrawable(btmp);
			tileMe.setTileModeX(Shader.TileMode.REPEAT);
			tileMe.setTileModeY(Shader.TileMode.REPEAT);
			// Replaces flayout's white background, which the layout builders set.
			flayout.setBackgroundDrawable(tileMe);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),
					"Couln't make photo with this dress, please try again with other dress.", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Sets flayout to a solid colour; Color.parseColor rejects a bad string with an exception,
	 * which becomes the toast.
	 */
	public void ApplyColor(String strName) {
		try {
			flayout.setBackgroundColor(Color.parseColor(strName));
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),
					"Couln't make photo with this dress, please try again with other dress.", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Copies R.array.color_array into colorList in array order; setColor makes one swatch per
	 * entry.
	 */
	public void loadColorList() {
		colorList = new ArrayList<String>();
		String[] colorName = this.getResources().getStringArray(
				R.array.color_array);
		for (int i = 0; i < colorName.length; i++) {
			colorList.add(colorName[i]);
		}
	}

	/**
	 * Copies R.array.filter_array into filterList; each entry must parse with Color.parseColor,
	 * since tinting parses it.
	 */
	public void loadFilterList() {
		filterList = new ArrayList<String>();
		String[] colorName = this.getResources().getStringArray(
				R.array.filter_array);
		for (int i = 0; i < colorName.length; i++) {
			filterList.add(colorName[i]);
		}
	}

	// Re-tints every filled cell with a filter colour, one random pick per cell when isMulti is set
	private void ChangeColor() {
		// iran is drawn once up front. With isMulti false every cell reuses it; with true each
		// cell draws again.
		Random r = new Random();
		int iran = r.nextInt(filterList.size());
		ImageView imageViewPi;
		// Only filled cells are re-tinted; an empty or absent cell is skipped.
		if (layout1 != null && layout1.getChildCount() != 0) {
			// Each filled cell gets a fresh ImageView built from its stored original bmN, so tints
			// never stack on earlier tints.
			imageViewPi = new ImageView(this);
			if (isMulti)
				iran = r.nextInt(filterList.size());
			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm1,
					Color.parseColor(filterList.get(iran)), 30, false));
			layout1.removeAllViews();
			layout1.addView(imageViewPi);
			// Same aspect rule as the crop result: full cell width when the cell is relatively
			// wider than the photo, full height otherwise.
			if ((float) layout1.getWidth() / layout1.getHeight() >= (float) bm1
					.getWidth() / bm1.getHeight()) {
				LayoutParams paramsPi = new LayoutParams(layout1.getWidth(),
						layout1.getWidth() * bm1.getHeight() / bm1.getWidth());
				imageViewPi.setLayoutParams(paramsPi);
			} else {
				LayoutParams paramsPi = new LayoutParams(layout1.getHeight()
						* bm1.getWidth() / bm1.getHeight(), layout1.getHeight());
				imageViewPi.setLayoutParams(paramsPi);
			}
		}
		// Cells 2 to 6 repeat the same steps with their own bitmaps.
		if (layout2 != null && layout2.getChildCount() != 0) {
			imageViewPi = new ImageView(this);
			if (isMulti)
				iran = r.nextInt(filterList.size());
			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm2,
					Color.parseColor(filterList.get(iran)), 30, false));
			layout2.removeAllViews();
			layout2.addView(imageViewPi);
			if ((float) layout2.getWidth() / layout2.getHeight() >= (float) bm2
					.getWidth() / bm2.getHeight()) {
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
			if ((float) layout3.getWidth() / layout3.getHeight() >= (float) bm3
					.getWidth() / bm3.getHeight()) {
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
			if ((float) layout4.getWidth() / layout4.getHeight() >= (float) bm4
					.getWidth() / bm4.getHeight()) {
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
			if ((float) layout5.getWidth() / layout5.getHeight() >= (float) bm5
					.getWidth() / bm5.getHeight()) {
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
			if ((float) layout6.getWidth() / layout6.getHeight() >= (float) bm6
					.getWidth() / bm6.getHeight()) {
				LayoutParams paramsPi = new LayoutParams(layout6.getWidth(),
						layout6.getWidth() * bm6.getHeight() / bm6.getWidth());
				imageViewPi.setLayoutParams(paramsPi);
			} else {
				LayoutParams paramsPi = new LayoutParams(layout6.getHeight()
						* bm6.getWidth() / bm6.getHeight(), layout6.getHeight());
				imageViewPi.setLayoutParams(paramsPi);
			}
		}
		// Makes a new copy of the re-tinted grid for the GPUImageView and rebuilds the blur.
		new DoGetBitmap().execute();
	}

	/**
	 * Adds one 50 dp swatch per colorList entry to llcolor, tagged with its colour string. Tapping
	 * a swatch hides the text panel and re-renders the current text in that colour with kindfont
	 * (default Sweetness). Empty text removes the text overlay instead.
	 */
	private void setColor() {

		// Swatch edge in pixels, e.g. 150 at density 3.
		final int swatchSize = Utils.convertDpToPixel(50, PicsGridActivity.this);
		for (String file : colorList) {

			// Requests finalization and a collection before each swatch; any failure is ignored.
			try {
				System.runFinalization();
				Runtime.getRuntime().gc();
				System.gc();
			} catch (Exception e2) {

			}
			final ImageView imageFrame = new ImageView(PicsGridActivity.this);
			// The swatch colour comes from the background colour; the view holds no image.
			imageFrame.setBackgroundColor(Color.parseColor(file));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					swatchSize, swatchSize);
			lp.setMargins(5, 0, 10, 5);
			llcolor.addView(imageFrame, lp);
			// The tag carries the colour string that the click handler stores in kindcolor.
			imageFrame.setTag(file);
			imageFrame.setPadding(5, 0, 10, 5);

			// The same steps as imgok, with kindcolor taken from the swatch.
			imageFrame.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					try {
						rltext.setVisibility(View.GONE);
						// With no confirmed text there is nothing to recolour, so the overlay
						// entry is removed.
						if (textContent.isEmpty()) {
							removeList("text");
							Utils.recycleImagesFromView(imgtop, "text");
						} else {
							// The colour is stored even before rendering, so later font picks
							// reuse it.
							kindcolor = imageFrame.getTag().toString();
							if(kindfont.equals("")){
								kindfont="font/Sweetness.ttf";
							}
							Typeface tf = Typeface.createFromAsset(getAssets(),
									kindfont);
							Bitmap btmp = Utils.convertStringtoBitmap(
									textContent,
									Color.parseColor(kindcolor), tf);
							// The existing overlay is looked up before removeList and added back
							// below, so it keeps one listImage entry.
							PhotoView imageView = getPhotoView("text");
							removeList("text");
							if (imageView == null) {

								imageView = (PhotoView) ComponentFactory
										.create(0, PicsGridActivity.this);
								imageView.setListener(PicsGridActivity.this, hsview, rltext, rlstickercontrol,ivBoder, ivEditPhoto);
								if (btmp.getWidth() > widthIcon * 2) {
									LayoutParams params = new RelativeLayout.LayoutParams(
											widthIcon * 2, widthIcon * 2 * btmp.getHeight()
											/ btmp.getWidth());
									imageView.setLayoutParams(params);
								} else {
									LayoutParams params = new RelativeLayout.LayoutParams(btmp.getWidth(), btmp.getHeight());
									imageView.setLayoutParams(params);
								}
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
							// Re-added after removeList, so listImage holds the text overlay once.
							listImage.add(imageView);
							RemoveEditReplace();
							RemoveBoder();
							AddBoder(imageView);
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

 /**
  * Builds one sample word in each font from assets/font: 50 sp, white, tagged with its asset path.
  * Tapping a sample re-renders the current text in that font with kindcolor (default white), or
  * removes the overlay if the text is empty.
  */
 private void setFont() {
        AssetManager am = getAssets();
        String[] listFile = null;
        try {
            listFile = am.list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A failed list() leaves the font row empty.
        if (listFile != null) {
            for (final String file : listFile) {

                try {
                    System.runFinalization();
                    Runtime.getRuntime().gc();
                    System.gc();
                } catch (Exception ex) {

                }

                // Inflates a textitem layout and takes the TextView out of it for use on its own.
                View mview = LayoutInflater.from(llfont.getContext()).inflate(R.layout.textitem, null);
                final TextView tView = (TextView) mview.findViewById(R.id.text);

                Typeface tf = Typeface.createFromAsset(getAssets(), "font/" + file);
                tView.setTypeface(tf);
                tView.setTextColor(Color.parseColor("#ffffff"));
                // setTextSize with one argument uses sp units.
                tView.setTextSize(50);
                tView.setText("text");
                // The TextView is detached from the inflated item so it can be added directly to
                // llfont, since a view can have only one parent.
                ViewGroup parent = (ViewGroup) tView.getParent();
                if (parent != null) {
                    parent.removeView(tView);
                }
                tView.setPadding(20, 0, 20, 0);
                // The tag is the full asset path that the click handler stores in kindfont.
                tView.setTag("font/" + file);
                llfont.addView(tView);

                // The same steps as imgok, with kindfont taken from the sample.
                tView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        try {
                            rltext.setVisibility(View.GONE);
                            if (textContent.isEmpty()) {

                                removeList("text");
                                Utils.recycleImagesFromView(imgtop, "text");
                            } else {
                                // An unset colour falls back to white and is kept.
                                if (kindcolor.equals("")) {
                                    kindcolor = "#ffffff";
                                }
                                // The tapped font becomes the one used for later text
                                // confirmations and colour picks.
                                kindfont = tView.getTag().toString();
                                Typeface tf = Typeface.createFromAsset(getAssets(), kindfont);
                                Bitmap btmp = Utils.convertStringtoBitmap(textContent,
                                        Color.parseColor(kindcolor), tf);

                                PhotoView imageView = getPhotoView("text");
                                removeList("text");
                                if (imageView == null) {
                                    imageView = (PhotoView) ComponentFactory.create(0,
                                            PicsGridActivity.this);
                                    imageView.setListener(PicsGridActivity.this, hsview, rltext,
                                            rlstickercontrol, ivBoder, ivEditPhoto);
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

                            // A font that fails to load, or any rendering failure, shows this
                            // toast.
                            Toast.makeText(getApplicationContext(),
                                    "Your device don't support this font", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

            }
        }

    }
 /**
  * Takes the filtered grid from the GPUImageView, or a plain flayout copy if that throws, and
  * shows it as imgtop's background so rlsave's drawing cache holds the filter plus the overlays.
  * It compresses that cache to JPEG at quality 100 and writes it under Utils.targetPath, returning
  * the full path or "" if any step throws.
  */
 @SuppressLint("SimpleDateFormat")
    public String saveImage() {
        Bitmap tmp = null;
        try {
            // getCurrent returns the filtered frame as a bitmap.
            tmp = mGPUImageView.getCurrent();
        } catch (Exception e) {
            // The unfiltered cells only, without the effect.
            tmp = GetBitmapGrid();
        }

        // imgtop sits in front of the GPUImageView, so drawing the frame as its background puts
        // the filtered picture behind the overlays in the capture; finally clears it.
        imgtop.setBackgroundDrawable(new BitmapDrawable(tmp));
        rlsave.setDrawingCacheEnabled(true);
        rlsave.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // rlsave's cache holds the background blur, the GPUImageView, and imgtop with its
        // temporary background and overlays.
        Bitmap bm = rlsave.getDrawingCache();

        // The name is the date digits followed by the millisecond digits, so two saves in the same
        // second still get different names.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String currentDateandTime = sdf.format(new Date());
        String currentSeconds = String.valueOf(System.currentTimeMillis());
        String filename = currentDateandTime + currentSeconds + ".jpg";
        File root = new File(Utils.targetPath);
        // Creates the save folder and any missing parents on first use.
        if (!root.exists()) {
            root.mkdirs();
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 100 is the least compression JPEG allows.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            File f = new File(root.getAbsolutePath() + File.separator + filename);
            f.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
                fo.flush();
            }

            // Registering with the gallery is best effort; a failure does not fail the save.
            try {
                addImageGallery(root.getAbsolutePath() + File.separator + filename);
            } catch (Exception e) {
            }
            // The caller treats this path as success and "" as failure.
            return root.getAbsolutePath() + File.separator + filename;
        } catch (Exception e) {
        } finally {
            // Runs on success and failure alike: turns the cache off, clears the temporary
            // background and recycles the captured frame.
            rlsave.setDrawingCacheEnabled(false);
            imgtop.setBackgroundDrawable(null);
            if (tmp != null) {
                tmp.recycle();
            }
        }
        // Reached only when the write block threw.
        return "";
    }

    /**
     * Registers the file in MediaStore by its DATA path and JPEG type, so gallery apps list it.
     */
    private void addImageGallery(String filename) {
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATA, filename);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // Inserts into the external images table.
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
	  /**
	   * Same capture as saveImage, but written over Utils.mOriginalPhotoPath, the temporary file
	   * also used for camera and picked photos. Returns that path, or "".
	   */
	  @SuppressLint("SimpleDateFormat")
    public String saveImageTmp() {
        Bitmap tmp = null;
        try {
            tmp = mGPUImageView.getCurrent();
        } catch (Exception e) {
            tmp = GetBitmapGrid();
        }

        // Shows the filtered frame behind the overlays for the capture, as in saveImage.
        imgtop.setBackgroundDrawable(new BitmapDrawable(tmp));
        rlsave.setDrawingCacheEnabled(true);
        rlsave.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bm = rlsave.getDrawingCache();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // Overwrites the temporary file; no gallery entry is made.
            File f = new File(Utils.mOriginalPhotoPath);
            f.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
                fo.flush();
            }

            // The share handler wraps this path in a file URI.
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

    /**
     * Copies flayout's drawing cache into a new bitmap and then turns the cache off. The copy
     * holds the cells and their photos, but none of the imgtop overlays.
     */
    public static Bitmap GetBitmapGrid() {
        flayout.setDrawingCacheEnabled(true);
        flayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The copy outlives the cache, which is turned off on the next line.
        Bitmap bm = Bitmap.createBitmap(flayout.getDrawingCache());
        flayout.setDrawingCacheEnabled(false);
        return bm;
    }
	    /**
	     * Drops listImage entries whose tag equals name; the views themselves stay in imgtop. An
	     * entry with a null tag throws inside the try and is skipped.
	     */
	    public void removeList(String name) {
        for (int i = 0; i < listImage.size(); i++) {
            try {
                // equals is called on the entry's tag, so the tag is the side that must not be
                // null.
                if (listImage.get(i).getTag().equals(name)) {
                    listImage.remove(i);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * PhotoView listener callback; nothing happens when an overlay is modified.
     */
    @Override
    public void onModifyPhoto(PhotoView photoView) {

    }
	 /**
	  * Requests an interstitial with ct and shows it as soon as it loads; a failed load is
	  * ignored. DoGetBitmap3 calls this after the first copy of each newly chosen template.
	  */
	 public static void initAds() {

        interstitial = new InterstitialAd(ct);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // The listener is set after loadAd; onAdLoaded shows the ad straight away.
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
     * Shows the ad only once it has loaded; otherwise does nothing.
     */
    public static void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
	 /**
	  * Single cell covering the whole frame. Every loadLayout method reads flayout.getWidth() and
	  * getHeight(), so it must run after flayout has been laid out; GridImageAdapter.onClick calls
	  * them only after emptying flayout, and each new cell view is added into it.
	  */
	 public static void loadLayout1() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF a1 = new PointF(gap, gap);
        // Worked example for a 600x800 flayout: the outer margin is gap (10 px), so this cell's
        // polygon spans (10,10) to (590,790).
        PointF a2 = new PointF(flayout.getWidth() - gap, gap);
        PointF a3 = new PointF(flayout.getWidth() - gap, flayout.getHeight() - gap);

        PointF a4 = new PointF(gap, flayout.getHeight() - gap);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        // ShapePolygon gets the outline plus the view's own width and height. The layout params
        // below give the view that same size, and without setXY it sits at flayout's origin.
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight());
        // setWillNotDraw(false) lets this ViewGroup cell run its own drawing, which ViewGroups
        // otherwise skip.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout
                .getHeight()));
        flayout.addView(layout1);

        // On API 11 and later each cell gets a software layer; every builder repeats this for the
        // cells it creates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Two full-width rows, layout1 on top and layout2 at half height, each view height/2 tall.
     */
    public static void loadLayout2() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF a1 = new PointF(gap, gap);
        PointF a2 = new PointF(flayout.getWidth() - gap, gap);
        // Inner edges are inset by halfGap (5 px) on each side of the split, so the gap between two
        // cells is 10 px, the same as the outer margin. For an 800 px high layout, the top cell
        // ends at 395 and the bottom cell starts at 400 + 5 = 405.
        PointF a3 = new PointF(flayout.getWidth() - gap, flayout.getHeight() / 2 - halfGap);
        PointF a4 = new PointF(gap, flayout.getHeight() / 2 - halfGap);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout
                .getHeight() / 2));
        flayout.addView(layout1);

        a1 = new PointF(gap, halfGap);
        a2 = new PointF(flayout.getWidth() - gap, halfGap);
        // The bottom cell's coordinates are local to a view placed at height/2. Its bottom edge at
        // height/2 - gap gives a 10 px outer margin at the screen edge.
        a3 = new PointF(flayout.getWidth() - gap, flayout.getHeight() / 2 - gap);
        a4 = new PointF(gap, flayout.getHeight() / 2 - gap);

        PointF[] points2 = new PointF[] {
                a1, a2, a3, a4, a1
        };

        // Same view size as layout1; only the outline and the position differ.
        layout2 = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout
                .getHeight() / 2));
        flayout.addView(layout2);
        // Placed at (0, height/2) through setXY after addView, while layout1 keeps (0,0).
        layout2.setXY(0, flayout.getHeight() / 2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Two side-by-side halves. The right cell starts at width/2 and its left edge is inset by
     * halfGap.
     */
    public static void loadLayout3() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF a1 = new PointF(gap, gap);
        PointF a2 = new PointF(flayout.getWidth() / 2 - halfGap, gap);
        PointF a3 = new PointF(flayout.getWidth() / 2 - halfGap, flayout.getHeight() - gap);
        PointF a4 = new PointF(gap, flayout.getHeight() - gap);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        // The left view is width/2 wide and full height; with W 900 and gap 10 its outline spans x
        // 10..445.
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight()));
        flayout.addView(layout1);

        a1 = new PointF(halfGap, gap);
        a2 = new PointF(flayout.getWidth() / 2 - gap, gap);
        a3 = new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight() - gap);
        a4 = new PointF(halfGap, flayout.getHeight() - gap);

        PointF[] points2 = new PointF[] {
                a1, a2, a3, a4, a1
        };

        layout2 = new ShapePolygon(ct, points2, flayout.getWidth() / 2, flayout.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight()));
        flayout.addView(layout2);
        // For W 900 the right cell's local x 5..440 lands at 455..890 once moved to 450, leaving
        // 10 px between the two.
        layout2.setXY(flayout.getWidth() / 2, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * The left column is one full-height cell (layout1). The right column is split into layout2 on
     * top and layout3 below, each a quarter of the frame.
     */
    public static void loadLayout4() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF a1 = new PointF(gap, gap);
        PointF a2 = new PointF(flayout.getWidth() / 2 - halfGap, gap);
        PointF a3 = new PointF(flayout.getWidth() / 2 - halfGap, flayout.getHeight() - gap);
        PointF a4 = new PointF(gap, flayout.getHeight() - gap);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight()));
        flayout.addView(layout1);
        a1 = new PointF(halfGap, gap);
        a2 = new PointF(flayout.getWidth() / 2 - gap, gap);
        // Bottom edge at height/2 - halfGap. With a 900 x 900 frame, layout2 covers x 455..890, y
        // 10..445, and layout3 starts at y 455.
        a3 = new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight() / 2 - halfGap);
        a4 = new PointF(halfGap, flayout.getHeight() / 2 - halfGap);

        PointF[] points2 = new PointF[] {
                a1, a2, a3, a4, a1
        };

        layout2 = new ShapePolygon(ct, points2, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout2);
        layout2.setXY(flayout.getWidth() / 2, 0);

        a1 = new PointF(halfGap, halfGap);
        a2 = new PointF(flayout.getWidth() / 2 - gap, halfGap);
        a3 = new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight() / 2 - gap);
        a4 = new PointF(halfGap, flayout.getHeight() / 2 - gap);

        PointF[] points3 = new PointF[] {
                a1, a2, a3, a4, a1
        };

        layout3 = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout3);
        // Bottom-right quarter; both its right and bottom edges touch the frame and use gap,
        // giving x 455..890, y 455..890 at 900 x 900.
        layout3.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Mirror of layout 4. The left column is split into layout1 (top) and layout3 (bottom), and
     * layout2 is the full-height right column, so the numbers do not follow reading order.
     */
    public static void loadLayout5() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF a1 = new PointF(gap, gap);
        PointF a2 = new PointF(flayout.getWidth() / 2 - halfGap, gap);
        PointF a3 = new PointF(flayout.getWidth() / 2 - halfGap, flayout.getHeight() / 2 - halfGap);
        PointF a4 = new PointF(gap, flayout.getHeight() / 2 - halfGap);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout1);

        a1 = new PointF(gap, halfGap);
        a2 = new PointF(flayout.getWidth() / 2 - halfGap, halfGap);
        // layout3's local outline (10,5)-(445,440) in a 900 x 900 frame lands at y 455..890 after
        // the move to height/2.
        a3 = new PointF(flayout.getWidth() / 2 - halfGap, flayout.getHeight() / 2 - gap);
        a4 = new PointF(gap, flayout.getHeight() / 2 - gap);

        PointF[] points3 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout3 = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout3);
        layout3.setXY(0, flayout.getHeight() / 2);

        a1 = new PointF(halfGap, gap);
        a2 = new PointF(flayout.getWidth() / 2 - gap, gap);
        a3 = new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight() - gap);
        a4 = new PointF(halfGap, flayout.getHeight() - gap);
        PointF[] points2 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        // Full-height right column; for W 900 it covers x 455..890 and y 10..890.
        layout2 = new ShapePolygon(ct, points2, flayout.getWidth() / 2, flayout.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight()));
        flayout.addView(layout2);
        layout2.setXY(flayout.getWidth() / 2, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * A top row of two quarters, layout1 on the left and layout3 on the right, over a full-width
     * bottom row, layout2.
     */
    public static void loadLayout6() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF a1 = new PointF(gap, gap);
        PointF a2 = new PointF(flayout.getWidth() / 2 - halfGap, gap);
        PointF a3 = new PointF(flayout.getWidth() / 2 - halfGap, flayout.getHeight() / 2 - halfGap);
        PointF a4 = new PointF(gap, flayout.getHeight() / 2 - halfGap);

        PointF[] points1 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout1 = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout1);

        a1 = new PointF(halfGap, gap);
        a2 = new PointF(flayout.getWidth() / 2 - gap, gap);
        a3 = new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight() / 2 - halfGap);
        a4 = new PointF(halfGap, flayout.getHeight() / 2 - halfGap);

        PointF[] points3 = new PointF[] {
                a1, a2, a3, a4, a1
        };
        layout3 = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout
                .getHeight() / 2));
        flayout.addView(layout3);

        // Top-right quarter; with W 900 it spans x 455..890 and y 10..445.
        layout3.setXY(flayout.getWidth() / 2, 0);

        a1 = new PointF(gap, halfGap);
        a2 = new PointF(flayout.getWidth() - gap, halfGap);
        a3 = new PointF(flayout.getWidth() - gap, flayout.getHeight() / 2 - gap);

        a4 = new PointF(gap, flayout.getHeight() / 2 - gap);

        PointF[] points2 = new PointF[] {
                a1, a2, a3, a4, a1
        };

        layout2 = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout
                .getHeight() / 2));
        flayout.addView(layout2);

        // Full-width bottom cell, covering y 455..890 for a 900 px frame.
        layout2.setXY(0, flayout.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }
	
	/**
	 * A full-width top row (layout1) over two bottom quarters, layout2 on the left and layout3 on
	 * the right.
	 */
	public static void loadLayout7(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(gap,gap),
	   	  		new PointF(flayout.getWidth()-gap,gap),
	   	  		new PointF(flayout.getWidth()-gap,flayout.getHeight()/2-halfGap),
	   	  		new PointF(gap,flayout.getHeight()/2-halfGap),
	   	  		new PointF(gap,gap)
	   		} ;
	     
	   	  // layout1's bottom edge is at height/2 - halfGap; for H 900 that is 445, 10 px above the
	   	  // bottom cells' 455.
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth(),flayout.getHeight()/2);
	  		 
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2);
	  		layout1.setLayoutParams(params1);
	  		flayout.addView(layout1);		   	
	   	//2
	   	  PointF[] points2 = {	new PointF(gap,halfGap),
		   	  		new PointF(flayout.getWidth()/2-halfGap,halfGap),
		   	  		new PointF(flayout.getWidth()/2-halfGap,flayout.getHeight()/2-gap),
		   	  		new PointF(gap,flayout.getHeight()/2-gap),
		   	  		new PointF(gap,halfGap)
		   		} ;	     
		   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/2,flayout.getHeight()/2);
		  		 
		  		layout2.setWillNotDraw(false);
		  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		  		layout2.setLayoutParams(params2);
		  		flayout.addView(layout2);
		  		// The view is shifted only after it is added to the container. Its points stay
		  		// local, so inside the view its top inset is halfGap, next to the shared edge
		  		// above.
		  		layout2.setXY(0, flayout.getHeight()/2);
		   	
		   //3
		   	  PointF[] points3 = {	new PointF(halfGap,halfGap),
			   	  		new PointF(flayout.getWidth()/2-gap,halfGap),
			   	  		new PointF(flayout.getWidth()/2-gap,flayout.getHeight()/2-gap),
			   	  		new PointF(halfGap,flayout.getHeight()/2-gap),
			   	  		new PointF(halfGap,halfGap)
			   		} ;	     
			   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/2,flayout.getHeight()/2);
			  		 
			  		layout3.setWillNotDraw(false);
			  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
			  		layout3.setLayoutParams(params3);
			  		flayout.addView(layout3);
			  		// Bottom-right quarter; gap insets on its right and bottom edges give x
			  		// 455..890, y 455..890 at 900 x 900.
			  		layout3.setXY(flayout.getWidth()/2,flayout.getHeight()/2);
			  	

	  	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }

	/**
	 * 2 x 2 grid: layout1 top-left, layout4 top-right, layout2 bottom-left, layout3 bottom-right.
	 * The touch handler reports these numbers, and the crop result uses them to pick the bmN field
	 * to fill.
	 */
	public static void loadLayout8(){
		
		  	flayout.setBackgroundColor(Color.WHITE);
		   	
		   	//1
		   	  PointF[] points1 = {	new PointF(gap,gap),
		   	  		new PointF(flayout.getWidth()/2-halfGap,gap),
		   	  		new PointF(flayout.getWidth()/2-halfGap,flayout.getHeight()/2-halfGap),
		   	  		new PointF(gap,flayout.getHeight()/2-halfGap),
		   	  		new PointF(gap,gap)
		   		} ;
		     
		   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth()/2,flayout.getHeight()/2);
		  		 
		  		layout1.setWillNotDraw(false);
		  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		  		layout1.setLayoutParams(params1);
		  		flayout.addView(layout1);		   	
		  		
		    //4
			   	  PointF[] points4 = {	new PointF(halfGap,gap),
				   	  		new PointF(flayout.getWidth()/2-gap,gap),
				   	  		new PointF(flayout.getWidth()/2-gap,flayout.getHeight()/2-halfGap),
				   	  		new PointF(halfGap,flayout.getHeight()/2-halfGap),
				   	  		new PointF(halfGap,gap)
				   		} ;	     
				   	  layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/2,flayout.getHeight()/2);
				  		 
				  		layout4.setWillNotDraw(false);
				  		LayoutParams params4 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
				  		layout4.setLayoutParams(params4);
				  		flayout.addView(layout4);
				  		// The right-hand cells use halfGap on the left and gap on the right, so
				  		// the inset is wide on the container's outer edge and narrow on the shared
				  		// middle edge.
				  		layout4.setXY(flayout.getWidth()/2,0);     	   	
		   	
		   	//2
		   	  PointF[] points2 = {	new PointF(gap,halfGap),
			   	  		new PointF(flayout.getWidth()/2-halfGap,halfGap),
			   	  		new PointF(flayout.getWidth()/2-halfGap,flayout.getHeight()/2-gap),
			   	  		new PointF(gap,flayout.getHeight()/2-gap),
			   	  		new PointF(gap,halfGap)
			   		} ;	     
			   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/2,flayout.getHeight()/2);
			  		 
			  		layout2.setWillNotDraw(false);
			  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
			  		layout2.setLayoutParams(params2);
			  		flayout.addView(layout2);
			  		// Bottom-left quarter; local (10,5)-(445,440) becomes y 455..890 for a 900 px
			  		// frame.
			  		layout2.setXY(0, flayout.getHeight()/2);
			   	
			   //3
			   	  PointF[] points3 = {	new PointF(halfGap,halfGap),
				   	  		new PointF(flayout.getWidth()/2-gap,halfGap),
				   	  		new PointF(flayout.getWidth()/2-gap,flayout.getHeight()/2-gap),
				   	  		new PointF(halfGap,flayout.getHeight()/2-gap),
				   	  		new PointF(halfGap,halfGap)
				   		} ;	     
				   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/2,flayout.getHeight()/2);
				  		 
				  		layout3.setWillNotDraw(false);
				  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
				  		layout3.setLayoutParams(params3);
				  		flayout.addView(layout3);
				  		layout3.setXY(flayout.getWidth()/2,flayout.getHeight()/2);
			
		  	 // All four cells, layout4 included, get a software layer.
		  	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);
		  	 layout4.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);
		  	 }
		  
		}

	/**
	 * Three full-width rows of height/3: layout1, layout2 and layout3 from the top.
	 */
	public static void loadLayout9(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(gap,gap),
	   	  		new PointF(flayout.getWidth()-gap,gap),
	   	  		new PointF(flayout.getWidth()-gap,flayout.getHeight()/3-halfGap),
	   	  		new PointF(gap,flayout.getHeight()/3-halfGap),
	   	  		new PointF(gap,gap)
	   		} ;
	     
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth(),flayout.getHeight()/3);
	  		 
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3);
	  		layout1.setLayoutParams(params1);
	  		flayout.addView(layout1);		   	
	   	//2
	   	  PointF[] points2 = {	new PointF(gap,halfGap),
		   	  		new PointF(flayout.getWidth()-gap,halfGap),
		   	  		new PointF(flayout.getWidth()-gap,flayout.getHeight()/3-halfGap),
		   	  		new PointF(gap,flayout.getHeight()/3-halfGap),
		   	  		new PointF(gap,halfGap)
		   		} ;	     
		   	  // Middle row, with halfGap on top and bottom. For H 900 it sits at 300 and covers y
		   	  // 305..595.
		   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth(),flayout.getHeight()/3);
		  		 
		  		layout2.setWillNotDraw(false);
		  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3);
		  		layout2.setLayoutParams(params2);
		  		flayout.addView(layout2);
		  		layout2.setXY(0, flayout.getHeight()/3);
		   	
		   //3
		   	  PointF[] points3 = {	new PointF(gap,halfGap),
			   	  		new PointF(flayout.getWidth()-gap,halfGap),
			   	  		new PointF(flayout.getWidth()-gap,flayout.getHeight()/3-gap),
			   	  		new PointF(gap,flayout.getHeight()/3-gap),

			   	  		new PointF(gap,halfGap)
			   		} ;	     
			   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth(),flayout.getHeight()/3);
			  		 
			  		layout3.setWillNotDraw(false);
			  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3);
			  		layout3.setLayoutParams(params3);
			  		flayout.addView(layout3);
			  		// Placed at height*2/3 with integer arithmetic: for H 1000 the rows start at
			  		// 0, 333 and 666, each 333 tall, so the last view ends at 999.
			  		layout3.setXY(0,flayout.getHeight()*2/3);
			
	  	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }
	
	/**
	 * Layout 10: three full-height columns, each a third of the width. Only the first column gets
	 * a gap left inset and only the last a gap right inset; the middle one uses halfGap on
	 * both sides.
	 */
	public static void loadLayout10(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(gap,gap),
	   	  		new PointF(flayout.getWidth()/3-halfGap,gap),
	   	  		new PointF(flayout.getWidth()/3-halfGap,flayout.getHeight()-gap),
	   	  		new PointF(gap,flayout.getHeight()-gap),
	   	  		new PointF(gap,gap)
	   		} ;
	     
	   	  // Each column view is width/3 wide; for W 900 the left column's outline spans x 10..295.
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth()/3,flayout.getHeight());
	  		 
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight());
	  		layout1.setLayoutParams(params1);
	  		flayout.addView(layout1);		   	
	   	//2
	   	  PointF[] points2 = {	new PointF(halfGap,gap),
		   	  		new PointF(flayout.getWidth()/3-halfGap,gap),
		   	  		new PointF(flayout.getWidth()/3-halfGap,flayout.getHeight()-gap),
		   	  		new PointF(halfGap,flayout.getHeight()-gap),
		   	  		new PointF(halfGap,gap)
		   		} ;	     
		   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/3,flayout.getHeight());
		  		 
		  		layout2.setWillNotDraw(false);
		  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight());
		  		layout2.setLayoutParams(params2);
		  		flayout.addView(layout2);
		  		// Middle column at x 300: local 5..295 becomes 305..595.
		  		layout2.setXY(flayout.getWidth()/3, 0);
		   	
		   //3
		   	  PointF[] points3 = {	new PointF(halfGap,gap),
			   	  		new PointF(flayout.getWidth()/3-gap,gap),
			   	  		new PointF(flayout.getWidth()/3-gap,flayout.getHeight()-gap),
			   	  		new PointF(halfGap,flayout.getHeight()-gap),
			   	  		new PointF(halfGap,gap)
			   		} ;	     
			   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/3,flayout.getHeight());
			  		 
			  		layout3.setWillNotDraw(false);
			  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight());
			  		layout3.setLayoutParams(params3);
			  		flayout.addView(layout3);
			  		// Right column at 600: local 5..290 becomes 605..890, 10 px from the frame
			  		// edge.
			  		layout3.setXY(flayout.getWidth()*2/3,0);
			
	  	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }

	/**
	 * A full-height left half (layout1) beside a right column of three height/3 cells: layout2 on
	 * top, layout3 in the middle, layout4 at the bottom.
	 */
	public static void loadLayout11(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(gap,gap),
	   	  		new PointF(flayout.getWidth()/2-halfGap,gap),
	   	  		new PointF(flayout.getWidth()/2-halfGap,flayout.getHeight()-gap),
	   	  		new PointF(gap,flayout.getHeight()-gap),
	   	  		new PointF(gap,gap)
	   		} ;
	     
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth()/2,flayout.getHeight());
	  		 
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight());
	  		layout1.setLayoutParams(params1);
	  		flayout.addView(layout1);		   	
	   	//2
	   	  PointF[] points2 = {	new PointF(halfGap,gap),
		   	  		new PointF(flayout.getWidth()/2-gap,gap),
		   	  		new PointF(flayout.getWidth()/2-gap,flayout.getHeight()/3-halfGap),
		   	  		new PointF(halfGap,flayout.getHeight()/3-halfGap),
		   	  		new PointF(halfGap,gap)
		   		} ;	     
		   	  // Top-right third; for a 900 x 900 frame it covers x 455..890 and y 10..295.
		   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/2,flayout.getHeight()/3);
		  		 
		  		layout2.setWillNotDraw(false);
		  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		  		layout2.setLayoutParams(params2);
		  		flayout.addView(layout2);
		  		layout2.setXY(flayout.getWidth()/2, 0);
		   	
		   //3
		   	  PointF[] points3 = {	new PointF(halfGap,halfGap),
			   	  		new PointF(flayout.getWidth()/2-gap,halfGap),
			   	  		new PointF(flayout.getWidth()/2-gap,flayout.getHeight()/3-halfGap),
			   	  		new PointF(halfGap,flayout.getHeight()/3-halfGap),
			   	  		new PointF(halfGap,halfGap)
			   		} ;	     
			   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/2,flayout.getHeight()/3);
			  		 
			  		layout3.setWillNotDraw(false);
			  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
			  		layout3.setLayoutParams(params3);
			  		flayout.addView(layout3);
			  		// This middle cell has halfGap insets at both top and bottom because it shares
			  		// an edge with a cell above and a cell below.
			  		layout3.setXY(flayout.getWidth()/2,flayout.getHeight()/3);
				//4
			   	  PointF[] points4 = {	new PointF(halfGap,halfGap),
				   	  		new PointF(flayout.getWidth()/2-gap,halfGap),
				   	  		new PointF(flayout.getWidth()/2-gap,flayout.getHeight()/3-gap),
				   	  		new PointF(halfGap,flayout.getHeight()/3-gap),
				   	  		new PointF(halfGap,halfGap)
				   		} ;	     
				   	  layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/2,flayout.getHeight()/3);
				  		 
				  		layout4.setWillNotDraw(false);
				  		LayoutParams params4 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
				  		layout4.setLayoutParams(params4);
				  		flayout.addView(layout4);
				  		// Bottom-right cell at 2H/3; for H 900 its local y 5..290 lands at
				  		// 605..890.
				  		layout4.setXY(flayout.getWidth()/2,flayout.getHeight()*2/3);
		  	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);
		  	 layout4.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }


	/**
	 * A left column of three height/3 cells (layout1, layout3, layout4 from the top) beside a
	 * full-height right half, layout2.
	 */
	public static void loadLayout12(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(gap,gap),
	   	  		new PointF(flayout.getWidth()/2-halfGap,gap),
	   	  		new PointF(flayout.getWidth()/2-halfGap,flayout.getHeight()/3-halfGap),
	   	  		new PointF(gap,flayout.getHeight()/3-halfGap),
	   	  		new PointF(gap,gap)
	   		} ;
	     
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth()/2,flayout.getHeight()/3);
	  		 
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
	  		layout1.setLayoutParams(params1);
	  		flayout.addView(layout1);		   	
	   
	   //3
	   	  PointF[] points3 = {	new PointF(gap,halfGap),
		   	  		new PointF(flayout.getWidth()/2-halfGap,halfGap),
		   	  		new PointF(flayout.getWidth()/2-halfGap,flayout.getHeight()/3-halfGap),
		   	  		new PointF(gap,flayout.getHeight()/3-halfGap),
		   	  		new PointF(gap,halfGap)
		   		} ;	     
		   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/2,flayout.getHeight()/3);
		  		 
		  		layout3.setWillNotDraw(false);
		  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		  		layout3.setLayoutParams(params3);
		  		flayout.addView(layout3);
		  		// This middle cell uses halfGap at the top and bottom because it shares edges with
		  		// cells 1 and 4.
		  		layout3.setXY(0,flayout.getHeight()/3);
		  		
		 //4
		   	  		PointF[] points4 = {	new PointF(gap,halfGap),
			   	  		new PointF(flayout.getWidth()/2-halfGap,halfGap),
			   	  		new PointF(flayout.getWidth()/2-halfGap,flayout.getHeight()/3-gap),
			   	  		new PointF(gap,flayout.getHeight()/3-gap),
			   	  		new PointF(gap,halfGap)
			   		} ;	     
			   	  layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/2,flayout.getHeight()/3);
			  		 
			  		layout4.setWillNotDraw(false);
			  		LayoutParams params4 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
			  		layout4.setLayoutParams(params4);
			  		flayout.addView(layout4);
			  		// Bottom-left cell; for 900 x 900 it covers x 10..445, y 605..890.
			  		layout4.setXY(0,flayout.getHeight()*2/3);	
			  		
		//2
		   	  PointF[] points2 = {	new PointF(halfGap,gap),
			   	  		new PointF(flayout.getWidth()/2-gap,gap),
			   	  		new PointF(flayout.getWidth()/2-gap,flayout.getHeight()-gap),
			   	  		new PointF(halfGap,flayout.getHeight()-gap),
			   	  		new PointF(halfGap,gap)
			   		} ;	     
			   	  // Created last but numbered 2; for W 900 the right column covers x 455..890 from
			   	  // y 10 to 890.
			   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/2,flayout.getHeight());
			  		 
			  		layout2.setWillNotDraw(false);
			  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight());
			  		layout2.setLayoutParams(params2);
			  		flayout.addView(layout2);
			  		layout2.setXY(flayout.getWidth()/2, 0);
		  		
					
	  	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);
		  	 layout4.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }

	/**
	 * A full-width top half (layout1) over a bottom row of three width/3 cells: layout2, layout3
	 * and layout4 from the left.
	 */
	public static void loadLayout13(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(gap,gap),
	   	  		new PointF(flayout.getWidth()-gap,gap),
	   	  		new PointF(flayout.getWidth()-gap,flayout.getHeight()/2-halfGap),
	   	  		new PointF(gap,flayout.getHeight()/2-halfGap),
	   	  		new PointF(gap,gap)
	   		} ;
	     
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth(),flayout.getHeight()/2);
	  		 
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2);
	  		layout1.setLayoutParams(params1);
	  		flayout.addView(layout1);		   	
	   	//2
	   	  PointF[] points2 = {	new PointF(gap,halfGap),
		   	  		new PointF(flayout.getWidth()/3-halfGap,halfGap),
		   	  		new PointF(flayout.getWidth()/3-halfGap,flayout.getHeight()/2-gap),
		   	  		new PointF(gap,flayout.getHeight()/2-gap),
		   	  		new PointF(gap,halfGap)
		   		} ;	     
		   	  // Bottom-left third; for 900 x 900 it covers x 10..295 and y 455..890.
		   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/3,flayout.getHeight()/2);
		  		 
		  		layout2.setWillNotDraw(false);
		  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		  		layout2.setLayoutParams(params2);
		  		flayout.addView(layout2);
		  		layout2.setXY(0,flayout.getHeight()/2);
		   	
		   //3
		   	  PointF[] points3 = {	new PointF(halfGap,halfGap),
			   	  		new PointF(flayout.getWidth()/3-halfGap,halfGap),
			   	  		new PointF(flayout.getWidth()/3-halfGap,flayout.getHeight()/2-gap),
			   	  		new PointF(halfGap,flayout.getHeight()/2-gap),
			   	  		new PointF(halfGap,halfGap)
			   		} ;	     
			   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/3,flayout.getHeight()/2);
			  		 
			  		layout3.setWillNotDraw(false);
			  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
			  		layout3.setLayoutParams(params3);
			  		flayout.addView(layout3);
			  		// Middle bottom cell, with halfGap on left, right and top: x 305..595 for W
			  		// 900.
			  		layout3.setXY(flayout.getWidth()/3,flayout.getHeight()/2);
			  		
					//4
			   	  PointF[] points4 = {	new PointF(halfGap,halfGap),
				   	  		new PointF(flayout.getWidth()/3-gap,halfGap),
				   	  		new PointF(flayout.getWidth()/3-gap,flayout.getHeight()/2-gap),
				   	  		new PointF(halfGap,flayout.getHeight()/2-gap),
				   	  		new PointF(halfGap,halfGap)
				   		} ;	     
				   	  layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/3,flayout.getHeight()/2);
				  		 
				  		layout4.setWillNotDraw(false);
				  		LayoutParams params4 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
				  		layout4.setLayoutParams(params4);
				  		flayout.addView(layout4);
				  		// Uses the same getWidth()*2/3 rounding as layout 10. Its column has a
				  		// gap right inset because it sits on the container's right edge.
				  		layout4.setXY(flayout.getWidth()*2/3,flayout.getHeight()/2);
			
	  	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);
		  	 layout4.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }
	/**
	 * A top row of three width/3 cells (layout1, layout3, layout4 from the left) over a full-width
	 * bottom half, layout2.
	 */
	public static void loadLayout14() {
		flayout.setBackgroundColor(Color.WHITE);

		// Points are relative to the cell's own top-left corner, and the fifth point repeats the
		// first to close the outline. Outer edges use gap, while edges shared with a neighbour
		// use halfGap. For a 900x1200 flayout this cell runs from (10,10) to (295,595) inside a
		// 300x600 view.
		PointF[] p1 = new PointF[5];
		p1[0] = new PointF(gap, gap);
		p1[1] = new PointF(flayout.getWidth() / 3 - halfGap, gap);
		p1[2] = new PointF(flayout.getWidth() / 3 - halfGap,
				flayout.getHeight() / 2 - halfGap);
		p1[3] = new PointF(gap, flayout.getHeight() / 2 - halfGap);
		p1[4] = new PointF(gap, gap);
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout1);

		PointF[] p3 = new PointF[5];
		p3[0] = new PointF(halfGap, gap);
		p3[1] = new PointF(flayout.getWidth() / 3 - halfGap, gap);
		p3[2] = new PointF(flayout.getWidth() / 3 - halfGap,
				flayout.getHeight() / 2 - halfGap);
		p3[3] = new PointF(halfGap, flayout.getHeight() / 2 - halfGap);
		p3[4] = new PointF(halfGap, gap);
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout3);
		// Middle top cell at x W/3; for W 900 its local 5..295 becomes 305..595.
		layout3.setXY(flayout.getWidth() / 3, 0);

		PointF[] p4 = new PointF[5];
		p4[0] = new PointF(halfGap, gap);
		// The right edge uses gap because this cell touches the outer border. With width 900 it
		// ends at 600 + 290 = 890, which is 10 from the edge.
		p4[1] = new PointF(flayout.getWidth() / 3 - gap, gap);
		p4[2] = new PointF(flayout.getWidth() / 3 - gap,
				flayout.getHeight() / 2 - halfGap);
		p4[3] = new PointF(halfGap, flayout.getHeight() / 2 - halfGap);
		p4[4] = new PointF(halfGap, gap);
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() * 2 / 3, 0);

		PointF[] p2 = new PointF[5];
		// The top edge uses halfGap because it borders the top row, and the bottom edge uses gap
		// because it is the outer border. A 900x1200 flayout gives y 605..1190 in flayout.
		p2[0] = new PointF(gap, halfGap);
		p2[1] = new PointF(flayout.getWidth() - gap, halfGap);
		p2[2] = new PointF(flayout.getWidth() - gap,
				flayout.getHeight() / 2 - gap);
		p2[3] = new PointF(gap, flayout.getHeight() / 2 - gap);
		p2[4] = new PointF(gap, halfGap);
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Full-height left and right thirds (layout1, layout3), with the middle third split into
	 * layout2 on top and layout4 below.
	 */
	public static void loadLayout15() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] p1 = new PointF[5];

		p1[0] = new PointF(gap, gap);
		p1[1] = new PointF(flayout.getWidth() / 3 - halfGap, gap);
		p1[2] = new PointF(flayout.getWidth() / 3 - halfGap,
				flayout.getHeight() - gap);
		p1[3] = new PointF(gap, flayout.getHeight() - gap);
		p1[4] = new PointF(gap, gap);
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth() / 3,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		flayout.addView(layout1);

		PointF[] p2 = new PointF[5];

		p2[0] = new PointF(halfGap, gap);
		p2[1] = new PointF(flayout.getWidth() / 3 - halfGap, gap);
		p2[2] = new PointF(flayout.getWidth() / 3 - halfGap,
				flayout.getHeight() / 2 - halfGap);
		p2[3] = new PointF(halfGap, flayout.getHeight() / 2 - halfGap);
		p2[4] = new PointF(halfGap, gap);
		// Top middle cell; for 900 x 900 it covers x 305..595 and y 10..445.
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 3, 0);

		PointF[] p4 = new PointF[5];

		// Both vertical edges of this lower middle cell are shared, so left and right use halfGap.
		// Only the bottom edge touches the border and uses gap.
		p4[0] = new PointF(halfGap, halfGap);
		p4[1] = new PointF(flayout.getWidth() / 3 - halfGap, halfGap);
		p4[2] = new PointF(flayout.getWidth() / 3 - halfGap,
				flayout.getHeight() / 2 - gap);
		p4[3] = new PointF(halfGap, flayout.getHeight() / 2 - gap);
		p4[4] = new PointF(halfGap, halfGap);
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);

		PointF[] p3 = new PointF[5];

		p3[0] = new PointF(halfGap, gap);
		p3[1] = new PointF(flayout.getWidth() / 3 - gap, gap);
		p3[2] = new PointF(flayout.getWidth() / 3 - gap, flayout.getHeight()
				- gap);
		p3[3] = new PointF(halfGap, flayout.getHeight() - gap);
		p3[4] = new PointF(halfGap, gap);
		// Right column at 2W/3; its local x 5..290 lands at 605..890 for W 900.
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth() / 3,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three rows of height/3: full-width layout1, a middle row split into layout2 (left) and
	 * layout4 (right), and full-width layout3.
	 */
	public static void loadLayout16() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] p1 = new PointF[5];
		p1[0] = new PointF(gap, gap);
		p1[1] = new PointF(flayout.getWidth() - gap, gap);
		p1[2] = new PointF(flayout.getWidth() - gap,
				flayout.getHeight() / 3 - halfGap);
		p1[3] = new PointF(gap, flayout.getHeight() / 3 - halfGap);
		p1[4] = new PointF(gap, gap);

		layout1 = new ShapePolygon(ct, p1, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));
		flayout.addView(layout1);

		PointF[] p2 = new PointF[5];
		p2[0] = new PointF(gap, halfGap);
		p2[1] = new PointF(flayout.getWidth() / 2 - halfGap, halfGap);
		p2[2] = new PointF(flayout.getWidth() / 2 - halfGap,
				flayout.getHeight() / 3 - halfGap);
		p2[3] = new PointF(gap, flayout.getHeight() / 3 - halfGap);
		p2[4] = new PointF(gap, halfGap);
		// Middle-left cell; for 900 x 900 it covers x 10..445, y 305..595.
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 3);

		PointF[] p4 = new PointF[5];
		// Right half of the middle row. Only its right edge touches the border, so only that edge
		// uses gap.
		p4[0] = new PointF(halfGap, halfGap);
		p4[1] = new PointF(flayout.getWidth() / 2 - gap, halfGap);
		p4[2] = new PointF(flayout.getWidth() / 2 - gap,
				flayout.getHeight() / 3 - halfGap);
		p4[3] = new PointF(halfGap, flayout.getHeight() / 3 - halfGap);
		p4[4] = new PointF(halfGap, halfGap);

		layout4 = new ShapePolygon(ct, p4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);

		PointF[] p3 = new PointF[5];

		p3[0] = new PointF(gap, halfGap);
		p3[1] = new PointF(flayout.getWidth() - gap, halfGap);
		p3[2] = new PointF(flayout.getWidth() - gap,
				flayout.getHeight() / 3 - gap);
		p3[3] = new PointF(gap, flayout.getHeight() / 3 - gap);
		p3[4] = new PointF(gap, halfGap);

		layout3 = new ShapePolygon(ct, p3, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));
		flayout.addView(layout3);
		// Bottom row at 2H/3; its local y 5..290 becomes 605..890 for H 900.
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two half-height rows with offset seams. The top row is layout1, two thirds wide, then
	 * layout3, one third; the bottom row is layout2, one third, then layout4, two thirds.
	 */
	public static void loadLayout17() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] p1 = new PointF[5];
		p1[0] = new PointF(gap, gap);
		p1[1] = new PointF(flayout.getWidth() * 2 / 3 - halfGap, gap);
		p1[2] = new PointF(flayout.getWidth() * 2 / 3 - halfGap,
				flayout.getHeight() / 2 - halfGap);
		p1[3] = new PointF(gap, flayout.getHeight() / 2 - halfGap);
		p1[4] = new PointF(gap, gap);

		// The view is width*2/3 wide; for W 900 the outline spans x 10..595.
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout1);

		PointF[] p3 = new PointF[5];
		p3[0] = new PointF(halfGap, gap);
		p3[1] = new PointF(flayout.getWidth() / 3 - gap, gap);
		p3[2] = new PointF(flayout.getWidth() / 3 - gap,
				flayout.getHeight() / 2 - halfGap);
		p3[3] = new PointF(halfGap, flayout.getHeight() / 2 - halfGap);
		p3[4] = new PointF(halfGap, gap);

		layout3 = new ShapePolygon(ct, p3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		PointF[] points = new PointF[5];

		points[0] = new PointF(gap, halfGap);
		points[1] = new PointF(flayout.getWidth() / 3 - halfGap, halfGap);
		points[2] = new PointF(flayout.getWidth() / 3 - halfGap,
				flayout.getHeight() / 2 - gap);
		points[3] = new PointF(gap, flayout.getHeight() / 2 - gap);
		points[4] = new PointF(gap, halfGap);

		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout2);
		// Bottom-left third; for 900 x 900 it covers x 10..295, y 455..890, so its seam is at 300
		// while the top row's is at 600.
		layout2.setXY(0, flayout.getHeight() / 2);

		PointF[] points4 = new PointF[5];

		points4[0] = new PointF(halfGap, halfGap);
		points4[1] = new PointF(flayout.getWidth() * 2 / 3 - gap, halfGap);
		points4[2] = new PointF(flayout.getWidth() * 2 / 3 - gap,
				flayout.getHeight() / 2 - gap);
		points4[3] = new PointF(halfGap, flayout.getHeight() / 2 - gap);
		points4[4] = new PointF(halfGap, halfGap);
		layout4 = new ShapePolygon(ct, points4, flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout4);
		// Bottom-right cell at W/3, two thirds wide: local 5..590 becomes 305..890 for W 900.
		layout4.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two half-width columns with offset row seams. The left column is layout1 (2H/3) over layout3
	 * (H/3); the right is layout2 (H/3) over layout4 (2H/3).
	 */
	public static void loadLayout18() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] p1 = new PointF[5];
		p1[0] = new PointF(gap, gap);
		p1[1] = new PointF(flayout.getWidth() / 2 - halfGap, gap);
		p1[2] = new PointF(flayout.getWidth() / 2 - halfGap,
				flayout.getHeight() * 2 / 3 - halfGap);
		p1[3] = new PointF(gap, flayout.getHeight() * 2 / 3 - halfGap);
		p1[4] = new PointF(gap, gap);
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3));
		flayout.addView(layout1);

		PointF[] p3 = new PointF[5];
		p3[0] = new PointF(gap, halfGap);
		p3[1] = new PointF(flayout.getWidth() / 2 - halfGap, halfGap);
		p3[2] = new PointF(flayout.getWidth() / 2 - halfGap,
				flayout.getHeight() / 3 - gap);
		p3[3] = new PointF(gap, flayout.getHeight() / 3 - gap);
		p3[4] = new PointF(gap, halfGap);
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));
		flayout.addView(layout3);
		// Bottom-left cell at 2H/3; for H 900 it covers y 605..890, while the right column's seam
		// is at 300.
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		PointF[] points = new PointF[5];
		points[0] = new PointF(halfGap, gap);
		points[1] = new PointF(flayout.getWidth() / 2 - gap, gap);
		points[2] = new PointF(flayout.getWidth() / 2 - gap,
				flayout.getHeight() / 3 - halfGap);
		points[3] = new PointF(halfGap, flayout.getHeight() / 3 - halfGap);
		points[4] = new PointF(halfGap, gap);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		PointF[] p4 = new PointF[5];
		p4[0] = new PointF(halfGap, halfGap);
		p4[1] = new PointF(flayout.getWidth() / 2 - gap, halfGap);
		p4[2] = new PointF(flayout.getWidth() / 2 - gap,
				flayout.getHeight() * 2 / 3 - gap);
		p4[3] = new PointF(halfGap, flayout.getHeight() * 2 / 3 - gap);
		p4[4] = new PointF(halfGap, halfGap);
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3));
		flayout.addView(layout4);
		// Tall bottom-right cell placed at H/3; local y 5..590 becomes 305..890 for H 900.
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Full-height left and middle thirds (layout1, layout2) beside a right third split into
	 * layout3 on top and layout4 below.
	 */
	public static void loadLayout19() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] p1 = new PointF[5];

		p1[0] = new PointF(gap, gap);
		p1[1] = new PointF(flayout.getWidth() / 3 - halfGap, gap);
		p1[2] = new PointF(flayout.getWidth() / 3 - halfGap,
				flayout.getHeight() - gap);
		p1[3] = new PointF(gap, flayout.getHeight() - gap);
		p1[4] = new PointF(gap, gap);
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth() / 3,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		flayout.addView(layout1);

		PointF[] p2 = new PointF[5];

		p2[0] = new PointF(halfGap, gap);
		p2[1] = new PointF(flayout.getWidth() / 3 - halfGap, gap);
		p2[2] = new PointF(flayout.getWidth() / 3 - halfGap,
				flayout.getHeight() - gap);
		p2[3] = new PointF(halfGap, flayout.getHeight() - gap);
		p2[4] = new PointF(halfGap, gap);
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth() / 3,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		flayout.addView(layout2);
		// Middle column at W/3; halfGap on both sides gives x 305..595 for W 900.
		layout2.setXY(flayout.getWidth() / 3, 0);

		PointF[] p3 = new PointF[5];

		p3[0] = new PointF(halfGap, gap);
		p3[1] = new PointF(flayout.getWidth() / 3 - gap, gap);
		p3[2] = new PointF(flayout.getWidth() / 3 - gap,
				flayout.getHeight() / 2 - halfGap);
		p3[3] = new PointF(halfGap, flayout.getHeight() / 2 - halfGap);
		p3[4] = new PointF(halfGap, gap);
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		PointF[] p4 = new PointF[5];

		p4[0] = new PointF(halfGap, halfGap);
		p4[1] = new PointF(flayout.getWidth() / 3 - gap, halfGap);
		p4[2] = new PointF(flayout.getWidth() / 3 - gap,
				flayout.getHeight() / 2 - gap);
		p4[3] = new PointF(halfGap, flayout.getHeight() / 2 - gap);
		p4[4] = new PointF(halfGap, halfGap);
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout4);

		// Bottom-right cell; for 900 x 900 it covers x 605..890, y 455..890.
		layout4.setXY(flayout.getWidth() * 2 / 3, flayout.getHeight() / 2);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The left third is split into layout1 (top) and layout4 (bottom), beside a full-height middle
	 * third (layout2) and right third (layout3).
	 */
	public static void loadLayout20() {

		flayout.setBackgroundColor(Color.WHITE);
		// Outline in the cell's own coordinates. The fifth point repeats the first so the shape is
		// closed. Edges on the frame's border are inset by gap, and edges that meet another
		// cell are inset by halfGap. Two neighbours together then leave the same 10 px gap as the
		// border. For a 900x1200 frame this cell spans x 10..295 and y 10..595.
		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(gap, gap);
		pointsF[1] = new PointF((flayout.getWidth() / 3) - halfGap, gap);
		pointsF[2] = new PointF((flayout.getWidth() / 3) - halfGap,
				(flayout.getHeight() / 2) - halfGap);
		pointsF[3] = new PointF(gap, (flayout.getHeight() / 2) - halfGap);
		pointsF[4] = new PointF(gap, gap);
		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);
		PointF[] pointsF4 = new PointF[5];
		// The top edge here meets layout1, so it uses halfGap, while the bottom edge is on the
		// frame border and uses gap. At 1200 high, placed at y 600, it covers y 605..1190.
		pointsF4[0] = new PointF(gap, halfGap);
		pointsF4[1] = new PointF((flayout.getWidth() / 3) - halfGap, halfGap);
		pointsF4[2] = new PointF((flayout.getWidth() / 3) - halfGap,
				(flayout.getHeight() / 2) - gap);
		pointsF4[3] = new PointF(gap, (flayout.getHeight() / 2) - gap);
		pointsF4[4] = new PointF(gap, halfGap);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight() / 2);
		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(halfGap, gap);
		pointsF2[1] = new PointF((flayout.getWidth() / 3) - halfGap, gap);
		pointsF2[2] = new PointF((flayout.getWidth() / 3) - halfGap,
				flayout.getHeight() - gap);
		pointsF2[3] = new PointF(halfGap, flayout.getHeight() - gap);
		pointsF2[4] = new PointF(halfGap, gap);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth() / 3,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight());

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		// Middle column; for W 900 it covers x 305..595 over the full height.
		layout2.setXY((flayout.getWidth() / 3), 0);

		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(halfGap, gap);
		pointsF3[1] = new PointF((flayout.getWidth() / 3) - gap, gap);
		pointsF3[2] = new PointF((flayout.getWidth() / 3) - gap,
				flayout.getHeight() - gap);
		pointsF3[3] = new PointF(halfGap, flayout.getHeight() - gap);
		pointsF3[4] = new PointF(halfGap, gap);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth() / 3,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight());

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		// Right column at 2W/3: x 605..890 for W 900.
		layout3.setXY((flayout.getWidth() * 2) / 3, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * A top row of two halves (layout1, layout4) over a full-width middle row (layout2) and bottom
	 * row (layout3), each height/3.
	 */
	public static void loadLayout21() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(gap, gap);
		pointsF[1] = new PointF((flayout.getWidth() / 2) - halfGap, gap);
		pointsF[2] = new PointF((flayout.getWidth() / 2) - halfGap,
				(flayout.getHeight() / 3) - halfGap);
		pointsF[3] = new PointF(gap, (flayout.getHeight() / 3) - halfGap);
		pointsF[4] = new PointF(gap, gap);

		// Top-left cell; for 900 x 900 it covers x 10..445, y 10..295.
		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);
		PointF[] pointsF4 = new PointF[5];
		pointsF4[0] = new PointF(halfGap, gap);
		pointsF4[1] = new PointF((flayout.getWidth() / 2) - gap, gap);
		pointsF4[2] = new PointF((flayout.getWidth() / 2) - gap,
				(flayout.getHeight() / 3) - halfGap);
		pointsF4[3] = new PointF(halfGap, (flayout.getHeight() / 3) - halfGap);
		pointsF4[4] = new PointF(halfGap, gap);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);
		// Sits to the right of layout1. Its left inset is halfGap to form the vertical gutter, and
		// its right inset is gap at the frame edge.
		layout4.setXY(flayout.getWidth() / 2, 0);
		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(gap, halfGap);
		pointsF2[1] = new PointF(flayout.getWidth() - gap, halfGap);
		pointsF2[2] = new PointF(flayout.getWidth() - gap,
				(flayout.getHeight() / 3) - halfGap);
		pointsF2[3] = new PointF(gap, (flayout.getHeight() / 3) - halfGap);
		pointsF2[4] = new PointF(gap, halfGap);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3);

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		// The middle row has both top and bottom insets of halfGap, because it meets a row on each
		// side.
		layout2.setXY(0, flayout.getHeight() / 3);

		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(gap, halfGap);
		pointsF3[1] = new PointF(flayout.getWidth() - gap, halfGap);
		pointsF3[2] = new PointF(flayout.getWidth() - gap,
				(flayout.getHeight() / 3) - gap);
		pointsF3[3] = new PointF(gap, (flayout.getHeight() / 3) - gap);
		pointsF3[4] = new PointF(gap, halfGap);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3);

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		// Bottom row at 2H/3; its local y 5..290 becomes 605..890 for H 900.
		layout3.setXY(0, (flayout.getHeight() * 2) / 3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Full-width top (layout1) and middle (layout2) rows of height/3, over a bottom row split into
	 * layout3 (left) and layout4 (right).
	 */
	public static void loadLayout22() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(gap, gap);
		pointsF[1] = new PointF(flayout.getWidth() - gap, gap);
		pointsF[2] = new PointF(flayout.getWidth() - gap,
				(flayout.getHeight() / 3) - halfGap);
		pointsF[3] = new PointF(gap, (flayout.getHeight() / 3) - halfGap);
		pointsF[4] = new PointF(gap, gap);

		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);
		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(gap, halfGap);
		pointsF2[1] = new PointF(flayout.getWidth() - gap, halfGap);
		pointsF2[2] = new PointF(flayout.getWidth() - gap,
				(flayout.getHeight() / 3) - halfGap);
		pointsF2[3] = new PointF(gap, (flayout.getHeight() / 3) - halfGap);
		pointsF2[4] = new PointF(gap, halfGap);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3);

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		// Middle row, with halfGap on top and bottom: y 305..595 for H 900.
		layout2.setXY(0, flayout.getHeight() / 3);
		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(gap, halfGap);
		pointsF3[1] = new PointF((flayout.getWidth() / 2) - halfGap, halfGap);
		pointsF3[2] = new PointF((flayout.getWidth() / 2) - halfGap,
				(flayout.getHeight() / 3) - gap);
		pointsF3[3] = new PointF(gap, (flayout.getHeight() / 3) - gap);
		pointsF3[4] = new PointF(gap, halfGap);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		// Bottom-left cell. Its bottom inset is gap because it touches the frame edge.
		layout3.setXY(0, (flayout.getHeight() * 2) / 3);

		PointF[] pointsF4 = new PointF[5];
		pointsF4[0] = new PointF(halfGap, halfGap);
		pointsF4[1] = new PointF((flayout.getWidth() / 2) - gap, halfGap);
		pointsF4[2] = new PointF((flayout.getWidth() / 2) - gap,
				(flayout.getHeight() / 3) - gap);
		pointsF4[3] = new PointF(halfGap, (flayout.getHeight() / 3) - gap);
		pointsF4[4] = new PointF(halfGap, halfGap);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);
		// Bottom-right cell. It is inset halfGap on its left and top (shared edges) and gap on
		// its right and bottom (frame edges).
		layout4.setXY(flayout.getWidth() / 2, (flayout.getHeight() * 2) / 3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * The left half is split into layout1 (top) and layout5 (bottom), beside a right column of
	 * three height/3 cells: layout2, layout3 and layout4.
	 */
	public static void loadLayout23() {

		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(gap, gap);
		pointsF[1] = new PointF((flayout.getWidth() / 2) - halfGap, gap);
		pointsF[2] = new PointF((flayout.getWidth() / 2) - halfGap,
				(flayout.getHeight() / 2) - halfGap);
		pointsF[3] = new PointF(gap, (flayout.getHeight() / 2) - halfGap);
		pointsF[4] = new PointF(gap, gap);

		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);

		PointF[] pointsF5 = new PointF[5];
		pointsF5[0] = new PointF(gap, halfGap);
		pointsF5[1] = new PointF((flayout.getWidth() / 2) - halfGap, halfGap);
		pointsF5[2] = new PointF((flayout.getWidth() / 2) - halfGap,
				(flayout.getHeight() / 2) - gap);
		pointsF5[3] = new PointF(gap, (flayout.getHeight() / 2) - gap);
		pointsF5[4] = new PointF(gap, halfGap);
		layout5 = new ShapePolygon(ct, pointsF5, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout5.setWillNotDraw(false);
		LayoutParams layoutParams5 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout5.setLayoutParams(layoutParams5);
		flayout.addView(layout5);

		// Sits under layout1. A top inset of halfGap and a bottom inset of gap give, at 1200
		// high, y 605..1190.
		layout5.setXY(0, flayout.getHeight() / 2);

		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(halfGap, gap);
		pointsF2[1] = new PointF((flayout.getWidth() / 2) - gap, gap);
		pointsF2[2] = new PointF((flayout.getWidth() / 2) - gap,
				(flayout.getHeight() / 3) - halfGap);
		pointsF2[3] = new PointF(halfGap, (flayout.getHeight() / 3) - halfGap);
		pointsF2[4] = new PointF(halfGap, gap);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		// For a 900x1200 frame this cell spans x 455..890 and y 10..395. Its left inset is halfGap
		// because the left column sits next to it.
		layout2.setXY(flayout.getWidth() / 2, 0);

		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(halfGap, halfGap);
		pointsF3[1] = new PointF((flayout.getWidth() / 2) - gap, halfGap);
		pointsF3[2] = new PointF((flayout.getWidth() / 2) - gap,
				(flayout.getHeight() / 3) - halfGap);
		pointsF3[3] = new PointF(halfGap, (flayout.getHeight() / 3) - halfGap);
		pointsF3[4] = new PointF(halfGap, halfGap);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		// Middle of the right column, with halfGap on both top and bottom. At 1200 high it covers y
		// 405..795.
		layout3.setXY((flayout.getWidth() / 2), flayout.getHeight() / 3);
		PointF[] pointsF4 = new PointF[5];
		pointsF4[0] = new PointF(halfGap, halfGap);
		pointsF4[1] = new PointF((flayout.getWidth() / 2) - gap, halfGap);
		pointsF4[2] = new PointF((flayout.getWidth() / 2) - gap,
				(flayout.getHeight() / 3) - gap);
		pointsF4[3] = new PointF(halfGap, (flayout.getHeight() / 3) - gap);
		pointsF4[4] = new PointF(halfGap, halfGap);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);

		// Bottom-right cell at 2H/3; for 900 x 1200 it covers y 805..1190.
		layout4.setXY((flayout.getWidth() / 2), (flayout.getHeight() * 2) / 3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * A left column of three height/3 cells (layout1, layout3, layout4) beside a right column of
	 * two halves, layout2 over layout5.
	 */
	public static void loadLayout24() {

		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(gap, gap);
		pointsF[1] = new PointF((flayout.getWidth() / 2) - halfGap, gap);
		pointsF[2] = new PointF((flayout.getWidth() / 2) - halfGap,
				(flayout.getHeight() / 3) - halfGap);
		pointsF[3] = new PointF(gap, (flayout.getHeight() / 3) - halfGap);
		pointsF[4] = new PointF(gap, gap);

		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);

		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(gap, halfGap);
		pointsF3[1] = new PointF((flayout.getWidth() / 2) - halfGap, halfGap);
		pointsF3[2] = new PointF((flayout.getWidth() / 2) - halfGap,
				(flayout.getHeight() / 3) - halfGap);
		pointsF3[3] = new PointF(gap, (flayout.getHeight() / 3) - halfGap);
		pointsF3[4] = new PointF(gap, halfGap);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		// Middle cell of the left column. It uses halfGap at the top and at the bottom, since it
		// meets a cell on both sides.
		layout3.setXY(0, flayout.getHeight() / 3);
		PointF[] pointsF4 = new PointF[5];
		pointsF4[0] = new PointF(gap, halfGap);
		pointsF4[1] = new PointF((flayout.getWidth() / 2) - halfGap, halfGap);
		pointsF4[2] = new PointF((flayout.getWidth() / 2) - halfGap,
				(flayout.getHeight() / 3) - gap);
		pointsF4[3] = new PointF(gap, (flayout.getHeight() / 3) - gap);
		pointsF4[4] = new PointF(gap, halfGap);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);

		// Bottom-left cell; for 900 x 1200 it covers x 10..445, y 805..1190.
		layout4.setXY(0, (flayout.getHeight() * 2) / 3);

		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(halfGap, gap);
		pointsF2[1] = new PointF((flayout.getWidth() / 2) - gap, gap);
		pointsF2[2] = new PointF((flayout.getWidth() / 2) - gap,
				(flayout.getHeight() / 2) - halfGap);
		pointsF2[3] = new PointF(halfGap, (flayout.getHeight() / 2) - halfGap);
		pointsF2[4] = new PointF(halfGap, gap);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		// Top-right half-height cell; for 900 x 1200 it covers x 455..890, y 10..595.
		layout2.setXY(flayout.getWidth() / 2, 0);

		PointF[] pointsF5 = new PointF[5];
		pointsF5[0] = new PointF(halfGap, halfGap);
		pointsF5[1] = new PointF((flayout.getWidth() / 2) - gap, halfGap);
		pointsF5[2] = new PointF((flayout.getWidth() / 2) - gap,
				(flayout.getHeight() / 2) - gap);
		pointsF5[3] = new PointF(halfGap, (flayout.getHeight() / 2) - gap);
		pointsF5[4] = new PointF(halfGap, halfGap);
		layout5 = new ShapePolygon(ct, pointsF5, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout5.setWillNotDraw(false);
		LayoutParams layoutParams5 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout5.setLayoutParams(layoutParams5);
		flayout.addView(layout5);

		// Bottom-right cell, inset halfGap on its left and top and gap on its right and bottom.
		layout5.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * A top row of two halves (layout1, layout5) over a bottom row of three width/3 cells:
	 * layout2, layout3 and layout4 from the left.
	 */
	public static void loadLayout25() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(gap, gap);
		pointsF[1] = new PointF((flayout.getWidth() / 2) - halfGap, gap);
		pointsF[2] = new PointF((flayout.getWidth() / 2) - halfGap,
				(flayout.getHeight() / 2) - halfGap);
		pointsF[3] = new PointF(gap, (flayout.getHeight() / 2) - halfGap);
		pointsF[4] = new PointF(gap, gap);

		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);

		PointF[] pointsF5 = new PointF[5];
		pointsF5[0] = new PointF(halfGap, gap);
		pointsF5[1] = new PointF((flayout.getWidth() / 2) - gap, gap);
		pointsF5[2] = new PointF((flayout.getWidth() / 2) - gap,
				(flayout.getHeight() / 2) - halfGap);
		pointsF5[3] = new PointF(halfGap, (flayout.getHeight() / 2) - halfGap);
		pointsF5[4] = new PointF(halfGap, gap);
		layout5 = new ShapePolygon(ct, pointsF5, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout5.setWillNotDraw(false);
		LayoutParams layoutParams5 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout5.setLayoutParams(layoutParams5);
		flayout.addView(layout5);

		// Top-right cell; for 900 x 900 it covers x 455..890, y 10..445.
		layout5.setXY(flayout.getWidth() / 2, 0);

		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(gap, halfGap);
		pointsF2[1] = new PointF((flayout.getWidth() / 3) - halfGap, halfGap);
		pointsF2[2] = new PointF((flayout.getWidth() / 3) - halfGap,
				(flayout.getHeight() / 2) - gap);
		pointsF2[3] = new PointF(gap, (flayout.getHeight() / 2) - gap);
		pointsF2[4] = new PointF(gap, halfGap);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		layout2.setXY(0, flayout.getHeight() / 2);

		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(halfGap, halfGap);
		pointsF3[1] = new PointF((flayout.getWidth() / 3) - halfGap, halfGap);
		pointsF3[2] = new PointF((flayout.getWidth() / 3) - halfGap,
				(flayout.getHeight() / 2) - gap);
		pointsF3[3] = new PointF(halfGap, (flayout.getHeight() / 2) - gap);
		pointsF3[4] = new PointF(halfGap, halfGap);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		// Middle bottom cell, with halfGap on left, right and top: x 305..595, y 455..890 at 900 x
		// 900.
		layout3.setXY((flayout.getWidth() / 3), (flayout.getHeight() / 2));
		PointF[] pointsF4 = new PointF[5];
		pointsF4[0] = new PointF(halfGap, halfGap);
		pointsF4[1] = new PointF((flayout.getWidth() / 3) - gap, halfGap);
		pointsF4[2] = new PointF((flayout.getWidth() / 3) - gap,
				(flayout.getHeight() / 2) - gap);
		pointsF4[3] = new PointF(halfGap, (flayout.getHeight() / 2) - gap);
		pointsF4[4] = new PointF(halfGap, halfGap);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);

		layout4.setXY((flayout.getWidth() * 2) / 3, (flayout.getHeight() / 2));

		// All five cells, layout5 included, are switched to a software layer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}
	
	/**
	 * 
	 * layout 26
	 * 
	 * ------------------ 
	 * 1    3    4
	 * ------------------ 
	 * 2       5
	 * ------------------ 
	 * 
	 */
	public static void loadLayout26()
	{

		flayout.setBackgroundColor(Color.WHITE);
		// Load layout1
		PointF[] point1 = new PointF[]
		{ new PointF(gap, gap), new PointF(flayout.getWidth() / 3 - halfGap, gap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() / 2 - halfGap),
				new PointF(gap, flayout.getHeight() / 2 - halfGap), new PointF(gap, gap) };

		// The polygon points are local to the cell's own frame, not to flayout. Cell3 below starts
		// at halfGap rather than width/3. With a 900 x 600 frame, this cell is 300 x 300 and its
		// polygon runs from (10,10) to (295,295).
		layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout1);

		// Load layout3

		PointF[] point3 = new PointF[]
		{ new PointF(halfGap, gap), new PointF(flayout.getWidth() / 3 - halfGap, gap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() / 2 - halfGap),
				new PointF(halfGap, flayout.getHeight() / 2 - halfGap), new PointF(halfGap, gap) };
		layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout3);
		// Top middle cell at x W/3; for W 900 its local x 5..295 becomes 305..595.
		layout3.setXY(flayout.getWidth() / 3, 0);
		
		// Load layout4

		PointF[] point4 = new PointF[]
		{ new PointF(halfGap, gap), new PointF(flayout.getWidth() / 3 - gap, gap),
				new PointF(flayout.getWidth() / 3 - gap, flayout.getHeight() / 2 - halfGap),
				new PointF(halfGap, flayout.getHeight() / 2 - halfGap), new PointF(halfGap, gap) };
		// Cell4's right side touches the frame edge, so it is inset by gap instead of halfGap.
		layout4 = new ShapePolygon(ct, point4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()*2 / 3, 0);

		// Load layout2

		PointF[] point2 = new PointF[]
		{ new PointF(gap, halfGap), new PointF(flayout.getWidth() / 2 - halfGap, halfGap),
				new PointF(flayout.getWidth() / 2 - halfGap, flayout.getHeight() / 2 - gap),
				new PointF(gap, flayout.getHeight() / 2 - gap), new PointF(gap, halfGap) };
		// The bottom row is two halves. The top edge borders the row above (halfGap), and the
		// bottom edge is the frame edge (gap).
		layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2));

		flayout.addView(layout2);
		// Bottom-left half; for 900 x 600 it covers x 10..445 and y 305..590.
		layout2.setXY(0, flayout.getHeight() / 2);
		
		// Load layout5

		PointF[] point5 = new PointF[]
		{ new PointF(halfGap, halfGap), new PointF(flayout.getWidth() / 2 - gap, halfGap),
				new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight() / 2 - gap),
				new PointF(halfGap, flayout.getHeight() / 2 - gap), new PointF(halfGap, halfGap) };
		layout5 = new ShapePolygon(ct, point5, flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2));

		flayout.addView(layout5);
		// Cell5 touches both the right and bottom frame edges, so both of those sides use gap.
		layout5.setXY(flayout.getWidth() / 2,flayout.getHeight() / 2);
		
		
		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * 
	 * layout 27 ---------------------- 1	 2	 3
	 *
	 * --------------------- 4 2 5 
	 * 
	 * 
	 */
	public static void loadLayout27()
	{

		flayout.setBackgroundColor(Color.WHITE);
		// Load layout1
		PointF[] point1 = new PointF[]
		{ new PointF(gap, gap), new PointF(flayout.getWidth() / 3 - halfGap, gap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() / 2 - halfGap),
				new PointF(gap, flayout.getHeight() / 2 - halfGap), new PointF(gap, gap) };

		layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout1);

		PointF[] point4 = new PointF[]
		{ new PointF(gap, halfGap), new PointF(flayout.getWidth() / 3 - halfGap, halfGap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() / 2 - gap),
				new PointF(gap, flayout.getHeight() / 2 - gap), new PointF(gap, halfGap) };
		layout4 = new ShapePolygon(ct, point4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout4);

		// Bottom-left cell; for a 900 x 600 frame it covers x 10..295, y 305..590.
		layout4.setXY(0, flayout.getHeight() / 2);
		
		PointF[] point2 = new PointF[]
		{ new PointF(halfGap, gap), new PointF(flayout.getWidth() / 3 - halfGap, gap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() - gap),
				new PointF(halfGap, flayout.getHeight() - gap), new PointF(halfGap, gap) };
		// Cell2 spans the full height, so both its top and bottom are frame edges and use gap.
		layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 3,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		
		flayout.addView(layout2);

		layout2.setXY(flayout.getWidth() / 3, 0);
		
		// Load layout3

		PointF[] point3 = new PointF[]
		{ new PointF(halfGap, gap), new PointF(flayout.getWidth() / 3 - gap, gap),
				new PointF(flayout.getWidth() / 3 - gap, flayout.getHeight() / 2 - halfGap),
				new PointF(halfGap, flayout.getHeight() / 2 - halfGap), new PointF(halfGap, gap) };
		layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout3);
		// Top-right cell at 2W/3: x 605..890, y 10..295 for 900 x 600.
		layout3.setXY(flayout.getWidth() * 2/3,0);
		
		// Load layout5

		PointF[] point5 = new PointF[]
		{ new PointF(halfGap, halfGap), new PointF(flayout.getWidth() / 3 - gap, halfGap),
				new PointF(flayout.getWidth() / 3 - gap, flayout.getHeight() / 2 - gap),
				new PointF(halfGap, flayout.getHeight() / 2 - gap), new PointF(halfGap, halfGap) };
		layout5 = new ShapePolygon(ct, point5, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout5);
		// Bottom-right cell; its right and bottom edges use gap, giving x 605..890, y 305..590.
		layout5.setXY(flayout.getWidth() * 2/3, flayout.getHeight()/2);
		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}
	
	
	/**
	 * 
	 * layout 28
	 * 
	 * ------------ 
	 * 1	4    
	 * ------------
	 * 
	 * ------------ 
	 * 2    
	 * ------------
	 * 
	 * 
	 * ------------ 
	 * 3	5    
	 * ------------
	 */
	public static void loadLayout28()
	{
		 

		flayout.setBackgroundColor(Color.WHITE);
		// Load layout1
		PointF[] point1 = new PointF[]
		{ new PointF(gap, gap), new PointF(flayout.getWidth() / 2 - halfGap, gap),
				new PointF(flayout.getWidth() / 2 - halfGap, flayout.getHeight() / 3 -halfGap),
				new PointF(gap, flayout.getHeight() / 3  -halfGap), new PointF(gap, gap) };
		layout1 = new ShapePolygon(ct, point1,flayout.getWidth()/2 , 
				flayout.getHeight()/3);

		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2 ,
				flayout.getHeight() / 3));
		flayout.addView(layout1);

		PointF[] point4 = new PointF[]
		{ new PointF(halfGap, gap), new PointF(flayout.getWidth() / 2 - gap, gap),
				new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight() / 3 - halfGap),
				new PointF(halfGap, flayout.getHeight() / 3 - halfGap), new PointF(halfGap, gap) };
		layout4 = new ShapePolygon(ct, point4, flayout.getWidth()/2 ,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,
				flayout.getHeight() / 3));
		flayout.addView(layout4);

		// Top-right half; for 900 x 900 it covers x 455..890, y 10..295.
		layout4.setXY(flayout.getWidth() / 2, 0);
		
		PointF[] point2 = new PointF[]
		{ new PointF(gap, halfGap), new PointF(flayout.getWidth() - gap, halfGap),
				new PointF(flayout.getWidth() - gap, 
						flayout.getHeight() / 3  - halfGap),
				new PointF(gap, flayout.getHeight() / 3 - halfGap), new PointF(gap, halfGap) };
		// The middle row spans the full width. Both its left and right sides are frame edges
		// (gap), and both its top and bottom border other rows (halfGap).
		layout2 = new ShapePolygon(ct, point2, flayout.getWidth() ,
				flayout.getHeight() / 3 );
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() ,
				flayout.getHeight()/3 ));
		
		flayout.addView(layout2);

		layout2.setXY(0,flayout.getHeight() /3 );
		
		// Load layout3

		PointF[] point3 = new PointF[]
		{ new PointF(gap, halfGap), new PointF(flayout.getWidth() /2 - halfGap, halfGap),
				new PointF(flayout.getWidth() / 2 - halfGap, flayout.getHeight() / 3 - gap),
				new PointF(gap, flayout.getHeight() / 3 - gap), new PointF(gap, halfGap) };
		layout3 = new ShapePolygon(ct, point3,flayout.getWidth() / 2,
				flayout.getHeight() / 3 );

		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,
				flayout.getHeight() / 3 ));

		flayout.addView(layout3);
		// Bottom-left cell at 2H/3: y 605..890 for H 900.
		layout3.setXY(0,flayout.getHeight()*2 / 3);
		
		// Load layout5

		PointF[] point5 = new PointF[]
		{ new PointF(halfGap, halfGap), new PointF(flayout.getWidth() / 2 - gap, halfGap),
				new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight() / 3 - gap),
				new PointF(halfGap, flayout.getHeight() / 3 - gap), new PointF(halfGap, halfGap) };
		layout5 = new ShapePolygon(ct, point5, flayout.getWidth()/2 ,
				flayout.getHeight() / 3);

		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,
				flayout.getHeight() / 3));

		flayout.addView(layout5);
		// Bottom-right cell: x 455..890, y 605..890 at 900 x 900.
		layout5.setXY(flayout.getWidth()/2, flayout.getHeight()*2/3);
		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	
	/**
	 * 
	 * layout 29
	 * 
	 * -------------- 
	 * 1    2    3     
	 * 
	 * --------------
	 * 4    5    3     
	 * 
	 *
	 */
	public static void loadLayout29()
	{

		flayout.setBackgroundColor(Color.WHITE);
		// Load layout1
		PointF[] point1 = new PointF[]
		{ new PointF(gap, gap), new PointF(flayout.getWidth() / 3 - halfGap, gap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() / 2 - halfGap),
				new PointF(gap, flayout.getHeight() / 2 - halfGap), new PointF(gap, gap) };

		layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout1);

		PointF[] point4 = new PointF[]
		{ new PointF(gap, halfGap), new PointF(flayout.getWidth() / 3 - halfGap, halfGap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() / 2 - gap),
				new PointF(gap, flayout.getHeight() / 2 - gap), new PointF(gap, halfGap) };
		layout4 = new ShapePolygon(ct, point4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout4);

		// Bottom-left cell; for 900 x 600 it covers x 10..295, y 305..590.
		layout4.setXY(0, flayout.getHeight() / 2);
		
		
		PointF[] point2 = new PointF[]
		{ new PointF(halfGap, gap), new PointF(flayout.getWidth() / 3 - halfGap, gap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() / 2 - halfGap),
				new PointF(halfGap, flayout.getHeight() / 2 - halfGap), new PointF(halfGap, gap) };
		layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		
		flayout.addView(layout2);

		// Top middle cell, with halfGap on left and right: x 305..595, y 10..295.
		layout2.setXY(flayout.getWidth() / 3, 0);
		
		// Load layout5

		
		
		PointF[] point5 = new PointF[]
		{ new PointF(halfGap, halfGap), new PointF(flayout.getWidth() / 3 - halfGap, halfGap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() / 2 - gap),
				new PointF(halfGap, flayout.getHeight() / 2 - gap), new PointF(halfGap, halfGap) };
		// Cell5's right edge borders cell3, so it uses halfGap, unlike the outer cells.
		layout5 = new ShapePolygon(ct, point5, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);
		
				
		// Load layout3

		PointF[] point3 = new PointF[]
		{ new PointF(halfGap, gap), new PointF(flayout.getWidth() / 3 - gap, gap),
				new PointF(flayout.getWidth() / 3 - gap, flayout.getHeight() - gap),
				new PointF(halfGap, flayout.getHeight() - gap), new PointF(halfGap, gap) };
		layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 3,
				flayout.getHeight());

		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout3);
		// Full-height right column at 2W/3: x 605..890, y 10..590 for 900 x 600.
		layout3.setXY(flayout.getWidth() * 2/3,0);
		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}
	
	
	/**
	 * 
	 * 
	 * layout 30
	 * 	-------------
	 *	   1	2	 3 
	 *	-------------
	 *	
	 *   1	4	 5
	 *  ------------
	 * 
	 * 
	 * 
	 */
	public static void loadLayout30()
	{

		flayout.setBackgroundColor(Color.WHITE);
		// Load layout1
		PointF[] point1 = new PointF[]
		{ new PointF(gap, gap), new PointF(flayout.getWidth() / 3 - halfGap, gap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() - gap),
				new PointF(gap, flayout.getHeight() - gap), new PointF(gap, gap) };

		layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 3,
				flayout.getHeight());

		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		flayout.addView(layout1);

		PointF[] point2 = new PointF[]
		{ new PointF(halfGap, gap), new PointF(flayout.getWidth() / 3 - halfGap, gap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() / 2 - halfGap),
				new PointF(halfGap, flayout.getHeight() / 2 - halfGap), new PointF(halfGap, gap) };
		layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout2);

		// Top middle cell at W/3; for 900 x 600 it covers x 305..595, y 10..295.
		layout2.setXY(flayout.getWidth() / 3, 0);
		
		PointF[] point4 = new PointF[]
		{ new PointF(halfGap, halfGap), new PointF(flayout.getWidth() / 3 - halfGap, halfGap),
				new PointF(flayout.getWidth() / 3 - halfGap, flayout.getHeight() / 2 - gap),
				new PointF(halfGap, flayout.getHeight() / 2 - gap), new PointF(halfGap, halfGap) };
		layout4 = new ShapePolygon(ct, point4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		// Bottom middle cell, with halfGap on three sides: y 305..590.
		layout4.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);
		
		// Load layout3

		PointF[] point3 = new PointF[]
		{ new PointF(halfGap, gap), new PointF(flayout.getWidth() / 3 - gap, gap),
				new PointF(flayout.getWidth() / 3 - gap, flayout.getHeight() / 2 - halfGap),
				new PointF(halfGap, flayout.getHeight() / 2 - halfGap), new PointF(halfGap, gap) };
		layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2/3,0);
		
		PointF[] point5 = new PointF[]
		{ new PointF(halfGap, halfGap), new PointF(flayout.getWidth() / 3 - gap, halfGap),
				new PointF(flayout.getWidth() / 3 - gap, flayout.getHeight() / 2 - gap),
				new PointF(halfGap, flayout.getHeight() / 2 - gap), new PointF(halfGap, halfGap) };
		layout5 = new ShapePolygon(ct, point5, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout5);
		// Bottom-right cell: x 605..890, y 305..590 for 900 x 600.
		layout5.setXY(flayout.getWidth() * 2/3, flayout.getHeight()/2);
		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	/**
	 * A top row of halves (layout1, layout4), a middle row of halves (layout2, layout5) and a
	 * full-width bottom row (layout3), each height/3.
	 */
	public static void loadLayout31(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points_layout1={new PointF(gap, gap), new PointF(flayout.getWidth()/2-halfGap, gap), new PointF(flayout.getWidth()/2-halfGap, flayout.getHeight()/3-halfGap), new PointF(gap, flayout.getHeight()/3-halfGap), new PointF(gap, gap)};
		layout1=new ShapePolygon(ct,points_layout1, flayout.getWidth()/2, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout1);


		PointF[] points_layout4={new PointF(halfGap, gap), new PointF(flayout.getWidth()/2-gap, gap), new PointF(flayout.getWidth()/2-gap, flayout.getHeight()/3-halfGap), new PointF(halfGap, flayout.getHeight()/3-halfGap), new PointF(halfGap, gap)};
		layout4=new ShapePolygon(ct,points_layout4, flayout.getWidth()/2, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/2, 0);

		PointF[] points_layout2={new PointF(gap, halfGap), new PointF(flayout.getWidth()/2-halfGap, halfGap), new PointF(flayout.getWidth()/2-halfGap, flayout.getHeight()/3-halfGap), new PointF(gap, flayout.getHeight()/3-halfGap), new PointF(gap, halfGap)};
		layout2=new ShapePolygon(ct,points_layout2, flayout.getWidth()/2, flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout2);
		// Middle-left cell; for 900 x 900 it covers x 10..445, y 305..595.
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] points_layout5={new PointF(halfGap, halfGap), new PointF(flayout.getWidth()/2-gap, halfGap), new PointF(flayout.getWidth()/2-gap, flayout.getHeight()/3-halfGap), new PointF(halfGap, flayout.getHeight()/3-halfGap), new PointF(halfGap, halfGap)};
		layout5=new ShapePolygon(ct,points_layout5, flayout.getWidth()/2, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout5);
		// Middle-right cell: x 455..890, y 305..595.
		layout5.setXY(flayout.getWidth()/2, flayout.getHeight()/3);


		// The full-width bottom cell uses gap on the left, right and bottom, and halfGap only on
		// top where it meets the middle row.
		PointF[] points_layout3={new PointF(gap, halfGap), new PointF(flayout.getWidth()-gap, halfGap), new PointF(flayout.getWidth()-gap, flayout.getHeight()/3-gap), new PointF(gap, flayout.getHeight()/3-gap), new PointF(gap, halfGap)};
		layout3=new ShapePolygon(ct,points_layout3, flayout.getWidth(), flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3));

		flayout.addView(layout3);
		layout3.setXY(0, (flayout.getHeight()*2)/3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {		
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * A full-width top row (layout1) over two rows of halves: layout2 and layout4 in the middle,
	 * layout3 and layout5 at the bottom.
	 */
	public static void loadLayout32(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points_layout1={new PointF(gap, gap), new PointF(flayout.getWidth()-gap, gap), new PointF(flayout.getWidth()-gap, flayout.getHeight()/3-halfGap), new PointF(gap, flayout.getHeight()/3-halfGap), new PointF(gap, gap)};
		layout1=new ShapePolygon(ct,points_layout1, flayout.getWidth(), flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3));
		flayout.addView(layout1);


		PointF[] points_layout2={new PointF(gap, halfGap), new PointF(flayout.getWidth()/2-halfGap, halfGap), new PointF(flayout.getWidth()/2-halfGap, flayout.getHeight()/3-halfGap), new PointF(gap, flayout.getHeight()/3-halfGap), new PointF(gap, halfGap)};
		layout2=new ShapePolygon(ct,points_layout2, flayout.getWidth()/2, flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout2);
		// Middle-left cell: y 305..595 for H 900.
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] points_layout4={new PointF(halfGap, halfGap), new PointF(flayout.getWidth()/2-gap, halfGap), new PointF(flayout.getWidth()/2-gap, flayout.getHeight()/3-halfGap), new PointF(halfGap, flayout.getHeight()/3-halfGap), new PointF(halfGap, halfGap)};
		layout4=new ShapePolygon(ct,points_layout4, flayout.getWidth()/2, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/2, flayout.getHeight()/3);

		PointF[] points_layout3={new PointF(gap, halfGap), new PointF(flayout.getWidth()/2-halfGap, halfGap), new PointF(flayout.getWidth()/2-halfGap, flayout.getHeight()/3-gap), new PointF(gap, flayout.getHeight()/3-gap), new PointF(gap, halfGap)};
		layout3=new ShapePolygon(ct,points_layout3, flayout.getWidth()/2, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(0, (flayout.getHeight()*2)/3);


		PointF[] points_layout5={new PointF(halfGap, halfGap), new PointF(flayout.getWidth()/2-gap, halfGap), new PointF(flayout.getWidth()/2-gap, flayout.getHeight()/3-gap), new PointF(halfGap, flayout.getHeight()/3-gap), new PointF(halfGap, halfGap)};
		layout5=new ShapePolygon(ct,points_layout5, flayout.getWidth()/2, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout5);
		// Bottom-right cell: x 455..890, y 605..890 at 900 x 900.
		layout5.setXY(flayout.getWidth()/2, (flayout.getHeight()*2)/3);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {	
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	
	/**
	 * Pinwheel: four cells wrap a centre square. layout1 is the top two thirds, layout2 the right
	 * third down to 2H/3, layout4 the bottom two thirds from W/3, layout3 the left third from H/3,
	 * and layout5 the centre.
	 */
	public static void loadLayout33(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points_layout1={new PointF(gap, gap), new PointF(flayout.getWidth()*2/3-halfGap, gap), new PointF(flayout.getWidth()*2/3-halfGap, flayout.getHeight()/3-halfGap), new PointF(gap, flayout.getHeight()/3-halfGap), new PointF(gap, gap)};
		layout1=new ShapePolygon(ct,points_layout1, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout1);


		PointF[] points_layout2={new PointF(halfGap, gap), new PointF(flayout.getWidth()/3-gap, gap), new PointF(flayout.getWidth()/3-gap, (flayout.getHeight()*2)/3-halfGap), new PointF(halfGap, (flayout.getHeight()*2)/3-halfGap), new PointF(halfGap, gap)};
		layout2=new ShapePolygon(ct,points_layout2, flayout.getWidth()/3, (flayout.getHeight()*2)/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,(flayout.getHeight()*2)/3));
		flayout.addView(layout2);
		// Right column piece; for 900 x 900 it covers x 605..890, y 10..595, so its bottom seam at
		// 600 lines up with layout4's top.
		layout2.setXY((flayout.getWidth()*2)/3, 0);

		PointF[] points_layout4={new PointF(halfGap, halfGap), new PointF(flayout.getWidth()*2/3-gap, halfGap), new PointF(flayout.getWidth()*2/3-gap, flayout.getHeight()/3-gap), new PointF(halfGap, flayout.getHeight()/3-gap), new PointF(halfGap, halfGap)};
		layout4=new ShapePolygon(ct,points_layout4, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout4);
		// Bottom piece at (W/3, 2H/3); local (5,5)-(590,290) becomes x 305..890, y 605..890.
		layout4.setXY(flayout.getWidth()/3, (flayout.getHeight()*2)/3);

		PointF[] points_layout3={new PointF(gap, halfGap), new PointF(flayout.getWidth()/3-halfGap, halfGap), new PointF(flayout.getWidth()/3-halfGap, (flayout.getHeight()*2)/3-gap), new PointF(gap, (flayout.getHeight()*2)/3-gap), new PointF(gap, halfGap)};
		layout3=new ShapePolygon(ct,points_layout3, flayout.getWidth()/3, (flayout.getHeight()*2)/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,(flayout.getHeight()*2)/3));
		flayout.addView(layout3);
		// Left piece at y H/3; for H 900 it covers y 305..890, meeting layout1 above at the 300
		// seam.
		layout3.setXY(0, flayout.getHeight()/3);


		// layout5 touches no container edge, so all four of its sides use halfGap.
		PointF[] points_layout5={new PointF(halfGap, halfGap), new PointF(flayout.getWidth()/3-halfGap, halfGap), new PointF(flayout.getWidth()/3-halfGap, flayout.getHeight()/3-halfGap), new PointF(halfGap, flayout.getHeight()/3-halfGap), new PointF(halfGap, halfGap)};
		layout5=new ShapePolygon(ct,points_layout5, flayout.getWidth()/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/3, flayout.getHeight()/3);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {		
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	/**
	 * Three rows of height/3. The top row is layout1, two thirds wide, then layout4; the middle is
	 * full-width layout2; the bottom is layout3, one third, then layout5, two thirds. The top and
	 * bottom seams are at 2W/3 and W/3.
	 */
	public static void loadLayout34(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points_layout1={new PointF(gap, gap), new PointF(flayout.getWidth()*2/3-halfGap, gap), new PointF(flayout.getWidth()*2/3-halfGap, flayout.getHeight()/3-halfGap), new PointF(gap, flayout.getHeight()/3-halfGap), new PointF(gap, gap)};
		layout1=new ShapePolygon(ct,points_layout1, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout1);

		PointF[] points_layout4={new PointF(halfGap, gap), new PointF(flayout.getWidth()/3-gap, gap), new PointF(flayout.getWidth()/3-gap, flayout.getHeight()/3-halfGap), new PointF(halfGap, flayout.getHeight()/3-halfGap), new PointF(halfGap, gap)};
		layout4=new ShapePolygon(ct,points_layout4, flayout.getWidth()/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout4);
		// Top-right third at 2W/3: x 605..890, y 10..295 for 900 x 900.
		layout4.setXY((flayout.getWidth()*2)/3, 0);

		PointF[] points_layout2={new PointF(gap, halfGap), new PointF(flayout.getWidth()-gap, halfGap), new PointF(flayout.getWidth()-gap, flayout.getHeight()/3-halfGap), new PointF(gap, flayout.getHeight()/3-halfGap), new PointF(gap, halfGap)};
		layout2=new ShapePolygon(ct,points_layout2, flayout.getWidth(), flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] points_layout3={new PointF(gap, halfGap), new PointF(flayout.getWidth()/3-halfGap, halfGap), new PointF(flayout.getWidth()/3-halfGap, flayout.getHeight()/3-gap), new PointF(gap, flayout.getHeight()/3-gap), new PointF(gap, halfGap)};
		layout3=new ShapePolygon(ct,points_layout3, flayout.getWidth()/3, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(0, (flayout.getHeight()*2)/3);


		PointF[] points_layout5={new PointF(halfGap, halfGap), new PointF(flayout.getWidth()*2/3-gap, halfGap), new PointF(flayout.getWidth()*2/3-gap, flayout.getHeight()/3-gap), new PointF(halfGap, flayout.getHeight()/3-gap), new PointF(halfGap, halfGap)};
		layout5=new ShapePolygon(ct,points_layout5, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout5);
		// Bottom-right cell, two thirds wide at W/3: x 305..890, y 605..890.
		layout5.setXY(flayout.getWidth()/3, (flayout.getHeight()*2)/3);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {		
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Layout 34 with the wide and narrow cells swapped. The top row is layout1, one third, then
	 * layout4, two thirds; the bottom row is layout3, two thirds, then layout5, one third.
	 */
	public static void loadLayout35(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points_layout1={new PointF(gap, gap), new PointF(flayout.getWidth()/3-halfGap, gap), new PointF(flayout.getWidth()/3-halfGap, flayout.getHeight()/3-halfGap), new PointF(gap, flayout.getHeight()/3-halfGap), new PointF(gap, gap)};
		layout1=new ShapePolygon(ct,points_layout1, flayout.getWidth()/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout1);

		PointF[] points_layout4={new PointF(halfGap, gap), new PointF(flayout.getWidth()*2/3-gap, gap), new PointF(flayout.getWidth()*2/3-gap, flayout.getHeight()/3-halfGap), new PointF(halfGap, flayout.getHeight()/3-halfGap), new PointF(halfGap, gap)};
		layout4=new ShapePolygon(ct,points_layout4, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout4);
		// Top-right cell from W/3; for 900 x 900 it covers x 305..890, y 10..295.
		layout4.setXY(flayout.getWidth()/3, 0);

		PointF[] points_layout2={new PointF(gap, halfGap), new PointF(flayout.getWidth()-gap, halfGap), new PointF(flayout.getWidth()-gap, flayout.getHeight()/3-halfGap), new PointF(gap, flayout.getHeight()/3-halfGap), new PointF(gap, halfGap)};
		layout2=new ShapePolygon(ct,points_layout2, flayout.getWidth(), flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] points_layout3={new PointF(gap, halfGap), new PointF(flayout.getWidth()*2/3-halfGap, halfGap), new PointF(flayout.getWidth()*2/3-halfGap, flayout.getHeight()/3-gap), new PointF(gap, flayout.getHeight()/3-gap), new PointF(gap, halfGap)};
		layout3=new ShapePolygon(ct,points_layout3, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(0, (flayout.getHeight()*2)/3);


		PointF[] points_layout5={new PointF(halfGap, halfGap), new PointF(flayout.getWidth()/3-gap, halfGap), new PointF(flayout.getWidth()/3-gap, flayout.getHeight()/3-gap), new PointF(halfGap, flayout.getHeight()/3-gap), new PointF(halfGap, halfGap)};
		layout5=new ShapePolygon(ct,points_layout5, flayout.getWidth()/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout5);
		// Bottom-right third: x 605..890, y 605..890.
		layout5.setXY((flayout.getWidth()*2)/3, (flayout.getHeight()*2)/3);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {		
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
		
	public static void loadLayout36(){
		flayout.setBackgroundColor(Color.WHITE);
		// Points are local to the cell's box and end on the first point to close the outline. For
		// a 900x1200 frame, the box is 300x400 and the polygon runs from (10,10) to (295,395). The
		// right and bottom edges sit on inner seams, so they are inset by halfGap only.
		PointF[] points  = new PointF[]{new PointF(gap,gap),new PointF(flayout.getWidth()/3-halfGap,gap),new PointF(flayout.getWidth()/3-halfGap,flayout.getHeight()/3-halfGap),new PointF(gap,flayout.getHeight()/3-halfGap),new PointF(gap,gap)};
		 layout1 = new ShapePolygon(ct, points,flayout.getWidth()/3,flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout1);
		
		
		// The top edge is inset by halfGap because it meets layout1's bottom seam. With H = 1200,
		// layout1 ends at 395 and this cell starts at 400 + 5 = 405, leaving a 10 px gap. The
		// bottom, H/3 + 2H/3 - 10, lands on the outer border.
		PointF[] points4  = new PointF[]{new PointF(gap,halfGap),new PointF(flayout.getWidth()/3-halfGap,halfGap),new PointF(flayout.getWidth()/3-halfGap,flayout.getHeight()*2/3-gap),new PointF(gap,flayout.getHeight()*2/3-gap),new PointF(gap,halfGap)};
		layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/3,flayout.getHeight()*2/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()*2/3));
		
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight()/3);
		
		PointF[] points2  = new PointF[]{new PointF(halfGap,gap),new PointF(flayout.getWidth()/3-halfGap,gap),new PointF(flayout.getWidth()/3-halfGap,flayout.getHeight()-gap),new PointF(halfGap,flayout.getHeight()-gap),new PointF(halfGap,gap)};
		 layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/3,flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()));
		flayout.addView(layout2);
		// Full-height middle column; for W 900 it covers x 305..595.
		layout2.setXY(flayout.getWidth()/3, 0);
		
		PointF[] points3  = new PointF[]{new PointF(halfGap,gap),new PointF(flayout.getWidth()/3-gap,gap),new PointF(flayout.getWidth()/3-gap,flayout.getHeight()*2/3-halfGap),new PointF(halfGap,flayout.getHeight()*2/3-halfGap),new PointF(halfGap,gap)};
		 layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/3,flayout.getHeight()*2/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()*2/3));
		flayout.addView(layout3);
		// Top-right cell, 2H/3 tall; for 900 x 1200 it covers x 605..890, y 10..795.
		layout3.setXY(flayout.getWidth()*2/3, 0);
		
		
		PointF[] points5  = new PointF[]{new PointF(halfGap,halfGap),new PointF(flayout.getWidth()/3-gap,halfGap),new PointF(flayout.getWidth()/3-gap,flayout.getHeight()/3-gap),new PointF(halfGap,flayout.getHeight()/3-gap),new PointF(halfGap,halfGap)};
		 layout5 = new ShapePolygon(ct, points5,flayout.getWidth()/3,flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout5);
		// Bottom-right cell at 2H/3: y 805..1190 for H 1200.
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()*2/3);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Layout 36 with the tall and short cells swapped. The left column is layout1 (2H/3) over
	 * layout4 (H/3), the middle column layout2 is full height, and the right column is layout3
	 * (H/3) over layout5 (2H/3).
	 */
	public static void loadLayout37(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points  = new PointF[]{new PointF(gap,gap),new PointF(flayout.getWidth()/3-halfGap,gap),new PointF(flayout.getWidth()/3-halfGap,flayout.getHeight()*2/3-halfGap),new PointF(gap,flayout.getHeight()*2/3-halfGap),new PointF(gap,gap)};
		layout1 = new ShapePolygon(ct, points,flayout.getWidth()/3,flayout.getHeight()*2/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()*2/3));
		flayout.addView(layout1);
		
		
		PointF[] points4  = new PointF[]{new PointF(gap,halfGap),new PointF(flayout.getWidth()/3-halfGap,halfGap),new PointF(flayout.getWidth()/3-halfGap,flayout.getHeight()/3-gap),new PointF(gap,flayout.getHeight()/3-gap),new PointF(gap,halfGap)};
		layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/3,flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		
		flayout.addView(layout4);
		// Bottom-left cell at 2H/3; for 900 x 1200 it covers x 10..295, y 805..1190.
		layout4.setXY(0, flayout.getHeight()*2/3);
		
		PointF[] points2  = new PointF[]{new PointF(halfGap,gap),new PointF(flayout.getWidth()/3-halfGap,gap),new PointF(flayout.getWidth()/3-halfGap,flayout.getHeight()-gap),new PointF(halfGap,flayout.getHeight()-gap),new PointF(halfGap,gap)};
		layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/3,flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3, 0);
		
		PointF[] points3  = new PointF[]{new PointF(halfGap,gap),new PointF(flayout.getWidth()/3-gap,gap),new PointF(flayout.getWidth()/3-gap,flayout.getHeight()/3-halfGap),new PointF(halfGap,flayout.getHeight()/3-halfGap),new PointF(halfGap,gap)};
		layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/3,flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()*2/3, 0);
		
		PointF[] points5  = new PointF[]{new PointF(halfGap,halfGap),new PointF(flayout.getWidth()/3-gap,halfGap),new PointF(flayout.getWidth()/3-gap,flayout.getHeight()*2/3-gap),new PointF(halfGap,flayout.getHeight()*2/3-gap),new PointF(halfGap,halfGap)};
		layout5 = new ShapePolygon(ct, points5,flayout.getWidth()/3,flayout.getHeight()*2/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()*2/3));
		flayout.addView(layout5);
		// Tall bottom-right cell from H/3; local y 5..790 becomes 405..1190 for H 1200.
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()/3);
		
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	/**
	 * Two full-width cells split by a sloping seam. layout1's view is H/2 tall and layout2's is
	 * 2H/3 tall from H/3, so the views overlap between H/3 and H/2 and only the outlines keep them
	 * apart. layout1's bottom edge runs from (W - gap, H/2 - halfGap) on the right to (gap, H/3 -
	 * halfGap) on the left.
	 */
	public static void loadLayout38(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points  = new PointF[]{new PointF(gap,gap),new PointF(flayout.getWidth()-gap,gap),new PointF(flayout.getWidth()-gap,flayout.getHeight()/2-halfGap),new PointF(gap,flayout.getHeight()/3-halfGap),new PointF(gap,gap)};
		 layout1 = new ShapePolygon(ct, points,flayout.getWidth(),flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2));
		flayout.addView(layout1);
		
		
		// Right-hand y is H/2 - H/3 + halfGap in local coordinates. For H = 1200 that is 205, or
		// 605 absolute, which sits 10 px below layout1's right corner at 595. On the left, local 5
		// is 405 absolute against 395.
		PointF[] points2  = new PointF[]{new PointF(gap,halfGap),new PointF(flayout.getWidth()-gap,flayout.getHeight()/2-flayout.getHeight()/3+halfGap),new PointF(flayout.getWidth()-gap,flayout.getHeight()*2/3-gap),new PointF(gap,flayout.getHeight()*2/3-gap),new PointF(gap,halfGap)};
		 layout2 = new ShapePolygon(ct, points2,flayout.getWidth(),flayout.getHeight()*2/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()*2/3));
		flayout.addView(layout2);
		// Placed at H/3, so its bottom edge at local 2H/3 - gap reaches H - gap, e.g. 1190 for H
		// 1200.
		layout2.setXY(0, flayout.getHeight()/3);		
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	/**
	 * Two full-height cells split by a seam that leans left toward the bottom. layout1's right
	 * edge runs from W/2 - halfGap at the top to W/3 - halfGap at the bottom; for W 900 that is x
	 * 445 down to 295.
	 */
	public static void loadLayout39(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points  = new PointF[]{new PointF(gap,gap),new PointF(flayout.getWidth()/2-halfGap,gap),new PointF(flayout.getWidth()/3-halfGap,flayout.getHeight()-gap),new PointF(gap,flayout.getHeight()-gap),new PointF(gap,gap)};
		layout1 = new ShapePolygon(ct, points,flayout.getWidth()/2,flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()));
		flayout.addView(layout1);
		
		
		// layout2's view is 2W/3 wide and placed at W/3, so local x is absolute x minus W/3. For W
		// 900 its left edge runs from W/2 - W/3 + halfGap (155, i.e. 455 absolute) at the top to
		// halfGap (305 absolute) at the bottom, 10 px right of layout1's edge at both ends.
		PointF[] points2  = new PointF[]{new PointF(flayout.getWidth()/2-flayout.getWidth()/3+halfGap,gap),new PointF(flayout.getWidth()*2/3-gap,gap),new PointF(flayout.getWidth()*2/3-gap,flayout.getHeight()-gap),new PointF(halfGap,flayout.getHeight()-gap),new PointF(flayout.getWidth()/2-flayout.getWidth()/3+halfGap,gap)};
		layout2 = new ShapePolygon(ct, points2,flayout.getWidth()*2/3,flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3,0);		
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
			
	/**
	 * Four triangles meet at the centre: top (layout1), right (layout4), bottom (layout2) and left
	 * (layout3). halfGap/2 is 2, so the corner inset gap+halfGap+halfGap/2 is 10 + 5 + 2 = 17.
	 * This pulls each base in from the frame corners so the diagonal edges of neighbouring
	 * triangles stay apart.
	 */
	public static void loadLayout40() {
		flayout.setBackgroundColor(Color.WHITE);
		// Top triangle in a W x H/2 view. Its base runs along the top inset from 17 to W - 17, and
		// its apex is at (W/2, H/2 - 7); for 900 x 900 the apex is (450, 443).
		PointF[] points1 = new PointF[] {
				new PointF(gap+halfGap+halfGap/2, gap),
				new PointF(flayout.getWidth() - gap-halfGap-halfGap/2, gap),
				new PointF(flayout.getWidth()/2	, flayout.getHeight()/2-halfGap-halfGap/2),
				new PointF(gap+halfGap+halfGap/2, gap) };
		 layout1 = new ShapePolygon(ct, points1,
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2));
		flayout.addView(layout1);

		// Right triangle, local to the right half placed at W/2. Its apex (7, H/2) becomes (457,
		// 450) for W 900, and its base is the vertical line x = W/2 - gap (890 absolute) from 17
		// to H - 17.
		PointF[] points4 = new PointF[] {
				new PointF(halfGap+halfGap/2, flayout.getHeight() / 2),
				new PointF(flayout.getWidth() / 2 - gap,gap+halfGap+halfGap/2),
				new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight()
						- gap-halfGap-halfGap/2),
				new PointF(halfGap+halfGap/2, flayout.getHeight() / 2) };
		 layout4 = new ShapePolygon(ct, points4,
				flayout.getWidth() / 2, flayout.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight()));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, 0);

		// Bottom triangle in the lower-half view. Its apex, local (W/2, 7), becomes (450, 457) for
		// H 900, so the four apexes sit 7 px from the centre on each side.
		PointF[] points2 = new PointF[] {
				new PointF(flayout.getWidth()/2, halfGap+halfGap/2),
				new PointF(flayout.getWidth() - gap-halfGap-halfGap/2,
						flayout.getHeight() / 2 - gap),
				new PointF(gap+halfGap+halfGap/2, flayout.getHeight() / 2 - gap),
				new PointF(flayout.getWidth()/2, halfGap+halfGap/2) };
		 layout2 = new ShapePolygon(ct, points2, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		// Left triangle in the left half at (0,0), with its base on x = gap and its apex at (W/2 -
		// 7, H/2), e.g. (443, 450).
		PointF[] points3 = new PointF[] {
				new PointF(gap, gap+halfGap+halfGap/2),
				new PointF(flayout.getWidth() / 2 - halfGap-halfGap/2,
						flayout.getHeight() / 2),
				new PointF(gap, flayout.getHeight() - gap-halfGap-halfGap/2),
				new PointF(gap, gap+halfGap+halfGap/2) };
		 layout3 = new ShapePolygon(ct, points3,
				flayout.getWidth() / 2, flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight()));
		flayout.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Three cells: a top triangle pointing at the centre, and left (layout3) and right (layout4)
	 * full-height halves whose upper edges slope from just below the centre up to the outer top
	 * corners. Below the centre the two halves meet at a vertical seam.
	 */
	public static void loadLayout41(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points1  = new PointF[]{new PointF(gap+halfGap+halfGap/2,gap),new PointF(flayout.getWidth()-gap-halfGap-halfGap/2,gap),
				                         new PointF(flayout.getWidth()/2,flayout.getHeight()/2-halfGap-halfGap/2),
				                         new PointF(gap+halfGap+halfGap/2,gap)};
		layout1 = new ShapePolygon(ct, points1,flayout.getWidth(),flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2));
		flayout.addView(layout1);
		
		
		// Right half, local to x W/2. For 900 x 900 the outline runs from (455,452) up to
		// (890,17), down the frame edge to (890,890), along the bottom to (455,890) and back up
		// the seam.
		PointF[] points4  = new PointF[]{new PointF(halfGap,flayout.getHeight()/2+halfGap/2),new PointF(flayout.getWidth()/2-gap,gap+halfGap+halfGap/2),new PointF(flayout.getWidth()/2-gap,flayout.getHeight()-gap),new PointF(halfGap,flayout.getHeight()-gap),new PointF(halfGap,flayout.getHeight()/2)};
		layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/2,flayout.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()));
		
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/2, 0);
		
		// Left half: from (10,17) on the frame edge to (445,452) near the centre, then down the
		// seam at x 445 to the bottom, 10 px from layout4's 455.
		PointF[] points3  = new PointF[]{new PointF(gap,gap+halfGap+halfGap/2),
				                         new PointF(flayout.getWidth()/2-halfGap,flayout.getHeight()/2+halfGap/2),
				                         new PointF(flayout.getWidth()/2-halfGap,flayout.getHeight()-gap),
				                         new PointF(gap,flayout.getHeight()-gap),new PointF(gap,gap+halfGap)};
		layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/2,flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()));
		
		flayout.addView(layout3);
		layout3.setXY(0,0);	
		
		// Only the three cells this template creates get a software layer; layout2 stays null.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Three cells: a top band whose right edge slopes down to the centre, a right triangle
	 * pointing at the centre, and a bottom band whose right edge slopes from the centre toward the
	 * bottom-right corner.
	 */
	public static void loadLayout42(){
		flayout.setBackgroundColor(Color.WHITE);
		// Top band in a W x H/2 view; for 900 x 900 it runs (10,10), (883,10), (448,445),
		// (10,445), with the slanted right edge ending 2 px left of the centre line.
		PointF[] points1  = new PointF[]{new PointF(gap,gap),new PointF(flayout.getWidth()-gap-halfGap-halfGap/2,gap),
				                         new PointF(flayout.getWidth()/2-halfGap/2,flayout.getHeight()/2-halfGap),new PointF(gap,flayout.getHeight()/2-halfGap),
				                         new PointF(gap,gap)};
		layout1= new ShapePolygon(ct, points1,flayout.getWidth(),flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2));
		flayout.addView(layout1);
		
		
		// Right triangle in the right half at W/2, with its apex at (457, 450) for W 900 and its
		// base on x 890 from y 17 to 883, the same shape as layout 40's right cell.
		PointF[] points4  = new PointF[]{new PointF(halfGap+halfGap/2,flayout.getHeight()/2),new PointF(flayout.getWidth()/2-gap,gap+halfGap+halfGap/2),
				                         new PointF(flayout.getWidth()/2-gap,flayout.getHeight()-gap-halfGap-halfGap/2),
				                         new PointF(halfGap+halfGap/2,flayout.getHeight()/2)};
		layout4= new ShapePolygon(ct, points4,flayout.getWidth()/2,flayout.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()));
		
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/2, 0);
		
		// The top edge, at halfGap, lies 10 px below layout1's bottom at H/2 - halfGap. The slanted
		// right edge ends at the same x as layout1's top-right corner, so the two cells line up
		// with the triangle between them.
		PointF[] points2  = new PointF[]{new PointF(gap,halfGap),new PointF(flayout.getWidth()/2-halfGap/2,halfGap),
				                         new PointF(flayout.getWidth()-gap-halfGap-halfGap/2,flayout.getHeight()/2-gap),
				                         new PointF(gap,flayout.getHeight()/2-gap),
				                         new PointF(gap,halfGap)};
		layout2= new ShapePolygon(ct, points2,flayout.getWidth(),flayout.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2));
		
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/2);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
	}

	 /**
	  * Three cells numbered 2, 3 and 4. layout1 is never created, so it stays null and the touch
	  * handler never reports cell 1 for this template. layout3 (left) and layout4 (right) are
	  * full-height halves whose bottom edges slope down to the outer corners, and layout2 is an
	  * upward triangle between them.
	  */
	 public static void loadLayout43() {
			flayout.setBackgroundColor(Color.WHITE);

			PointF points[] = { new PointF(halfGap, gap),
					new PointF((flayout.getWidth() / 2) - gap, gap),
					new PointF((flayout.getWidth() / 2) - gap,
							flayout.getHeight() - gap - halfGap -halfGap/2),
					new PointF(halfGap,
							(flayout.getHeight() / 2) - halfGap - (halfGap/2)),
					new PointF(halfGap, gap) };

			layout4 = new ShapePolygon(ct, points,
					(flayout.getWidth() / 2),
					(flayout.getHeight()));
			layout4.setWillNotDraw(false);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					(flayout.getWidth() / 2),
					(flayout.getHeight()));
			layout4.setLayoutParams(lp);

			flayout.addView(layout4);
			// Right half at W/2; for 900 x 900 its bottom edge slopes from (455, 443) near the
			// centre to (890, 883).
			layout4.setXY(flayout.getWidth() / 2, 0);

			PointF points2[] = {
					new PointF((flayout.getWidth() / 2),halfGap/2),
					new PointF(
							(flayout.getWidth() - gap - halfGap - halfGap/2),
							(flayout.getHeight() / 2) - gap),
					new PointF(gap + halfGap + (halfGap/2),
							(flayout.getHeight() / 2) - gap),
					new PointF((flayout.getWidth() / 2),halfGap/2) };

			layout2 = new ShapePolygon(ct, points2, (flayout.getWidth()),
					flayout.getHeight() / 2);
			layout2.setWillNotDraw(false);
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
					(flayout.getWidth()),
					flayout.getHeight() / 2);
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);

			// Bottom triangle: the local apex (W/2, 2) becomes (450, 452), and the base lies on y
			// 890 from x 17 to 883.
			layout2.setXY(0, flayout.getHeight() / 2);

			PointF points3[] = { new PointF(gap, gap),
					new PointF((flayout.getWidth() / 2) - halfGap, gap),
					new PointF((flayout.getWidth() / 2) - halfGap,
							(flayout.getHeight() / 2) - halfGap - halfGap/2),
					new PointF(gap,
							flayout.getHeight() - gap - halfGap - halfGap/2),
					new PointF(gap, gap) };

			layout3 = new ShapePolygon(ct, points3,
					(flayout.getWidth() / 2), flayout.getHeight());
			layout3.setWillNotDraw(false);
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
					(flayout.getWidth() / 2), flayout.getHeight());
			layout3.setLayoutParams(lp3);
			flayout.addView(layout3);

			layout3.setXY(0, 0);

			// Only layout2, layout3 and layout4 exist, so only they get a software layer.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}

		}

		/**
		 * Three cells: a left triangle pointing at the centre (layout3), and top and bottom pieces
		 * (layout1, layout2) that fill the right-hand area. They are split at half height, and
		 * their left edges slope from the centre toward the left corners.
		 */
		public static void loadLayout44() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(gap + halfGap + halfGap/2, gap), 
					new PointF(flayout.getWidth() - gap, gap),			
					new PointF(flayout.getWidth() - gap, (flayout.getHeight() / 2) - halfGap), 
					new PointF((flayout.getWidth() / 2) + halfGap/2, (flayout.getHeight() / 2) - halfGap),
					new PointF(gap + halfGap + halfGap/2, gap), 
					};
			// Top piece: for 900 x 900 it runs (17,10), (890,10), (890,445), (452,445), so its
			// left edge slopes from near the top-left corner to just right of the centre.
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight() / 2);
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout1.setLayoutParams(lp1);
			
			flayout.addView(layout1);
			

			PointF points2[] = {
					new PointF((flayout.getWidth() / 2) + halfGap/2, halfGap), 
					new PointF(flayout.getWidth() - gap, halfGap), 
					new PointF(flayout.getWidth() - gap, (flayout.getHeight() / 2) - gap), 
					new PointF(gap + halfGap + halfGap/2, (flayout.getHeight() / 2) - gap),
					new PointF((flayout.getWidth() / 2) + halfGap/2, halfGap) 
					};
			
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight() / 2);
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			// Bottom piece at H/2: local (452,5) becomes (452,455), and its left edge slopes down
			// to (17,890).
			layout2.setXY(0, flayout.getHeight() / 2);
			
			PointF points3[] = {
					new PointF(gap, gap + halfGap + halfGap/2), 
					new PointF((flayout.getWidth() / 2) - halfGap - halfGap/2,(flayout.getHeight() / 2)),
					new PointF(gap,flayout.getHeight() - gap - halfGap - halfGap/2),
					new PointF(gap, gap + halfGap + halfGap/2) };
			layout3  = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight());
			layout3.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout3.setLayoutParams(lp3);
			flayout.addView(layout3);
			
			layout3.setXY(0, 0);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}

		/**
		 * Three triangles: layout2 points down from the top edge to (W/2, H - 17), and layout1 and
		 * layout3 fill the lower-left and lower-right corners beside it.
		 */
		public static void loadLayout45() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(gap, gap + halfGap + halfGap/2), 
					new PointF((flayout.getWidth() / 2) - halfGap - halfGap/2,flayout.getHeight() - gap),
					new PointF(gap,flayout.getHeight() - gap),
					new PointF(gap, gap + halfGap + halfGap/2) };
			// Lower-left triangle; for 900 x 900 its vertices are (10,17), (443,890) and (10,890).
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight());
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			PointF points2[] = {
					new PointF(gap + halfGap + halfGap/2, gap), 
					new PointF(flayout.getWidth() - gap - halfGap - halfGap/2, gap),			
					new PointF((flayout.getWidth() / 2),flayout.getHeight() - gap - halfGap - halfGap/2),	
					new PointF(gap + halfGap + halfGap/2, gap) };
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			layout2.setXY(0, 0);
			
			PointF points3[] = {
					new PointF((flayout.getWidth() / 2) - gap, gap + halfGap + halfGap/2),
					new PointF((flayout.getWidth() / 2) - gap, flayout.getHeight() - gap),			
					new PointF(halfGap + halfGap/2,flayout.getHeight() - gap),
					new PointF((flayout.getWidth() / 2) - gap, gap + halfGap + halfGap/2) };
			
			layout3  = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight());
			layout3.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout3.setLayoutParams(lp3);
			flayout.addView(layout3);
			
			// Lower-right triangle in the right half at W/2: local (440,17), (440,890), (7,890)
			// become (890,17), (890,890), (457,890) for W 900.
			layout3.setXY(flayout.getWidth() / 2, 0);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}
		
		/**
		 * Three triangles: layout1 in the top-left, layout2 pointing left from the right edge to
		 * (17, H/2), and layout3 in the bottom-left.
		 */
		public static void loadLayout46() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(gap , gap ), 
					new PointF(flayout.getWidth() - gap - halfGap - halfGap/2, gap),			
					new PointF(gap,(flayout.getHeight() / 2)  - halfGap - halfGap/2),	
					new PointF(gap, gap ) };
			// Top-left triangle in the upper-half view; for 900 x 900 its vertices are (10,10),
			// (883,10) and (10,443).
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight() / 2);
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			PointF points2[] = {
					new PointF(gap + halfGap + halfGap/2, (flayout.getHeight() / 2) ), 				
					new PointF(flayout.getWidth() - gap,gap + halfGap + halfGap/2),
					new PointF(flayout.getWidth() - gap, flayout.getHeight() - gap - halfGap - halfGap/2),			
					new PointF(gap + halfGap + halfGap/2,(flayout.getHeight() / 2)) };
			// Full-size view with vertices (17,450), (890,17) and (890,883) for 900 x 900.
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			layout2.setXY(0, 0);
			
			PointF points3[] = {
					new PointF(gap, halfGap + halfGap/2), 
					new PointF(flayout.getWidth() - gap - halfGap - halfGap/2, (flayout.getHeight() / 2) - gap),		
					new PointF(gap, (flayout.getHeight() / 2) - gap),
					new PointF(gap, halfGap + halfGap/2) };
			layout3  = new ShapePolygon(ct, points3, flayout.getWidth(), flayout.getHeight() / 2);
			layout3.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout3.setLayoutParams(lp3);
			flayout.addView(layout3);
			
			// Bottom-left triangle at H/2: local (10,7), (883,440), (10,440) become (10,457),
			// (883,890), (10,890).
			layout3.setXY(0, flayout.getHeight() / 2);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}
		
		/**
		 * Left and right halves, each with a notch cut out at mid height, and a diamond (layout3)
		 * centred in the frame that fills the notches. The half outlines use seven points plus the
		 * closing one.
		 */
		public static void loadLayout47() {
			flayout.setBackgroundColor(Color.WHITE);
			// Left half: for 800 x 800 its right edge runs from (395,10) to (395,198), cuts in to
			// the notch tip at (193,400), goes back out to (395,602) and down to (395,790).
			PointF points1[] = {
					new PointF(gap, gap), 
					new PointF((flayout.getWidth() / 2) - halfGap, gap),
					new PointF((flayout.getWidth() / 2) - halfGap,flayout.getHeight() / 4 - halfGap / 2),
					new PointF(flayout.getWidth() / 4 - halfGap - halfGap/2,flayout.getHeight() / 2),
					new PointF((flayout.getWidth() / 2) - halfGap,flayout.getHeight() * 3 / 4 +  halfGap / 2),
					new PointF((flayout.getWidth() / 2) - halfGap,flayout.getHeight() - gap),
					new PointF(gap ,flayout.getHeight() - gap),
					new PointF(gap, gap) };
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight());
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			// Right half at W/2, mirrored; its local notch tip (W/4 + 7, H/2) is (207,400), or
			// (607,400) absolute, for W 800.
			PointF points2[] = {
					new PointF(halfGap, gap), 
					new PointF((flayout.getWidth() / 2) - gap, gap),
					new PointF((flayout.getWidth() / 2) - gap,flayout.getHeight() - gap),
					new PointF(halfGap, flayout.getHeight() - gap),
					new PointF(halfGap,flayout.getHeight() * 3 / 4 +  halfGap / 2),
					new PointF(flayout.getWidth() / 4 + halfGap + halfGap / 2,flayout.getHeight() / 2),
					new PointF(halfGap,flayout.getHeight() / 4 - halfGap / 2),
					new PointF(halfGap, gap) };
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth() / 2, flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			layout2.setXY(flayout.getWidth() / 2, 0);
			
			// Diamond in a W/2 x H/2 view placed at (W/4, H/4). For 800 x 800 its local vertices
			// (200,7), (393,200), (200,393), (7,200) become (400,207), (593,400), (400,593),
			// (207,400), 14 px from the halves' notch tips.
			PointF points3[] = {
					new PointF(flayout.getWidth() / 4, halfGap + halfGap /2),
					new PointF(flayout.getWidth() / 2 - halfGap - halfGap/2, flayout.getHeight() / 4),
					new PointF(flayout.getWidth() / 4,flayout.getHeight() / 2 - halfGap - halfGap/2),
					new PointF(halfGap + halfGap /2, flayout.getHeight() / 4),
					new PointF(flayout.getWidth() / 4,halfGap + halfGap /2) };
			layout3  = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight() / 2);
			layout3.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2);	
			layout3.setLayoutParams(lp3);
			flayout.addView(layout3);
			
			layout3.setXY(flayout.getWidth() / 4, flayout.getHeight() / 4);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}
		
		/**
		 * Two triangles split along the diagonal from the top-right to the bottom-left corner,
		 * both in full-size views at (0,0). For 900 x 900, layout1 is (10,10), (883,10), (10,883)
		 * and layout2 is (890,17), (890,890), (17,890); their long edges lie on x + y = 893 and x
		 * + y = 907, about 9.9 px apart.
		 */
		public static void loadLayout48() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(gap, gap), 
					new PointF(flayout.getWidth() - gap - halfGap - halfGap/2, gap),		
					new PointF(gap,flayout.getHeight() - halfGap - gap - halfGap/2),
					new PointF(gap, gap) };
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight());
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			PointF points2[] = {				
					new PointF(flayout.getWidth() - gap, halfGap + gap + halfGap/2), 
					new PointF(flayout.getWidth() - gap, flayout.getHeight() - gap),		
					new PointF(gap + halfGap + halfGap/2 ,flayout.getHeight() - gap),
					new PointF(flayout.getWidth() - gap , halfGap + gap + halfGap/2) };
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			layout2.setXY(0, 0);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
				
		}
		
		/**
		 * The other diagonal: layout1 is the top-right triangle (17,10), (890,10), (890,883) and
		 * layout2 the bottom-left one (10,17), (883,890), (10,890) for 900 x 900. Their long edges
		 * lie on y = x - 7 and y = x + 7, about 9.9 px apart.
		 */
		public static void loadLayout49() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(gap + halfGap + halfGap/2 , gap),		
					new PointF(flayout.getWidth() - gap , gap),
					new PointF(flayout.getWidth() - gap , flayout.getHeight() - gap - halfGap - halfGap/2),
					new PointF(gap + halfGap + halfGap/2 , gap) };
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight());
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			PointF points2[] = {	
					new PointF(gap, halfGap + gap + halfGap/2), 
					new PointF(flayout.getWidth() - gap- halfGap - halfGap/2, flayout.getHeight() - gap),		
					new PointF(gap,flayout.getHeight() - gap),
					new PointF(gap, halfGap + gap + halfGap/2) };
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			layout2.setXY(0, 0);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
				
		}
		
		/**
		 * Three triangles: a top one pointing down to the centre (layout1), a large bottom-right
		 * one (layout2), and a left one pointing right to the centre (layout3).
		 */
		public static void loadLayout50() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(gap + halfGap + halfGap/2 , gap),		
					new PointF(flayout.getWidth() - gap - halfGap - halfGap/2 , gap),
					new PointF(flayout.getWidth()/2,  (flayout.getHeight() / 2)  - halfGap - halfGap/2),
					new PointF(gap + halfGap + halfGap/2 , gap) };
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight() / 2);
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			PointF points2[] = {		 				
					new PointF(flayout.getWidth() - gap, halfGap + gap + halfGap/2), 
					new PointF(flayout.getWidth() - gap, flayout.getHeight() - gap),		
					new PointF(gap + halfGap + halfGap/2 ,flayout.getHeight() - gap),
					new PointF(flayout.getWidth() - gap , halfGap + gap + halfGap/2) };
			// Full-size view: (890,17), (890,890), (17,890) for 900 x 900.
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			layout2.setXY(0, 0);
			
			PointF points3[] = {
					new PointF(gap, gap + halfGap + halfGap/2),		
					new PointF((flayout.getWidth() / 2) - halfGap - halfGap/2 ,(flayout.getHeight() / 2)),
					new PointF(gap, flayout.getHeight() - gap - halfGap - halfGap/2),
					new PointF(gap, gap + halfGap + halfGap/2) };
			layout3  = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight());
			layout3.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout3.setLayoutParams(lp3);
			flayout.addView(layout3);
			
			layout3.setXY(0, 0);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}
		
		/**
		 * Three triangles: top (layout1) and right (layout4) point at the centre, and layout2
		 * fills the bottom-left half.
		 */
		public static void loadLayout51() {
			flayout.setBackgroundColor(Color.WHITE);
			
			PointF points1[] = {
					new PointF(gap + halfGap + halfGap/2, gap), 
					new PointF(flayout.getWidth() - gap - halfGap - halfGap/2, gap),	
					new PointF((flayout.getWidth() / 2),(flayout.getHeight() / 2)  - halfGap  - halfGap/2),
					new PointF(gap + halfGap + halfGap/2, gap) };
			layout1 = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight() / 2);
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout1.setLayoutParams(lp1);
			
			flayout.addView(layout1);
			
			PointF points4[] = {
					new PointF(halfGap + halfGap/2, (flayout.getHeight() / 2)), 
					new PointF((flayout.getWidth() / 2) - gap, gap + halfGap + halfGap/2),	
					new PointF((flayout.getWidth() / 2) - gap, flayout.getHeight() - gap - halfGap - halfGap/2),
					new PointF(halfGap + halfGap/2, (flayout.getHeight() / 2)) };
			layout4 = new ShapePolygon(ct, points4, flayout.getWidth() / 2, flayout.getHeight());
			layout4.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout4.setLayoutParams(lp4);
			
			flayout.addView(layout4);
			layout4.setXY(flayout.getWidth() / 2, 0);
			
			PointF points2[] = {
					new PointF(gap, halfGap + gap + halfGap/2), 
					new PointF(flayout.getWidth() - gap - halfGap - halfGap/2, flayout.getHeight() - gap),
					new PointF(gap, flayout.getHeight() - gap),
					new PointF(gap, halfGap + gap + halfGap/2) };
			// Full-size view: (10,17), (883,890), (10,890) for 900 x 900, along the diagonal
			// beneath the two triangles above it.
			layout2 = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());		
			layout2.setLayoutParams(lp2);
			
			flayout.addView(layout2);
			layout2.setXY(0, 0);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}			
		}

    /**
     * Three triangles: layout1 fills the top-right half, layout2 points up from the bottom edge to
     * the centre, and layout3 points right from the left edge.
     */
    public static void loadLayout52() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] point1 = {
                new PointF(gap + halfGap + halfGap / 2, gap),
                new PointF(flayout.getWidth() - gap, gap),
                new PointF(flayout.getWidth() - gap, flayout.getHeight()
                        - gap - halfGap - halfGap / 2),
                new PointF(gap + halfGap + halfGap / 2, gap) };
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth(),
                flayout.getHeight());
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight());
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        PointF[] point2 = {
                new PointF(flayout.getWidth() / 2, halfGap + halfGap / 2),
                new PointF(flayout.getWidth() - gap - halfGap - halfGap / 2,
                        flayout.getHeight() / 2 - gap),
                new PointF(gap + halfGap + halfGap / 2, flayout.getHeight()
                        / 2 - gap), new PointF(flayout.getWidth() / 2, halfGap + halfGap/2)
        
        };
        // Bottom triangle at H/2: the apex, local (W/2, 7), becomes (450, 457), with the base
        // along y 890 from x 17 to 883, for 900 x 900.
        layout2 = new ShapePolygon(ct, point2, flayout.getWidth(),
                flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam2 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setLayoutParams(lparam2);
        flayout.addView(layout2);
        layout2.setXY(0, flayout.getHeight() / 2);

        PointF[] point3 = {
                new PointF(gap, gap + halfGap + halfGap / 2),
                new PointF(flayout.getWidth() / 2 - halfGap - halfGap / 2,
                        flayout.getHeight() / 2),
                new PointF(gap, flayout.getHeight() - gap - halfGap
                        - halfGap / 2), new PointF(gap, gap + halfGap + halfGap/2)};
        layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 2,
                flayout.getHeight());
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam3 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight());
        layout3.setLayoutParams(lparam3);
        flayout.addView(layout3);
        layout3.setXY(0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Three triangles: layout1 fills the top-left half, layout4 points left from the right edge,
     * and layout2 points up from the bottom edge.
     */
    public static void loadLayout53() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] point1 = {
                new PointF(gap, gap),
                new PointF(flayout.getWidth() - gap - halfGap - halfGap / 2, gap),
                new PointF(gap, flayout.getHeight() - halfGap - gap - halfGap
                        / 2), new PointF(gap, gap) };
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth(),
                flayout.getHeight());
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight());
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        PointF[] point4 = {
                new PointF(halfGap + halfGap / 2, flayout.getHeight() / 2),
                new PointF(flayout.getWidth() / 2 - gap, gap + halfGap + halfGap / 2),
                new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight()
                        - gap - halfGap - halfGap / 2), new PointF(halfGap + halfGap/2, flayout.getHeight() / 2) };
        // Right triangle at W/2: apex (457,450), base on x 890 from y 17 to 883, for 900 x 900.
        layout4 = new ShapePolygon(ct, point4, flayout.getWidth() / 2,
                flayout.getHeight());
        layout4.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam4 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight());
        layout4.setLayoutParams(lparam4);
        flayout.addView(layout4);
        layout4.setXY(flayout.getWidth() / 2, 0);

        PointF[] point2 = {
                new PointF(flayout.getWidth() / 2, halfGap + halfGap / 2),
                new PointF(flayout.getWidth() - gap - halfGap - halfGap / 2,
                        flayout.getHeight() / 2 - gap),
                new PointF(gap + halfGap + halfGap / 2, flayout.getHeight()
                        / 2 - gap), new PointF(flayout.getWidth() / 2, halfGap + halfGap/2)
        
        };
        layout2 = new ShapePolygon(ct, point2, flayout.getWidth(),
                flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam2 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setLayoutParams(lparam2);
        flayout.addView(layout2);
        layout2.setXY(0, flayout.getHeight() / 2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static void loadLayout54() {
        flayout.setBackgroundColor(Color.WHITE);
        // Top-left quarter inset by gap on the outside and halfGap toward the centre. For 600 x
        // 600: (10,10) to (295,295).
        PointF[] point1 = {
                new PointF(gap, gap),
                new PointF(flayout.getWidth() / 2 - halfGap, gap),
                new PointF(flayout.getWidth() / 2 - halfGap, flayout.getHeight() / 2
                        - halfGap), new PointF(gap, flayout.getHeight()/2 - halfGap),
                new PointF(gap, gap)};
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 2,
                flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        // Local to the right half. The bottom edge stops gap + halfGap = 15 above the frame's
        // bottom.
        PointF[] point2 = {
                new PointF(halfGap, gap),
                new PointF(flayout.getWidth() / 2 - gap, gap),
                new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight() - gap
                - halfGap), new PointF(halfGap, flayout.getHeight() / 2 - halfGap), new PointF(halfGap, gap)};
        layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 2,
                flayout.getHeight());
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam2 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight());
        layout2.setLayoutParams(lparam2);
        flayout.addView(layout2);
        // Placed at W/2; for 600 x 600 the right half's lower edge slopes from (305,295) to
        // (590,585).
        layout2.setXY(flayout.getWidth() / 2, 0);

        // Local to the bottom half at y = h/2. The right edge is inset by gap twice, 20 px.
        PointF[] point3 = {
                new PointF(gap, halfGap),
                new PointF(flayout.getWidth() / 2, halfGap),
                new PointF(flayout.getWidth() - gap - gap, flayout.getHeight() / 2 - gap),
                new PointF(gap, flayout.getHeight() / 2 - gap),
                new PointF(gap
                , halfGap)};
        layout3 = new ShapePolygon(ct, point3, flayout.getWidth(),
                flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam3 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout3.setLayoutParams(lparam3);
        flayout.addView(layout3);
        // Bottom half at H/2: for 600 x 600 its outline becomes (10,305), (300,305), (580,590),
        // (10,590), with the sloped right edge running beside layout2's sloped edge.
        layout3.setXY(0, flayout.getHeight() / 2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Three cells: a top piece over the right half with a sloped left edge (layout1), the
     * bottom-right quarter (layout2), and a left half whose top edge slopes down to the centre
     * (layout3).
     */
    public static void loadLayout55() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] point1 = {
                new PointF(gap + halfGap , gap),
                new PointF(flayout.getWidth() - gap, gap),
                new PointF(flayout.getWidth() - gap, flayout.getHeight()/2 - halfGap),
                new PointF(flayout.getWidth()/2, flayout.getHeight()/2 - halfGap),
                new PointF(gap + halfGap,
                gap)};
        // Top piece in a W x H/2 view; for 900 x 900 it runs (15,10), (890,10), (890,445),
        // (450,445).
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth(),
                flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        PointF[] point2 = {
                new PointF(halfGap, halfGap),
                new PointF(flayout.getWidth() / 2 - gap, halfGap),
                new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight() / 2 - gap),
                new PointF(halfGap, flayout.getHeight() / 2 - gap),
                new PointF(halfGap, halfGap)};
        layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 2,
                flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam2 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout2.setLayoutParams(lparam2);
        flayout.addView(layout2);
        // Bottom-right quarter at (W/2, H/2): local (5,5)-(440,440) becomes x 455..890, y
        // 455..890.
        layout2.setXY(flayout.getWidth() / 2, flayout.getHeight()/2);

        PointF[] point3 = {
                new PointF(gap, gap + gap),
                new PointF(flayout.getWidth() / 2 - halfGap, flayout.getHeight() / 2 + halfGap),
                new PointF(flayout.getWidth() / 2 - halfGap, flayout.getHeight() - gap),
                new PointF(gap, flayout.getHeight() - gap),
                new PointF(gap, gap + gap)
               };
        layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 2,
                flayout.getHeight());
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam3 = new RelativeLayout.LayoutParams(
                flayout.getWidth()/2, flayout.getHeight());
        layout3.setLayoutParams(lparam3);
        flayout.addView(layout3);
        // Left half at (0,0): its top edge runs from (10,20) to (445,455), under layout1's slanted
        // edge, then down the seam at x 445 to the bottom.
        layout3.setXY(0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    /**
     * Three cells: a top-left triangle (layout1), a sloping band across the whole frame (layout2)
     * and a bottom-right triangle (layout3).
     */
    public static void loadLayout56() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] point1 = {
                new PointF(gap, gap),
                new PointF(flayout.getWidth() - gap - halfGap - halfGap / 2,
                gap),
                new PointF(gap, flayout.getHeight()/2 - halfGap),
                new PointF(gap ,
                gap)};
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth(),
                flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        PointF[] point2 = {
                new PointF(gap, flayout.getHeight() / 2 + halfGap + halfGap / 2),
                new PointF(flayout.getWidth() - gap, halfGap + gap + halfGap / 2),
                new PointF(flayout.getWidth() - gap, flayout.getHeight() / 2 - halfGap - halfGap/2),
                new PointF(gap, flayout.getHeight() - gap - halfGap - halfGap / 2),
                new PointF(gap, flayout.getHeight() / 2 + halfGap + halfGap / 2)};
        // Band in a full-size view; for 900 x 900 it runs (10,457), (890,17), (890,443), (10,883),
        // a parallelogram between the two triangles.
        layout2 = new ShapePolygon(ct, point2, flayout.getWidth(),
                flayout.getHeight());
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam2 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight());
        layout2.setLayoutParams(lparam2);
        flayout.addView(layout2);
        layout2.setXY(0, 0);

        PointF[] point3 = {
                new PointF(flayout.getWidth() - gap, halfGap),
                new PointF(flayout.getWidth() - gap, flayout.getHeight()/2 - gap),
                new PointF(gap + halfGap + halfGap / 2, flayout.getHeight()/2 - gap),
                new PointF(flayout.getWidth() - gap, halfGap)
                };
        layout3 = new ShapePolygon(ct, point3, flayout.getWidth() ,
                flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam3 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout3.setLayoutParams(lparam3);
        flayout.addView(layout3);
        // Bottom-right triangle at H/2: local (890,5), (890,440), (17,440) become (890,455),
        // (890,890), (17,890).
        layout3.setXY(0, flayout.getHeight()/2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    /**
     * Three cells: a lower-left triangle (layout1), a slanted band from the top-left to the
     * bottom-right (layout2) and an upper-right triangle (layout3).
     */
    public static void loadLayout57() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] point1 = {
                new PointF(gap, gap + halfGap + halfGap),
                new PointF(flayout.getWidth() / 2 - halfGap,
                flayout.getHeight() - gap),
                new PointF(gap,
                flayout.getHeight()- gap ),
                new PointF(gap, gap+ halfGap + halfGap)};
        // Lower-left triangle for 600 x 600: (10,20), (295,590), (10,590).
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 2,
                flayout.getHeight());
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight());
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        // Slanted band from x 15..295 at the top to 305..585 at the bottom (600 x 600). It stays
        // halfGap away from each side of the centre line.
        PointF[] point2 = {
                new PointF(gap + halfGap, gap),
                new PointF(flayout.getWidth() / 2 - halfGap, gap),
                new PointF(flayout.getWidth() - gap - halfGap,flayout.getHeight() - gap),
                new PointF(flayout.getWidth()/2 + halfGap, flayout.getHeight() - gap),
                new PointF(gap + halfGap, gap)
                };
        layout2 = new ShapePolygon(ct, point2, flayout.getWidth(),
                flayout.getHeight());
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam2 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight());
        layout2.setLayoutParams(lparam2);
        flayout.addView(layout2);
        layout2.setXY(0, 0);

        PointF[] point3 = {
                new PointF(halfGap, gap),
                new PointF(flayout.getWidth() / 2 - gap, gap),
                new PointF(flayout.getWidth() / 2 - gap, flayout.getHeight() - gap - halfGap- halfGap),
                new PointF(halfGap, gap)
                };
        layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 2,
                flayout.getHeight());
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam3 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight());
        layout3.setLayoutParams(lparam3);
        flayout.addView(layout3);
        // Upper-right triangle in the right half at W/2: local (5,10), (290,10), (290,580) become
        // (305,10), (590,10), (590,580) for W 600.
        layout3.setXY(flayout.getWidth() / 2, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Loads a banner into R.id.adView; any exception while finding or loading it is ignored.
     */
    private void bannerAds() {
        try {
            AdView adView = (AdView) this.findViewById(R.id.adView);
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the first listImage entry whose tag equals the argument (e.g. "text"), or null.
     * Entries with a null tag throw inside the try and are skipped.
     */
    @Override
    public PhotoView getPhotoView(String url) {
        PhotoView pv = null;
        for (int i = 0; i < listImage.size(); i++) {
            try {
                if (listImage.get(i).getTag().equals(url)) {
                    pv = (PhotoView) listImage.get(i);
                    break;
                }
            } catch (Exception e) {
            }

        }
        return pv;
    }

    /**
     * Empties every PhotoView child of imgtop, which detaches the shared ivBoder from whichever
     * overlay held it. removeAllViews also removes any other children a PhotoView has.
     */
    @Override
    public void RemoveBoder() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if ((imgtop.getChildAt(i) instanceof PhotoView)) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    photo.removeAllViews();
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Detaches the replace icon; removeView does nothing when the icon is not currently a child.
     */
    public void RemoveEditReplace() {
        try {
            imgtop.removeView(ivEditPhoto);
        } catch (Exception e) {
        }

    }

    /**
     * Adds the shared border into pv. Callers run RemoveBoder first, because a view can have only
     * one parent.
     */
    @Override
    public void AddBoder(PhotoView pv) {
        pv.addView(ivBoder);

    }

    /**
     * Rotates the first PhotoView in imgtop that has a child (the bordered one) by passing -10 to
     * RotateView, then stops. With no bordered overlay, nothing happens.
     */
    @Override
    public void RotateLeftSticker() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if (imgtop.getChildAt(i) instanceof PhotoView) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    if (photo.getChildCount() != 0) {
                        photo.RotateView(-10);
                        return;
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Same search as RotateLeftSticker, passing +10 to RotateView.
     */
    @Override
    public void RotateRightSticker() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if (imgtop.getChildAt(i) instanceof PhotoView) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    if (photo.getChildCount() != 0) {
                        photo.RotateView(10);
                        return;
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Same search, passing +0.1 to ZoomView.
     */
    @Override
    public void ZoomInSticker() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if (imgtop.getChildAt(i) instanceof PhotoView) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    if (photo.getChildCount() != 0) {
                        photo.ZoomView(0.1f);
                        return;
                    }
                }
            } catch (Exception e) {
            }

        }

    }

    /**
     * Same search, passing -0.1 to ZoomView.
     */
    @Override
    public void ZoomOutSticker() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if (imgtop.getChildAt(i) instanceof PhotoView) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    if (photo.getChildCount() != 0) {
                        photo.ZoomView(-0.1f);
                        return;
                    }
                }
            } catch (Exception e) {
            }

        }

    }

    /**
     * Same search, passing -10 to MoveViewHorizontal.
     */
    @Override
    public void MoveLeftSticker() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if (imgtop.getChildAt(i) instanceof PhotoView) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    if (photo.getChildCount() != 0) {
                        photo.MoveViewHorizontal(-10);
                        return;
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Same search, passing +10 to MoveViewHorizontal.
     */
    @Override
    public void MoveRightSticker() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if (imgtop.getChildAt(i) instanceof PhotoView) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    if (photo.getChildCount() != 0) {
                        photo.MoveViewHorizontal(10);
                        return;
                    }
                }
            } catch (Exception e) {
            }

        }

    }

    /**
     * Same search, passing -10 to MoveViewVertical.
     */
    @Override
    public void MoveUpSticker() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if (imgtop.getChildAt(i) instanceof PhotoView) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    if (photo.getChildCount() != 0) {
                        photo.MoveViewVertical(-10);
                        return;
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Same search, passing +10 to MoveViewVertical.
     */
    @Override
    public void MoveDownSticker() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if (imgtop.getChildAt(i) instanceof PhotoView) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    if (photo.getChildCount() != 0) {
                        photo.MoveViewVertical(10);
                        return;
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Removes the bordered overlay from imgtop and listImage and hides the sticker controls; only
     * the first match is removed.
     */
    @Override
    public void DeleteSticker() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if (imgtop.getChildAt(i) instanceof PhotoView) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    if (photo.getChildCount() != 0) {
                        // Hides the controls first, since no overlay stays selected after the
                        // delete.
                        rlstickercontrol.setVisibility(View.GONE);
                        photo.removeAllViews();
                        imgtop.removeView(photo);
                        listImage.remove(photo);
                        return;
                    }
                }
            } catch (Exception e) {
            }

        }
    }

	// Dialog OnBackPressed
	@Override
	public void onBackPressed() {
		// Same flow as the home button: with unsaved edits it asks to save (Yes saves, No
		// finishes); otherwise, or on any exception, it finishes.
		try {
			// isEdit is set by every editing action and cleared by saving or by choosing a new
			// template.
			if (isEdit) {

				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case DialogInterface.BUTTON_POSITIVE:
							isEdit = false;
							RemoveEditReplace();
							RemoveBoder();

							hsview.setVisibility(View.GONE);
							rltext.setVisibility(View.GONE);
							rlstickercontrol.setVisibility(View.GONE);

							new SaveImage().execute();
							break;
						case DialogInterface.BUTTON_NEGATIVE:
							finish();
							break;
						}
					}
				};
				AlertDialog.Builder builder = new AlertDialog.Builder(
						this);
				builder.setMessage(
						"Do you want to save photo before exit collage?")
						.setPositiveButton("Yes", dialogClickListener)
						.setNegativeButton("No", dialogClickListener).show();

			} else
				finish();
		} catch (Exception e) {
			finish();
		}

	}

	/**
	 * Filter names. switchFilterTo has cases for some of them; the rest reach the default, which
	 * leaves the current filter in place.
	 */
	private enum FilterType {
		NONE, I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN, I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII, SEPIA, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, MONOCHROME, EDGE, CONTRAST, GRAYSCALE, SHARPEN, SOBEL_EDGE_DETECTION, THREE_X_THREE_CONVOLUTION, FILTER_GROUP, EMBOSS, POSTERIZE, GAMMA, BRIGHTNESS, INVERT, HUE, PIXELATION, SATURATION, EXPOSURE, HIGHLIGHT_SHADOW, OPACITY, RGB, WHITE_BALANCE, BLEND_COLOR_BURN, BLEND_COLOR_DODGE, BLEND_DARKEN, BLEND_DIFFERENCE, BLEND_DISSOLVE, BLEND_EXCLUSION, BLEND_SOURCE_OVER, BLEND_HARD_LIGHT, BLEND_LIGHTEN, BLEND_ADD, BLEND_DIVIDE, BLEND_MULTIPLY, BLEND_OVERLAY, BLEND_SCREEN, BLEND_ALPHA, BLEND_COLOR, BLEND_HUE, BLEND_SATURATION, BLEND_LUMINOSITY, BLEND_LINEAR_BURN, BLEND_SOFT_LIGHT, BLEND_SUBTRACT, BLEND_CHROMA_KEY, BLEND_NORMAL
	}

	/**
	 * Maps R.array.effect_array positions 0 to 21 to filter types in a fixed order, so the names
	 * array and the effect thumbnail assets must list effects in this order. A name past index 21
	 * gets no type, leaving ftype null.
	 */
	public void loadListEffects() {
		listEffects = new ArrayList<FilterKind>();

		String[] effectName = getResources().getStringArray(R.array.effect_array);
		for (int i = 0; i < effectName.length; i++) {
			FilterKind fk = new FilterKind();
			fk.setName(effectName[i]);
			// Position 0 is always the unfiltered choice.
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

			// One FilterKind per name, so listEffects has the same length as the array.
			listEffects.add(fk);

		}
	}

	/**
	 * Builds the filter for the chosen type, installs it on mGPUImageView and requests a redraw.
	 * Every call creates a new filter object.
	 */
	private void switchFilterTo(final FilterType filtertyle,
			final Context context) {

		switch (filtertyle) {

		case NONE: {

			GPUImageFilter mFilter = new NoneFilter();
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		// The I_* cases each pass the context to their filter's constructor.
		case I_1977: {

			GPUImageFilter mFilter = new IF1977Filter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_AMARO: {

			GPUImageFilter mFilter = new IFAmaroFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_BRANNAN: {

			GPUImageFilter mFilter = new IFBrannanFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_EARLYBIRD: {

			GPUImageFilter mFilter = new IFEarlybirdFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_HEFE: {

			GPUImageFilter mFilter = new IFHefeFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_HUDSON: {

			GPUImageFilter mFilter = new IFHudsonFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_INKWELL: {

			GPUImageFilter mFilter = new IFInkwellFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_LOMO: {

			GPUImageFilter mFilter = new IFLomoFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_LORDKELVIN: {

			GPUImageFilter mFilter = new IFLordKelvinFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_NASHVILLE: {

			GPUImageFilter mFilter = new IFNashvilleFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_RISE: {

			GPUImageFilter mFilter = new IFRiseFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_SIERRA: {

			GPUImageFilter mFilter = new IFSierraFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_SUTRO: {

			GPUImageFilter mFilter = new IFSutroFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_TOASTER: {

			GPUImageFilter mFilter = new IFToasterFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_VALENCIA: {

			GPUImageFilter mFilter = new IFValenciaFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_WALDEN: {

			GPUImageFilter mFilter = new IFWaldenFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case I_XPROII: {

			GPUImageFilter mFilter = new IFXprollFilter(context);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case SEPIA: {
			GPUImageFilter mFilter = new GPUImageSepiaFilter();
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case VIGNETTE: {
			// Vignette centred at (0.5, 0.5) in normalised coordinates, coloured black, starting
			// at 0.3 and ending at 0.75.
			PointF centerPoint = new PointF();
			centerPoint.x = 0.5f;
			centerPoint.y = 0.5f;
			GPUImageFilter mFilter = new GPUImageVignetteFilter(centerPoint, new float[] {
					0.0f, 0.0f, 0.0f }, 0.3f, 0.75f);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case TONE_CURVE: {
			GPUImageToneCurveFilter toneCurveFilter = new GPUImageToneCurveFilter();
			// Reads the curve from res/raw/tone_cuver_sample.
			toneCurveFilter.setFromCurveFileInputStream((context
					.getResources().openRawResource(R.raw.tone_cuver_sample)));
			mGPUImageView.setFilter(toneCurveFilter);
			mGPUImageView.requestRender();
		}
			break;

		case LOOKUP_AMATORKA: {
			GPUImageLookupFilter amatorka = new GPUImageLookupFilter();
			// Uses the lookup_amatorka drawable as the colour lookup table.
			amatorka.setBitmap(BitmapFactory.decodeResource(context
					.getResources(), R.drawable.lookup_amatorka));
			mGPUImageView.setFilter(amatorka);
			mGPUImageView.requestRender();
		}
			break;

		case MONOCHROME: {
			// Intensity 1.0 with colour (0.6, 0.45, 0.3, 1.0).
			GPUImageFilter mFilter = new GPUImageMonochromeFilter(1.0f,
					new float[] { 0.6f, 0.45f, 0.3f, 1.0f });
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case EDGE: {
			GPUImageFilter mFilter = new GPUImageSobelEdgeDetection();
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case GRAYSCALE: {
			GPUImageFilter mFilter = new GPUImageGrayscaleFilter();
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case SHARPEN: {
			// Sharpness is set to 4.0 through the cast below.
			GPUImageFilter mFilter = new GPUImageSharpenFilter();
			((GPUImageSharpenFilter) mFilter).setSharpness(4.0f);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case EMBOSS: {
			GPUImageFilter mFilter = new GPUImageEmbossFilter();
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case INVERT: {
			GPUImageFilter mFilter = new GPUImageColorInvertFilter();
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		case SATURATION: {
			// Saturation 0.3.
			GPUImageFilter mFilter = new GPUImageSaturationFilter(0.3f);
			mGPUImageView.setFilter(mFilter);
			mGPUImageView.requestRender();
		}
			break;

		default:
			break;
		}

	}

	/**
	 * Applies the effect at strip position p. Positions index listEffects, so the effect
	 * thumbnails and names must stay in the same order.
	 */
	public void Effect2Photo(int p) {
		switchFilterTo(listEffects.get(p).getFtype(), PicsGridActivity.this);
	}

	/**
	 * Shows a non-cancelable loading dialog, waits 200 ms, copies flayout into the GPUImageView,
	 * then rebuilds the blurred background and dismisses the dialog. Any exception in
	 * doInBackground is swallowed, so onPostExecute still runs and the dialog closes.
	 */
	public static class DoGetBitmap extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Uses the static ct, so Load must have run; a failure to build the dialog is ignored.
			try {
				progressDialog = new Dialog(ct);
				progressDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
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
				// The copy is taken 200 ms after the task starts.
				Thread.sleep(200);
				Bitmap bmp = GetBitmapGrid();
				mGPUImageView.setImage(bmp);
			} catch (Exception e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The blur is rebuilt after the copy, from the cells' current ImageView bitmaps.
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
		/**
		 * Used after an effect is applied: copies flayout into the GPUImageView after 100 ms
		 * without opening its own dialog, then closes the dialog Dobackground opened. It does not
		 * rebuild the blurred background.
		 */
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
	 * Runs once per chosen template. It works like DoGetBitmap, and after closing the dialog it
	 * starts an interstitial request through initAds.
	 */
	public static class DoGetBitmap3 extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
				progressDialog = new Dialog(ct);
				progressDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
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

			// Each template choice starts a new ad request.
			initAds();
		}

	}

	/**
	 * Opens the loading dialog, applies the tapped effect through Effect2Photo from
	 * doInBackground, then hands off to DoGetBitmap2, which makes a new copy of the grid and
	 * closes the dialog.
	 */
	public class Dobackground extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
				progressDialog = new Dialog(PicsGridActivity.this);
				progressDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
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
				// posi was set by the strip tap just before this task started.
				Effect2Photo(posi);

			} catch (Exception e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// The dialog opened above is closed by DoGetBitmap2's onPostExecute.
			new DoGetBitmap2().execute();
		}

	}

	/**
	 * Splits listlayout into pages of 12 thumbnails. The page count is ceil(n / 12), and a null
	 * list gives one page.
	 */
	public class FragmentPageAdapter extends FragmentStatePagerAdapter {
		/**
		 * Used only when the list is null.
		 */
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

		/**
		 * Gives each page its first index (12 x position), its count and the whole list. For 57
		 * items, page 4 starts at 48 and gets 57 % 12 = 9.
		 */
		@Override
		public Fragment getItem(int position) {
			Bundle args = new Bundle();
			// mNumItems is 12 once setup has run with a list.
			args.putInt("firstImage", mNumItems * position);

			int imageCount = mNumItems;
			// Only the last page can be partial; a remainder of 0 keeps the full 12.
			if (position == (mNumFragments - 1)) {
				int numTopics = mTopicList.size();
				int rem = numTopics % mNumItems;
				if (rem > 0) {
					imageCount = rem;
				}
			}
			args.putInt("imageCount", imageCount);
			// Every page gets the whole list; each page uses only its own slice.
			args.putSerializable("topicList", mTopicList);

			GridFragment f = new GridFragment();
			f.setArguments(args);
			return f;
		}

		@Override
		public int getCount() {
			return mNumFragments;
		}

		/**
		 * Computes the page count; with 24 items 24 / 12 = 2 and no remainder, so there are 2
		 * pages.
		 */
		void setup() {
			if (mTopicList == null) {
				mNumItems = DEFAULT_NUM_ITEMS;
				mNumFragments = DEFAULT_NUM_FRAGMENTS;
			} else {
				int numTopics = mTopicList.size();
				// Integer division gives the number of full pages; the check below adds one for a
				// remainder.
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

	/**
	 * One pager page: a GridView that gets its adapter once it has been laid out.
	 */
	public static class GridFragment extends Fragment {
		int mNum;
		ArrayList<String> mTopicList;
		int mFirstImage = 0;
		int mImageCount = -1;

		/**
		 * Reads the list and first index from the arguments. The first index is rounded down to a
		 * multiple of 12 and the count fixed at 12; GridImageAdapter.getCount trims the last page.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			Bundle args = getArguments();
			mNum = (args != null ? args.getInt("num") : 0);
			if (args != null) {
				mTopicList = (ArrayList<String>) args
						.getSerializable("topicList");
				mFirstImage = args.getInt("firstImage");
			}

			// The imageCount argument is replaced here with 12.
			mImageCount = 12;
			// For example a first index of 50 becomes 48.
			mFirstImage = (mFirstImage / 12) * 12;
		}

		/**
		 * The grid view exists only after onCreateView, so it is looked up here.
		 */
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			final GridView gridview = (GridView) getView().findViewById(
					R.id.gridView);
			// On API 11 and later the grid gets a software layer, like the pager and cells.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				gridview.setLayerType(View.LAYER_TYPE_SOFTWARE,
						null);
			}
			ViewTreeObserver vto = gridview.getViewTreeObserver();

			// This waits for layout so gridview.getHeight() has been measured. The listener removes
			// itself once it has set the adapter, which lays the grid out again.
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					gridview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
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
			// attachToRoot is false; the pager attaches the view itself.
			View view = inflater.inflate(R.layout.gridview, container, false);

			return view;
		}
	}

	/**
	 * Shows one page of template thumbnails. A tap clears the current collage and builds the
	 * template whose index the thumbnail carries.
	 */
	public static class GridImageAdapter extends BaseAdapter implements
			View.OnClickListener {
		private int mImageOffset = 0;
		private int mImageCount = -1;
		private int mNumTopics = 0;
		private ImageLoader imageLoader;

		private ArrayList<String> mArrayList;
		private Context mContext;

		/**
		 * Sets up the shared ImageLoader singleton with memory and disk caching and the ic_stub
		 * placeholder, each time an adapter is built.
		 */
		public GridImageAdapter(Activity activity,
				ArrayList<String> arrayList, int imageOffset, int imageCount,
				int rowHeight) {

			// ic_stub is shown while loading, for an empty URI and on failure.
			DisplayImageOptions displayimageOptions = new DisplayImageOptions.Builder()
					.cacheInMemory(true).cacheOnDisc(true)
					.showStubImage(R.drawable.ic_stub)
					.showImageForEmptyUri(R.drawable.ic_stub)
					.showImageOnFail(R.drawable.ic_stub).build();

			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					activity).defaultDisplayImageOptions(displayimageOptions)
					.build();

			// ImageLoader is a process-wide singleton; init receives this config every time an
			// adapter is built.
			ImageLoader.getInstance().init(config);
			imageLoader = ImageLoader.getInstance();
			mArrayList = arrayList;
			mContext = activity;
			mImageOffset = imageOffset;
			mImageCount = imageCount;
			// A null list gives zero topics, so getCount can go negative for that page.
			mNumTopics = mArrayList != null ? arrayList.size() : 0;
		}

		/**
		 * Returns 12, or fewer on the last page: offset 48, count 12 and 57 topics give 57 - 48 =
		 * 9.
		 */
		@Override
		public int getCount() {
			int count = mImageCount;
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
		 * The id is the absolute thumbnail index.
		 */
		@Override
		public long getItemId(int position) {
			return mImageOffset + position;
		}

		/**
		 * Inflates griditem or reuses the holder stored in the view's tag, loads thumbnail i
		 * through the ImageLoader, and tags the ImageView with its absolute index i, which onClick
		 * turns into a loadLayout call.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			View retval;

			// A new row view gets a new holder; a reused one gets its holder back from the tag set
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

				// i is clamped to 0..numTopics-1, so an out-of-range position shows the first or
				// last thumbnail.
				int i = position + mImageOffset;
				if (i < 0) {
					i = 0;
				}

				if (i >= numTopics) {
					i = numTopics - 1;
				}
				// Square thumbnail size from the pager height: four rows after 100 px for the rest
				// of the pager, less 20 px. For a pager 900 px tall: (900 - 100) / 4 - 20 = 180.
				int wtmp = ((llpagger.getHeight() - 100) / 4) - 20;
				// Loads the asset URI asynchronously into the view, with the stub image until it
				// arrives.
				imageLoader.displayImage(mArrayList.get(i), holder.imgview);
				holder.imgview.setLayoutParams(new RelativeLayout.LayoutParams(
						wtmp, wtmp));

				// The adapter itself handles taps, reading the template index from the view's tag.
				holder.imgview.setOnClickListener(this);
				holder.imgview.setTag(i);
			}
			retval.setTag(holder);

			return retval;

		}

		class ViewHolder {

			ImageView imgview;
		}

		/**
		 * Tears down the previous collage (GPUImageView, blurred background, cells, overlays and
		 * listImage), hides the pager and nulls all cell fields. It then builds the tapped
		 * template into flayout, adds a fresh canvas-sized GPUImageView with imgtop in front of
		 * it, and runs DoGetBitmap3 for the first copy of the grid.
		 */
		@Override
		public void onClick(View v) {
			if (v != null) {
				if (v.getTag() != null) {
					try {
						if (mGPUImageView != null) {
							// Removes the old filtered preview; a new one is added after the
							// template is built.
							rlsave.removeView(mGPUImageView);
						}
					} catch (Exception e) {
					}

					// Clears the previous template's blur; DoGetBitmap3 builds a new one.
					rlsave.setBackgroundDrawable(null);
					flayout.removeAllViews();
					imgtop.removeAllViews();
					listImage.clear();
					llpagger.setVisibility(View.GONE);
					
					// Cells the new template does not assign stay null, which is how the touch
					// handler, ChangeColor and SetBackgroundBlur skip them.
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

					// Built with the static ct and sized like flayout and imgtop, so the filtered
					// picture lines up with the cells and overlays.
					mGPUImageView = new GPUImageView(ct);
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							Utils.width - paddinggrid, Utils.height - paddinggrid);
					mGPUImageView.setLayoutParams(params);
					// Added to rlsave after flayout's cells are built.
					rlsave.addView(mGPUImageView);
					// imgtop is moved back in front so touches and overlays stay above the
					// filtered picture.
					imgtop.bringToFront();

					// Makes the first copy of the new grid, then requests an interstitial.
					new DoGetBitmap3().execute();

				}

			}
		}
	}

	// ====================================Change
	// Color=========================================

	public class ImageAdapterColor extends BaseAdapter {
		/**
		 * Strip adapter that shows each itemList entry as a colour swatch. It reads the shared
		 * itemList, so add() appends to the list the activity clears.
		 */
		public static final int ACTIVITY_CREATE = 10;

		Context mContext;

		public ImageAdapterColor(Context c) {
			mContext = c;

		}

		/**
		 * Appends to the activity's shared itemList.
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

		/**
		 * Inflates a new viewitem for every position without reusing convertView, and hides the
		 * caption bar.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View retval = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.viewitem, null);

			ImageView imageView = (ImageView) retval.findViewById(R.id.image);
			// Each entry must be a colour string that Color.parseColor accepts.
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
		/**
		 * Strip adapter for sticker, alphabet and sample images. Like the colour adapter, it reads
		 * and appends to the activity's itemList.
		 */
		public static final int ACTIVITY_CREATE = 10;

		Context mContext;

		public ImageAdapterSticker(Context c) {
			mContext = c;

		}

		/**
		 * Appends the asset path; the strip tap reads the same list by position.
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

		/**
		 * Inflates a new viewitem every time, decodes the asset to at most heightIcon square
		 * through BitmapLoader, and hides the caption bar.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View retval = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.viewitem, null);

			ImageView imageView = (ImageView) retval.findViewById(R.id.image);
			// BitmapLoader.loadFromAsset receives the asset path and the heightIcon bound.
			Bitmap bm = BitmapLoader.loadFromAsset(mContext, new int[] {
					heightIcon, heightIcon }, itemList.get(position));
			imageView.setImageBitmap(bm);

			RelativeLayout rlbar = (RelativeLayout) retval
					.findViewById(R.id.rlicontext);
			rlbar.setVisibility(View.GONE);

			return retval;
		}

	}


	/**
	 * Effect strip adapter. Like the sticker adapter, plus a caption: position i is labelled with
	 * listEffects.get(i).getName() and the row is tagged with its FilterType, so the effect assets
	 * and R.array.effect_array must line up one to one.
	 */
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

		/**
		 * Inflates a new row each time, with the effect name caption and its thumbnail.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View retval = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.viewitem, null);
			ImageView imageView = (ImageView) retval.findViewById(R.id.image);
			TextView text = ((TextView) retval.findViewById(R.id.text));
			// A strip position past the end of listEffects would throw here, so the number of
			// effect assets must not exceed the number of names.
			text.setText(listEffects.get(position).getName());
			text.setShadowLayer(20, 0, 0, Color.WHITE);
			// Gives the caption the shared Sweetness typeface.
			Utils.overrideFonts(PicsGridActivity.this, text, tf);

			Bitmap bm = BitmapLoader.loadFromAsset(mContext, new int[] {
					heightIcon, heightIcon }, itemList.get(position));
			imageView.setImageBitmap(bm);

			// The row tag holds the effect's FilterType; the strip click handler uses the position
			// instead.
			retval.setTag(listEffects.get(position).getFtype());
			RelativeLayout rlbar = (RelativeLayout) retval
					.findViewById(R.id.rlicontext);
			// Effect rows show their caption bar; the other adapters hide it.
			rlbar.setVisibility(View.VISIBLE);

			return retval;
		}

	}

}
