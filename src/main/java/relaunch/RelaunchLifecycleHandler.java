/*
 * Lifecycle callback that picks the relaunch path for the first activity it sees and then
 * unregisters itself. An AppCompat app activity gets the billing offering flow, whose outcome goes
 * to RelaunchFlowResultHandler. If its intent carries show_relaunch set to false, launchRelaunch
 * runs directly instead. Any other activity goes to handleActivity with default arguments.
 */
package relaunch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ActivityFilter;
import com.android.billingclient.api.OfferingSource;

import hd.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RelaunchLifecycleHandler extends Lambda implements Function2 {
    public final RelaunchManager relaunchManager;
    /**
     * Forwarded unchanged to launchRelaunch on both AppCompat paths.
     */
    public final boolean showRateUi;

    public RelaunchLifecycleHandler(RelaunchManager relaunchManager, boolean showRateUi) {
        super(2);
        this.relaunchManager = relaunchManager;
        this.showRateUi = showRateUi;
    }

    @Override
    public final Object invoke(Object activityObject, Object callbacksObject) {
        Activity activity = (Activity) activityObject;
        Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) callbacksObject;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        if ((activity instanceof AppCompatActivity) && ActivityFilter.isAppActivity(activity)) {
            boolean hideRelaunch = false;
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            Intent intent = appCompatActivity.getIntent();
            // The launching intent may ask to skip the offering screen
            if (intent != null && !intent.getBooleanExtra("show_relaunch", true)) {
                hideRelaunch = true;
            }
            if (!hideRelaunch) {
                AdManager.Companion.getInstance().billingHelper.launchBilling(appCompatActivity, OfferingSource.of(activity), new RelaunchFlowResultHandler(activity, this.relaunchManager, this.showRateUi));
            } else {
                this.relaunchManager.launchRelaunch(activity, this.showRateUi);
            }
        } else {
            RelaunchManager.handleActivity$default(this.relaunchManager, activity, false, 2);
        }
        // Unregistered on every path that returns, so the handler acts on one activity per
        // registration.
        this.relaunchManager.application.unregisterActivityLifecycleCallbacks(callbacks);
        return Unit.INSTANCE;
    }
}
