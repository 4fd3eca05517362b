/*
 * Keeps one preloaded banner ad view ready, loaded through AdMob or AppLovin depending on
 * adsProvider, so that an adaptive anchored banner request can be served from a finished load.
 * bannerState holds the latest load result together with the size it was loaded for.
 * preloadNextBanner fills it from a coroutine on the main dispatcher, and while onReady is set,
 * further preload calls return at once. getBanner either takes a cached result whose size matches
 * or waits for a fresh one through getBannerFromProvider, attaches listeners, clears the state and
 * starts the next preload. Other size types, or a disabled cache, skip the state and load
 * directly.
 */
package ads

import admob.AdMobLoadListener
import admob.AdMobPaidEventListener
import android.app.Application
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import applovin.AppLovinLoadListener
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zipoapps.ads.config.PHAdSize
import com.zipoapps.premiumhelper.util.PHResult
import com.zipoapps.premiumhelper.util.exceptionOrNull
import com.zipoapps.premiumhelper.util.getOrNull
import com.zipoapps.premiumhelper.util.isSuccess
import config.AdsProvider
import logging.TimberLoggerDelegate
import premium.PremiumHelper
import revenue.AppLovinRevenueListener
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The constructor's adUnitId is used for every preload; the adUnitId passed to getBanner is used
 * only on the direct-load path.
 */
