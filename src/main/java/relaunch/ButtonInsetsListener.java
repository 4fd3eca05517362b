/*
 * One-shot global layout listener. After a layout pass of the watched view, it installs a
 * RelaunchInsetsListener on the activity's close button and asks for insets to be applied again so
 * that listener is called. It removes itself first, so later layouts do not reinstall it.
 */
package relaunch;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final RelaunchPremiumActivity activity;

    public ButtonInsetsListener(View view, RelaunchPremiumActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View view = this.activity.buttonClose;
        // If buttonClose is still null when layout happens, this throws
        // UninitializedPropertyAccessException instead of failing later.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonClose");
            throw null;
        }
        view.setOnApplyWindowInsetsListener(new RelaunchInsetsListener(this.activity));
        View view2 = this.activity.buttonClose;
        if (view2 != null) {
            // Requesting insets again makes the new listener receive the current window insets
            // now, rather than at the next inset change.
            view2.requestApplyInsets();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("buttonClose");
            throw null;
        }
    }
}
