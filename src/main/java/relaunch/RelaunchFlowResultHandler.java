/*
 * Outcome handler for the offering flow started by RelaunchLifecycleHandler. It records on
 * RelaunchManager whether the outcome was anything but NONE, then calls launchRelaunch with the
 * showRateUi flag captured at construction.
 */
package relaunch;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ud.OfferingOutcome;

public final class RelaunchFlowResultHandler extends Lambda implements Function1 {
    public final RelaunchManager relaunchManager;
    public final Activity activity;
    public final boolean showRateUi;

    public RelaunchFlowResultHandler(Activity activity, RelaunchManager relaunchManager, boolean showRateUi) {
        super(1);
        this.relaunchManager = relaunchManager;
        this.activity = activity;
        this.showRateUi = showRateUi;
    }

    @Override
    public final Object invoke(Object resultObject) {
        OfferingOutcome.Outcome result = (OfferingOutcome.Outcome) resultObject;
        Intrinsics.checkNotNullParameter(result, "result");
        this.relaunchManager.showRateUi = result != OfferingOutcome.Outcome.NONE;
        // The argument is this handler's own captured flag, not the RelaunchManager field written
        // on the line above.
        this.relaunchManager.launchRelaunch(this.activity, this.showRateUi);
        return Unit.INSTANCE;
    }
}
