// Stand-in for the AdMob ad listener: every event does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * AdMob's listener also has opened, closed and impression events.
 */
public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdClicked() {}
}
