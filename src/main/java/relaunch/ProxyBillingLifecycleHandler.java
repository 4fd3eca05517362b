/*
 * Lifecycle callback that waits for an app activity and starts billing for it, while letting the
 * billing proxy activity pass through. An AppCompatActivity goes to requestBilling with an
 * ActivityBillingLauncher. Any other app activity goes straight to launchRelaunch and is reported,
 * by throwing in debug mode and by logging otherwise. Activities rejected by isAppActivity get no
 * handling.
 */
package relaunch;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ActivityFilter;
import com.android.billingclient.api.ProxyBillingActivity;

import bg.Logger;
import hd.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProxyBillingLifecycleHandler extends Lambda implements Function2 {
    public final RelaunchManager relaunchManager;

    public ProxyBillingLifecycleHandler(RelaunchManager relaunchManager) {
        super(2);
        this.relaunchManager = relaunchManager;
    }

    @Override
    public final Object invoke(Object activityObject, Object callbacksObject) {
        Activity activity = (Activity) activityObject;
        Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) callbacksObject;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // A rejected activity is skipped here, but the callbacks are still unregistered below
        // unless it is a ProxyBillingActivity.
        if (ActivityFilter.isAppActivity(activity)) {
            if (activity instanceof AppCompatActivity) {
                this.relaunchManager.requestBilling(activity, new ActivityBillingLauncher(activity, this.relaunchManager));
            } else {
                // launchRelaunch runs before the debug check, so the relaunch starts even when the
                // exception below is thrown and the callbacks stay registered.
                this.relaunchManager.launchRelaunch(activity, true);
                String msg = "Please use AppCompatActivity for ".concat(activity.getClass().getName());
                Intrinsics.checkNotNullParameter(msg, "message");
                // Fail loudly in debug builds, only log otherwise
                if (AdManager.Companion.getInstance().isDebugMode()) {
                    throw new IllegalStateException(msg.toString());
                }
                Logger.error(msg);
            }
        }
        // Keep listening while the billing proxy activity is in front
        if (!(activity instanceof ProxyBillingActivity)) {
            this.relaunchManager.application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        return Unit.INSTANCE;
    }
}
