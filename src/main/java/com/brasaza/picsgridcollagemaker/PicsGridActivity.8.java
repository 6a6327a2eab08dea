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

/**
 * Holds static builders that tile flayout into ShapePolygon cells, one method per grid
 * arrangement. The builders share static state, so they must run on the UI thread and one at a
 * time.
 */
@SuppressWarnings("deprecation")
public class PicsGridActivity extends FragmentActivity implements
		PhotoView.OnPhotoListener {

	/**
	 * Passed to every ShapePolygon constructor. It must be assigned before any loadLayoutNN call.
	 */
	public static Context ct;
	/**
	 * Every builder reads getWidth() and getHeight() from this view. Those stay 0 until flayout
	 * has been laid out, and with 0 the inner corners go negative (0 / 3 - 5 = -5). Call the
	 * builders only after layout has happened.
	 */
	private static RelativeLayout flayout;
	/**
	 * Each builder overwrites only the cells it creates. A builder that does not create layout5
	 * leaves it as it was.
	 */
	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private static ShapePolygon layout4;
	private static ShapePolygon layout5;

	// Margin at the outer edges; half of it on each side of an inner gutter
	private static int full20 = 10;
	/**
	 * Integer division, so an odd full20 does not split evenly. For example, 11 gives 5, and the
	 * gutters come out at 10 against outer margins of 11.
	 */
	private static int half10 = full20 / 2;

	/**
	 * Builds two stacked cells in the left third and full-height cells in the middle and right
	 * thirds. Each call adds four new children and removes none already in flayout.
	 */
	public static void loadLayout20() {

		flayout.setBackgroundColor(Color.WHITE);
		// Outline in the cell's own coordinates. The fifth point repeats the first so the shape is
		// closed. Edges on the frame's border are inset by full20, and edges that meet another
		// cell are inset by half10. Two neighbours together then leave the same 10 px gap as the
		// border. For a 900x1200 frame this cell spans x 10..295 and y 10..595.
		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(full20, full20);
		pointsF[1] = new PointF((flayout.getWidth() / 3) - half10, full20);
		pointsF[2] = new PointF((flayout.getWidth() / 3) - half10,
				(flayout.getHeight() / 2) - half10);
		pointsF[3] = new PointF(full20, (flayout.getHeight() / 2) - half10);
		pointsF[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		// Clears the flag that lets a view skip its own onDraw. Without it, the polygon outline
		// would not be painted.
		layout1.setWillNotDraw(false);
		// Must match the width and height given to ShapePolygon, or the outline would be clipped
		// or leave empty space.
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);
		PointF[] pointsF4 = new PointF[5];
		// The top edge here meets layout1, so it uses half10, while the bottom edge is on the
		// frame border and uses full20. At 1200 high, placed at y 600, it covers y 605..1190.
		pointsF4[0] = new PointF(full20, half10);
		pointsF4[1] = new PointF((flayout.getWidth() / 3) - half10, half10);
		pointsF4[2] = new PointF((flayout.getWidth() / 3) - half10,
				(flayout.getHeight() / 2) - full20);
		pointsF4[3] = new PointF(full20, (flayout.getHeight() / 2) - full20);
		pointsF4[4] = new PointF(full20, half10);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight() / 2);
		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(half10, full20);
		pointsF2[1] = new PointF((flayout.getWidth() / 3) - half10, full20);
		pointsF2[2] = new PointF((flayout.getWidth() / 3) - half10,
				flayout.getHeight() - full20);
		pointsF2[3] = new PointF(half10, flayout.getHeight() - full20);
		pointsF2[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth() / 3,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight());

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		// Placed at x = width / 3. Its local x range of 5..295 becomes 305..595 on a 900-wide
		// frame.
		layout2.setXY((flayout.getWidth() / 3), 0);

		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(half10, full20);
		pointsF3[1] = new PointF((flayout.getWidth() / 3) - full20, full20);
		pointsF3[2] = new PointF((flayout.getWidth() / 3) - full20,
				flayout.getHeight() - full20);
		pointsF3[3] = new PointF(half10, flayout.getHeight() - full20);
		pointsF3[4] = new PointF(half10, full20);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth() / 3,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight());

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		// Multiplying before dividing keeps the offset exact. With width 1000, (1000 * 2) / 3 =
		// 666. Integer thirds of 333 leave the last pixel column uncovered (333 * 3 = 999).
		layout3.setXY((flayout.getWidth() * 2) / 3, 0);

		// setLayerType was added in API level 11. The guard keeps older devices from calling a
		// method they do not have. Every cell this builder creates is switched to a software
		// layer.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Two half-width cells in the top third, then full-width cells in the middle and bottom
	 * thirds. layout5 is not created.
	 */
	public static void loadLayout21() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(full20, full20);
		pointsF[1] = new PointF((flayout.getWidth() / 2) - half10, full20);
		pointsF[2] = new PointF((flayout.getWidth() / 2) - half10,
				(flayout.getHeight() / 3) - half10);
		pointsF[3] = new PointF(full20, (flayout.getHeight() / 3) - half10);
		pointsF[4] = new PointF(full20, full20);

		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);
		PointF[] pointsF4 = new PointF[5];
		pointsF4[0] = new PointF(half10, full20);
		pointsF4[1] = new PointF((flayout.getWidth() / 2) - full20, full20);
		pointsF4[2] = new PointF((flayout.getWidth() / 2) - full20,
				(flayout.getHeight() / 3) - half10);
		pointsF4[3] = new PointF(half10, (flayout.getHeight() / 3) - half10);
		pointsF4[4] = new PointF(half10, full20);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);
		// Sits to the right of layout1. Its left inset is half10 to form the vertical gutter, and
		// its right inset is full20 at the frame edge.
		layout4.setXY(flayout.getWidth() / 2, 0);
		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(full20, half10);
		pointsF2[1] = new PointF(flayout.getWidth() - full20, half10);
		pointsF2[2] = new PointF(flayout.getWidth() - full20,
				(flayout.getHeight() / 3) - half10);
		pointsF2[3] = new PointF(full20, (flayout.getHeight() / 3) - half10);
		pointsF2[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3);

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		// The middle row has both top and bottom insets of half10, because it meets a row on each
		// side.
		layout2.setXY(0, flayout.getHeight() / 3);

		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(full20, half10);
		pointsF3[1] = new PointF(flayout.getWidth() - full20, half10);
		pointsF3[2] = new PointF(flayout.getWidth() - full20,
				(flayout.getHeight() / 3) - full20);
		pointsF3[3] = new PointF(full20, (flayout.getHeight() / 3) - full20);
		pointsF3[4] = new PointF(full20, half10);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3);

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		// For a height of 1200 this row starts at 800, and its local y range of 5..390 reaches
		// 1190.
		layout3.setXY(0, (flayout.getHeight() * 2) / 3);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Full-width cells in the top and middle thirds, then two half-width cells side by side in the
	 * bottom third.
	 */
	public static void loadLayout22() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(full20, full20);
		pointsF[1] = new PointF(flayout.getWidth() - full20, full20);
		pointsF[2] = new PointF(flayout.getWidth() - full20,
				(flayout.getHeight() / 3) - half10);
		pointsF[3] = new PointF(full20, (flayout.getHeight() / 3) - half10);
		pointsF[4] = new PointF(full20, full20);

		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);
		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(full20, half10);
		pointsF2[1] = new PointF(flayout.getWidth() - full20, half10);
		pointsF2[2] = new PointF(flayout.getWidth() - full20,
				(flayout.getHeight() / 3) - half10);
		pointsF2[3] = new PointF(full20, (flayout.getHeight() / 3) - half10);
		pointsF2[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3);

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		layout2.setXY(0, flayout.getHeight() / 3);
		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(full20, half10);
		pointsF3[1] = new PointF((flayout.getWidth() / 2) - half10, half10);
		pointsF3[2] = new PointF((flayout.getWidth() / 2) - half10,
				(flayout.getHeight() / 3) - full20);
		pointsF3[3] = new PointF(full20, (flayout.getHeight() / 3) - full20);
		pointsF3[4] = new PointF(full20, half10);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		// Bottom-left cell. Its bottom inset is full20 because it touches the frame edge.
		layout3.setXY(0, (flayout.getHeight() * 2) / 3);

		PointF[] pointsF4 = new PointF[5];
		pointsF4[0] = new PointF(half10, half10);
		pointsF4[1] = new PointF((flayout.getWidth() / 2) - full20, half10);
		pointsF4[2] = new PointF((flayout.getWidth() / 2) - full20,
				(flayout.getHeight() / 3) - full20);
		pointsF4[3] = new PointF(half10, (flayout.getHeight() / 3) - full20);
		pointsF4[4] = new PointF(half10, half10);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);
		// Bottom-right cell. It is inset half10 on its left and top (shared edges) and full20 on
		// its right and bottom (frame edges).
		layout4.setXY(flayout.getWidth() / 2, (flayout.getHeight() * 2) / 3);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Builds a left column of two half-height cells (layout1, layout5) and a right column of three
	 * third-height cells (layout2, layout3, layout4). This is one of the builders that also
	 * creates layout5.
	 */
	public static void loadLayout23() {

		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(full20, full20);
		pointsF[1] = new PointF((flayout.getWidth() / 2) - half10, full20);
		pointsF[2] = new PointF((flayout.getWidth() / 2) - half10,
				(flayout.getHeight() / 2) - half10);
		pointsF[3] = new PointF(full20, (flayout.getHeight() / 2) - half10);
		pointsF[4] = new PointF(full20, full20);

		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);

		PointF[] pointsF5 = new PointF[5];
		pointsF5[0] = new PointF(full20, half10);
		pointsF5[1] = new PointF((flayout.getWidth() / 2) - half10, half10);
		pointsF5[2] = new PointF((flayout.getWidth() / 2) - half10,
				(flayout.getHeight() / 2) - full20);
		pointsF5[3] = new PointF(full20, (flayout.getHeight() / 2) - full20);
		pointsF5[4] = new PointF(full20, half10);
		layout5 = new ShapePolygon(ct, pointsF5, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout5.setWillNotDraw(false);
		LayoutParams layoutParams5 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout5.setLayoutParams(layoutParams5);
		flayout.addView(layout5);

		// Sits under layout1. A top inset of half10 and a bottom inset of full20 give, at 1200
		// high, y 605..1190.
		layout5.setXY(0, flayout.getHeight() / 2);

		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(half10, full20);
		pointsF2[1] = new PointF((flayout.getWidth() / 2) - full20, full20);
		pointsF2[2] = new PointF((flayout.getWidth() / 2) - full20,
				(flayout.getHeight() / 3) - half10);
		pointsF2[3] = new PointF(half10, (flayout.getHeight() / 3) - half10);
		pointsF2[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		// For a 900x1200 frame this cell spans x 455..890 and y 10..395. Its left inset is half10
		// because the left column sits next to it.
		layout2.setXY(flayout.getWidth() / 2, 0);

		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(half10, half10);
		pointsF3[1] = new PointF((flayout.getWidth() / 2) - full20, half10);
		pointsF3[2] = new PointF((flayout.getWidth() / 2) - full20,
				(flayout.getHeight() / 3) - half10);
		pointsF3[3] = new PointF(half10, (flayout.getHeight() / 3) - half10);
		pointsF3[4] = new PointF(half10, half10);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		// Middle of the right column, with half10 on both top and bottom. At 1200 high it covers y
		// 405..795.
		layout3.setXY((flayout.getWidth() / 2), flayout.getHeight() / 3);
		PointF[] pointsF4 = new PointF[5];
		pointsF4[0] = new PointF(half10, half10);
		pointsF4[1] = new PointF((flayout.getWidth() / 2) - full20, half10);
		pointsF4[2] = new PointF((flayout.getWidth() / 2) - full20,
				(flayout.getHeight() / 3) - full20);
		pointsF4[3] = new PointF(half10, (flayout.getHeight() / 3) - full20);
		pointsF4[4] = new PointF(half10, half10);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);

		layout4.setXY((flayout.getWidth() / 2), (flayout.getHeight() * 2) / 3);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Builds a left column of three third-height cells (layout1, layout3, layout4) and a right
	 * column of two half-height cells (layout2, layout5).
	 */
	public static void loadLayout24() {

		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(full20, full20);
		pointsF[1] = new PointF((flayout.getWidth() / 2) - half10, full20);
		pointsF[2] = new PointF((flayout.getWidth() / 2) - half10,
				(flayout.getHeight() / 3) - half10);
		pointsF[3] = new PointF(full20, (flayout.getHeight() / 3) - half10);
		pointsF[4] = new PointF(full20, full20);

		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);

		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(full20, half10);
		pointsF3[1] = new PointF((flayout.getWidth() / 2) - half10, half10);
		pointsF3[2] = new PointF((flayout.getWidth() / 2) - half10,
				(flayout.getHeight() / 3) - half10);
		pointsF3[3] = new PointF(full20, (flayout.getHeight() / 3) - half10);
		pointsF3[4] = new PointF(full20, half10);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		// Middle cell of the left column. It uses half10 at the top and at the bottom, since it
		// meets a cell on both sides.
		layout3.setXY(0, flayout.getHeight() / 3);
		PointF[] pointsF4 = new PointF[5];
		pointsF4[0] = new PointF(full20, half10);
		pointsF4[1] = new PointF((flayout.getWidth() / 2) - half10, half10);
		pointsF4[2] = new PointF((flayout.getWidth() / 2) - half10,
				(flayout.getHeight() / 3) - full20);
		pointsF4[3] = new PointF(full20, (flayout.getHeight() / 3) - full20);
		pointsF4[4] = new PointF(full20, half10);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);

		layout4.setXY(0, (flayout.getHeight() * 2) / 3);

		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(half10, full20);
		pointsF2[1] = new PointF((flayout.getWidth() / 2) - full20, full20);
		pointsF2[2] = new PointF((flayout.getWidth() / 2) - full20,
				(flayout.getHeight() / 2) - half10);
		pointsF2[3] = new PointF(half10, (flayout.getHeight() / 2) - half10);
		pointsF2[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		layout2.setXY(flayout.getWidth() / 2, 0);

		PointF[] pointsF5 = new PointF[5];
		pointsF5[0] = new PointF(half10, half10);
		pointsF5[1] = new PointF((flayout.getWidth() / 2) - full20, half10);
		pointsF5[2] = new PointF((flayout.getWidth() / 2) - full20,
				(flayout.getHeight() / 2) - full20);
		pointsF5[3] = new PointF(half10, (flayout.getHeight() / 2) - full20);
		pointsF5[4] = new PointF(half10, half10);
		layout5 = new ShapePolygon(ct, pointsF5, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout5.setWillNotDraw(false);
		LayoutParams layoutParams5 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout5.setLayoutParams(layoutParams5);
		flayout.addView(layout5);

		// Bottom-right cell, inset half10 on its left and top and full20 on its right and bottom.
		layout5.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Builds a top row split into halves and a bottom row split into thirds, five cells in all.
	 */
	public static void loadLayout25() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointsF = new PointF[5];
		pointsF[0] = new PointF(full20, full20);
		pointsF[1] = new PointF((flayout.getWidth() / 2) - half10, full20);
		pointsF[2] = new PointF((flayout.getWidth() / 2) - half10,
				(flayout.getHeight() / 2) - half10);
		pointsF[3] = new PointF(full20, (flayout.getHeight() / 2) - half10);
		pointsF[4] = new PointF(full20, full20);

		// The view is full width, but its outline covers only the left half (x up to width / 2 -
		// half10). The right half of this view lies under layout5.
		layout1 = new ShapePolygon(ct, pointsF, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		LayoutParams layoutParams1 = new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 2);

		layout1.setLayoutParams(layoutParams1);
		flayout.addView(layout1);

		PointF[] pointsF5 = new PointF[5];
		pointsF5[0] = new PointF(half10, full20);
		pointsF5[1] = new PointF((flayout.getWidth() / 2) - full20, full20);
		pointsF5[2] = new PointF((flayout.getWidth() / 2) - full20,
				(flayout.getHeight() / 2) - half10);
		pointsF5[3] = new PointF(half10, (flayout.getHeight() / 2) - half10);
		pointsF5[4] = new PointF(half10, full20);
		// Added after layout1, so it is stacked above the right half of layout1's view. Changing
		// the order of the addView calls changes which view is on top there.
		layout5 = new ShapePolygon(ct, pointsF5, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout5.setWillNotDraw(false);
		LayoutParams layoutParams5 = new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout5.setLayoutParams(layoutParams5);
		flayout.addView(layout5);

		layout5.setXY(flayout.getWidth() / 2, 0);

		PointF[] pointsF2 = new PointF[5];
		pointsF2[0] = new PointF(full20, half10);
		// The bottom row uses thirds. On a 900-wide frame this cell spans x 10..295, so its
		// columns do not line up with the halves above.
		pointsF2[1] = new PointF((flayout.getWidth() / 3) - half10, half10);
		pointsF2[2] = new PointF((flayout.getWidth() / 3) - half10,
				(flayout.getHeight() / 2) - full20);
		pointsF2[3] = new PointF(full20, (flayout.getHeight() / 2) - full20);
		pointsF2[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, pointsF2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		LayoutParams layoutParams2 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout2.setLayoutParams(layoutParams2);
		flayout.addView(layout2);

		layout2.setXY(0, flayout.getHeight() / 2);

		PointF[] pointsF3 = new PointF[5];
		pointsF3[0] = new PointF(half10, half10);
		pointsF3[1] = new PointF((flayout.getWidth() / 3) - half10, half10);
		pointsF3[2] = new PointF((flayout.getWidth() / 3) - half10,
				(flayout.getHeight() / 2) - full20);
		pointsF3[3] = new PointF(half10, (flayout.getHeight() / 2) - full20);
		pointsF3[4] = new PointF(half10, half10);
		layout3 = new ShapePolygon(ct, pointsF3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		LayoutParams layoutParams3 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout3.setLayoutParams(layoutParams3);
		flayout.addView(layout3);

		layout3.setXY((flayout.getWidth() / 3), (flayout.getHeight() / 2));
		PointF[] pointsF4 = new PointF[5];
		pointsF4[0] = new PointF(half10, half10);
		pointsF4[1] = new PointF((flayout.getWidth() / 3) - full20, half10);
		pointsF4[2] = new PointF((flayout.getWidth() / 3) - full20,
				(flayout.getHeight() / 2) - full20);
		pointsF4[3] = new PointF(half10, (flayout.getHeight() / 2) - full20);
		pointsF4[4] = new PointF(half10, half10);
		layout4 = new ShapePolygon(ct, pointsF4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		LayoutParams layoutParams4 = new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout4.setLayoutParams(layoutParams4);
		flayout.addView(layout4);

		// With width 900 the last cell starts at 600, and its local x range of 5..290 ends at 890,
		// leaving the 10 px right margin.
		layout4.setXY((flayout.getWidth() * 2) / 3, (flayout.getHeight() / 2));

		// Unlike the three-row builders above, this one also switches layout5, which it has just
		// created, to a software layer.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

}
