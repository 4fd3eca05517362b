// Stand-in for the relaunch screen's insets listener: keeps the close button below the status bar.
package relaunch;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

public final class RelaunchInsetsListener implements View.OnApplyWindowInsetsListener {
    public final RelaunchPremiumActivity activity;

    public RelaunchInsetsListener(RelaunchPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = insets.getSystemWindowInsetTop();
        view.setLayoutParams(params);
        return insets;
    }
}
