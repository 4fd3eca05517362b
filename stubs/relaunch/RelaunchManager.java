// Stand-in for the premium library's relaunch manager: holds the flags and hands each step on.
package relaunch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import kotlin.jvm.functions.Function0;

public class RelaunchManager {
    public final Application application;
    public boolean showRateUi;
    public boolean interstitialShown;

    public RelaunchManager(Application application) {
        this.application = application;
    }

    public static void handleAppCompat(RelaunchManager manager, AppCompatActivity activity) {
        manager.requestBilling(activity, new BillingFlowLauncher(manager, activity));
    }

    /** Kotlin's default-argument form: bit 2 of mask leaves fromRelaunch at its default, false. */
    public static void handleActivity$default(RelaunchManager manager, Activity activity, boolean fromRelaunch, int mask) {
        manager.handleActivity(activity, (mask & 2) == 0 && fromRelaunch);
    }

    /** The app's own activity goes on; the stand-in shows nothing more. */
    public void handleActivity(Activity activity, boolean fromRelaunch) {
    }

    public void launchRelaunch(Activity activity, boolean showRateUi) {
        this.showRateUi = showRateUi;
        activity.startActivity(new Intent(activity, RelaunchPremiumActivity.class));
    }

    public void requestBilling(Activity activity, Function0 launcher) {
        launcher.invoke();
    }
}
