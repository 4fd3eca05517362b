package minenor

import android.app.Activity
import minenor.MineNor.LoadedAd

internal class ShowBannerCoroutine(
    private val mineNor: MineNor,
    private val activity: Activity,
    private val loadedAd: LoadedAd
) {
    /**
     * Delegates to mineNor so this can be called from any context that is already on the main
     * thread.
     */
    operator fun invoke() {
        mineNor.showBanner(activity, loadedAd)
    }
}
