/*
 * Loads a banner for an activity and shows it on the main thread. It then logs an exit-ad
 * impression, typed as native or medium rectangle.
 */
package minenor

import android.app.Activity
import ads.AdController
import hd.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAndShowBannerCoroutine(
    private val mineNor: MineNor,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        val ad = mineNor.loadBannerAd(activity)

        // A null ad, or one without a view, ends here with nothing shown or logged.
        if (ad?.view == null) return

        withContext(Dispatchers.Main) {
            ShowBannerCoroutine(
                mineNor = mineNor,
                activity = activity,
                loadedAd = ad
            ).invoke()
        }

        val adFormat = if (ad.isNative) AdController.AdType.NATIVE else AdController.AdType.BANNER_MEDIUM_RECT

        AdManager.get().analytics.logAdShown(
            adFormat = adFormat,
            adName = "exit_ad"
        )
    }
}
