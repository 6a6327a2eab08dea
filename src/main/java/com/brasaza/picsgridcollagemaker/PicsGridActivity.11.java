package com.brasaza.picsgridcollagemaker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;

/**
 * Every loader is static and reads ct and flayout, so both must be set before any loader runs.
 * Each loader also overwrites the layoutN fields it uses.
 */
public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener{
	public static Context ct;
	private static RelativeLayout flayout;
	// full20 is the gap at the outer border, half10 the gap on each side of an inner seam
	private static int full20=10,half10=full20/2;
	private static ShapePolygon layout1,layout2,layout3,layout4,layout5;
		
	/**
	 * Builds a three-column grid. The left column is a top third (layout1) over two thirds
	 * (layout4), the middle is full height (layout2), and the right is two thirds (layout3) over a
	 * bottom third (layout5). Sizes come from flayout.getWidth()/getHeight(), which are 0 before
	 * flayout has been laid out, so call this only after layout. Nothing here removes children
	 * already in flayout.
	 */
	public static void loadLayout36(){
		flayout.setBackgroundColor(Color.WHITE);
		// Points are local to the cell's box and end on the first point to close the outline. For
		// a 900x1200 frame, the box is 300x400 and the polygon runs from (10,10) to (295,395). The
		// right and bottom edges sit on inner seams, so they are inset by half10 only.
		PointF[] points  = new PointF[]{new PointF(full20,full20),new PointF(flayout.getWidth()/3-half10,full20),new PointF(flayout.getWidth()/3-half10,flayout.getHeight()/3-half10),new PointF(full20,flayout.getHeight()/3-half10),new PointF(full20,full20)};
		 layout1 = new ShapePolygon(ct, points,flayout.getWidth()/3,flayout.getHeight()/3);
		// Clears the will-not-draw flag so this view's onDraw is called.
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout1);
		
		
		// The top edge is inset by half10 because it meets layout1's bottom seam. With H = 1200,
		// layout1 ends at 395 and this cell starts at 400 + 5 = 405, leaving a 10 px gap. The
		// bottom, H/3 + 2H/3 - 10, lands on the outer border.
		PointF[] points4  = new PointF[]{new PointF(full20,half10),new PointF(flayout.getWidth()/3-half10,half10),new PointF(flayout.getWidth()/3-half10,flayout.getHeight()*2/3-full20),new PointF(full20,flayout.getHeight()*2/3-full20),new PointF(full20,half10)};
		layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/3,flayout.getHeight()*2/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()*2/3));
		
		flayout.addView(layout4);
		// setXY is always called after addView in these loaders; keep that order when adding
		// cells.
		layout4.setXY(0, flayout.getHeight()/3);
		
		PointF[] points2  = new PointF[]{new PointF(half10,full20),new PointF(flayout.getWidth()/3-half10,full20),new PointF(flayout.getWidth()/3-half10,flayout.getHeight()-full20),new PointF(half10,flayout.getHeight()-full20),new PointF(half10,full20)};
		 layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/3,flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3, 0);
		
		PointF[] points3  = new PointF[]{new PointF(half10,full20),new PointF(flayout.getWidth()/3-full20,full20),new PointF(flayout.getWidth()/3-full20,flayout.getHeight()*2/3-half10),new PointF(half10,flayout.getHeight()*2/3-half10),new PointF(half10,full20)};
		 layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/3,flayout.getHeight()*2/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()*2/3));
		flayout.addView(layout3);
		// getWidth()*2/3 multiplies before dividing. For W = 1001 it gives 667, whereas
		// getWidth()/3*2 would give 666. Integer division also means three thirds of 1000 cover
		// only 0..998.
		layout3.setXY(flayout.getWidth()*2/3, 0);
		
		
		PointF[] points5  = new PointF[]{new PointF(half10,half10),new PointF(flayout.getWidth()/3-full20,half10),new PointF(flayout.getWidth()/3-full20,flayout.getHeight()/3-full20),new PointF(half10,flayout.getHeight()/3-full20),new PointF(half10,half10)};
		 layout5 = new ShapePolygon(ct, points5,flayout.getWidth()/3,flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()*2/3);
		
		// setLayerType exists only from API level 11, so older devices skip this block.
		if(Build.VERSION.SDK_INT>=11){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Mirror of loadLayout36. The left column is two thirds (layout1) over a bottom third
	 * (layout4), and the right column is a top third (layout3) over two thirds (layout5).
	 */
	public static void loadLayout37(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points  = new PointF[]{new PointF(full20,full20),new PointF(flayout.getWidth()/3-half10,full20),new PointF(flayout.getWidth()/3-half10,flayout.getHeight()*2/3-half10),new PointF(full20,flayout.getHeight()*2/3-half10),new PointF(full20,full20)};
		layout1 = new ShapePolygon(ct, points,flayout.getWidth()/3,flayout.getHeight()*2/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()*2/3));
		flayout.addView(layout1);
		
		
		PointF[] points4  = new PointF[]{new PointF(full20,half10),new PointF(flayout.getWidth()/3-half10,half10),new PointF(flayout.getWidth()/3-half10,flayout.getHeight()/3-full20),new PointF(full20,flayout.getHeight()/3-full20),new PointF(full20,half10)};
		layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/3,flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight()*2/3);
		
		PointF[] points2  = new PointF[]{new PointF(half10,full20),new PointF(flayout.getWidth()/3-half10,full20),new PointF(flayout.getWidth()/3-half10,flayout.getHeight()-full20),new PointF(half10,flayout.getHeight()-full20),new PointF(half10,full20)};
		layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/3,flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3, 0);
		
		PointF[] points3  = new PointF[]{new PointF(half10,full20),new PointF(flayout.getWidth()/3-full20,full20),new PointF(flayout.getWidth()/3-full20,flayout.getHeight()/3-half10),new PointF(half10,flayout.getHeight()/3-half10),new PointF(half10,full20)};
		layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/3,flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()*2/3, 0);
		
		PointF[] points5  = new PointF[]{new PointF(half10,half10),new PointF(flayout.getWidth()/3-full20,half10),new PointF(flayout.getWidth()/3-full20,flayout.getHeight()*2/3-full20),new PointF(half10,flayout.getHeight()*2/3-full20),new PointF(half10,half10)};
		layout5 = new ShapePolygon(ct, points5,flayout.getWidth()/3,flayout.getHeight()*2/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()*2/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()/3);
		
		
		if(Build.VERSION.SDK_INT>=11){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	/**
	 * Two full-width bands split by a slanted seam that runs from H/3 at the left edge to H/2 at
	 * the right. The upper box is H/2 tall and the lower box starts at H/3, so the two boxes
	 * overlap between those heights.
	 */
	public static void loadLayout38(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points  = new PointF[]{new PointF(full20,full20),new PointF(flayout.getWidth()-full20,full20),new PointF(flayout.getWidth()-full20,flayout.getHeight()/2-half10),new PointF(full20,flayout.getHeight()/3-half10),new PointF(full20,full20)};
		 layout1 = new ShapePolygon(ct, points,flayout.getWidth(),flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2));
		flayout.addView(layout1);
		
		
		// Right-hand y is H/2 - H/3 + half10 in local coordinates. For H = 1200 that is 205, or
		// 605 absolute, which sits 10 px below layout1's right corner at 595. On the left, local 5
		// is 405 absolute against 395.
		PointF[] points2  = new PointF[]{new PointF(full20,half10),new PointF(flayout.getWidth()-full20,flayout.getHeight()/2-flayout.getHeight()/3+half10),new PointF(flayout.getWidth()-full20,flayout.getHeight()*2/3-full20),new PointF(full20,flayout.getHeight()*2/3-full20),new PointF(full20,half10)};
		 layout2 = new ShapePolygon(ct, points2,flayout.getWidth(),flayout.getHeight()*2/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()*2/3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/3);		
		
		if(Build.VERSION.SDK_INT>=11){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	/**
	 * Two columns split by a slanted seam that runs from W/2 at the top to W/3 at the bottom. The
	 * left box is W/2 wide and the right box starts at W/3, so they overlap.
	 */
	public static void loadLayout39(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points  = new PointF[]{new PointF(full20,full20),new PointF(flayout.getWidth()/2-half10,full20),new PointF(flayout.getWidth()/3-half10,flayout.getHeight()-full20),new PointF(full20,flayout.getHeight()-full20),new PointF(full20,full20)};
		layout1 = new ShapePolygon(ct, points,flayout.getWidth()/2,flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()));
		flayout.addView(layout1);
		
		
		// For W = 900, the top-left x is 450 - 300 + 5 = 155 local, or 455 absolute, against
		// layout1's 445. The bottom-left x is local 5, or 305 absolute, against 295.
		PointF[] points2  = new PointF[]{new PointF(flayout.getWidth()/2-flayout.getWidth()/3+half10,full20),new PointF(flayout.getWidth()*2/3-full20,full20),new PointF(flayout.getWidth()*2/3-full20,flayout.getHeight()-full20),new PointF(half10,flayout.getHeight()-full20),new PointF(flayout.getWidth()/2-flayout.getWidth()/3+half10,full20)};
		layout2 = new ShapePolygon(ct, points2,flayout.getWidth()*2/3,flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3,0);		
		
		if(Build.VERSION.SDK_INT>=11){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
			
	/**
	 * Four triangles meet at the centre: top (layout1), right (layout4), bottom (layout2) and left
	 * (layout3). half10/2 is 2, so the corner inset full20+half10+half10/2 is 10 + 5 + 2 = 17.
	 * This pulls each base in from the frame corners so the diagonal edges of neighbouring
	 * triangles stay apart.
	 */
	public static void loadLayout40() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] {
				new PointF(full20+half10+half10/2, full20),
				new PointF(flayout.getWidth() - full20-half10-half10/2, full20),
				new PointF(flayout.getWidth()/2	, flayout.getHeight()/2-half10-half10/2),
				new PointF(full20+half10+half10/2, full20) };
		 layout1 = new ShapePolygon(ct, points1,
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2));
		// The boxes overlap: layout1 spans the full width and layout3 spans the full height.
		// Children added later sit above earlier ones.
		flayout.addView(layout1);

		PointF[] points4 = new PointF[] {
				new PointF(half10+half10/2, flayout.getHeight() / 2),
				new PointF(flayout.getWidth() / 2 - full20,full20+half10+half10/2),
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight()
						- full20-half10-half10/2),
				new PointF(half10+half10/2, flayout.getHeight() / 2) };
		 layout4 = new ShapePolygon(ct, points4,
				flayout.getWidth() / 2, flayout.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight()));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, 0);

		PointF[] points2 = new PointF[] {
				new PointF(flayout.getWidth()/2, half10+half10/2),
				new PointF(flayout.getWidth() - full20-half10-half10/2,
						flayout.getHeight() / 2 - full20),
				new PointF(full20+half10+half10/2, flayout.getHeight() / 2 - full20),
				new PointF(flayout.getWidth()/2, half10+half10/2) };
		 layout2 = new ShapePolygon(ct, points2, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		PointF[] points3 = new PointF[] {
				new PointF(full20, full20+half10+half10/2),
				new PointF(flayout.getWidth() / 2 - half10-half10/2,
						flayout.getHeight() / 2),
				new PointF(full20, flayout.getHeight() - full20-half10-half10/2),
				new PointF(full20, full20+half10+half10/2) };
		 layout3 = new ShapePolygon(ct, points3,
				flayout.getWidth() / 2, flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight()));
		flayout.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * The top is a triangle (layout1), and the left (layout3) and right (layout4) are five-sided
	 * cells. Their top edges slope up from the frame centre to the outer corners, following the
	 * triangle's sides. No layout2 is built here.
	 */
	public static void loadLayout41(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points1  = new PointF[]{new PointF(full20+half10+half10/2,full20),new PointF(flayout.getWidth()-full20-half10-half10/2,full20),
				                         new PointF(flayout.getWidth()/2,flayout.getHeight()/2-half10-half10/2),
				                         new PointF(full20+half10+half10/2,full20)};
		layout1 = new ShapePolygon(ct, points1,flayout.getWidth(),flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2));
		flayout.addView(layout1);
		
		
		PointF[] points4  = new PointF[]{new PointF(half10,flayout.getHeight()/2+half10/2),new PointF(flayout.getWidth()/2-full20,full20+half10+half10/2),new PointF(flayout.getWidth()/2-full20,flayout.getHeight()-full20),new PointF(half10,flayout.getHeight()-full20),new PointF(half10,flayout.getHeight()/2)};
		layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/2,flayout.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()));
		
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/2, 0);
		
		PointF[] points3  = new PointF[]{new PointF(full20,full20+half10+half10/2),
				                         new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/2+half10/2),
				                         new PointF(flayout.getWidth()/2-half10,flayout.getHeight()-full20),
				                         new PointF(full20,flayout.getHeight()-full20),new PointF(full20,full20+half10)};
		layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/2,flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()));
		
		flayout.addView(layout3);
		layout3.setXY(0,0);	
		
		if(Build.VERSION.SDK_INT>=11){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * A top quadrilateral (layout1), a right triangle (layout4) and a bottom quadrilateral
	 * (layout2). Both quadrilaterals end on the slanted edges of the triangle, whose apex is at
	 * the frame's left-middle in layout4's own box, i.e. near the centre.
	 */
	public static void loadLayout42(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points1  = new PointF[]{new PointF(full20,full20),new PointF(flayout.getWidth()-full20-half10-half10/2,full20),
				                         new PointF(flayout.getWidth()/2-half10/2,flayout.getHeight()/2-half10),new PointF(full20,flayout.getHeight()/2-half10),
				                         new PointF(full20,full20)};
		layout1= new ShapePolygon(ct, points1,flayout.getWidth(),flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2));
		flayout.addView(layout1);
		
		
		PointF[] points4  = new PointF[]{new PointF(half10+half10/2,flayout.getHeight()/2),new PointF(flayout.getWidth()/2-full20,full20+half10+half10/2),
				                         new PointF(flayout.getWidth()/2-full20,flayout.getHeight()-full20-half10-half10/2),
				                         new PointF(half10+half10/2,flayout.getHeight()/2)};
		layout4= new ShapePolygon(ct, points4,flayout.getWidth()/2,flayout.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()));
		
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/2, 0);
		
		// The top edge, at half10, lies 10 px below layout1's bottom at H/2 - half10. The slanted
		// right edge ends at the same x as layout1's top-right corner, so the two cells line up
		// with the triangle between them.
		PointF[] points2  = new PointF[]{new PointF(full20,half10),new PointF(flayout.getWidth()/2-half10/2,half10),
				                         new PointF(flayout.getWidth()-full20-half10-half10/2,flayout.getHeight()/2-full20),
				                         new PointF(full20,flayout.getHeight()/2-full20),
				                         new PointF(full20,half10)};
		layout2= new ShapePolygon(ct, points2,flayout.getWidth(),flayout.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2));
		
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/2);
		
		if(Build.VERSION.SDK_INT>=11){
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
	}
}
