/*
 * Outcome handler for an offering flow on an AppCompatActivity. It refreshes the shared
 * RateHelper, records on RelaunchManager whether the outcome was anything but NONE, and passes the
 * activity to handleActivity with default arguments. It differs from RelaunchResultHandler only in
 * the RateHelper update.
 */
package relaunch;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.util.RateHelper;

import hd.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ud.OfferingOutcome;

public final class PremiumResultHandler extends Lambda implements Function1 {
    public final RelaunchManager relaunchManager;
    public final AppCompatActivity activity;

    public PremiumResultHandler(RelaunchManager relaunchManager, AppCompatActivity activity) {
        super(1);
        this.relaunchManager = relaunchManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object resultObject) {
        OfferingOutcome.Outcome result = (OfferingOutcome.Outcome) resultObject;
        Intrinsics.checkNotNullParameter(result, "result");
        ((RateHelper) AdManager.Companion.getInstance().rateHelperProvider.rateHelper.getValue()).update();
        this.relaunchManager.showRateUi = result != OfferingOutcome.Outcome.NONE;
        RelaunchManager.handleActivity$default(this.relaunchManager, this.activity, false, 2);
        return Unit.INSTANCE;
    }
}
