package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.FinishActivity;

/**
 * Click listener for the back button of the finish screen.
 */
public final class FinishBackClickListener implements View.OnClickListener {
    public final FinishActivity activity;

    /**
     * Creates the back button click listener.
     * @param activity is used to call FinishActivity methods
     */
    public FinishBackClickListener(FinishActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the click on to the back-press dispatcher.
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {
        // The activity is not finished here; the result is left to the dispatcher.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
