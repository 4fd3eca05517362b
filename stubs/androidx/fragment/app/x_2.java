package androidx.fragment.app;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/** Stand-in for the premium library's listener base: each method does nothing unless overridden. */
public abstract class x_2 {
    /** A native ad was loaded by the loader. */
    public void e(MaxNativeAdLoader loader, MaxAd ad) {}
}
