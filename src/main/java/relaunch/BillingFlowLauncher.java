/*
 * Deferred action that starts the billing offering flow for an AppCompatActivity through the
 * shared billing helper. The outcome goes to a RelaunchResultHandler, which records it on
 * RelaunchManager and hands the activity back to handleActivity. Unlike ActivityBillingLauncher,
 * no cast is needed because the field is already typed AppCompatActivity.
 */
package relaunch;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.OfferingSource;

import hd.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillingFlowLauncher extends Lambda implements Function0 {
    public final RelaunchManager relaunchManager;
    public final AppCompatActivity activity;

    public BillingFlowLauncher(RelaunchManager relaunchManager, AppCompatActivity activity) {
        super(0);
        this.relaunchManager = relaunchManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The activity is passed both as host and through OfferingSource.of to choose the offering.
        AdManager.Companion.getInstance().billingHelper.launchBilling(this.activity, OfferingSource.of(this.activity), new RelaunchResultHandler(this.relaunchManager, this.activity));
        return Unit.INSTANCE;
    }
}
