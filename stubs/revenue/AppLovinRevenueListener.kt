// Stand-in for the premium library's AppLovin revenue listener: reports each paid impression.
package revenue

import androidx.lifecycle.RevenueBundles
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

object AppLovinRevenueListener : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) = hd.AdManager.get().analytics.onPaidImpression(RevenueBundles.forAd(ad))
}
