/*
 * Handles clicks for two unrelated views through one listener, and actionType decides how target
 * and extra are cast. A category cell click fills the editor's sticker panel with that category's
 * stickers and swaps the category box for the sticker box. A click on the start-like-pro purchase
 * button starts a purchase coroutine tied to the activity's lifecycle.
 */
package editor.adapters;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.activity.EditorActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity.PurchaseCoroutine;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {
    // 0: category item in the editor; any other value: StartLikeProActivity button
    public final int actionType;
    /**
     * With actionType 0 this holds the CategoryAdapter and extra holds its CategoryViewHolder;
     * with any other value it holds the StartLikeProActivity and extra holds the hd.Premium
     * instance.
     */
    public final Object target;
    public final Object extra;

    public ActionClickListener(Object target, int actionType, Object extra) {
        this.actionType = actionType;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                CategoryAdapter adapter = (CategoryAdapter) target;
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) extra;
                // The position is read at click time, so one index picks both the category_name
                // string and the sticker prefix.
                int position = holder.getAdapterPosition();
                EditorActivity activity = (EditorActivity) adapter.editor;
                activity.categoryNameView.setText(activity.getResources().getStringArray(R.array.category_name)[position]);
                ArrayList<String> stickerNames = activity.stickerItems;
                // Sticker names use 1-based category numbers, e.g. position 0 matches "sticker_1_1".
                int categoryNumber = position + 1;
                ArrayList<String> list = new ArrayList<>();
                for (int index = 0; index < stickerNames.size(); index++) {
                    // The trailing underscore keeps categories apart: for category 1 the prefix
                    // "sticker_1_" does not match "sticker_10_2", because "sticker_" is followed
                    // by "10_" there.
                    if (stickerNames.get(index).contains("sticker_" + categoryNumber + "_")) {
                        list.add(stickerNames.get(index));
                    }
                }
                // The new adapter is stored on the activity as well as set on the recycler, which
                // replaces any sticker list from an earlier category.
                CategoryStickerAdapter stickerAdapter = activity.stickerAdapter = new CategoryStickerAdapter(activity, list, activity);
                activity.stickerRecycler.setAdapter(stickerAdapter);
                activity.categoryBox.setVisibility(View.GONE);
                activity.stickerBox.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                StartLikeProActivity activity = (StartLikeProActivity) target;
                hd.Premium premiumHelper = (hd.Premium) extra;
                hd.Offer product = activity.product;
                // With no product loaded, the click does nothing.
                if (product != null) {
                    boolean flag = premiumHelper.remoteConfig.isDebugMode();
                    String productId = product.productId;
                    // In debug mode an empty product id closes the screen and starts no purchase.
                    if (flag && productId.length() == 0) {
                        activity.close();
                    } else {
                        premiumHelper.analytics.onPurchaseStarted("onboarding", productId);
                        // The purchase runs in the activity's lifecycle scope, so it is cancelled
                        // when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new PurchaseCoroutine(premiumHelper, activity, product, null));
                    }
                }
                return;
            }
        }
    }
}
