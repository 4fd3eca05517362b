/*
 * Handles an activity resume for exit-ad setup. It first initializes the ad controller, then drops
 * the lifecycle callback if exit ads are disabled. Otherwise it ignores every activity except the
 * configured main one.
 */
package minenor

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import hd.AdManager

internal class ActivityResumedCoroutine(
    private val mineNor: MineNor,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        mineNor.adController.initialize()
        val application = mineNor.application

        if (!mineNor.isExitAdEnabled()) {
            application.unregisterActivityLifecycleCallbacks(mineNor.lifecycleCallback)
            return
        }

        val mainActivityClass = AdManager.get().settings.config.mainActivityClass

        if (activity::class.java != mainActivityClass) return

        // The callback is unregistered and nulled only once the main activity is seen, so earlier
        // activities keep it registered.
        application.unregisterActivityLifecycleCallbacks(mineNor.lifecycleCallback)
        mineNor.lifecycleCallback = null

        // An activity that is not a LifecycleOwner gets no exit ad.
        if (activity is LifecycleOwner) {
            activity.lifecycleScope.launchWhenResumed {
                LoadExitAdCoroutine(mineNor, activity, false).invoke()
            }
        }
    }
}
