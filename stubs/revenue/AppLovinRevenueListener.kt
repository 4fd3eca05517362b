// Stand-in for the premium library's AppLovin revenue listener: reports each paid impression.
package revenue

import androidx.lifecycle.r_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

object AppLovinRevenueListener : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) = hd.AdManager.get().analytics.onPaidImpression(r_2.c(ad))
}
