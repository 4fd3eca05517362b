// Stand-in for the AppLovin MAX native ad loader: loads nothing from a network; a test's own setting of fill decides each load.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    /** true: each load succeeds; false: each load fails with no fill; null: loads never answer. */
    public static Boolean fill = false;

    public final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /**
     * Answers inside loadAd and never calls the revenue listener; AppLovin's loader answers later.
     */
    public void loadAd() {
        if (fill == null || listener == null) {
            return;
        }
        if (fill) {
            listener.onNativeAdLoaded(null, new MaxAd(adUnitId, 0));
        } else {
            listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
        }
    }

    /** The stand-in's ads carry no assets: the view keeps the ad it shows. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        view.ad = ad;
        return true;
    }
}
