// Stand-in for the premium library's exit-ad manager: its state, and loading through the exit-ad coroutines.
package minenor

import ads.AdController
import ads.AdListener
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.Creative.Graffiti.Logo.Maker.App.R
import com.zipoapps.ads.config.PHAdSize
import com.zipoapps.premiumhelper.util.getOrNull
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.TimberLogger

/**
 * loadExitAdView suspends until the native-ad coroutine resumes it with a view, then adds that
 * view to the container, or gives null. loadBannerAd takes a medium rectangle from the ad
 * manager's banner cache and gives null on any miss.
 */
open class MineNor(val application: Application, val adController: AdController) {
    var lifecycleCallback: Application.ActivityLifecycleCallbacks? = null
    var currentAd: LoadedAd? = null
    var exitAdEnabled = true
    var bannerAdUnitId = ""
    val logger = TimberLogger("MineNor")

    fun isExitAdEnabled() = exitAdEnabled

    /** A native exit ad, loaded into the container. */
    open suspend fun loadExitAdView(activity: Activity, container: ViewGroup, forceShow: Boolean): LoadedAd? =
        coroutineScope {
            val view = suspendCancellableCoroutine<View?> { cont ->
                launch { LoadNativeAppLovinAdCoroutine(this@MineNor, cont, activity).invoke() }
            }
            view?.let {
                container.addView(it)
                LoadedAd(it, true)
            }
        }

    /** A medium rectangle banner from the ad manager's banner cache. */
    open suspend fun loadBannerAd(activity: Activity): LoadedAd? =
        hd.AdManager.get().bannerViewCache
            ?.getBanner(bannerAdUnitId, PHAdSize(PHAdSize.SizeType.MEDIUM_RECTANGLE), AdListener())
            ?.getOrNull()?.let { LoadedAd(it, false) }

    fun showBanner(activity: Activity, ad: LoadedAd) {
        activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)?.addView(ad.view)
    }

    class LoadedAd(val view: View?, val isNative: Boolean)
}
