/*
 * Handles clicks for two screens, chosen by the action value. With action 0 on an EditorActivity,
 * it builds a size dialog whose small, mid and big views each get a stroke listener holding both
 * the editor and the dialog, then shows it. Any other action runs on a RelaunchPremiumActivity.
 * When that screen has an offer, the click records the purchase start against the screen's source
 * and the offer's product id, then launches vd.PurchaseCoroutine in the activity's lifecycle
 * scope.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.activity.EditorActivity;
import com.example.logomakerapp.activity.StrokeLargeClickListener;
import com.example.logomakerapp.activity.StrokeMediumClickListener;
import com.example.logomakerapp.activity.StrokeSmallClickListener;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EraseSizeOrPremiumListener implements View.OnClickListener {
    /**
     * 0 opens the size dialog in the editor; any other value handles the click on the premium
     * offer screen.
     */
    public final int action;
    public final AppCompatActivity activity;

    public EraseSizeOrPremiumListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                EditorActivity editor = (EditorActivity) activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(editor);
                ViewGroup root = editor.findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(view.getContext())
                        .inflate(R.layout.erase_size_dialog, root, false);
                builder.setView(dialogView);
                // The dialog is created before the buttons are wired because each stroke listener
                // receives this instance.
                AlertDialog dialog = builder.create();
                View small = dialogView.findViewById(R.id.small);
                View mid = dialogView.findViewById(R.id.mid);
                View big = dialogView.findViewById(R.id.big);
                small.setOnClickListener(new StrokeSmallClickListener(editor, dialog));
                mid.setOnClickListener(new StrokeMediumClickListener(editor, dialog));
                big.setOnClickListener(new StrokeLargeClickListener(editor, dialog));
                dialog.show();
                break;
            default:
                RelaunchPremiumActivity offerScreen = (RelaunchPremiumActivity) activity;
                hd.Offer offer = offerScreen.offer;
                // With no offer set the click does nothing: no analytics event and no coroutine.
                if (offer != null) {
                    hd.Premium premiumHelper = offerScreen.premiumHelper;
                    // If premiumHelper was never assigned, Kotlin's Intrinsics helper throws
                    // UninitializedPropertyAccessException naming it, so the throw null after it
                    // is never reached.
                    if (premiumHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("premiumHelper");
                        throw null;
                    }
                    String source = offerScreen.source;
                    // Same check for source, so both values are confirmed before the analytics
                    // call.
                    if (source == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("source");
                        throw null;
                    }
                    // Logged synchronously before the launch, so the event is recorded even if the
                    // coroutine later fails or is cancelled.
                    premiumHelper.analytics.onPurchaseStarted(source, offer.productId);
                    // Runs after the offer is handed to premiumHelper.analytics, with the activity
                    // and offer.productId as inputs.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(offerScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new vd.PurchaseCoroutine(offerScreen, null));
                }
                break;
        }
    }
}
