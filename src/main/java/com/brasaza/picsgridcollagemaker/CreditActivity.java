/*
 * Shows a fixed credits page built from an inline HTML string in a WebView, with a back icon that
 * finishes the screen and the bundled font applied to the layout.
 */
package com.brasaza.picsgridcollagemaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

@SuppressLint("SetJavaScriptEnabled")
public class CreditActivity extends Activity {

	private WebView wview;
	/**
	 * Loaded with loadData as text/html in UTF-8; since the client below does not override
	 * shouldOverrideUrlLoading, tapped links load inside this WebView.
	 */
	private String CONTENT_ABOUT = "<html><div style=\"margin:10px;\">"
			+ "<p>"
			+ "<a style=\"text-decoration: none; color:#464646\" href=\"http://www.freepik.com/\">Vector graphics and icons by freepik</a>"
			+ "</p>" + "<p>" + "Photo use on Flicrk with licensed under Creative Common Attribution 2.0" + "</p>"
			+ "<p>"
			+ "<a style=\"text-decoration: none; color:#464646\" href=\"https://www.flickr.com/photos/sample_photographer/\">+ sample_photographer</a>"
			+ "</p>"
			+ "<p>If have something wrong please give me email to add more Credit or remove photo</p>"
			+ "</div></html>";

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			System.gc();
		} catch (Exception ignore) {

		}
		setContentView(R.layout.activity_credit);
		// Exceptions while setting up the WebView are swallowed, so the back icon and font setup
		// below still run.
		try {
			wview = (WebView) findViewById(R.id.wvcredit);

			// setLayerType exists only from API 11, hence the version check; older devices keep
			// the default layer.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				wview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wview.getSettings().setJavaScriptEnabled(true);
			wview.setScrollbarFadingEnabled(false);
			wview.setVerticalScrollBarEnabled(false);

			wview.setWebViewClient(new WebViewClient() {

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// Clearing with true also drops disk files once the page has finished.
					view.clearCache(true);
				}

			});
			wview.loadData(CONTENT_ABOUT, "text/html", "UTF-8");
		} catch (Exception e) {
		}

		ImageView ivbackhome = (ImageView) findViewById(R.id.ivbackhome);
		ivbackhome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		RelativeLayout rlmainroot = (RelativeLayout) findViewById(R.id.rlmainroot);
		Typeface tf = Typeface.createFromAsset(getAssets(), "font/Sweetness.ttf");
		Utils.overrideFonts(this, rlmainroot, tf);
	}
}
