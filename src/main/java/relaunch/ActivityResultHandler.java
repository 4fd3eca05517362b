/*
 * Receives the offering outcome for a billing flow started by ActivityBillingLauncher. It records
 * on RelaunchManager whether anything other than NONE came back, then continues by calling
 * launchRelaunch for the same activity with true.
 */
package relaunch;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ud.OfferingOutcome;

public final class ActivityResultHandler extends Lambda implements Function1 {
    public final RelaunchManager relaunchManager;
    public final Activity activity;

    public ActivityResultHandler(Activity activity, RelaunchManager relaunchManager) {
        super(1);
        this.relaunchManager = relaunchManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object resultObject) {
        OfferingOutcome.Outcome result = (OfferingOutcome.Outcome) resultObject;
        Intrinsics.checkNotNullParameter(result, "result");
        // True for every outcome except NONE, and written before launchRelaunch is called.
        this.relaunchManager.showRateUi = result != OfferingOutcome.Outcome.NONE;
        this.relaunchManager.launchRelaunch(this.activity, true);
        return Unit.INSTANCE;
    }
}
