/*
 * Robolectric tests of AboutActivity. The screen loads the apps page into its WebView only when
 * mobile or wifi reports connected, and shows a toast otherwise; it checks again on each resume.
 * Its WebViewClient sends store links to the market scheme and other web links to the browser, and
 * keeps asset pages in the view. The info button starts CreditActivity and the back button
 * finishes. The network helper sets the shadowed ConnectivityManager before setup or between pause
 * and resume, so the order of network() calls and lifecycle steps decides what the screen sees.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * The exact URL the screen must load once online.
     */
    private static final String APPS = "http://studio.example/apps/index.html";

    @Test
    public void loadsTheAppsPageOnlyWhenOnline() {
        // Both networks are set down before setup, so the first check during launch finds no
        // connection.
        network(false, false);
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = controller.get();
        WebView web = (WebView) activity.findViewById(R.id.wview);
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
        // While offline, nothing at all is loaded into the WebView.
        assertNull(shadowOf(web).getLastLoadedUrl());
        // The banner call ran through: it shows the ad view, which the layout hides.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        network(true, false);
        // A pause and resume makes the screen check the network again. Now online, it loads the
        // page, and the toast count stays at the one from launch.
        controller.pause().resume();
        assertEquals(APPS, shadowOf(web).getLastLoadedUrl());
        assertEquals(1, ShadowToast.shownToastCount());

        // Offline again (a second toast), then wifi only: no third toast, so wifi counts as online.
        network(false, false);
        controller.pause().resume();
        assertEquals(2, ShadowToast.shownToastCount());
        network(false, true);
        controller.pause().resume();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void tappedLinksOpenTheStoreOrTheBrowser() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.wview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        ShadowActivity shadow = shadowOf(activity);

        assertTrue(client.shouldOverrideUrlLoading(web, "http://play.example/store/apps/details?id=com.example.game"));
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.game", store.getDataString());

        // Any other http or https link goes out unchanged as an ACTION_VIEW intent.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://studio.example/contact.html"));
        Intent browser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://studio.example/contact.html", browser.getDataString());

        assertFalse(client.shouldOverrideUrlLoading(web, "file:///android_asset/apps.html"));
        // Null here shows that the asset link started no activity.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void infoOpensCreditsAndBackFinishes() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.findViewById(R.id.imginfo).performClick();
        Intent credits = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditActivity.class.getName(), credits.getComponent().getClassName());
        // Opening the credits leaves this screen running.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ivbackhome).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Sets the state of network 0 (mobile) and 1 (wifi), the two that the screen asks about. */
    private static void network(boolean mobile, boolean wifi) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(0, info(0, mobile));
        shadowOf(cm).setNetworkInfo(1, info(1, wifi));
    }

    private static NetworkInfo info(int type, boolean connected) {
        // Both the detailed state and the coarse state are set to match, so either kind of
        // connectivity check on this NetworkInfo agrees.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }
}
