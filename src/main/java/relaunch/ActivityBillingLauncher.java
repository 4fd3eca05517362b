/*
 * Deferred action that, when invoked, starts the billing offering flow for a captured activity
 * through the shared billing helper. The outcome goes to an ActivityResultHandler bound to the
 * same activity and RelaunchManager. ProxyBillingLifecycleHandler builds it and passes it to
 * RelaunchManager.requestBilling.
 */
package relaunch;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.OfferingSource;

import hd.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityBillingLauncher extends Lambda implements Function0 {
    public final Activity activity;
    public final RelaunchManager relaunchManager;

    public ActivityBillingLauncher(Activity activity, RelaunchManager relaunchManager) {
        super(0);
        this.activity = activity;
        this.relaunchManager = relaunchManager;
    }

    @Override
    public final Object invoke() {
        // The cast needs an AppCompatActivity. ProxyBillingLifecycleHandler builds this launcher
        // only after that instanceof check, and any other caller passing a plain Activity would
        // get a ClassCastException here.
        AdManager.Companion.getInstance().billingHelper.launchBilling((AppCompatActivity) this.activity, OfferingSource.of(this.activity), new ActivityResultHandler(this.activity, this.relaunchManager));
        return Unit.INSTANCE;
    }
}
