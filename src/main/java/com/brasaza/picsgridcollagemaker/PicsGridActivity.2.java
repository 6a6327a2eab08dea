package com.brasaza.picsgridcollagemaker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.devsmart.android.ui.HorizontalListView;
import com.brasaza.picsgridcollagemaker.touch.ComponentFactory;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Collage editing screen. A grid chosen from the layout pager has up to six cells (layout1 to
 * layout6). Each cell is filled from the photo picker, and stickers, text and effects are layered
 * on imgtop above the grid.
 */
public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener
{

    private FragmentPageAdapter mAdapter;
    private ViewPager viewPagger;
    private LinearLayout llDots;
    private static LinearLayout llpagger;
    private ImageView ivEditPhoto;
    private ImageView ivBoder;
    private HorizontalListView rootlayout;

    private int heightIcon;

    private RelativeLayout rlstickercontrol;

    private static RelativeLayout flayout;
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    private static ShapePolygon layout5;
    private static ShapeCircle layout6;
    private static RelativeLayout imgtop;

    private static Paint paint;
    private static int paddinggrid;
    private static int full20 = 10;
    private static int half10 = full20 / 2;

    private Typeface tf;

    // text typed for the text sticker
    private String textContent = "";
    private static RelativeLayout rlsave;
    private static ArrayList<View> listImage;

    private ArrayList<String> listlayout = new ArrayList<String>();

    public ArrayList<String> itemList;
    private RelativeLayout hsview;
    private ImageView imgok;
    private EditText edttext;
    private LinearLayout llcolor, llfont;
    public String kindcolor;
    public String kindfont;
    public String kindeffect;
    private TextView tvthongbao;

    private int checkLayoutClick;

    private AlertDialog alert;

    private int widthIcon;

    private RelativeLayout rltext;

    public static Context ct;
    private HorizontalScrollView hsvcontrol;
    private ImageView btnnextcontrol;

    class SaveImage extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... params) {
            String str = "";
            return str;
        }

        @Override
        protected void onPostExecute(String result) {
            // The save runs here on the main thread after the background step. Success sets
            // Utils.isSave and opens the album screen; otherwise only a toast is shown.
            if (saveImage() != "") {
                Utils.isSave = true;
                Toast.makeText(getApplicationContext(),
                        "Save successful", Toast.LENGTH_SHORT).show();
                Intent intent = null;
                intent = new Intent().setClass(
                        PicsGridActivity.this, AlbumActivity.class);

                PicsGridActivity.this.startActivity(intent);

            } else {
                Toast.makeText(getApplicationContext(),
                        "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private Boolean isEdit = false;
    private Boolean isMulti = true;

    private int posi;


    /**
     * Builds the whole screen. Utils.width and Utils.height are set at 181 before widthIcon,
     * flayout and imgtop are sized from them, so that order must stay.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void Load() {

        setContentView(R.layout.activity_picsgrid);
        bannerAds();

        String state = Environment.getExternalStorageState();
        File folder1, folder2;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            try {
                // The temporary photo goes to the Pictures folder when external storage is
                // mounted, otherwise to the app's internal files folder.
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
        Utils.mOriginalPhotoPath = folder1.getAbsolutePath();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            try {
                // The save folder follows the same external or internal choice as the temporary
                // photo.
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
        Utils.targetPath = folder2.getAbsolutePath();



        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Height is taken from the screen width as well, so the canvas is always square. A 1080 px
        // wide screen gives a 1080x1080 canvas whatever the screen height.
        Utils.height = dm.widthPixels;
        Utils.width = dm.widthPixels;

        // Static reference to this activity for use by other code.
        ct = this;

        loadColorList();

        loadFilterList();

        loadListEffects();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        llpagger = (LinearLayout) findViewById(R.id.llpagger);
        viewPagger = (ViewPager)findViewById(R.id.viewPagger);
        llDots = (LinearLayout) findViewById(R.id.llDots);
        // setLayerType exists only from API 11, hence the version check.
        if (Build.VERSION.SDK_INT >= 11) {
            viewPagger.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Replaces the static starting values 10 and 5 with 2dp and 1dp. The earlier values apply
        // only before Load runs.
        full20 = Utils.convertDpToPixel(2, this);
        half10 = Utils.convertDpToPixel(1, this);

        AssetManager am = getAssets();
        String listFile[] = null;
        try {
            listFile = am.list("frame");
        } catch (IOException e) {
        }

        for (String fn : listFile) {

            listlayout.add("assets://frame/" + fn);

        }

        mAdapter = new FragmentPageAdapter(getSupportFragmentManager(),listlayout, getResources());
        // Keeps up to six pages on each side of the current one alive.
        viewPagger.setOffscreenPageLimit(6);
        viewPagger.setAdapter(mAdapter);

        // One dot per adapter page, tagged with its page index. Both the dot clicks and the page
        // listener find dots by that tag, so tags must stay unique from 0 to count-1 inside
        // llDots.
        for(int i=0;i<mAdapter.getCount();i++){
            ImageButton imgDot = new ImageButton(this);
            imgDot.setTag(i);
            imgDot.setImageResource(R.drawable.dot_selector);
            imgDot.setBackgroundResource(0);
            imgDot.setPadding(5, 5, 5, 5);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(15,this), Utils.convertDpToPixel(15,this));
            imgDot.setLayoutParams(params);
            // Page 0 is shown first, so only its dot starts out selected.
            if(i==0){
                //hight light first dot
                imgDot.setSelected(true);
            }
            imgDot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(v!=null && v.getTag()!=null){
                        int pos = (Integer) v.getTag();
                        // All other dots are cleared and then the target is set, which leaves
                        // exactly one dot selected.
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
        // Keeps the dots in step when the user swipes instead of tapping a dot.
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

        ivBoder = new ImageView(this);
        ivBoder.setImageResource(R.drawable.bodertmp);
        ivBoder.setScaleType(ImageView.ScaleType.FIT_XY);
        ivBoder.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        ivEditPhoto = new ImageView(this);
        ivEditPhoto.setImageResource(R.drawable.icon_replace);
        ivEditPhoto.setScaleType(ImageView.ScaleType.FIT_XY);

        rlstickercontrol = (RelativeLayout) findViewById(R.id.rlstickercontrol);
        heightIcon = Utils.convertDpToPixel(70, this);

        paddinggrid = Utils.convertDpToPixel(20, this);
        itemList = new ArrayList<String>();
        listImage = new ArrayList<View>();
        hsview = (RelativeLayout) findViewById(R.id.rlcontrol);
        rltext = (RelativeLayout) findViewById(R.id.rltext);
        imgok = (ImageView) findViewById(R.id.imgok);
        edttext = (EditText) findViewById(R.id.edttext);

        llcolor = (LinearLayout) findViewById(R.id.llcolor);
        llfont = (LinearLayout) findViewById(R.id.llfont);

        hsvcontrol = (HorizontalScrollView) findViewById(R.id.hsvcontrol);

        btnnextcontrol = (ImageView) findViewById(R.id.btnnextcontrol);
        btnnextcontrol.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Scrolls right in 100 px steps, and jumps to the end when another step would run
                // past it. With content 1000, width 400 and scroll 450, 950 < 1000 so the view
                // scrolls to 550. From 550, 1050 is not below 1000, so it goes to the end; the
                // scroll view clamps that to 600.
                if (hsvcontrol.getScrollX() + hsvcontrol.getWidth() + 100 < hsvcontrol.getChildAt(0).getMeasuredWidth()) {
                    hsvcontrol.smoothScrollTo(hsvcontrol.getScrollX() + 100, 0);
                } else {
                    hsvcontrol.smoothScrollTo(hsvcontrol.getChildAt(0).getMeasuredWidth(), 0);
                }
            }
        });

        ImageView btnHome = (ImageView) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // isEdit marks edits made since the last save. Yes clears the overlays and
                    // panels and then saves. No leaves without saving.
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

                        AlertDialog.Builder builder = new AlertDialog.Builder(PicsGridActivity.this);
                        builder.setMessage("Do you want to save photo before exit collage?").setPositiveButton("Yes", dialogClickListener)
                                .setNegativeButton("No", dialogClickListener).show();
                    } else {
                        finish();
                    }

                } catch (Exception e) {
                    finish();
                }


            }
        });

        ImageView btnSelectLayout = (ImageView) findViewById(R.id.btnSelectLayout);
        btnSelectLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                isEdit = false;
                AlertDialog.Builder builder = new AlertDialog.Builder(PicsGridActivity.this);
                builder.setMessage("Do you want to create photo with new grid ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            // Yes only shows the layout pager, where a new grid is chosen. No just
                            // closes the dialog.
                            public void onClick(final DialogInterface dialog, final int id) {
                                llpagger.setVisibility(View.VISIBLE);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        ImageView btnChangeOne = (ImageView) findViewById(R.id.btnChangeOne);
        btnChangeOne.bringToFront();
        btnChangeOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                // The one-colour and multi-colour buttons differ only in the isMulti value passed
                // on to ChangeColor.
                isEdit = true;
                isMulti = false;
                ChangeColor();
            }
        });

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
                isMulti = true;
                ChangeColor();
            }
        });

        ImageView btnEffect = (ImageView) findViewById(R.id.btnLoadEffects);
        btnEffect.bringToFront();
        btnEffect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.VISIBLE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                tvthongbao.setText("Effects for photo");
                LoadEffect();
            }
        });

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
                LoadSticker1();
            }
        });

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


        ImageView btnLoadText = (ImageView) findViewById(R.id.btnLoadTextFont);
        btnLoadText.bringToFront();
        btnLoadText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.VISIBLE);
                rlstickercontrol.setVisibility(View.GONE);
                edttext.setText(textContent);
            }
        });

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

        ImageView btnDelete = (ImageView) findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                isEdit = true;
                pressBack();
            }
        });


        ImageView btnShare = (ImageView) findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                isEdit = false;
                String filename = saveImageTmp();

                if (filename == "") {
                    Toast.makeText(getApplicationContext(),
                            "Couldn't share photo, error", Toast.LENGTH_SHORT).show();
                } else {
                    File file = new File(filename);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/jpeg");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                    // The chooser's result comes back under request code 6.
                    startActivityForResult(Intent.createChooser(intent, "Share photo"), 6);
                }

            }
        });

        ImageView btnrotateleft = (ImageView) findViewById(R.id.btnrotateleft);
        btnrotateleft.bringToFront();
        btnrotateleft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                RotateLeftSticker();
            }
        });

        ImageView btnrotateright = (ImageView) findViewById(R.id.btnrotateright);
        btnrotateright.bringToFront();
        btnrotateright.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                RotateRightSticker();
            }
        });

        ImageView btnzoomin = (ImageView) findViewById(R.id.btnzoomin);
        btnzoomin.bringToFront();
        btnzoomin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                ZoomInSticker();
            }
        });

        ImageView btnzoomout = (ImageView) findViewById(R.id.btnzoomout);
        btnzoomout.bringToFront();
        btnzoomout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                ZoomOutSticker();
            }
        });

        ImageView btnleft = (ImageView) findViewById(R.id.btnleft);
        btnleft.bringToFront();
        btnleft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                MoveLeftSticker();
            }
        });

        ImageView btnright = (ImageView) findViewById(R.id.btnright);
        btnright.bringToFront();
        btnright.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                MoveRightSticker();
            }
        });

        ImageView btnup = (ImageView) findViewById(R.id.btnup);
        btnup.bringToFront();
        btnup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                MoveUpSticker();
            }
        });

        ImageView btndown = (ImageView) findViewById(R.id.btndown);
        btndown.bringToFront();
        btndown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                MoveDownSticker();
            }
        });

        ImageView btndeleteSticker = (ImageView) findViewById(R.id.btndeleteSticker);
        btndeleteSticker.bringToFront();
        btndeleteSticker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                DeleteSticker();
            }
        });

        imgok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isEdit = true;
                rltext.setVisibility(View.GONE);

                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edttext.getWindowToken(), 0);


                // Trimmed input that is empty deletes the current text sticker instead of drawing
                // an empty bitmap.
                textContent = edttext.getText().toString().trim();

                if (textContent.isEmpty()) {
                    removeList("text");
                    Utils.recycleImagesFromView(imgtop, "text");
                } else {
                    // An empty kindfont or kindcolor means nothing was picked, so the default font
                    // and white are used.
                    if (kindfont.equals("")) {
                        kindfont = "font/Sweetness.ttf";
                    }

                    if (kindcolor.equals("")) {
                        kindcolor = "#ffffff";
                    }

                    Typeface tf = Typeface.createFromAsset(getAssets(), kindfont);
                    Bitmap btmp = Utils.convertStringtoBitmap(textContent, Color.parseColor(kindcolor), tf);

                    // The existing text view is looked up before removeList("text") and added back
                    // at 718. Editing the text again reuses that one view rather than stacking a
                    // new one.
                    PhotoView imageView = getPhotoView("text");
                    removeList("text");

                    if (imageView == null) {
                        imageView = (PhotoView) ComponentFactory.create(0, PicsGridActivity.this);
                        imageView.setListener(PicsGridActivity.this, hsview, rltext, rlstickercontrol, ivBoder, ivEditPhoto);
                        if (btmp.getWidth() > widthIcon*2) {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    widthIcon*2, widthIcon*2 * btmp.getHeight() / btmp.getWidth());
                            imageView.setLayoutParams(params);
                        } else {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    btmp.getWidth(), btmp.getHeight());
                            imageView.setLayoutParams(params);
                        }
                        // New text starts at 50,150. The "text" tag is how getPhotoView,
                        // removeList and recycleImagesFromView find it later.
                        imageView.setXY(50, 150);
                        imageView.setTag("text");
                        imgtop.addView(imageView);
                    } else {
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

                    imageView.setImage(btmp);

                    listImage.add(imageView);


                    RemoveEditReplace();
                    RemoveBoder();
                    AddBoder(imageView);
                }


            }
        });

        // widthIcon is half the canvas width, so the text size cap widthIcon*2 equals the full
        // canvas width.
        widthIcon = Utils.width / 2;

        tvthongbao = (TextView) findViewById(R.id.tvthongbao);
        rlsave = (RelativeLayout) findViewById(R.id.rlsave);
        flayout = (RelativeLayout) findViewById(R.id.llimage);
        // flayout and imgtop (see 764) get the same size, canvas minus paddinggrid. Touch points
        // on imgtop are tested against cell edges, so both sizes must change together.
        flayout.setLayoutParams(new RelativeLayout.LayoutParams(Utils.width - paddinggrid, Utils.height - paddinggrid));

        RelativeLayout.LayoutParams tableRowParams = new RelativeLayout.LayoutParams(Utils.width, Utils.height);
        tableRowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Centres the square canvas vertically in the space left after 205dp of toolbars. With
        // heightPixels 1920, 205dp at 615 px and a canvas of 1080, the top margin is (1920 - 615 -
        // 1080) / 2 = 112 px.
        tableRowParams.setMargins(0, (dm.heightPixels - Utils.convertDpToPixel(205, this) - Utils.height) / 2, 0, 0);
        tableRowParams.addRule(RelativeLayout.BELOW, R.id.btnSelectLayout);

        rlsave.setLayoutParams(tableRowParams);

        // The imgok listener calls equals on these fields. They are set here, after that listener
        // is built but before any click can reach it.
        kindeffect = "";
        kindcolor = "";
        kindfont = "";

        ivEditPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    RemoveEditReplace();
                    RemoveBoder();
                    hsview.setVisibility(View.GONE);
                    rltext.setVisibility(View.GONE);
                    rlstickercontrol.setVisibility(View.GONE);
                    // If the icon has no Integer tag, the cast throws and the click is silently
                    // ignored by the empty catch.
                    checkLayoutClick = (Integer) ivEditPhoto.getTag();
                    showDialogClick();
                } catch (Exception ex) {
                }
            }
        });

        imgtop = (RelativeLayout) findViewById(R.id.imgtop);
        imgtop.setLayoutParams(new RelativeLayout.LayoutParams(Utils.width - paddinggrid, Utils.height - paddinggrid));
        // a touched empty cell opens the photo picker, a filled one gets the replace icon
        imgtop.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                RemoveEditReplace();
                RemoveBoder();
                hsview.setVisibility(View.GONE);
                rltext.setVisibility(View.GONE);
                rlstickercontrol.setVisibility(View.GONE);
                // Cells are tested in order 1 to 6, and every cell that contains the point is
                // handled. An empty cell stores its number in checkLayoutClick and opens the
                // picker. A filled cell gets the replace icon instead.
                if (layout1 != null) {
                    if (layout1.checkPosition(layout1.getXEdge(), layout1.getYEdge(), (int) event.getX(), (int) event.getY())) {

                        if (layout1.getChildCount() == 0) {
                            checkLayoutClick = 1;
                            showDialogClick();
                        } else {
                            RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40, PicsGridActivity.this), Utils.convertDpToPixel(40, PicsGridActivity.this));
                            // The 40dp icon is centred on the cell by subtracting half its size
                            // (20dp). For a cell at x 0 that is 500 px wide, with 40dp = 80 px,
                            // leftMargin = 250 - 40 = 210.
                            newlp.leftMargin = layout1.getXEdge() + layout1.getWidth() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            newlp.topMargin = layout1.getYEdge() + layout1.getHeight() / 2 - Utils.convertDpToPixel(20, PicsGridActivity.this);
                            ivEditPhoto.setLayoutParams(newlp);
                            // The cell number is stored as the icon's tag. The ivEditPhoto click
                            // handler reads it back into checkLayoutClick.
                            ivEditPhoto.setTag(1);
                            // A view can have only one parent, so ivEditPhoto can be added here
                            // only after RemoveEditReplace at the start of the touch has run.
                            imgtop.addView(ivEditPhoto);
                        }

                        layout1.bringToFront();
                    }
                }

                if (layout2 != null) {
                    if (layout2.checkPosition(layout2.getXEdge(), layout2.getYEdge(), (int) event.getX(), (int) event.getY())) {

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

                        layout2.bringToFront();
                    }
                }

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



                // The event is not consumed here, so imgtop's own handling still sees it. If
                // nothing consumes the down event, the later events of that gesture do not come
                // back to this listener.
                return false;
            }
        });


        rootlayout = (HorizontalListView) findViewById(R.id.rootlayout);
        rootlayout.bringToFront();

        rootlayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(
                    AdapterView<?> parentView,
                    View childView ,
                    int position ,
                    long id) {
                isEdit = true;

                // Sticker-like kinds apply the tapped asset at once. "effect" runs in a background
                // task, and the tapped index is saved in posi because that task takes no
                // parameters. Any other kindeffect ignores the tap.
                if (kindeffect.equals("alphatext") || kindeffect.equals("sticker1") ||
                        kindeffect.equals("sticker2") || kindeffect.equals("sticker3") || kindeffect.equals("sample1") || kindeffect.equals("sample2")) {
                    ApplySticker(itemList.get(position));
                } else if (kindeffect.equals("effect")) {

                    posi = position;

                    Dobackground doback = new Dobackground();

                    doback.execute();
                }


            }
        });

        RelativeLayout rlmainroot = (RelativeLayout)findViewById(R.id.rlmainroot);
        // The same font is applied to every view under the root layout.
        tf = Typeface.createFromAsset(getAssets(), "font/Sweetness.ttf");
        Utils.overrideFonts(this, rlmainroot, tf);

        setColor();
        setFont();
        viewPagger.setVisibility(View.VISIBLE);

    }
}
