// Stand-in for Google's ad listener, which no served package provides. The stand-in ads never
// call it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
