// Stand-in for the premium library's purchase coroutine: billing answers unpaid, nothing is bought.
package vd;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PurchaseCoroutine implements Function2<Object, Object, Object> {

    public final RelaunchPremiumActivity activity;

    public PurchaseCoroutine(RelaunchPremiumActivity activity, Continuation<?> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
