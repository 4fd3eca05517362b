/*
 * Tests the relaunch lifecycle, result and interstitial handlers against a Recorder, a
 * RelaunchManager that logs each step instead of running it. Each handler is invoked directly with
 * a Robolectric activity and a do-nothing callbacks object. The asserts then read the recorded
 * steps, the showRateUi flag, and which callbacks TestApp saw unregistered. releaseMode puts the
 * shared AdManager in release mode before each test, because in debug mode some handlers throw
 * IllegalStateException for activities they refuse.
 */
package relaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProxyBillingActivity;
import com.applovin.mediation.MaxDebuggerActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import com.zipoapps.premiumhelper.util.RateHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import hd.AdManager;
import ud.OfferingOutcome;

@RunWith(RobolectricTestRunner.class)
public class RelaunchHandlersTest {

    /**
     * Records the callbacks passed to unregister instead of removing them; null means no handler
     * detached anything.
     */
    static class TestApp extends Application {
        Application.ActivityLifecycleCallbacks unregistered;

        @Override
        public void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
            unregistered = callbacks;
        }
    }

    /** Records the step each handler hands on to, with its flag and activity. */
    static class Recorder extends RelaunchManager {
        final List<String> steps = new ArrayList<>();
        Activity last;

        Recorder() {
            // Each Recorder gets its own TestApp, so unregistered starts null for each Recorder;
            // the debug case relies on this.
            super(new TestApp());
        }

        @Override
        public void handleActivity(Activity activity, boolean fromRelaunch) {
            steps.add("activity " + fromRelaunch);
            last = activity;
        }

        @Override
        public void launchRelaunch(Activity activity, boolean showRateUi) {
            steps.add("relaunch " + showRateUi);
            last = activity;
        }

        TestApp app() {
            // The cast holds because the constructor passed a TestApp to RelaunchManager.
            return (TestApp) application;
        }
    }

    private final Recorder manager = new Recorder();
    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity a, android.os.Bundle b) {}
        public void onActivityStarted(Activity a) {}
        public void onActivityResumed(Activity a) {}
        public void onActivityPaused(Activity a) {}
        public void onActivityStopped(Activity a) {}
        public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) {}
        public void onActivityDestroyed(Activity a) {}
    };

    @Before
    public void releaseMode() {
        // debugMode lives on a shared singleton and some tests set it true; resetting it here
        // keeps later tests in release mode.
        AdManager.Companion.getInstance().debugMode = false;
    }

    private static <T extends Activity> T activity(Class<T> type) {
        // Only builds the activity; no lifecycle step such as onCreate runs before the handler
        // sees it.
        return Robolectric.buildActivity(type).get();
    }

    @Test
    public void activityLifecycleHandlerBillsAppCompatThenHandsOnAndDetaches() {
        AppCompatActivity activity = activity(AppCompatActivity.class);
        // Starting at true lets the assert below show that this path clears the flag.
        manager.showRateUi = true;
        new ActivityLifecycleHandler(manager).invoke(activity, callbacks);
        // billing (unpaid, no offering shown) -> RelaunchResultHandler -> handleActivity
        assertEquals(List.of("activity false"), manager.steps);
        assertSame(activity, manager.last);
        assertFalse(manager.showRateUi);
        assertSame(callbacks, manager.app().unregistered);
    }

    @Test
    public void activityLifecycleHandlerNonAppCompatLoggedInReleaseThrowsInDebug() {
        new ActivityLifecycleHandler(manager).invoke(activity(Activity.class), callbacks);
        // In release mode, a plain Activity and the relaunch screen both go straight to
        // handleActivity with false.
        new ActivityLifecycleHandler(manager).invoke(activity(RelaunchPremiumActivity.class), callbacks);
        assertEquals(List.of("activity false", "activity false"), manager.steps);
        assertSame(callbacks, manager.app().unregistered);

        AdManager.Companion.getInstance().debugMode = true;
        Recorder debug = new Recorder();
        // In debug mode the plain Activity is refused with an exception, and the unregistered
        // check below shows that nothing was detached first.
        assertThrows(IllegalStateException.class,
                () -> new ActivityLifecycleHandler(debug).invoke(activity(Activity.class), callbacks));
        assertNull(debug.app().unregistered);
        // MaxDebuggerActivity is accepted even in debug mode and detaches the callbacks.
        new ActivityLifecycleHandler(debug).invoke(activity(MaxDebuggerActivity.class), callbacks);
        assertSame(callbacks, debug.app().unregistered);
    }

    @Test
    public void proxyBillingHandlerRelaunchesAfterBillingAndWaitsOutTheProxy() {
        AppCompatActivity activity = activity(AppCompatActivity.class);
        // The billing proxy screen is passed over: no step is recorded and the callbacks stay
        // registered for the next activity.
        new ProxyBillingLifecycleHandler(manager).invoke(activity(ProxyBillingActivity.class), callbacks);
        assertEquals(List.of(), manager.steps);
        assertNull(manager.app().unregistered);

        manager.showRateUi = true;
        new ProxyBillingLifecycleHandler(manager).invoke(activity, callbacks);
        // ActivityBillingLauncher -> ActivityResultHandler forces the rate flag to true
        assertEquals(List.of("relaunch true"), manager.steps);
        assertFalse(manager.showRateUi);
        assertSame(callbacks, manager.app().unregistered);

        // A plain Activity in release mode takes the same relaunch path; in debug mode it throws.
        new ProxyBillingLifecycleHandler(manager).invoke(activity(Activity.class), callbacks);
        assertEquals(List.of("relaunch true", "relaunch true"), manager.steps);
        AdManager.Companion.getInstance().debugMode = true;
        assertThrows(IllegalStateException.class,
                () -> new ProxyBillingLifecycleHandler(manager).invoke(activity(Activity.class), callbacks));
    }

    @Test
    public void relaunchLifecycleHandlerOffersUnlessTheIntentOptsOut() {
        manager.showRateUi = true;
        new RelaunchLifecycleHandler(manager, true).invoke(activity(AppCompatActivity.class), callbacks);
        assertEquals(List.of("relaunch true"), manager.steps);
        assertFalse(manager.showRateUi);
        assertSame(callbacks, manager.app().unregistered);

        Intent optOut = new Intent().putExtra("show_relaunch", false);
        manager.showRateUi = true;
        // With the constructor flag false and show_relaunch false in the intent, relaunch is
        // recorded with false and showRateUi is left true.
        new RelaunchLifecycleHandler(manager, false).invoke(
                Robolectric.buildActivity(AppCompatActivity.class, optOut).get(), callbacks);
        assertEquals(List.of("relaunch true", "relaunch false"), manager.steps);
        assertTrue(manager.showRateUi);

        new RelaunchLifecycleHandler(manager, true).invoke(activity(Activity.class), callbacks);
        // A non-AppCompat activity is not relaunched; it goes to handleActivity as the third step.
        assertEquals("activity false", manager.steps.get(2));
    }

    @Test
    public void resultHandlersRecordTheOutcomeAndContinueWithTheirFlag() {
        Activity activity = activity(AppCompatActivity.class);
        new ActivityResultHandler(activity, manager).invoke(OfferingOutcome.Outcome.CANCELLED);
        assertTrue(manager.showRateUi);
        new RelaunchFlowResultHandler(activity, manager, false).invoke(OfferingOutcome.Outcome.PURCHASED);
        assertTrue(manager.showRateUi);
        new RelaunchResultHandler(manager, (AppCompatActivity) activity).invoke(OfferingOutcome.Outcome.NONE);
        assertFalse(manager.showRateUi);

        // rateHelper is a lazy value on the shared AdManager. Comparing its update count before
        // and after shows that PremiumResultHandler made exactly one update.
        RateHelper rateHelper = AdManager.Companion.getInstance().rateHelperProvider.rateHelper.getValue();
        int updates = rateHelper.updates;
        new PremiumResultHandler(manager, (AppCompatActivity) activity).invoke(OfferingOutcome.Outcome.CANCELLED);
        assertEquals(updates + 1, rateHelper.updates);
        assertTrue(manager.showRateUi);
        // In order: ActivityResultHandler relaunches with true, RelaunchFlowResultHandler
        // relaunches with its false flag, and RelaunchResultHandler and PremiumResultHandler both
        // go to handleActivity with false.
        assertEquals(List.of("relaunch true", "relaunch false", "activity false", "activity false"), manager.steps);
        assertSame(activity, manager.last);
    }

    @Test
    public void interstitialCallbackShowsTheRelaunchAdAndContinuesEitherWay() {
        // An array lets the Java lambda change a captured counter, since the variable itself must
        // be effectively final.
        int[] continued = {0};
        InterstitialCallback callback = new InterstitialCallback(() -> {
            continued[0]++;
            // The continuation is a Kotlin function returning Unit, so the Java lambda returns
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        }, manager);
        AdManager.InterstitialHelper ads = AdManager.Companion.getInstance().interstitialHelper;
        callback.loadAd();
        assertEquals("relaunch", ads.loadedPlacement);
        callback.showAd();
        assertTrue(manager.interstitialShown);
        assertEquals("relaunch", ads.shownPlacement);
        callback.onAdDismissed();
        callback.onAdFailedToShow(new ads.AdError());
        // One run comes from the dismissal and one from the failed show.
        assertEquals(2, continued[0]);
    }
}
