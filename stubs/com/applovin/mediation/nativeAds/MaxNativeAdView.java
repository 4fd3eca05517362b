// Stand-in for the AppLovin MAX native ad view: inflates the binder's layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdView extends FrameLayout {
    public final MaxNativeAdViewBinder binder;
    public MaxAd ad;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }
}
