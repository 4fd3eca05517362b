/*
 * Turns a native ad loader callback into the result of a suspended request: a loaded ad yields a
 * success wrapping loader and ad, and a null ad yields a failure.
 */
package ads

import androidx.fragment.app.x_2
import ads.applovin.NativeAdWrapper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.zipoapps.premiumhelper.util.Outcome
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class NativeAdLoadListener(
    private val continuation: CancellableContinuation<Outcome<NativeAdWrapper>>
) : x_2() {
    override fun onNativeAdLoaded(loader: MaxNativeAdLoader, ad: MaxAd?) {
        // Skips a cancelled or already resumed caller, so the continuation is never resumed twice.
        if (!continuation.isActive) return
        ad?.let {
            continuation.resume(Outcome.Success(NativeAdWrapper(loader, ad)))
        } ?: continuation.resume(Outcome.Failure(IllegalStateException("The ad is empty")))
    }
}
