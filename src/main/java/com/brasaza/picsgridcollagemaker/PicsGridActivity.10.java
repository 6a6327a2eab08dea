package com.brasaza.picsgridcollagemaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;

/*
 * Collage screen. The loadLayout3x methods each place five shaped polygon
 * cells into the layout container, arranged in three rows.
 */
@SuppressLint("NewApi")
public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener{
	/**
	 * Starts null. Every ShapePolygon created below receives it, so it must be assigned before any
	 * load method runs.
	 */
	public static Context ct = null;
	private static RelativeLayout flayout ;
	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private static ShapePolygon layout4;
	private static ShapePolygon layout5;
	/**
	 * Each cell is inset by full20 on sides that touch the container edge and by half10 on sides
	 * shared with a neighbour. Two neighbours therefore leave a full20 gap between them, the same
	 * width as the outer border.
	 */
	private static int full20=10;
	/**
	 * Computed once at class initialisation from full20's initial value, so 10 / 2 = 5.
	 * Reassigning full20 later leaves half10 unchanged.
	 */
	private static int half10=full20/2;
	
	
	/**
	 * Top row: layout1 takes the left half and layout4 the right half. Middle row: layout2 and
	 * layout5. Bottom row: layout3 spans the full width. flayout must already be measured. Before
	 * the first layout pass getWidth and getHeight return 0, which gives zero-sized cells with
	 * negative vertex coordinates.
	 */
	public static void loadLayout31(){
		flayout.setBackgroundColor(Color.WHITE);
		// Vertices are in the cell's own coordinates, and the first point is repeated to close the
		// outline. For a 720 x 1200 container the cell is 360 x 400 and the outline runs (10,10),
		// (355,10), (355,395), (10,395). The cell to the right starts at x 360 and insets by 5, so
		// the gap is 10.
		PointF[] points_layout1={new PointF(full20, full20), new PointF(flayout.getWidth()/2-half10, full20), new PointF(flayout.getWidth()/2-half10, flayout.getHeight()/3-half10), new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, full20)};
		// The size passed here, the layout params and the vertex ranges must agree. The right and
		// bottom vertices are the cell size minus that side's inset.
		layout1=new ShapePolygon(ct,points_layout1, flayout.getWidth()/2, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		// layout1 gets no setXY call and stays at the container's top-left. Each call adds five
		// new children to whatever flayout already holds, and the static fields keep only the
		// latest five.
		flayout.addView(layout1);


		PointF[] points_layout4={new PointF(half10, full20), new PointF(flayout.getWidth()/2-full20, full20), new PointF(flayout.getWidth()/2-full20, flayout.getHeight()/3-half10), new PointF(half10, flayout.getHeight()/3-half10), new PointF(half10, full20)};
		layout4=new ShapePolygon(ct,points_layout4, flayout.getWidth()/2, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/2, 0);

		PointF[] points_layout2={new PointF(full20, half10), new PointF(flayout.getWidth()/2-half10, half10), new PointF(flayout.getWidth()/2-half10, flayout.getHeight()/3-half10), new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, half10)};
		layout2=new ShapePolygon(ct,points_layout2, flayout.getWidth()/2, flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout2);
		// Integer division truncates. With height 1000, the rows start at 0, 333 and 666 and are
		// 333 tall. The bottom row ends at 999, so the last pixel row shows the white background.
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] points_layout5={new PointF(half10, half10), new PointF(flayout.getWidth()/2-full20, half10), new PointF(flayout.getWidth()/2-full20, flayout.getHeight()/3-half10), new PointF(half10, flayout.getHeight()/3-half10), new PointF(half10, half10)};
		layout5=new ShapePolygon(ct,points_layout5, flayout.getWidth()/2, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/2, flayout.getHeight()/3);


		// The full-width bottom cell uses full20 on the left, right and bottom, and half10 only on
		// top where it meets the middle row.
		PointF[] points_layout3={new PointF(full20, half10), new PointF(flayout.getWidth()-full20, half10), new PointF(flayout.getWidth()-full20, flayout.getHeight()/3-full20), new PointF(full20, flayout.getHeight()/3-full20), new PointF(full20, half10)};
		layout3=new ShapePolygon(ct,points_layout3, flayout.getWidth(), flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3));

		flayout.addView(layout3);
		layout3.setXY(0, (flayout.getHeight()*2)/3);

		// setLayerType exists from API 11 only. The guard keeps older devices from calling a
		// missing method, and the class-level NewApi suppression relies on it.
		if (android.os.Build.VERSION.SDK_INT >= 11) {		
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Top row: layout1 spans the full width. Middle row: layout2 takes the left half and layout4
	 * the right half. Bottom row: layout3 takes the left half and layout5 the right half.
	 */
	public static void loadLayout32(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points_layout1={new PointF(full20, full20), new PointF(flayout.getWidth()-full20, full20), new PointF(flayout.getWidth()-full20, flayout.getHeight()/3-half10), new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, full20)};
		layout1=new ShapePolygon(ct,points_layout1, flayout.getWidth(), flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3));
		flayout.addView(layout1);


		PointF[] points_layout2={new PointF(full20, half10), new PointF(flayout.getWidth()/2-half10, half10), new PointF(flayout.getWidth()/2-half10, flayout.getHeight()/3-half10), new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, half10)};
		layout2=new ShapePolygon(ct,points_layout2, flayout.getWidth()/2, flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] points_layout4={new PointF(half10, half10), new PointF(flayout.getWidth()/2-full20, half10), new PointF(flayout.getWidth()/2-full20, flayout.getHeight()/3-half10), new PointF(half10, flayout.getHeight()/3-half10), new PointF(half10, half10)};
		layout4=new ShapePolygon(ct,points_layout4, flayout.getWidth()/2, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/2, flayout.getHeight()/3);

		PointF[] points_layout3={new PointF(full20, half10), new PointF(flayout.getWidth()/2-half10, half10), new PointF(flayout.getWidth()/2-half10, flayout.getHeight()/3-full20), new PointF(full20, flayout.getHeight()/3-full20), new PointF(full20, half10)};
		layout3=new ShapePolygon(ct,points_layout3, flayout.getWidth()/2, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(0, (flayout.getHeight()*2)/3);


		PointF[] points_layout5={new PointF(half10, half10), new PointF(flayout.getWidth()/2-full20, half10), new PointF(flayout.getWidth()/2-full20, flayout.getHeight()/3-full20), new PointF(half10, flayout.getHeight()/3-full20), new PointF(half10, half10)};
		layout5=new ShapePolygon(ct,points_layout5, flayout.getWidth()/2, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/2, (flayout.getHeight()*2)/3);
		if (android.os.Build.VERSION.SDK_INT >= 11) {	
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	
	/**
	 * Four cells wind around a centre cell. layout1 is two thirds wide across the top left, and
	 * layout2 is one third wide and two rows tall on the right. layout4 is two thirds wide across
	 * the bottom right, and layout3 is one third wide and two rows tall on the left. layout5 sits
	 * alone in the centre third.
	 */
	public static void loadLayout33(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points_layout1={new PointF(full20, full20), new PointF(flayout.getWidth()*2/3-half10, full20), new PointF(flayout.getWidth()*2/3-half10, flayout.getHeight()/3-half10), new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, full20)};
		layout1=new ShapePolygon(ct,points_layout1, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout1);


		PointF[] points_layout2={new PointF(half10, full20), new PointF(flayout.getWidth()/3-full20, full20), new PointF(flayout.getWidth()/3-full20, (flayout.getHeight()*2)/3-half10), new PointF(half10, (flayout.getHeight()*2)/3-half10), new PointF(half10, full20)};
		layout2=new ShapePolygon(ct,points_layout2, flayout.getWidth()/3, (flayout.getHeight()*2)/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,(flayout.getHeight()*2)/3));
		flayout.addView(layout2);
		// The column offsets are computed as w*2/3 and w/3 separately. With width 1000 that gives
		// 666 and 333, so the right column ends at 999.
		layout2.setXY((flayout.getWidth()*2)/3, 0);

		PointF[] points_layout4={new PointF(half10, half10), new PointF(flayout.getWidth()*2/3-full20, half10), new PointF(flayout.getWidth()*2/3-full20, flayout.getHeight()/3-full20), new PointF(half10, flayout.getHeight()/3-full20), new PointF(half10, half10)};
		layout4=new ShapePolygon(ct,points_layout4, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/3, (flayout.getHeight()*2)/3);

		PointF[] points_layout3={new PointF(full20, half10), new PointF(flayout.getWidth()/3-half10, half10), new PointF(flayout.getWidth()/3-half10, (flayout.getHeight()*2)/3-full20), new PointF(full20, (flayout.getHeight()*2)/3-full20), new PointF(full20, half10)};
		layout3=new ShapePolygon(ct,points_layout3, flayout.getWidth()/3, (flayout.getHeight()*2)/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,(flayout.getHeight()*2)/3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()/3);


		// layout5 touches no container edge, so all four of its sides use half10.
		PointF[] points_layout5={new PointF(half10, half10), new PointF(flayout.getWidth()/3-half10, half10), new PointF(flayout.getWidth()/3-half10, flayout.getHeight()/3-half10), new PointF(half10, flayout.getHeight()/3-half10), new PointF(half10, half10)};
		layout5=new ShapePolygon(ct,points_layout5, flayout.getWidth()/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/3, flayout.getHeight()/3);
		if (android.os.Build.VERSION.SDK_INT >= 11) {		
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	/**
	 * Top row: layout1 is two thirds wide and layout4 takes the remaining third on the right.
	 * Middle row: layout2 spans the full width. Bottom row: layout3 takes one third on the left
	 * and layout5 two thirds on the right.
	 */
	public static void loadLayout34(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points_layout1={new PointF(full20, full20), new PointF(flayout.getWidth()*2/3-half10, full20), new PointF(flayout.getWidth()*2/3-half10, flayout.getHeight()/3-half10), new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, full20)};
		layout1=new ShapePolygon(ct,points_layout1, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout1);

		PointF[] points_layout4={new PointF(half10, full20), new PointF(flayout.getWidth()/3-full20, full20), new PointF(flayout.getWidth()/3-full20, flayout.getHeight()/3-half10), new PointF(half10, flayout.getHeight()/3-half10), new PointF(half10, full20)};
		layout4=new ShapePolygon(ct,points_layout4, flayout.getWidth()/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY((flayout.getWidth()*2)/3, 0);

		PointF[] points_layout2={new PointF(full20, half10), new PointF(flayout.getWidth()-full20, half10), new PointF(flayout.getWidth()-full20, flayout.getHeight()/3-half10), new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, half10)};
		layout2=new ShapePolygon(ct,points_layout2, flayout.getWidth(), flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] points_layout3={new PointF(full20, half10), new PointF(flayout.getWidth()/3-half10, half10), new PointF(flayout.getWidth()/3-half10, flayout.getHeight()/3-full20), new PointF(full20, flayout.getHeight()/3-full20), new PointF(full20, half10)};
		layout3=new ShapePolygon(ct,points_layout3, flayout.getWidth()/3, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(0, (flayout.getHeight()*2)/3);


		PointF[] points_layout5={new PointF(half10, half10), new PointF(flayout.getWidth()*2/3-full20, half10), new PointF(flayout.getWidth()*2/3-full20, flayout.getHeight()/3-full20), new PointF(half10, flayout.getHeight()/3-full20), new PointF(half10, half10)};
		layout5=new ShapePolygon(ct,points_layout5, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/3, (flayout.getHeight()*2)/3);
		if (android.os.Build.VERSION.SDK_INT >= 11) {		
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Top row: layout1 takes one third on the left and layout4 two thirds. Middle row: layout2
	 * spans the full width. Bottom row: layout3 is two thirds wide and layout5 takes the last
	 * third on the right.
	 */
	public static void loadLayout35(){
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points_layout1={new PointF(full20, full20), new PointF(flayout.getWidth()/3-half10, full20), new PointF(flayout.getWidth()/3-half10, flayout.getHeight()/3-half10), new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, full20)};
		layout1=new ShapePolygon(ct,points_layout1, flayout.getWidth()/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout1);

		PointF[] points_layout4={new PointF(half10, full20), new PointF(flayout.getWidth()*2/3-full20, full20), new PointF(flayout.getWidth()*2/3-full20, flayout.getHeight()/3-half10), new PointF(half10, flayout.getHeight()/3-half10), new PointF(half10, full20)};
		layout4=new ShapePolygon(ct,points_layout4, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/3, 0);

		PointF[] points_layout2={new PointF(full20, half10), new PointF(flayout.getWidth()-full20, half10), new PointF(flayout.getWidth()-full20, flayout.getHeight()/3-half10), new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, half10)};
		layout2=new ShapePolygon(ct,points_layout2, flayout.getWidth(), flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] points_layout3={new PointF(full20, half10), new PointF(flayout.getWidth()*2/3-half10, half10), new PointF(flayout.getWidth()*2/3-half10, flayout.getHeight()/3-full20), new PointF(full20, flayout.getHeight()/3-full20), new PointF(full20, half10)};
		layout3=new ShapePolygon(ct,points_layout3, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3,flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(0, (flayout.getHeight()*2)/3);


		PointF[] points_layout5={new PointF(half10, half10), new PointF(flayout.getWidth()/3-full20, half10), new PointF(flayout.getWidth()/3-full20, flayout.getHeight()/3-full20), new PointF(half10, flayout.getHeight()/3-full20), new PointF(half10, half10)};
		layout5=new ShapePolygon(ct,points_layout5, flayout.getWidth()/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY((flayout.getWidth()*2)/3, (flayout.getHeight()*2)/3);
		if (android.os.Build.VERSION.SDK_INT >= 11) {		
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
}
