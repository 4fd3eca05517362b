/*
 * Dispatches one click on kind. Kind 0 switches the editor's item list to plain colours, and kind
 * 1 updates a toggle panel's state. Any other kind stores a negative rate result and dismisses a
 * rate dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;
import panels.PanelController;
import panels.PanelState;
import panels.TogglePanel;
import hd.AdManager;
import rate.RateDialog;

public final class ColorBackgroundClickListener implements View.OnClickListener {
    /**
     * kind picks the branch and fixes what target must be: an EditorActivity for 0, a TogglePanel
     * for 1, a RateDialog otherwise. A mismatch fails at the cast.
     */
    public final int kind;
    public final Object target;

    public ColorBackgroundClickListener(Object target, int kind) {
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
                activity.colorBgdSelIcon.setVisibility(View.VISIBLE);
                // Unlike the background and banner listeners, this branch leaves
                // EditorActivity.selectedItemIndex untouched.
                activity.itemsRecycler.setAdapter(activity.colorAdapter);
                activity.stickerBox.setVisibility(View.GONE);
                activity.categoryBox.setVisibility(View.GONE);
                return;
            }
            case 1: {
                TogglePanel panel = (TogglePanel) target;
                PanelController controller = panel.controller;
                // Passes the controller's current state with fixed arguments into PanelState.copy
                // and installs the result through setState.
                controller.setState(PanelState.copy(controller.state, true, 0, 0, null, null, 30));
                return;
            }
            default: {
                RateDialog dialog = (RateDialog) target;
                AdManager adManager = AdManager.AdManagerHolder.getInstance();
                // The negative result is stored before dismiss() runs.
                adManager.rateSettings.setRateResult("negative");
                dialog.dismiss();
            }
        }
    }
}
