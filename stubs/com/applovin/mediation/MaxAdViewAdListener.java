// Stand-in for the AppLovin MAX banner listener.
package com.applovin.mediation;

/**
 * AppLovin's listener also has display, hide, expand and collapse events.
 */
public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdClicked(MaxAd ad);
}
