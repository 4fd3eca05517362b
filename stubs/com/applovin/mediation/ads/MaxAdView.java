// Stand-in for the AppLovin MAX banner view: loads nothing from a network; a test's own setting of fill decides each load.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    /** true: each load succeeds; false: each load fails with no fill; null: loads never answer. */
    public static Boolean fill = false;

    public final String adUnitId;
    public final MaxAdFormat adFormat;
    public final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers inside loadAd and never calls the revenue listener; AppLovin's answers later.
     */
    public void loadAd() {
        if (fill == null || listener == null) {
            return;
        }
        if (fill) {
            listener.onAdLoaded(new MaxAd(adUnitId, 0));
        } else {
            listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
        }
    }
}
