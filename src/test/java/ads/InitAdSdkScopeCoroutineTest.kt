/*
 * Runs the ad SDK start-up coroutine for each provider, once normally and once with the SDK's
 * respond flag off and a 50 ms budget, and expects the banner cache and the initialized flag to be
 * set either way. setUp resets the shared AdManager singleton, the banner-cache setting and both
 * respond flags before every test, because the same instance lives on between tests.
 */
package ads

import android.os.Bundle
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import config.AdsProvider
import hd.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import premium.PremiumHelper

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class InitAdSdkScopeCoroutineTest {
    private val adManager = AdManager.get()

    @Before
    fun setUp() {
        // Main-dispatched work from the start-up coroutine runs in place on this dispatcher;
        // tearDown puts the real Main back so other test classes are unaffected.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        adManager.application = RuntimeEnvironment.getApplication()
        adManager.bannerViewCache = null
        adManager.adInitialized.value = false
        PremiumHelper.getInstance().configuration.set(AdsProvider.BANNER_CACHE_ENABLED, false)
        MobileAds.respond = true
        AppLovinSdk.respond = true
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * withTimeout caps the whole run at ten seconds, so a start-up that never finishes fails
     * instead of hanging the suite; join waits for the launched job before the checks run.
     */
    private fun initialize(provider: AdsProvider.Type, timeout: Long) = runBlocking {
        adManager.adsProvider = provider
        withTimeout(10_000) { InitAdSdkScopeCoroutine(adManager, timeout, "unit")(this@runBlocking).join() }
        assertNotNull(adManager.bannerViewCache)
        assertTrue(adManager.adInitialized.value)
    }

    @Test
    fun adMobStartsAndCreatesTheBannerCache() = initialize(AdsProvider.Type.ADMOB, 5_000)

    @Test
    fun adMobTimeoutStillCreatesTheBannerCache() {
        MobileAds.respond = false
        initialize(AdsProvider.Type.ADMOB, 50)
    }

    @Test
    fun appLovinStartsWithConsentAndCreatesTheBannerCache() {
        // The debug data carries an advertising id under test_advertising_ids, and after the
        // AppLovin run the privacy settings must report user consent.
        adManager.configuration.appConfig.debugData = Bundle().apply { putStringArray("test_advertising_ids", arrayOf("id")) }
        initialize(AdsProvider.Type.APPLOVIN, 5_000)
        assertTrue(AppLovinPrivacySettings.hasUserConsent)
    }

    @Test
    fun appLovinTimeoutStillCreatesTheBannerCache() {
        AppLovinSdk.respond = false
        initialize(AdsProvider.Type.APPLOVIN, 50)
    }
}
