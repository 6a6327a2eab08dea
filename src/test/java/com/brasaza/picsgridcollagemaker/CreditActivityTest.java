/*
 * Opens CreditActivity, checks that its WebView was given the credits as HTML text, then presses
 * the back icon and checks that the screen closes.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CreditActivityTest {

    @Test
    public void showsTheCreditsAndBackFinishes() {
        CreditActivity activity = Robolectric.buildActivity(CreditActivity.class).setup().get();
        // The shadow keeps the arguments of the last loadData call on the credits WebView.
        ShadowWebView.LoadData data = shadowOf((WebView) activity.findViewById(R.id.wvcredit)).getLastLoadData();
        assertEquals("text/html", data.mimeType);
        assertTrue(data.data.startsWith("<html>"));
        assertTrue(data.data.contains("Vector graphics and icons by freepik"));
        assertTrue(data.data.contains("Creative Common Attribution 2.0"));

        // The back icon must finish the activity.
        activity.findViewById(R.id.ivbackhome).performClick();
        assertTrue(activity.isFinishing());
    }
}
