/*
 * Checks three parts of the relaunch screen under Robolectric: the countdown timer's text and
 * finish, the ButtonInsetsListener that applies window insets to the close button's top margin,
 * and RelaunchResult's equals, hashCode and toString.
 */
package relaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelaunchScreenTest {

    @Test
    public void countdownShowsHoursModuloDayAndFinishesTheScreen() {
        RelaunchPremiumActivity activity = Robolectric.buildActivity(RelaunchPremiumActivity.class).setup().get();
        RelaunchCountdownTimer timer = new RelaunchCountdownTimer(1000L, activity);
        // 90,061,000 ms is 90,061 s, which is 25 h 1 min 1 s. The expected text shows the hours as
        // 25 mod 24 = 1, giving 01:01:01.
        timer.onTick(90_061_000L);
        assertEquals("01:01:01", activity.timerText.getText().toString());
        assertFalse(activity.isFinishing());
        timer.onFinish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonInsetsListenerInstallsTheInsetsListenerOnce() {
        RelaunchPremiumActivity activity = Robolectric.buildActivity(RelaunchPremiumActivity.class).setup().get();
        View root = (View) activity.buttonClose.getParent();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.buttonClose.getLayoutParams();
        WindowInsets insets = new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(0, 24, 0, 0)).build();
        activity.buttonClose.dispatchApplyWindowInsets(insets);
        assertEquals(24, params.topMargin);

        // Clearing the inset listener and firing another global layout shows that the listener is
        // not put back, so a later inset dispatch leaves the margin at 0.
        activity.buttonClose.setOnApplyWindowInsetsListener(null);
        params.topMargin = 0;
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        activity.buttonClose.dispatchApplyWindowInsets(insets);
        assertEquals(0, params.topMargin);

        // Without setup(), onCreate never runs, so the screen's late-initialised views are unset
        // and onGlobalLayout fails on them.
        RelaunchPremiumActivity bare = Robolectric.buildActivity(RelaunchPremiumActivity.class).get();
        assertThrows(kotlin.UninitializedPropertyAccessException.class,
                () -> new ButtonInsetsListener(root, bare).onGlobalLayout());
    }

    @Test
    public void relaunchResultEqualityHashAndText() {
        assertEquals(new RelaunchResult(), new RelaunchResult(false, false, false, false));
        assertFalse(new RelaunchResult(true, false, false, false).equals(new RelaunchResult(false, false, false, true)));
        // 30784 equals 31^3 + 31^2 + 31 + 1, the fold of four 1s with multiplier 31, so each true
        // flag counts as 1 in the hash.
        assertEquals(30784, new RelaunchResult(true, true, true, true).hashCode());
        assertEquals("RelaunchResult(premiumOfferingShown=true, interstitialAdShown=false, rateUiShown=true, isFirstAppStart=false)",
                new RelaunchResult(true, false, true, false).toString());
    }
}
