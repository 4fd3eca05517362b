/*
 * Checks the listeners that turn native ad callbacks into resumed coroutines: a load, a failure or
 * a paid event either resumes a suspended caller with an Outcome or SuccessOrFailure, or only logs
 * analytics. It also checks the wrapper that pairs a loader with its ad. The AppLovin listener is
 * driven end to end, with two continuations suspended at once, one for the ad and one for the load
 * itself.
 */
package ads

import ads.applovin.NativeAdWrapper
import ads.applovin.PaidAdListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.zipoapps.premiumhelper.util.Outcome
import com.zipoapps.premiumhelper.util.SuccessOrFailure
import hd.AdManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
class NativeAdsTest {
    private val loader = MaxNativeAdLoader("native", RuntimeEnvironment.getApplication())
    private val ad = MaxAd("native", 0.5)

    @Test
    fun kotlinLoadListenerWrapsTheAdOrFailsWithoutOneAndResumesOnce() = runBlocking {
        val loaded = suspendCancellableCoroutine { NativeAdLoadListener(it).onNativeAdLoaded(loader, ad) }
        assertEquals(Outcome.Success(NativeAdWrapper(loader, ad)), loaded)
        // A null ad resumes with a failure, and the later call with a real ad must then be
        // ignored. A second resume of a CancellableContinuation throws IllegalStateException,
        // which would fail the test.
        val empty = suspendCancellableCoroutine { NativeAdLoadListener(it).run { onNativeAdLoaded(loader, null); onNativeAdLoaded(loader, ad) } }
        assertEquals("The ad is empty", (empty as Outcome.Failure).error.message)
    }

    @Test
    fun loadFailureListenerResumesWithTheErrorMessage() = runBlocking {
        val failed = suspendCancellableCoroutine { NativeLoadFailureListener(it).onAdFailedToLoad(AdError(3, "No fill", "", null)) }
        assertEquals("No fill", (failed as Outcome.Failure).error.message)
    }

    /** Loads through the AppLovin listener; returns the ad's outcome and the load's own result. */
    private suspend fun loadThroughAppLovinListener(fill: Boolean) = coroutineScope {
        // Starting the async body UNDISPATCHED runs it at once up to its suspension, so
        // adContinuation is assigned before the listeners below read it; with a default start the
        // lateinit read would throw.
        lateinit var adContinuation: CancellableContinuation<Outcome<NativeAdWrapper>>
        val outcome = async(start = CoroutineStart.UNDISPATCHED) { suspendCancellableCoroutine { adContinuation = it } }
        // The two tests set fill to true and to false, and expect either the filled ad or a No
        // fill failure.
        MaxNativeAdLoader.fill = fill
        val done = suspendCancellableCoroutine<SuccessOrFailure<*>> {
            loader.setNativeAdListener(
                ads.applovin.NativeAdLoadListener(NativeAdLoadListener(adContinuation), loader, NativeLoadFailureListener(adContinuation), it)
            )
            loader.loadAd()
        }
        // Both results are awaited, so a listener that resumed only one of them would leave this
        // call suspended.
        outcome.await() to done
    }

    @Test
    fun appLovinListenerHandsTheAdOnAndResumesTheLoad() = runBlocking {
        val (outcome, done) = loadThroughAppLovinListener(true)
        assertEquals(ad.adUnitId, ((outcome as Outcome.Success).value.nativeAd).adUnitId)
        assertEquals(Unit, (done as SuccessOrFailure.Success).value)
    }

    @Test
    fun appLovinListenerReportsAFailedLoadToBoth() = runBlocking {
        val (outcome, done) = loadThroughAppLovinListener(false)
        assertEquals("No fill", (outcome as Outcome.Failure).error.message)
        assertEquals("No fill", (done as SuccessOrFailure.Failure).exception.message)
    }

    @Test
    fun paidAdListenerLogsTheShownAdWhenNotNativeAndAlwaysThePaidImpression() = runBlocking {
        val events = AdManager.get().analytics.events
        // The event list belongs to the shared AdManager, so it is cleared to keep earlier tests'
        // events out of the comparison.
        events.clear()
        // Neither PaidAdListener resumes the continuation, so the test resumes it itself to let
        // suspendCancellableCoroutine return.
        suspendCancellableCoroutine { continuation ->
            PaidAdListener(false, NativeLoadFailureListener(continuation)).onAdRevenuePaid(ad)
            PaidAdListener(true, NativeLoadFailureListener(continuation)).onAdRevenuePaid(ad)
            continuation.resume(Outcome.Failure(IllegalStateException()))
        }
        // With false the listener logs ad_shown as well as paid_impression; with true it logs only
        // paid_impression.
        assertEquals(listOf("ad_shown NATIVE null", "paid_impression native", "paid_impression native"), events)
    }

    @Test
    fun nativeAdWrapperEqualityHashAndText() {
        val wrapper = NativeAdWrapper(loader, ad)
        assertEquals(wrapper, NativeAdWrapper(loader, ad))
        assertEquals(wrapper.hashCode(), NativeAdWrapper(loader, ad).hashCode())
        // A second MaxAd built with the same unit and revenue still makes the wrapper unequal, as
        // does a second loader, so equality is expected only for the same loader and ad objects.
        assertNotEquals(wrapper, NativeAdWrapper(loader, MaxAd("native", 0.5)))
        assertNotEquals(wrapper, NativeAdWrapper(MaxNativeAdLoader("native", RuntimeEnvironment.getApplication()), ad))
        assertEquals("AppLovinNativeAdWrapper(adLoader=$loader, nativeAd=$ad)", wrapper.toString())
    }
}
