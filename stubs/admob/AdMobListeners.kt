// Stand-ins for the premium library's AdMob banner listeners: load result and paid events.
package admob

import ads.AdError
import ads.AdLoadCallback
import android.app.Application
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.zipoapps.premiumhelper.util.PHResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AdMobLoadListener(
    private val callback: AdLoadCallback,
    private val continuation: CancellableContinuation<PHResult<View>>,
    private val application: Application,
    private val adView: AdView
) : AdListener() {
    override fun onAdLoaded() {
        callback.onAdLoaded()
        if (continuation.isActive) continuation.resume(PHResult.Success(adView))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback.onAdFailedToLoad(AdError(error.code, error.message, error.domain, null))
        if (continuation.isActive) continuation.resume(PHResult.Failure(IllegalStateException(error.message)))
    }

    override fun onAdClicked() = callback.onAdClicked()
}

class AdMobPaidEventListener(private val adView: AdView) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        val bundle = Bundle().apply {
            putString("ad_unit_id", adView.adUnitId)
            putLong("value_micros", value.valueMicros)
        }
        hd.AdManager.get().analytics.onPaidImpression(bundle)
    }
}
