package com.brasaza.picsgridcollagemaker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;
import java.util.ArrayList;

/**
 * Collage screen: builds the polygon frames and handles the PhotoView callbacks. Views and the
 * context are held in static fields, so they point at whichever instance assigned them last.
 */
public class PicsGridActivity extends FragmentActivity implements
        PhotoView.OnPhotoListener {
    /**
     * Must be set before any loadLayout method runs, because each ShapePolygon is built with it.
     */
    public static Context ct;
    private static RelativeLayout flayout, imgtop;
    private ImageView ivBoder, ivEditPhoto;
    /**
     * Lookup list for getPhotoView. DeleteSticker keeps it in step with the children of imgtop.
     */
    private static ArrayList<View> listImage;
    private RelativeLayout rlstickercontrol;

    /**
     * Margin unit, in pixels as returned by getWidth(), so it does not scale with screen density.
     * With half10 = 5 and integer half10 / 2 = 2, the common inset full20 + half10 + half10 / 2 is
     * 17.
     */
    private static int full20 = 10;
    /**
     * Computed once when the class loads. Changing full20 later leaves this at 5.
     */
    private static int half10 = full20 / 2;
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;

    /**
     * Three triangular frames over flayout. flayout must already be laid out, otherwise getWidth()
     * and getHeight() are 0 and every point collapses. Views already in flayout are kept; this
     * method only adds.
     */
    public static void loadLayout52() {
        flayout.setBackgroundColor(Color.WHITE);
        // Closed triangle: the last point repeats the first. For a 600 x 600 flayout: (17,10),
        // (590,10), (590,583), back to (17,10).
        PointF[] point1 = {
                new PointF(full20 + half10 + half10 / 2, full20),
                new PointF(flayout.getWidth() - full20, full20),
                new PointF(flayout.getWidth() - full20, flayout.getHeight()
                        - full20 - half10 - half10 / 2),
                new PointF(full20 + half10 + half10 / 2, full20) };
        // Each ShapePolygon gets the same width and height as its LayoutParams, so its points must
        // fall inside that box.
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth(),
                flayout.getHeight());
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight());
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        // Coordinates are local to a view of half the height, placed at y = h/2. For 600 x 600:
        // (300,7), (583,290), (17,290).
        PointF[] point2 = {
                new PointF(flayout.getWidth() / 2, half10 + half10 / 2),
                new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
                        flayout.getHeight() / 2 - full20),
                new PointF(full20 + half10 + half10 / 2, flayout.getHeight()
                        / 2 - full20), new PointF(flayout.getWidth() / 2, half10 + half10/2)
        
        };
        layout2 = new ShapePolygon(ct, point2, flayout.getWidth(),
                flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam2 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setLayoutParams(lparam2);
        flayout.addView(layout2);
        layout2.setXY(0, flayout.getHeight() / 2);

        PointF[] point3 = {
                new PointF(full20, full20 + half10 + half10 / 2),
                new PointF(flayout.getWidth() / 2 - half10 - half10 / 2,
                        flayout.getHeight() / 2),
                new PointF(full20, flayout.getHeight() - full20 - half10
                        - half10 / 2), new PointF(full20, full20 + half10 + half10/2)};
        // Left half, added last, so it draws above layout1 and layout2 where their bounds overlap.
        layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 2,
                flayout.getHeight());
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam3 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight());
        layout3.setLayoutParams(lparam3);
        flayout.addView(layout3);
        layout3.setXY(0, 0);

        // setLayerType exists only from API 11. The check keeps older devices from calling it. On
        // newer ones it forces these three views to draw in software.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Like loadLayout52, but uses layout4 on the right half instead of layout3. The same
     * precondition applies: flayout must already be laid out.
     */
    public static void loadLayout53() {
        flayout.setBackgroundColor(Color.WHITE);
        // For 600 x 600: (10,10), (583,10), (10,583).
        PointF[] point1 = {
                new PointF(full20, full20),
                new PointF(flayout.getWidth() - full20 - half10 - half10 / 2, full20),
                new PointF(full20, flayout.getHeight() - half10 - full20 - half10
                        / 2), new PointF(full20, full20) };
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth(),
                flayout.getHeight());
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight());
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        // Local to the right half, which is placed at x = w/2. For 600 x 600: (7,300), (290,17),
        // (290,583).
        PointF[] point4 = {
                new PointF(half10 + half10 / 2, flayout.getHeight() / 2),
                new PointF(flayout.getWidth() / 2 - full20, full20 + half10 + half10 / 2),
                new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight()
                        - full20 - half10 - half10 / 2), new PointF(half10 + half10/2, flayout.getHeight() / 2) };
        layout4 = new ShapePolygon(ct, point4, flayout.getWidth() / 2,
                flayout.getHeight());
        layout4.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam4 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight());
        layout4.setLayoutParams(lparam4);
        flayout.addView(layout4);
        layout4.setXY(flayout.getWidth() / 2, 0);

        PointF[] point2 = {
                new PointF(flayout.getWidth() / 2, half10 + half10 / 2),
                new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
                        flayout.getHeight() / 2 - full20),
                new PointF(full20 + half10 + half10 / 2, flayout.getHeight()
                        / 2 - full20), new PointF(flayout.getWidth() / 2, half10 + half10/2)
        
        };
        // Added last, so it draws over layout1 and layout4 in the bottom half.
        layout2 = new ShapePolygon(ct, point2, flayout.getWidth(),
                flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam2 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setLayoutParams(lparam2);
        flayout.addView(layout2);
        layout2.setXY(0, flayout.getHeight() / 2);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * A quarter rectangle, a right-half pentagon and a bottom-half pentagon. flayout must already
     * be laid out.
     */
    public static void loadLayout54() {
        flayout.setBackgroundColor(Color.WHITE);
        // Top-left quarter inset by full20 on the outside and half10 toward the centre. For 600 x
        // 600: (10,10) to (295,295).
        PointF[] point1 = {
                new PointF(full20, full20),
                new PointF(flayout.getWidth() / 2 - half10, full20),
                new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 2
                        - half10), new PointF(full20, flayout.getHeight()/2 - half10),
                new PointF(full20, full20)};
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 2,
                flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        // Local to the right half. The bottom edge stops full20 + half10 = 15 above the frame's
        // bottom.
        PointF[] point2 = {
                new PointF(half10, full20),
                new PointF(flayout.getWidth() / 2 - full20, full20),
                new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() - full20
                - half10), new PointF(half10, flayout.getHeight() / 2 - half10), new PointF(half10, full20)};
        layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 2,
                flayout.getHeight());
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam2 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight());
        layout2.setLayoutParams(lparam2);
        flayout.addView(layout2);
        layout2.setXY(flayout.getWidth() / 2, 0);

        // Local to the bottom half at y = h/2. The right edge is inset by full20 twice, 20 px.
        PointF[] point3 = {
                new PointF(full20, half10),
                new PointF(flayout.getWidth() / 2, half10),
                new PointF(flayout.getWidth() - full20 - full20, flayout.getHeight() / 2 - full20),
                new PointF(full20, flayout.getHeight() / 2 - full20),
                new PointF(full20
                , half10)};
        layout3 = new ShapePolygon(ct, point3, flayout.getWidth(),
                flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam3 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout3.setLayoutParams(lparam3);
        flayout.addView(layout3);
        layout3.setXY(0, flayout.getHeight() / 2);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Top-half pentagon, bottom-right quarter rectangle and left-half pentagon. flayout must
     * already be laid out.
     */
    public static void loadLayout55() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] point1 = {
                new PointF(full20 + half10 , full20),
                new PointF(flayout.getWidth() - full20, full20),
                new PointF(flayout.getWidth() - full20, flayout.getHeight()/2 - half10),
                new PointF(flayout.getWidth()/2, flayout.getHeight()/2 - half10),
                new PointF(full20 + half10,
                full20)};
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth(),
                flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        // Local to the bottom-right quarter placed at (w/2, h/2). For 600 x 600: (5,5) to
        // (290,290).
        PointF[] point2 = {
                new PointF(half10, half10),
                new PointF(flayout.getWidth() / 2 - full20, half10),
                new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 2 - full20),
                new PointF(half10, flayout.getHeight() / 2 - full20),
                new PointF(half10, half10)};
        layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 2,
                flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam2 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout2.setLayoutParams(lparam2);
        flayout.addView(layout2);
        layout2.setXY(flayout.getWidth() / 2, flayout.getHeight()/2);

        PointF[] point3 = {
                new PointF(full20, full20 + full20),
                new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 2 + half10),
                new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() - full20),
                new PointF(full20, flayout.getHeight() - full20),
                new PointF(full20, full20 + half10)
               };
        // Left half, added last, so it draws over the other two where they overlap.
        layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 2,
                flayout.getHeight());
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam3 = new RelativeLayout.LayoutParams(
                flayout.getWidth()/2, flayout.getHeight());
        layout3.setLayoutParams(lparam3);
        flayout.addView(layout3);
        layout3.setXY(0, 0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    /**
     * Top-half triangle, full-size quadrilateral and bottom-half triangle, stacked in that order.
     * flayout must already be laid out.
     */
    public static void loadLayout56() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] point1 = {
                new PointF(full20, full20),
                new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
                full20),
                new PointF(full20, flayout.getHeight()/2 - half10),
                new PointF(full20 ,
                full20)};
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth(),
                flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        // Full-size band crossing the frame diagonally. For 600 x 600: (10,317), (590,17),
        // (590,283), (10,583).
        PointF[] point2 = {
                new PointF(full20, flayout.getHeight() / 2 + half10 + half10 / 2),
                new PointF(flayout.getWidth() - full20, half10 + full20 + half10 / 2),
                new PointF(flayout.getWidth() - full20, flayout.getHeight() / 2 - half10 - half10/2),
                new PointF(full20, flayout.getHeight() - full20 - half10 - half10 / 2),
                new PointF(full20, flayout.getHeight() / 2 + half10 + half10 / 2)};
        layout2 = new ShapePolygon(ct, point2, flayout.getWidth(),
                flayout.getHeight());
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam2 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight());
        layout2.setLayoutParams(lparam2);
        flayout.addView(layout2);
        layout2.setXY(0, 0);

        PointF[] point3 = {
                new PointF(flayout.getWidth() - full20, half10),
                new PointF(flayout.getWidth() - full20, flayout.getHeight()/2 - full20),
                new PointF(full20 + half10 + half10 / 2, flayout.getHeight()/2 - full20),
                new PointF(flayout.getWidth() - full20, half10)
                };
        // Bottom-half triangle, added last, so it draws above the band.
        layout3 = new ShapePolygon(ct, point3, flayout.getWidth() ,
                flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam3 = new RelativeLayout.LayoutParams(
                flayout.getWidth(), flayout.getHeight() / 2);
        layout3.setLayoutParams(lparam3);
        flayout.addView(layout3);
        layout3.setXY(0, flayout.getHeight()/2);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    /**
     * Left-half triangle, full-size quadrilateral and right-half triangle. flayout must already be
     * laid out.
     */
    public static void loadLayout57() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] point1 = {
                new PointF(full20, full20 + half10 + half10),
                new PointF(flayout.getWidth() / 2 - half10,
                flayout.getHeight() - full20),
                new PointF(full20,
                flayout.getHeight()- full20 ),
                new PointF(full20, full20+ half10 + half10)};
        layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 2,
                flayout.getHeight());
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam1 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight());
        layout1.setLayoutParams(lparam1);
        flayout.addView(layout1);

        // Slanted band from x 15..295 at the top to 305..585 at the bottom (600 x 600). It stays
        // half10 away from each side of the centre line.
        PointF[] point2 = {
                new PointF(full20 + half10, full20),
                new PointF(flayout.getWidth() / 2 - half10, full20),
                new PointF(flayout.getWidth() - full20 - half10,flayout.getHeight() - full20),
                new PointF(flayout.getWidth()/2 + half10, flayout.getHeight() - full20),
                new PointF(full20 + half10, full20)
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
                new PointF(half10, full20),
                new PointF(flayout.getWidth() / 2 - full20, full20),
                new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() - full20 - half10- half10),
                new PointF(half10, full20)
                };
        // Local to the right half at x = w/2. Added last, so it draws over the band.
        layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 2,
                flayout.getHeight());
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams lparam3 = new RelativeLayout.LayoutParams(
                flayout.getWidth() / 2, flayout.getHeight());
        layout3.setLayoutParams(lparam3);
        flayout.addView(layout3);
        layout3.setXY(flayout.getWidth() / 2, 0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Any failure is swallowed, including a layout without R.id.adView, so the screen still opens
     * without a banner.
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
     * Returns the first view in listImage whose tag equals url, or null if none matches. A view
     * with a null tag throws inside the try and is skipped.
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
     * Strips the children of every PhotoView in imgtop. A PhotoView with children is what the
     * sticker controls treat as selected, so after this none is selected.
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

    public void RemoveEditReplace() {
        try {
            imgtop.removeView(ivEditPhoto);
        } catch (Exception e) {
        }

    }

    /**
     * ivBoder can have only one parent. If it is still attached to another PhotoView, addView
     * throws, so RemoveBoder must run first.
     */
    @Override
    public void AddBoder(PhotoView pv) {
        pv.addView(ivBoder);

    }

    /**
     * Acts only on the first PhotoView in imgtop that has children, meaning the selected one, then
     * stops. If none has children, nothing happens.
     */
    @Override
    public void RotateLeftSticker() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if (imgtop.getChildAt(i) instanceof PhotoView) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    if (photo.getChildCount() != 0) {
                        // Negative values rotate one way and positive values the other;
                        // RotateRightSticker uses +10.
                        photo.RotateView(-10);
                        return;
                    }
                }
            } catch (Exception e) {
            }

        }
    }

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
     * Same selection rule as the rotate methods; the step is +0.1f here and -0.1f in
     * ZoomOutSticker.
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
     * Same selection rule. The move methods step 10 per call, negative for left or up and positive
     * for right or down.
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
     * Deletes the selected PhotoView, meaning the first one in imgtop with children, and hides the
     * sticker controls.
     */
    @Override
    public void DeleteSticker() {
        for (int i = 0; i < imgtop.getChildCount(); i++) {
            try {
                if (imgtop.getChildAt(i) instanceof PhotoView) {
                    PhotoView photo = (PhotoView) imgtop.getChildAt(i);
                    if (photo.getChildCount() != 0) {
                        rlstickercontrol.setVisibility(View.GONE);
                        PhotoView pv = (PhotoView) imgtop.getChildAt(i);
                        pv.removeAllViews();
                        // Returning straight after the removal avoids going on with indices that
                        // have shifted.
                        imgtop.removeView(pv);
                        // Also dropped from listImage so getPhotoView can no longer return the
                        // removed view.
                        listImage.remove(pv);
                        return;
                    }
                }
            } catch (Exception e) {
            }

        }
    }

}
