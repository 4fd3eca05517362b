/*
 * Resumes a suspended native ad request with a failure that carries the load error's message.
 */
package ads

import ads.applovin.NativeAdWrapper
import com.zipoapps.premiumhelper.util.Outcome
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class NativeLoadFailureListener(
    private val continuation: CancellableContinuation<Outcome<NativeAdWrapper>>
) : AdLoadCallback() {
    /**
     * Uses IllegalStateException, the same type the load listener uses for an empty ad.
     */
    override fun onAdFailedToLoad(error: AdLoadError) {
        continuation.resume(Outcome.Failure(IllegalStateException(error.message)))
    }
}
