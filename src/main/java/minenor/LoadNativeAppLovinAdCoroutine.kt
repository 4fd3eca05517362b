/*
 * Loads an exit ad through the ad controller and resumes the waiting continuation with a rendered
 * native view, or with null on failure. On success, the view is built on the main thread and the
 * ad is rendered into it before the caller resumes.
 */
package minenor

import android.content.Context
import android.view.View
import com.zipoapps.premiumhelper.util.Outcome
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal class LoadNativeAppLovinAdCoroutine(
    private val mineNor: MineNor,
    private val continuation: CancellableContinuation<View?>,
    private val context: Context
) {
    suspend operator fun invoke() {
        when (val result = mineNor.adController.loadAd(isExitAd = true, analyticsBuilder = null)) {
            is Outcome.Success -> {
                // If the waiting caller is already cancelled or completed, the loaded ad is
                // dropped without building or rendering a view.
                if (!continuation.isActive) return

                val exitAdLayout = withContext(Dispatchers.Main) {
                    NativeAdViewCoroutine(mineNor, context).invoke()
                }

                val ad = result.value

                val appLovinNativeAd = ad.nativeAd
                ad.adLoader.render(exitAdLayout, appLovinNativeAd)

                continuation.resume(exitAdLayout)
            }

            else -> {
                mineNor.logger.warn("AppLovin exit ad failed to load. Error: ${(result as? Outcome.Failure)?.error}")

                if (continuation.isActive) continuation.resume(null)
            }
        }
    }
}
