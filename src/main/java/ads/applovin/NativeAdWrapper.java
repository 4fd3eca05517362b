/*
 * Pairs a native ad loader with the ad it loaded, as a value type. Both parts are required, and
 * together they decide equality, hash and string form.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdWrapper {
    public final MaxNativeAdLoader adLoader;
    public final MaxAd nativeAd;

    public NativeAdWrapper(@NotNull MaxNativeAdLoader adLoader, @NotNull MaxAd nativeAd) {
        // Rejecting null here lets equals and hashCode use both fields without null checks.
        Intrinsics.checkNotNullParameter(adLoader, "adLoader");
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        this.adLoader = adLoader;
        this.nativeAd = nativeAd;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ads.applovin.NativeAdWrapper)) {
            return false;
        }
        NativeAdWrapper otherWrapper = (NativeAdWrapper) other;
        if (!Intrinsics.areEqual(this.adLoader, otherWrapper.adLoader)) {
            return false;
        }
        return Intrinsics.areEqual(nativeAd, otherWrapper.nativeAd);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with 31, matching equals, so equal wrappers hash alike.
        return (adLoader.hashCode() * 31) + nativeAd.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "AppLovinNativeAdWrapper(adLoader=" + adLoader + ", nativeAd=" + nativeAd + ')';
    }
}
