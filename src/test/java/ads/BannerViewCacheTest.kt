package ads

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import com.zipoapps.ads.config.PHAdSize
import com.zipoapps.premiumhelper.util.exceptionOrNull
import com.zipoapps.premiumhelper.util.getOrNull
import config.AdsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import premium.PremiumHelper

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BannerViewCacheTest {
    private val app = RuntimeEnvironment.getApplication()
    private val config = PremiumHelper.getInstance().configuration

    /**
     * Counts callbacks so a test can tell which listener a served banner reports to.
     */
    class Listener : AdListener() {
        var loaded = 0
        var clicked = 0
        var error: AdError? = null
        override fun onAdLoaded() { loaded++ }
        override fun onAdClicked() { clicked++ }
        override fun onAdFailedToLoad(error: AdError) { this.error = error }
    }

    @Before
    fun setUp() {
        // Under a StandardTestDispatcher, work posted to Main waits until the test advances.
        // Preloads therefore run only at advanceUntilIdle.
        Dispatchers.setMain(StandardTestDispatcher())
        // Configuration is shared across tests, and one test switches the cache off, so each test
        // turns it back on.
        config.set(AdsProvider.BANNER_CACHE_ENABLED, true)
        // fill = true answers loads with an ad, null leaves them unanswered, and false fails them
        // with "No fill".
        AdView.fill = true
        MaxAdView.fill = true
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun adaptive(width: Int) = PHAdSize(PHAdSize.SizeType.ADAPTIVE_ANCHORED, width)

    private fun admob() = BannerViewCache(AdsProvider.Type.ADMOB, app, "unit")

    /**
     * 322 is 2 px from the preloaded 320, inside the two-pixel tolerance.
     */
    @Test
    fun preloadedBannerWithinTwoPixelsIsServedWithTheCallersListener() = runTest {
        val cache = admob()
        assertNotNull(cache.getBanner("unit", adaptive(320), Listener()).getOrNull())
        // Lets the preload started by the first call complete.
        advanceUntilIdle()
        // From here a new load never answers, so only the preloaded banner can serve.
        AdView.fill = null
        val listener = Listener()
        val view = cache.getBanner("unit", adaptive(322), listener).getOrNull() as AdView
        // The served banner's load and click callbacks reach the new caller's listener, not the
        // one used when it was preloaded.
        assertEquals(1, listener.loaded)
        view.adListener.onAdClicked()
        assertEquals(1, listener.clicked)
    }

    @Test
    fun lastAdaptiveWidthIsSharedByAllCaches() = runTest {
        // The preload width comes from this first cache. The second cache is created before
        // anything has run.
        admob().getBanner("unit", adaptive(360), Listener())
        val other = admob()
        advanceUntilIdle()
        AdView.fill = null
        // A new load never answers, so only a banner preloaded at the shared width can serve.
        assertNotNull(other.getBanner("unit", adaptive(360), Listener()).getOrNull())
    }

    @Test
    fun bannerThatNeverLoadsEndsInAFailureAtTheTimeout() = runTest {
        AdView.fill = null
        val listener = Listener()
        val result = admob().getBanner("unit", adaptive(320), listener)
        assertEquals("Can't load banner", result.exceptionOrNull()?.message)
        assertEquals(1, listener.error?.code)
    }

    @Test
    fun nonAdaptiveSizesAndADisabledCacheLoadANewBannerEachCall() = runTest {
        val cache = admob()
        val rect = PHAdSize(PHAdSize.SizeType.MEDIUM_RECTANGLE, 300, 250)
        val first = cache.getBanner("unit", rect, Listener()).getOrNull()
        assertNotNull(first)
        assertNotSame(first, cache.getBanner("unit", rect, Listener()).getOrNull())
        // With the cache switched off, adaptive sizes also load a new banner each call.
        config.set(AdsProvider.BANNER_CACHE_ENABLED, false)
        val adaptive = cache.getBanner("unit", adaptive(320), Listener()).getOrNull()
        assertNotNull(adaptive)
        assertNotSame(adaptive, cache.getBanner("unit", adaptive(320), Listener()).getOrNull())
    }

    @Test
    fun appLovinLoadsMrecOrBannerFormatsAndReportsAFailedLoad() = runTest {
        val cache = BannerViewCache(AdsProvider.Type.APPLOVIN, app, "unit")
        // A LARGE_BANNER size is loaded in the MREC format.
        val rect = cache.getBanner("unit", PHAdSize(PHAdSize.SizeType.LARGE_BANNER), Listener()).getOrNull() as MaxAdView
        assertEquals(MaxAdFormat.MREC, rect.adFormat)
        MaxAdView.fill = false
        val listener = Listener()
        // A failed AppLovin load carries "No fill" on the result and code 204 on the listener.
        val result = cache.getBanner("unit", PHAdSize(PHAdSize.SizeType.ADAPTIVE), listener)
        assertEquals("No fill", result.exceptionOrNull()?.message)
        assertEquals(204, listener.error?.code)
    }
}
