/*
 * Outcome handler for the billing flow started by BillingFlowLauncher. It sets showRateUi on
 * RelaunchManager to true for any outcome other than NONE, then passes the activity back to
 * handleActivity with default arguments.
 */
package relaunch;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ud.OfferingOutcome;

public final class RelaunchResultHandler extends Lambda implements Function1 {
    public final RelaunchManager relaunchManager;
    public final AppCompatActivity activity;

    public RelaunchResultHandler(RelaunchManager relaunchManager, AppCompatActivity activity) {
        super(1);
        this.relaunchManager = relaunchManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object resultObject) {
        OfferingOutcome.Outcome result = (OfferingOutcome.Outcome) resultObject;
        Intrinsics.checkNotNullParameter(result, "result");
        this.relaunchManager.showRateUi = result != OfferingOutcome.Outcome.NONE;
        // Unlike ActivityResultHandler, this path continues through handleActivity rather than
        // calling launchRelaunch directly.
        RelaunchManager.handleActivity$default(this.relaunchManager, this.activity, false, 2);
        return Unit.INSTANCE;
    }
}
