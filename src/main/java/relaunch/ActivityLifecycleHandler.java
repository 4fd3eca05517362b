/*
 * Two-argument callback that receives an activity and the lifecycle callbacks object that
 * delivered it. It routes the activity into RelaunchManager and then unregisters those callbacks,
 * so it acts once per registration. An app activity that is an AppCompatActivity goes to
 * handleAppCompat, and any other activity goes to handleActivity with default arguments. A
 * non-AppCompat app activity other than MaxDebuggerActivity is also reported, by throwing in debug
 * mode and by logging otherwise.
 */
package relaunch;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ActivityFilter;
import com.applovin.mediation.MaxDebuggerActivity;

import bg.Logger;
import hd.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityLifecycleHandler extends Lambda implements Function2 {
    public final RelaunchManager relaunchManager;

    public ActivityLifecycleHandler(RelaunchManager relaunchManager) {
        super(2);
        this.relaunchManager = relaunchManager;
    }

    @Override
    public final Object invoke(Object activityObject, Object callbacksObject) {
        Activity activity = (Activity) activityObject;
        Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) callbacksObject;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // Only activities passing ActivityFilter.isAppActivity get the AppCompat check; all others
        // go straight to handleActivity.
        if (ActivityFilter.isAppActivity(activity)) {
            if (activity instanceof AppCompatActivity) {
                RelaunchManager.handleAppCompat(this.relaunchManager, (AppCompatActivity) activity);
            } else {
                // handleActivity runs before the debug check, so the activity has already been
                // handled even when the exception below is thrown.
                RelaunchManager.handleActivity$default(this.relaunchManager, activity, false, 2);
                if (!(activity instanceof MaxDebuggerActivity)) {
                    String msg = "Please use AppCompatActivity for ".concat(activity.getClass().getName());
                    Intrinsics.checkNotNullParameter(msg, "message");
                    // Fail loudly in debug builds, only log otherwise
                    if (AdManager.Companion.getInstance().isDebugMode()) {
                        // Throwing here skips the unregister call at the end, so these callbacks
                        // stay registered on this path.
                        throw new IllegalStateException(msg.toString());
                    }
                    Logger.error(msg);
                }
            }
        } else {
            RelaunchManager.handleActivity$default(this.relaunchManager, activity, false, 2);
        }
        // Every path that returns normally reaches this line, which makes the handler single-shot.
        this.relaunchManager.application.unregisterActivityLifecycleCallbacks(callbacks);
        return Unit.INSTANCE;
    }
}
