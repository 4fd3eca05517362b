/*
 * Hides the tutorial image and writes true under the "tutorial" key in the editor's preferences;
 * apply commits in the background instead of blocking the click.
 */
package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Closing the tutorial view and remembering that it was shown.
 */
public final class TutorialDismissListener implements View.OnClickListener {
    public final EditorActivity activity;

    public TutorialDismissListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.tutorialImage.setVisibility(View.GONE);
        // A fresh editor is taken from prefs on each click and stored on the activity, replacing
        // any earlier one.
        activity.prefsEditor = activity.prefs.edit();
        activity.prefsEditor.putBoolean("tutorial", true);
        activity.prefsEditor.apply();
    }
}
