// Stand-in for the premium library's onboarding offer screen: the chosen product and closing.
package com.zipoapps.premiumhelper.ui.startlikepro;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class StartLikeProActivity extends AppCompatActivity {

    /** The product chosen; the billing stand-in has none. */
    public hd.Offer product;

    /** Leaves the offer screen. */
    public void close() {
        finish();
    }

    /** The onboarding screen's purchase coroutine: billing answers unpaid, nothing is bought. */
    public static final class PurchaseCoroutine implements Function2<Object, Object, Object> {

        public final StartLikeProActivity activity;
        public final hd.Offer product;

        public PurchaseCoroutine(hd.Premium premiumHelper, StartLikeProActivity activity, hd.Offer product, Continuation<?> continuation) {
            this.activity = activity;
            this.product = product;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return Unit.INSTANCE;
        }
    }
}
