package com.brasaza.picsgridcollagemaker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;

public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener {

	/**
	 * Holds 10 pixels. It is the inset from the outer border of flayout to the nearest cell edge.
	 */
	private static int full20 = 10;
	/**
	 * Inner edges are inset by half10 on each side, so two neighbouring cells leave half10 +
	 * half10 = full20 between them, which matches the outer margin. With full20 = 10, half10 = 5
	 * and both gaps are 10. An odd full20 such as 7 would give half10 = 3, leaving inner gaps of 6
	 * against a margin of 7.
	 */
	private static int half10 = full20 / 2;

	private static RelativeLayout flayout;
	private static ShapePolygon layout1, layout2, layout3, layout4;

	/**
	 * Context handed to every ShapePolygon. It and flayout must both be assigned before any
	 * loadLayout method runs.
	 */
	public static Context ct;
	/**
	 * Top row of three equal cells over one full-width bottom cell. flayout must already be
	 * measured: while getWidth() and getHeight() return 0, every cell size is 0 and the inset
	 * points go negative. Each call adds four more children to flayout, and the fields keep only
	 * the newest four.
	 */
	public static void loadLayout14() {
		// The white background is what shows through the gaps between cells.
		flayout.setBackgroundColor(Color.WHITE);

		// Points are relative to the cell's own top-left corner, and the fifth point repeats the
		// first to close the outline. Outer edges use full20, while edges shared with a neighbour
		// use half10. For a 900x1200 flayout this cell runs from (10,10) to (295,595) inside a
		// 300x600 view.
		PointF[] p1 = new PointF[5];
		p1[0] = new PointF(full20, full20);
		p1[1] = new PointF(flayout.getWidth() / 3 - half10, full20);
		p1[2] = new PointF(flayout.getWidth() / 3 - half10,
				flayout.getHeight() / 2 - half10);
		p1[3] = new PointF(full20, flayout.getHeight() / 2 - half10);
		p1[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		// A view flagged as not drawing skips onDraw, so the outline would never be painted.
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout1);

		PointF[] p3 = new PointF[5];
		p3[0] = new PointF(half10, full20);
		p3[1] = new PointF(flayout.getWidth() / 3 - half10, full20);
		p3[2] = new PointF(flayout.getWidth() / 3 - half10,
				flayout.getHeight() / 2 - half10);
		p3[3] = new PointF(half10, flayout.getHeight() / 2 - half10);
		p3[4] = new PointF(half10, full20);
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout3);
		// Offset to the second column. With width 900 the polygon spans x 305..595 in flayout,
		// which leaves 10 pixels to each neighbour.
		layout3.setXY(flayout.getWidth() / 3, 0);

		PointF[] p4 = new PointF[5];
		p4[0] = new PointF(half10, full20);
		// The right edge uses full20 because this cell touches the outer border. With width 900 it
		// ends at 600 + 290 = 890, which is 10 from the edge.
		p4[1] = new PointF(flayout.getWidth() / 3 - full20, full20);
		p4[2] = new PointF(flayout.getWidth() / 3 - full20,
				flayout.getHeight() / 2 - half10);
		p4[3] = new PointF(half10, flayout.getHeight() / 2 - half10);
		p4[4] = new PointF(half10, full20);
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() * 2 / 3, 0);

		PointF[] p2 = new PointF[5];
		// The top edge uses half10 because it borders the top row, and the bottom edge uses full20
		// because it is the outer border. A 900x1200 flayout gives y 605..1190 in flayout.
		p2[0] = new PointF(full20, half10);
		p2[1] = new PointF(flayout.getWidth() - full20, half10);
		p2[2] = new PointF(flayout.getWidth() - full20,
				flayout.getHeight() / 2 - full20);
		p2[3] = new PointF(full20, flayout.getHeight() / 2 - full20);
		p2[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		// setLayerType only exists from API 11, so older devices skip this block.
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three columns: full-height cells on the left and right, with the middle column split into a
	 * top half and a bottom half.
	 */
	public static void loadLayout15() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] p1 = new PointF[5];

		p1[0] = new PointF(full20, full20);
		p1[1] = new PointF(flayout.getWidth() / 3 - half10, full20);
		p1[2] = new PointF(flayout.getWidth() / 3 - half10,
				flayout.getHeight() - full20);
		p1[3] = new PointF(full20, flayout.getHeight() - full20);
		p1[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth() / 3,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		flayout.addView(layout1);

		PointF[] p2 = new PointF[5];

		p2[0] = new PointF(half10, full20);
		p2[1] = new PointF(flayout.getWidth() / 3 - half10, full20);
		p2[2] = new PointF(flayout.getWidth() / 3 - half10,
				flayout.getHeight() / 2 - half10);
		p2[3] = new PointF(half10, flayout.getHeight() / 2 - half10);
		p2[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 3, 0);

		PointF[] p4 = new PointF[5];

		// Both vertical edges of this lower middle cell are shared, so left and right use half10.
		// Only the bottom edge touches the border and uses full20.
		p4[0] = new PointF(half10, half10);
		p4[1] = new PointF(flayout.getWidth() / 3 - half10, half10);
		p4[2] = new PointF(flayout.getWidth() / 3 - half10,
				flayout.getHeight() / 2 - full20);
		p4[3] = new PointF(half10, flayout.getHeight() / 2 - full20);
		p4[4] = new PointF(half10, half10);
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);

		PointF[] p3 = new PointF[5];

		p3[0] = new PointF(half10, full20);
		p3[1] = new PointF(flayout.getWidth() / 3 - full20, full20);
		p3[2] = new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight()
				- full20);
		p3[3] = new PointF(half10, flayout.getHeight() - full20);
		p3[4] = new PointF(half10, full20);
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth() / 3,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three rows: full-width cells at the top and bottom, with the middle row split into a left
	 * half and a right half.
	 */
	public static void loadLayout16() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] p1 = new PointF[5];
		p1[0] = new PointF(full20, full20);
		p1[1] = new PointF(flayout.getWidth() - full20, full20);
		p1[2] = new PointF(flayout.getWidth() - full20,
				flayout.getHeight() / 3 - half10);
		p1[3] = new PointF(full20, flayout.getHeight() / 3 - half10);
		p1[4] = new PointF(full20, full20);

		layout1 = new ShapePolygon(ct, p1, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));
		flayout.addView(layout1);

		PointF[] p2 = new PointF[5];
		p2[0] = new PointF(full20, half10);
		p2[1] = new PointF(flayout.getWidth() / 2 - half10, half10);
		p2[2] = new PointF(flayout.getWidth() / 2 - half10,
				flayout.getHeight() / 3 - half10);
		p2[3] = new PointF(full20, flayout.getHeight() / 3 - half10);
		p2[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 3);

		PointF[] p4 = new PointF[5];
		// Right half of the middle row. Only its right edge touches the border, so only that edge
		// uses full20.
		p4[0] = new PointF(half10, half10);
		p4[1] = new PointF(flayout.getWidth() / 2 - full20, half10);
		p4[2] = new PointF(flayout.getWidth() / 2 - full20,
				flayout.getHeight() / 3 - half10);
		p4[3] = new PointF(half10, flayout.getHeight() / 3 - half10);
		p4[4] = new PointF(half10, half10);

		layout4 = new ShapePolygon(ct, p4, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);

		PointF[] p3 = new PointF[5];

		p3[0] = new PointF(full20, half10);
		p3[1] = new PointF(flayout.getWidth() - full20, half10);
		p3[2] = new PointF(flayout.getWidth() - full20,
				flayout.getHeight() / 3 - full20);
		p3[3] = new PointF(full20, flayout.getHeight() / 3 - full20);
		p3[4] = new PointF(full20, half10);

		layout3 = new ShapePolygon(ct, p3, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The top row holds a two-thirds cell and a one-third cell. The bottom row holds a one-third
	 * cell and a two-thirds cell, so the vertical gaps do not line up.
	 */
	public static void loadLayout17() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] p1 = new PointF[5];
		p1[0] = new PointF(full20, full20);
		// width * 2 / 3 multiplies before dividing. For width 1001 this gives 667, whereas width /
		// 3 * 2 would give 666 and move the shared edge by one pixel.
		p1[1] = new PointF(flayout.getWidth() * 2 / 3 - half10, full20);
		p1[2] = new PointF(flayout.getWidth() * 2 / 3 - half10,
				flayout.getHeight() / 2 - half10);
		p1[3] = new PointF(full20, flayout.getHeight() / 2 - half10);
		p1[4] = new PointF(full20, full20);

		layout1 = new ShapePolygon(ct, p1, flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout1);

		PointF[] point2 = new PointF[5];
		point2[0] = new PointF(half10, full20);
		point2[1] = new PointF(flayout.getWidth() / 3 - full20, full20);
		point2[2] = new PointF(flayout.getWidth() / 3 - full20,
				flayout.getHeight() / 2 - half10);
		point2[3] = new PointF(half10, flayout.getHeight() / 2 - half10);
		point2[4] = new PointF(half10, full20);

		layout3 = new ShapePolygon(ct, point2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		PointF[] points = new PointF[5];

		points[0] = new PointF(full20, half10);
		points[1] = new PointF(flayout.getWidth() / 3 - half10, half10);
		points[2] = new PointF(flayout.getWidth() / 3 - half10,
				flayout.getHeight() / 2 - full20);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - full20);
		points[4] = new PointF(full20, half10);

		layout2 = new ShapePolygon(ct, points, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		PointF[] points4 = new PointF[5];

		points4[0] = new PointF(half10, half10);
		points4[1] = new PointF(flayout.getWidth() * 2 / 3 - full20, half10);
		points4[2] = new PointF(flayout.getWidth() * 2 / 3 - full20,
				flayout.getHeight() / 2 - full20);
		points4[3] = new PointF(half10, flayout.getHeight() / 2 - full20);
		points4[4] = new PointF(half10, half10);
		layout4 = new ShapePolygon(ct, points4, flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two columns. The left column has a two-thirds-height cell over a one-third cell, and the
	 * right column has a one-third cell over a two-thirds cell.
	 */
	public static void loadLayout18() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] p1 = new PointF[5];
		p1[0] = new PointF(full20, full20);
		p1[1] = new PointF(flayout.getWidth() / 2 - half10, full20);
		p1[2] = new PointF(flayout.getWidth() / 2 - half10,
				flayout.getHeight() * 2 / 3 - half10);
		p1[3] = new PointF(full20, flayout.getHeight() * 2 / 3 - half10);
		p1[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight()));
		flayout.addView(layout1);

		PointF[] p3 = new PointF[5];
		p3[0] = new PointF(full20, half10);
		p3[1] = new PointF(flayout.getWidth() / 2 - half10, half10);
		p3[2] = new PointF(flayout.getWidth() / 2 - half10,
				flayout.getHeight() / 3 - full20);
		p3[3] = new PointF(full20, flayout.getHeight() / 3 - full20);
		p3[4] = new PointF(full20, half10);
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		PointF[] points = new PointF[5];
		points[0] = new PointF(half10, full20);
		points[1] = new PointF(flayout.getWidth() / 2 - full20, full20);
		points[2] = new PointF(flayout.getWidth() / 2 - full20,
				flayout.getHeight() / 3 - half10);
		points[3] = new PointF(half10, flayout.getHeight() / 3 - half10);
		points[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		PointF[] p4 = new PointF[5];
		p4[0] = new PointF(half10, half10);
		p4[1] = new PointF(flayout.getWidth() / 2 - full20, half10);
		p4[2] = new PointF(flayout.getWidth() / 2 - full20,
				flayout.getHeight() * 2 / 3 - full20);
		p4[3] = new PointF(half10, flayout.getHeight() * 2 / 3 - full20);
		p4[4] = new PointF(half10, half10);
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three columns: full-height cells on the left and in the middle, with the right column split
	 * into a top half and a bottom half.
	 */
	public static void loadLayout19() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] p1 = new PointF[5];

		p1[0] = new PointF(full20, full20);
		p1[1] = new PointF(flayout.getWidth() / 3 - half10, full20);
		p1[2] = new PointF(flayout.getWidth() / 3 - half10,
				flayout.getHeight() - full20);
		p1[3] = new PointF(full20, flayout.getHeight() - full20);
		p1[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth() / 3,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		flayout.addView(layout1);

		PointF[] p2 = new PointF[5];

		p2[0] = new PointF(half10, full20);
		p2[1] = new PointF(flayout.getWidth() / 3 - half10, full20);
		p2[2] = new PointF(flayout.getWidth() / 3 - half10,
				flayout.getHeight() - full20);
		p2[3] = new PointF(half10, flayout.getHeight() - full20);
		p2[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth() / 3,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 3, 0);

		PointF[] p3 = new PointF[5];

		p3[0] = new PointF(half10, full20);
		p3[1] = new PointF(flayout.getWidth() / 3 - full20, full20);
		p3[2] = new PointF(flayout.getWidth() / 3 - full20,
				flayout.getHeight() / 2 - half10);
		p3[3] = new PointF(half10, flayout.getHeight() / 2 - half10);
		p3[4] = new PointF(half10, full20);
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		PointF[] p4 = new PointF[5];

		p4[0] = new PointF(half10, half10);
		p4[1] = new PointF(flayout.getWidth() / 3 - full20, half10);
		p4[2] = new PointF(flayout.getWidth() / 3 - full20,
				flayout.getHeight() / 2 - full20);
		p4[3] = new PointF(half10, flayout.getHeight() / 2 - full20);
		p4[4] = new PointF(half10, half10);
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout4);

		// Lower right cell. With a 900x1200 flayout its polygon spans x 605..890 and y 605..1190,
		// which leaves 10 pixels to the right and bottom borders.
		layout4.setXY(flayout.getWidth() * 2 / 3, flayout.getHeight() / 2);
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
}
