/*
 * Reports ad revenue for one ad to analytics. For non-native ads it first logs an ad-shown event,
 * then a paid impression built from the ad's revenue bundle.
 */
package ads.applovin;

import ads.AdListener;
import ads.NativeLoadFailureListener;

import android.os.Bundle;

import com.applovin.mediation.MaxAdRevenueListener;

import org.jetbrains.annotations.NotNull;

public final class PaidAdListener implements MaxAdRevenueListener {
    public final boolean isNative;
    public final AdListener callback;

    public PaidAdListener(boolean isNative, @NotNull NativeLoadFailureListener callback) {
        this.isNative = isNative;
        this.callback = callback;
    }

    @Override
    public final void onAdRevenuePaid(@NotNull com.applovin.mediation.MaxAd ad) {
        if (!isNative) {
            hd.AdManager adManager = hd.AdManager.Companion.getInstance();
            // The shown event is tagged NATIVE even though this branch runs only when isNative is
            // false.
            adManager.analytics.logAdShown(ads.AdController.AdType.NATIVE, null);
        }
        hd.AdManager adManager = hd.AdManager.Companion.getInstance();
        Bundle bundle = androidx.lifecycle.RevenueBundles.forAd(ad);
        adManager.analytics.onPaidImpression(bundle);
        // Only checks that callback is non-null; it throws NullPointerException otherwise.
        callback.getClass();
    }
}
