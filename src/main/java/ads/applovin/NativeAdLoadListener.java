/*
 * Adapts the MAX native ad callbacks for one load into calls on the app's listener objects. It
 * also completes a waiting coroutine with success or failure. Clicks are passed to the callback.
 * Load failure becomes an AdError for the callback plus a Failure result, and load success
 * notifies loadListener with the loader and ad before the callback and then resumes with Success.
 * Expiry only checks that loadListener is non-null.
 */
package ads.applovin;

import ads.AdListener;
import ads.AdError;
import ads.NativeLoadFailureListener;

import androidx.fragment.app.x_2;

import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.zipoapps.premiumhelper.util.SuccessOrFailure;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final x_2 loadListener;
    public final MaxNativeAdLoader loader;
    public final AdListener callback;
    public final kotlinx.coroutines.CancellableContinuation<SuccessOrFailure<Unit>> continuation;

    /**
     * The loadListener, callback and continuation must be non-null; callbacks dereference them without
     * checks.
     */
    public NativeAdLoadListener(@NotNull ads.NativeAdLoadListener loadListener,
                                @NotNull MaxNativeAdLoader loader,
                                @NotNull NativeLoadFailureListener callback,
                                @NotNull kotlinx.coroutines.CancellableContinuation continuation) {
        super();
        this.loadListener = loadListener;
        this.loader = loader;
        this.callback = callback;
        this.continuation = continuation;
    }

    @Override
    public final void onNativeAdClicked(@NotNull com.applovin.mediation.MaxAd ad) {
        // getClass() serves only to throw NullPointerException when loadListener is null.
        loadListener.getClass();
        callback.onAdClicked();
    }

    @Override
    public final void onNativeAdExpired(@Nullable com.applovin.mediation.MaxAd ad) {
        loadListener.getClass();
    }

    @Override
    public final void onNativeAdLoadFailed(@NotNull String adUnitId, @Nullable com.applovin.mediation.MaxError error) {
        loadListener.getClass();

        String message = error != null ? error.getMessage() : null;
        // A null MaxError becomes code -1 with an empty message, so the callback always gets an
        // AdError.
        AdError adError = new AdError(error != null ? error.getCode() : -1, message == null ? "" : message, "", null);
        callback.onAdFailedToLoad(adError);
        // The continuation may already be resumed or cancelled, and resuming it twice would throw.
        // The isActive check lets only the first outcome through.
        if (continuation.isActive()) {
            continuation.resumeWith(new SuccessOrFailure.Failure(new IllegalStateException(error != null ? error.getMessage() : null)));
        }
    }

    @Override
    public final void onNativeAdLoaded(@Nullable com.applovin.mediation.nativeAds.MaxNativeAdView nativeAdView, @NotNull com.applovin.mediation.MaxAd ad) {
        // loadListener gets the loader and ad before the callback learns of success, so the ad is
        // recorded by the time onAdLoaded runs.
        loadListener.onNativeAdLoaded(loader, ad);
        callback.onAdLoaded();
        if (continuation.isActive()) {
            continuation.resumeWith(new SuccessOrFailure.Success(Unit.INSTANCE));
        }
    }
}