class BannerViewCache(
    private val adsProvider: AdsProvider.Type,
    private val application: Application,
    private val adUnitId: String
) {
    private val log by TimberLoggerDelegate(BannerViewCache::class.java.simpleName)

    /**
     * Null means no result is available yet or the last one was consumed; a non-null value may
     * hold a failure as well as a view.
     */
    private val bannerState = MutableStateFlow<AdResultContainer?>(null)

    // Set while a preload is in progress
    private var onReady = false

    /**
     * Stays true until the first cached getBanner call completes, and only adds a log hint about a
     * size mismatch.
     */
    private var isInitialLoad = true

    init {
        // cachedWidth lives in the companion, so the first instance preloads with width 0 and
        // later instances use the width from the most recent cached request.
        if (PremiumHelper.getInstance().configuration.get(AdsProvider.BANNER_CACHE_ENABLED)) {
            preloadNextBanner(PHAdSize(PHAdSize.SizeType.ADAPTIVE_ANCHORED, cachedWidth))
        }
    }

    suspend fun getBanner(
        adUnitId: String,
        size: PHAdSize,
        listener: AdLoadCallback
    ): PHResult<View> {
        // This path never reads or writes bannerState, so the cached preload is left untouched.
        if (!adaptiveSizeTypes.contains(size.sizeType) || !isCacheEnabled) {
            log.d("getBanner()-> SizeType is not ADAPTIVE_ANCHORED or caching is  disabled")
            return loadBanner(adUnitId, size, listener)
        }

        // Recorded so that the next instance created preloads at this width.
        cachedWidth = size.width
        // A cached result is accepted only when width and height each differ by less than 3 from
        // the request, so a cached 360x56 satisfies a 362x57 request but not a 364x56 one; a
        // cached failure with a matching size is also accepted.
        val result = bannerState.value?.takeIf { sizesMatch(size, it.size) }
            ?: run {
                log.d("Preloaded result not found. waiting")
                getBannerFromProvider(size)
            }

        // Preloads are made with a callback that only logs, so the caller's listener is attached
        // here and onAdLoaded is called directly because loading has already finished.
        if (result.result.isSuccess) {
            val view = result.result.getOrNull()!!
            when (adsProvider) {
                AdsProvider.Type.ADMOB -> (view as AdView).adListener =
                    AdMobAdListener(listener)
                AdsProvider.Type.APPLOVIN -> (view as MaxAdView).setListener(
                    AppLovinAdListener(listener)
                )
            }
            listener.onAdLoaded()
        } else {
            listener.onAdFailedToLoad(AdError(1, result.result.exceptionOrNull()?.message ?: "", "", null))
        }
        // Clearing before the next preload prevents the same view from being handed out twice; the
        // preload refills the state when it finishes.
        bannerState.value = null
        preloadNextBanner(size)
        isInitialLoad = false
        return result.result
    }

    private suspend fun getBannerFromProvider(
        size: PHAdSize
    ): AdResultContainer {
        // Drops any stale or mismatched result so that the wait below sees only a new one.
        bannerState.value = null
        var attempts = 0
        do {
            attempts++
            preloadNextBanner(size)
            // On timeout, waitForBanner writes a failure container, so the flow read on the next
            // line returns immediately either way.
            waitForBanner(10.seconds.inWholeMilliseconds)
            bannerState.filterNotNull().first()
            log.d("Wait is complete. Banner result is ready")
            val state = bannerState.value
            // A failure is returned at once without retrying; only a size mismatch leads to
            // another attempt.
            if (state == null || state.result !is PHResult.Success) {
                return AdResultContainer(PHResult.Failure(IOException("Can't load banner")), null)
            }
            if (sizesMatch(size, state.size)) {
                // The copy records the requested size rather than the slightly different loaded
                // one.
                return state.copy(size = size)
            }
            log.e("Banner size differs from requested. Requested:[$size] Received:[${state.size}]")
            if (isInitialLoad) {
                log.e("Please update 'ph_standard_banner_side_margin' attribute in SplashScreen theme")
            }
            // With attempts counted from 1, the loop runs at most twice before the final failure
            // is returned.
            bannerState.value = null
        } while (attempts < 2)
        return AdResultContainer(PHResult.Failure(IOException("Failed to load banner with attempts: ${attempts + 1}")), null)
    }

    private suspend fun loadBanner(
        adUnitId: String,
        size: PHAdSize,
        callback: AdLoadCallback
    ): PHResult<View> {
        log.d("loadBanner()-> Loading banner with width: ${size.width}")

        return when (adsProvider) {
            AdsProvider.Type.ADMOB -> {
                // The continuation is passed to AdMobLoadListener, which resumes it when the load
                // finishes.
                suspendCancellableCoroutine { cont ->
                    try {
                        val adView = AdView(application).apply {
                            // Falls back to the standard banner size when the requested size
                            // cannot be converted.
                            setAdSize(size.asAdSize(application) ?: AdSize.BANNER)
                            layoutParams =
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                ).apply { gravity = Gravity.CENTER }
                            setAdUnitId(adUnitId)
                            setOnPaidEventListener(AdMobPaidEventListener(this))
                            adListener = AdMobLoadListener(
                                callback,
                                cont,
                                application,
                                this
                            )
                        }
                        adView.loadAd(AdRequest.Builder().build())
                    } catch (e: Exception) {
                        // Resuming a continuation that is cancelled or already resumed is not
                        // allowed, so the failure is delivered only while it is still active.
                        if (cont.isActive) {
                            cont.resume(PHResult.Failure(e))
                        }
                    }
                }
            }
            AdsProvider.Type.APPLOVIN -> {
                suspendCancellableCoroutine { cont ->
                    try {
                        // Create the adView
                        val applovinFormat = when (size.sizeType) {
                            // Medium rectangle and large banner sizes both map to the MREC format;
                            // every other size type uses BANNER.
                            PHAdSize.SizeType.MEDIUM_RECTANGLE, PHAdSize.SizeType.LARGE_BANNER -> MaxAdFormat.MREC
                            else -> MaxAdFormat.BANNER
                        }
                        val adView = MaxAdView(adUnitId, applovinFormat, application)
                        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                        adView.setRevenueListener(AppLovinRevenueListener)

                        // Stretch to the width of the screen for banners to be fully functional
                        adView.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            AppLovinSdkUtils.dpToPx(
                                application, when (size.sizeType) {
                                    // The height in dp follows the format chosen above: 250 for
                                    // MREC and 50 for BANNER.
                                    PHAdSize.SizeType.MEDIUM_RECTANGLE, PHAdSize.SizeType.LARGE_BANNER -> 250
                                    else -> 50
                                }
                            )
                        )

                        // Set listener
                        adView.setListener(
                            AppLovinLoadListener(
                                cont,
                                callback,
                                adView,
                                application
                            )
                        )
                        // Gives the view a unique id before loading.
                        adView.id = ViewCompat.generateViewId()
                        // Load the ad
                        adView.loadAd()
                    } catch (e: Exception) {
                        if (cont.isActive) {
                            cont.resume(PHResult.Failure(e))
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a background load unless one is already in progress, and publishes the result to
     * bannerState when it finishes.
     */
    private fun preloadNextBanner(size: PHAdSize) {
        if (onReady) {
            return
        }
        onReady = true
        // Ad views are created on the main thread because the coroutine runs on Dispatchers.Main.
        CoroutineScope(Dispatchers.Main).launch {
            val result = loadBanner(
                adUnitId = adUnitId,
                size = size,
                callback = object : AdLoadCallback() {
                    override fun onAdFailedToLoad(adError: AdError) {
                        log.e("onAdFailedToLoad()-> called. Error: $adError")
                    }
                }
            )
            log.d(
                "preloadNextBanner()-> Banner load finished " +
                    "with success: ${result.isSuccess} Error: ${result.exceptionOrNull()}"
            )
            // The size is stored even for failures so that getBanner can compare it; onReady is
            // cleared only after the result is published.
            bannerState.value = AdResultContainer(result, size)
            onReady = false
        }
    }

    /**
     * Returns true when any result arrives in time; otherwise it stores a failure with a null size
     * and returns false.
     */
    private suspend fun waitForBanner(timeoutMs: Long): Boolean {
        return withTimeoutOrNull(timeoutMs) {
            bannerState.filterNotNull().first()
            true
        } ?: run {
            log.e("Can't load banner. Timeout reached")
            bannerState.value = AdResultContainer(PHResult.Failure(IOException("Can't load banner. Timeout reached")), null)
            false
        }
    }

    /**
     * Read from configuration on every call, so a change applies to the next getBanner.
     */
    private val isCacheEnabled: Boolean
        get() = PremiumHelper.getInstance().configuration.get(AdsProvider.BANNER_CACHE_ENABLED)

    /**
     * A null size marks a failure created by the timeout or by getBannerFromProvider, and
     * sizesMatch never accepts it.
     */
    data class AdResultContainer(val result: PHResult<View>, val size: PHAdSize?)

    companion object {
        private val adaptiveSizeTypes = listOf(
                PHAdSize.SizeType.ADAPTIVE_ANCHORED
        )

        // Shared by all instances in the process.
        private var cachedWidth = 0

        // Both dimensions must be within 2 of each other, since the difference must be below 3; a
        // null second size never matches.
        private fun sizesMatch(size: PHAdSize, size1: PHAdSize?) =
            size1 != null && abs(size.width - size1.width) < 3 && abs(size.height - size1.height) < 3
    }
}
