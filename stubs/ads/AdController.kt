// Stand-in for the premium library's ad controller: loads an AppLovin native ad through the SDK stand-in.
package ads

import ads.applovin.NativeAdWrapper
import android.app.Application
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zipoapps.premiumhelper.util.Outcome
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

open class AdController(private val application: Application, private val nativeAdUnitId: String) {
    enum class AdType { NATIVE, BANNER_MEDIUM_RECT }

    suspend fun initialize() {}

    suspend fun loadAd(isExitAd: Boolean, analyticsBuilder: Any?): Outcome<NativeAdWrapper> =
        suspendCancellableCoroutine { cont ->
            val loader = MaxNativeAdLoader(nativeAdUnitId, application)
            loader.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) =
                    cont.resume(Outcome.Success(NativeAdWrapper(loader, ad)))

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) =
                    cont.resume(Outcome.Failure(IllegalStateException(error.message)))
            })
            loader.loadAd()
        }
}
