/*
 * A round collage cell whose hit test takes the circle with radius half the shorter side, centred
 * in the view.
 */
package com.brasaza.picsgridcollagemaker;

import android.content.Context;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;

/**
 * A round collage cell: the circle that fits the cell, centred in it.
 */
public class ShapeCircle extends RelativeLayout {

	public ShapeCircle(Context context) {
		super(context);
	}

	public boolean checkPosition(int xEdge, int yEdge, int x, int y) {
		// Point is made relative to the centre; a 100x60 cell gives r = 30, so a point 40 right of
		// centre is outside.
		float dx = x - xEdge - getWidth() / 2f, dy = y - yEdge - getHeight() / 2f;
		float r = Math.min(getWidth(), getHeight()) / 2f;
		return dx * dx + dy * dy <= r * r;
	}

	public int getXEdge() {
		return (int) ViewHelper.getX(this);
	}

	public int getYEdge() {
		return (int) ViewHelper.getY(this);
	}
}
