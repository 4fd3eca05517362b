// Stand-in for the premium library's analytics: keeps the events it is given, in order.
package hd

import ads.AdController
import android.os.Bundle

class Analytics {
    val events = mutableListOf<String>()

    fun logAdShown(adFormat: AdController.AdType, adName: String?) {
        events += "ad_shown $adFormat $adName"
    }

    fun logEvent(name: String, vararg params: Bundle) {
        events += name
    }

    fun onPaidImpression(bundle: Bundle) {
        events += "paid_impression ${bundle.getString("ad_unit_id")}"
    }
}
