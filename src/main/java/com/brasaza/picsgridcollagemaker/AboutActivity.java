/*
 * Shows a remote page in a WebView and turns taps on web links into external views. The page is
 * fetched in onResume only when isNetworkOnline reports a connected mobile or Wi‑Fi network;
 * otherwise a toast is shown. A link beginning with "http" goes to the app store when an id can be
 * cut from it, or to a browser otherwise, and the cache is cleared after each page finishes. The
 * back icon finishes the screen, the info icon opens CreditActivity, and a banner ad and a bundled
 * font are applied at creation.
 */
package com.brasaza.picsgridcollagemaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AboutActivity extends Activity {

	/**
	 * Set up in onCreate and loaded in every onResume, so coming back to this screen fetches the
	 * page again.
	 */
	private WebView wview;

	@SuppressWarnings("deprecation")
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
		}
		super.onCreate(savedInstanceState);
		try {
			System.gc();
		} catch (Exception ignore) {
		}

		setContentView(R.layout.activity_about);

		try {
			wview = (WebView) findViewById(R.id.wview);
			wview.getSettings().setJavaScriptEnabled(true);
			wview.setScrollbarFadingEnabled(false);
			wview.setVerticalScrollBarEnabled(false);
			wview.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					boolean urlLoaded = true;
					if (url != null && url.startsWith("http")) {
						try {
							String[] idSplit = url.split("\\=");
							view.getContext().startActivity(
									new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
											+ idSplit[1])));
						} catch (Exception e) {
							view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						}
					} else {
						urlLoaded = false;
					}
					return urlLoaded;
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// Clearing with true drops disk files as well, so the next load goes to the
					// network.
					view.clearCache(true);
				}
			});
		} catch (Exception e) {
		}
		ImageView ivbackhome = (ImageView) findViewById(R.id.ivbackhome);
		ivbackhome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		ImageView imginfo = (ImageView) findViewById(R.id.imginfo);
		imginfo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent().setClass(AboutActivity.this, CreditActivity.class);
				startActivity(intent);
			}
		});
		bannerAds();
		
		RelativeLayout rlmainroot = (RelativeLayout) findViewById(R.id.rlmainroot);
		Typeface  tf = Typeface.createFromAsset(getAssets(), "font/Sweetness.ttf");
		Utils.overrideFonts(this, rlmainroot, tf);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Loading here rather than in onCreate means that returning after reconnecting retries the
		// fetch.
		if (isNetworkOnline()) {
			wview.loadUrl("http://studio.example/apps/index.html");
		} else {
			Toast.makeText(getApplicationContext(), "No internet connection!", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Checks the mobile network first and Wi‑Fi only if that is not connected; getNetworkInfo
	 * returns null for a type the device lacks, hence the null checks. Any other network type, or
	 * an exception, yields false.
	 */
	public boolean isNetworkOnline() {
		boolean status = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
				status = true;
			} else {
				netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED)
					status = true;
			}
		} catch (Exception e) {
		}
		return status;
	}

	/**
	 * Any exception, such as a layout without the ad view, is swallowed so the screen works
	 * without the banner.
	 */
	private void bannerAds() {
		// Banner ads
		try {
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
			// Create an ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Start loading the ad in the background.
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
	}

}
