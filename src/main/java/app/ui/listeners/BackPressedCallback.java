/*
 * Routes system back presses to the editor's back button, so both paths run one click handler.
 */
package app.ui.listeners;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Back-press callback that triggers the editor's back button.
 */

public final class BackPressedCallback extends androidx.activity.OnBackPressedCallback {

    public final EditorActivity activity;

    public BackPressedCallback(EditorActivity activity) {
        // Passing true creates the callback enabled, so it intercepts back presses at once.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.backButton.performClick();
    }
}
