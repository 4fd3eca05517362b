/*
 * Drives MineNor's exit-ad coroutine objects under Robolectric. Each one is invoked directly, and
 * the test checks what it leaves in the activity's views, on mineNor and in the shared analytics
 * events. setUp sends Dispatchers.Main to an unconfined test dispatcher so main work starts at
 * once on the calling thread. It also lets native loads succeed and names ComponentActivity as the
 * main activity; tearDown puts Main back. A Counter is registered with the application and stored
 * on MineNor; by counting later creations, it shows whether the code under test unregistered it.
 */
package minenor

import ads.AdController
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.Creative.Graffiti.Logo.Maker.App.R
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import hd.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ExitAdCoroutinesTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own controller and MineNor.
     * The AdManager settings and MaxNativeAdLoader.fill are shared, so setUp resets them.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val controller = AdController(app, "native")
    private val mineNor = MineNor(app, controller)

    /**
     * Counts only onActivityCreated. If the count stops rising while activities are still being
     * built, the callback was unregistered.
     */
    class Counter : Application.ActivityLifecycleCallbacks {
        var created = 0
        override fun onActivityCreated(activity: Activity, state: Bundle?) { created++ }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Some tests turn fill off so that native loads yield no ad; turning it back on here keeps
        // that from reaching the next test.
        MaxNativeAdLoader.fill = true
        // Every activity built by activity() is therefore the main activity, while a plain
        // Activity is not.
        AdManager.get().settings.config.mainActivityClass = ComponentActivity::class.java
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun activity(): ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun Activity.container() = findViewById<ViewGroup>(R.id.ph_ad_close_container)

    private fun registered(nor: MineNor) = Counter().also { app.registerActivityLifecycleCallbacks(it); nor.lifecycleCallback = it }

    @Test
    fun onlyTheMainActivityLoadsTheExitAdAndDropsTheCallback() = runBlocking {
        val callback = registered(mineNor)
        // A plain Activity is not the main class, so the callback is kept; building it already
        // counted one creation.
        ActivityResumedCoroutine(mineNor, Robolectric.buildActivity(Activity::class.java).setup().get())()
        assertSame(callback, mineNor.lifecycleCallback)
        val main = activity()
        assertEquals(2, callback.created)
        ActivityResumedCoroutine(mineNor, main)()
        assertNull(mineNor.lifecycleCallback)
        assertTrue(main.container().getChildAt(0) is MaxNativeAdView)
        // The count is still 2 after this creation, so resuming main unregistered the Counter from
        // the application, not only cleared the field.
        activity()
        assertEquals(2, callback.created)
    }

    @Test
    fun exitAdsOffDropTheCallbackAndLoadNothing() = runBlocking {
        mineNor.exitAdEnabled = false
        val callback = registered(mineNor)
        val main = activity()
        ActivityResumedCoroutine(mineNor, main)()
        assertNull(main.findViewById<View>(R.id.ph_ad_close_view))
        activity()
        // Only main was counted: with exit ads off the callback is still dropped, though no close
        // view was added.
        assertEquals(1, callback.created)
    }

    @Test
    fun closeViewIsAddedOnceAndTheAdLoadedIntoItsContainer() = runBlocking {
        val activity = activity()
        MaxNativeAdLoader.fill = false
        LoadExitAdCoroutine(mineNor, activity, false)()
        assertNull(mineNor.currentAd)
        MaxNativeAdLoader.fill = true
        LoadExitAdCoroutine(mineNor, activity, false)()
        LoadExitAdCoroutine(mineNor, activity, false)()
        // There were three calls, yet the content view holds two children and the container holds
        // one, the latest ad's view. So the close view is not added again and ads do not stack.
        assertEquals(2, activity.findViewById<ViewGroup>(android.R.id.content).childCount)
        assertEquals(1, activity.container().childCount)
        assertSame(mineNor.currentAd?.view, activity.container().getChildAt(0))
    }

    @Test
    fun containerTakesTheAdsHeightNowOrAfterItsLayout() = runBlocking {
        var view = View(app).apply { layout(0, 0, 100, 60) }
        val nor = object : MineNor(app, controller) {
            override suspend fun loadExitAdView(activity: Activity, container: ViewGroup, forceShow: Boolean) = LoadedAd(view, false)
        }
        val activity = activity()
        LoadExitAdCoroutine(nor, activity, false)()
        assertEquals(60, activity.container().minimumHeight)
        // A fresh view has height 0, so the container keeps 60 until the layout below reports 80.
        view = View(app)
        LoadExitAdCoroutine(nor, activity, false)()
        assertEquals(60, activity.container().minimumHeight)
        view.layout(0, 0, 100, 80)
        assertEquals(80, activity.container().minimumHeight)
    }

    @Test
    fun loadedBannerIsShownThenLoggedAndAMissingOneIsNot() = runBlocking {
        var banner: MineNor.LoadedAd? = null
        val nor = object : MineNor(app, controller) {
            override suspend fun loadBannerAd(activity: Activity) = banner
        }
        val activity = activity()
        MaxNativeAdLoader.fill = false
        // With no fill, this leaves the container in place but without a native ad before the
        // banner is tried.
        LoadExitAdCoroutine(nor, activity, false)()
        val events = AdManager.get().analytics.events
        // events lives on the shared AdManager; clearing it drops earlier entries so that only the
        // banner's event is counted.
        events.clear()
        LoadAndShowBannerCoroutine(nor, activity)()
        assertEquals(0, events.size)
        banner = MineNor.LoadedAd(View(app), false)
        LoadAndShowBannerCoroutine(nor, activity)()
        assertSame(banner!!.view, activity.container().getChildAt(0))
        assertEquals(listOf("ad_shown BANNER_MEDIUM_RECT exit_ad"), events)
    }

    private fun loadNative() = runBlocking {
        // The launched coroutine gets the continuation and resumes it with the view or null. It
        // runs on the inner runBlocking loop once suspendCancellableCoroutine has suspended; if it
        // never resumed, this call would not return.
        suspendCancellableCoroutine<View?> { launch { LoadNativeAppLovinAdCoroutine(mineNor, it, app)() } }
    }

    @Test
    fun nativeExitAdIsRenderedIntoTheBoundLayoutOrNullOnFailure() = runBlocking {
        val view = loadNative() as MaxNativeAdView
        assertNotNull(view.ad)
        assertEquals(R.layout.max_exit_ad_native_layout, view.binder.layoutResourceId)
        assertEquals(R.id.cta_button, view.binder.callToActionButtonId)
        assertNotNull(view.findViewById<View>(view.binder.titleTextViewId))
        MaxNativeAdLoader.fill = false
        assertNull(loadNative())
    }
}
