/*
 * Initializes the ad SDK chosen by the manager's provider type on an IO coroutine, waiting at most
 * timeout milliseconds for it to report readiness. AdMob's completion callback is turned straight
 * into a suspension, while AppLovin's setup runs on the main thread in a child coroutine that ends
 * the outer wait when done. Both branches then finish the same way whether setup succeeded, timed
 * out or threw: build the banner view cache, stamp the startup end time, call onInitialized and
 * set adInitialized, so anything watching the flag finds the cache already set.
 */
package ads

import android.util.Log
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import config.AdsProvider
import hd.AdManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class InitAdSdkScopeCoroutine(private val adManager : AdManager, private val timeout : Long, private val adUnitId : String) {

    /**
     * Returns the launched Job so the caller can wait for or cancel initialization.
     */
    operator fun invoke(scope : CoroutineScope) : Job {
        return scope.launch(Dispatchers.IO) {
            when (adManager.adsProvider) {
                AdsProvider.Type.ADMOB -> {
                    val initStatus : InitializationStatus = try {
                        // Any exception, the timeout's included, falls back to
                        // EmptyInitializationStatus so the steps below still run; with timeout
                        // 5000 and no callback by then, the log below lists no adapters.
                        withTimeout(timeout) {
                            suspendCancellableCoroutine<InitializationStatus> { continuation ->
                                MobileAds.initialize(adManager.application, OnInitializationCompleteListener { status ->
                                    if (continuation.isActive) {
                                        // The callback can arrive after the timeout has cancelled
                                        // the wait, and the check keeps that late status from
                                        // being delivered.
                                        continuation.resume(status)
                                    }
                                })
                            }
                        }
                    } catch (e: Exception) {
                        adManager.logger.e("AdManager: initialize timeout!")
                        EmptyInitializationStatus
                    }
                    adManager.bannerViewCache = BannerViewCache(adManager.adsProvider, adManager.application, adUnitId)
                    StartupPerformanceTracker.getInstance().startupData?.setAdManagerEndTimeStamp(System.currentTimeMillis())
                    adManager.onInitialized()

                    adManager.adInitialized.value = true
                    Log.d("INIT_TEST", "initializeAdSDK finished: ")
                    // Writes one "name:state" line per adapter entry.
                    adManager.logger.i("AdManager with AdMob initialized:\n${initStatus.adapterStatusMap.entries.joinToString("") { "${it.key}:${it.value.initializationState}\n" }}")
                }
                AdsProvider.Type.APPLOVIN -> {
                    try {
                        withTimeout(timeout) {
                            // launch here starts a child of the timeout block, so a timeout
                            // cancels the main-thread setup too.
                            suspendCancellableCoroutine<InitializationStatus> { continuation ->
                                launch(Dispatchers.Main) {
                                    // Suspends until the AppLovin SDK reports that it is initialized
                                    suspendCancellableCoroutine<Unit> { initContinuation ->
                                        val application = adManager.application
                                        // Privacy flags are set before the SDK instance is
                                        // obtained and initialized.
                                        AppLovinPrivacySettings.setHasUserConsent(true, application)
                                        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, application)
                                        val settings = AppLovinSdkSettings(application)
                                        // Test device IDs are applied only when debug data holds a
                                        // "test_advertising_ids" array.
                                        adManager.configuration.appConfig.debugData?.getStringArray("test_advertising_ids")?.let {
                                            settings.setTestDeviceAdvertisingIds(it.toList())
                                        }
                                        val sdk = AppLovinSdk.getInstance(settings, application)
                                        sdk.setMediationProvider("max")
                                        // The listener receives initContinuation, and the code
                                        // below this suspension runs only after that continuation
                                        // is resumed.
                                        sdk.initializeSdk(AppLovinInitListener(adManager, initContinuation))
                                    }
                                    // Ends the outer wait; the status value is discarded, since
                                    // the caller only needs the wait to finish.
                                    withContext(Dispatchers.IO) {
                                        if (continuation.isActive) {
                                            continuation.resume(EmptyInitializationStatus)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A timeout is only logged, and initialization is still treated as
                        // finished below.
                        adManager.logger.e("AppLovinManager: initialize timeout!")
                    }
                    adManager.logger.i("AdManager with AppLovin initialized")
                    adManager.bannerViewCache = BannerViewCache(adManager.adsProvider, adManager.application, adUnitId)
                    StartupPerformanceTracker.getInstance().startupData?.setAdManagerEndTimeStamp(System.currentTimeMillis())
                    adManager.onInitialized()
                    adManager.adInitialized.value = true
                }
            }
        }
    }
}
