// Stand-in for the premium library's AppLovin banner load listener.
package applovin

import ads.AdError
import ads.AdLoadCallback
import android.app.Application
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.zipoapps.premiumhelper.util.PHResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AppLovinLoadListener(
    private val continuation: CancellableContinuation<PHResult<View>>,
    private val callback: AdLoadCallback,
    private val adView: MaxAdView,
    private val application: Application
) : MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        callback.onAdLoaded()
        if (continuation.isActive) continuation.resume(PHResult.Success(adView))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        callback.onAdFailedToLoad(AdError(error.code, error.message, "", null))
        if (continuation.isActive) continuation.resume(PHResult.Failure(IllegalStateException(error.message)))
    }

    override fun onAdClicked(ad: MaxAd) = callback.onAdClicked()
}
