package com.brasaza.picsgridcollagemaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;
import com.brasaza.picsgridcollagemaker.touch.BaseComponent;

/**
 * One collage cell: a polygon, given in the cell's own coordinates, that is filled while empty and
 * clips the photo placed in it.
 */
@SuppressLint("DrawAllocation")
public class ShapePolygon extends RelativeLayout implements BaseComponent{

	private final Path path = new Path();
	/**
	 * Empty until the points constructor runs; checkPosition then always returns false.
	 */
	private PointF[] points = new PointF[0];
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ShapePolygon(Context context) {
		super(context);
		
	}

	/**
	 * points must hold at least one point, in the cell's own coordinates; the path closes back to
	 * points[0].
	 */
	public ShapePolygon(Context context, PointF[] points, int width, int height) {
		this(context);
		this.points = points;
		path.moveTo(points[0].x, points[0].y);
		for (int i = 1; i < points.length; i++) {
			path.lineTo(points[i].x, points[i].y);
		}
		path.close();
		paint.setColor(0xFFCFD8DC);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// save and restore keep the clip from reaching whatever the parent draws after this cell.
		canvas.save();
		// Clips only the children, so a photo never shows outside the polygon.
		canvas.clipPath(path);
		super.dispatchDraw(canvas);
		canvas.restore();
	}

	/**
	 * Whether the point (x, y), in the coordinates of the layout that holds the cell, falls inside
	 * the polygon placed at (xEdge, yEdge).
	 */
	public boolean checkPosition(int xEdge, int yEdge, int x, int y) {
		float px = x - xEdge, py = y - yEdge;
		boolean inside = false;
		// Even-odd rule: count the edges that a ray from the point to the right crosses.
		for (int i = 0, j = points.length - 1; i < points.length; j = i++) {
			// The first test keeps only edges that cross the level of py, so the divisor is never
			// zero.
			if ((points[i].y > py) != (points[j].y > py) && px < (points[j].x - points[i].x)
					* (py - points[i].y) / (points[j].y - points[i].y) + points[i].x) {
				inside = !inside;
			}
		}
		return inside;
	}

	public int getXEdge() {
		return (int) ViewHelper.getX(this);
	}

	public int getYEdge() {
		return (int) ViewHelper.getY(this);
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public void setXY(int x, int y) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ViewHelper.setX(this, x);
			ViewHelper.setY(this, y);
		} else {
			// The cast needs the cell to sit in a RelativeLayout. Negative right and bottom
			// margins offset the left and top ones, so the cell keeps its size while it moves.
			LayoutParams params = (LayoutParams) getLayoutParams();
			params.leftMargin = x;
			params.rightMargin = -x;
			params.topMargin = y;
			params.bottomMargin = -y;
			setLayoutParams(params);
		}
	}
}
