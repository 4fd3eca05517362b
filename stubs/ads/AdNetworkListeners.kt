// Stand-ins for the premium library's listeners that hand AdMob and AppLovin events on to its ad callback.
package ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import hd.AdManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdMobAdListener(private val listener: AdListener) : com.google.android.gms.ads.AdListener() {
    override fun onAdClicked() = listener.onAdClicked()
}

class AppLovinAdListener(private val listener: AdListener) : MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
    override fun onAdClicked(ad: MaxAd) = listener.onAdClicked()
}

class AppLovinInitListener(
    private val adManager: AdManager,
    private val continuation: Continuation<Unit>
) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) = continuation.resume(Unit)
}
