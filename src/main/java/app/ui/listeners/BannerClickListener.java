/*
 * Handles two clicks, chosen by kind. Kind 0 switches the editor's item list to banners and sets
 * selection index 2. Any other kind is the positive button of a rate dialog: it starts a coroutine
 * that opens the store page, stores a positive rate result, logs an analytics event and dismisses
 * the dialog.
 */
package app.ui.listeners;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;
import kotlin.jvm.internal.Intrinsics;
import hd.AdManager;
import rate.RateDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener for the banner selection icon.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BannerClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                EditorActivity activity = (EditorActivity) target;
                if (activity.itemsRecycler.getVisibility() == View.INVISIBLE) {
                    activity.itemsRecycler.setVisibility(View.VISIBLE);
                    activity.colorDrawButtons.setVisibility(View.GONE);
                }
                activity.hideSelectionIcons();
                activity.bannerSelIcon.setVisibility(View.VISIBLE);
                activity.itemsRecycler.setAdapter(activity.bannerAdapter);
                EditorActivity.selectedItemIndex = 2;
                activity.stickerBox.setVisibility(View.GONE);
                activity.categoryBox.setVisibility(View.GONE);
                return;
            }
            default: {
                RateDialog dialog = (RateDialog) target;
                BaseBundle bundle = dialog.getArguments();
                // relaunch is true only when the dialog has arguments holding "relaunch" under
                // arg_rate_source. A missing bundle or key gives null, which areEqual compares
                // safely, so the result is false.
                boolean relaunch = Intrinsics.areEqual(bundle != null ? bundle.getString("arg_rate_source", null) : null, "relaunch");
                androidx.fragment.app.FragmentActivity activity = dialog.hostActivity();
                // The store page opens asynchronously in the host activity's lifecycle scope, so
                // it is cancelled if that lifecycle is destroyed. The rest of this branch runs
                // without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new com.zipoapps.premiumhelper.util.OpenStorePageCoroutine(activity, null, relaunch));
                // The positive result is stored before the event is logged and dismiss() runs.
                AdManager.AdManagerHolder.getInstance().rateSettings.setRateResult("positive");
                AdManager adManager = AdManager.AdManagerHolder.getInstance();
                Bundle[] bundles = new Bundle[0];
                adManager.analytics.logEvent("Rate_us_positive", bundles);
                // The flag is set before dismiss(), so it is already true while the dismissal
                // runs.
                dialog.positiveClicked = true;
                dialog.dismiss();
            }
        }
    }
}
