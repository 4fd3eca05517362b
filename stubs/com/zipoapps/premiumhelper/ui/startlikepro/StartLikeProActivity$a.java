// Stand-in for the onboarding screen's purchase coroutine: billing answers unpaid, nothing is bought.
package com.zipoapps.premiumhelper.ui.startlikepro;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StartLikeProActivity$a implements Function2<Object, Object, Object> {

    public final StartLikeProActivity activity;
    public final hd.Offer product;

    public StartLikeProActivity$a(hd.Premium premiumHelper, StartLikeProActivity activity, hd.Offer product, Continuation<?> continuation) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
