package com.brasaza.picsgridcollagemaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;
import com.brasaza.picsgridcollagemaker.touch.BaseComponent;

@SuppressLint("DrawAllocation")
public class LayoutPolygon extends RelativeLayout implements BaseComponent{

	public LayoutPolygon(Context context) {
		super(context);
		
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
			LayoutParams params = (LayoutParams) getLayoutParams();
			params.leftMargin = x;
			params.rightMargin = -x;
			params.topMargin = y;
			params.bottomMargin = -y;
			setLayoutParams(params);
		}
	}
}
