// Stand-in for the rating library's "rate us" dialog: its arguments, host activity and dismissal.
package rate;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class RateDialog {

    /** The dialog's arguments. */
    public Bundle h;
    public final FragmentActivity activity;
    public boolean positiveClicked;
    public boolean dismissed;

    public RateDialog(FragmentActivity activity, Bundle arguments) {
        this.activity = activity;
        this.h = arguments;
    }

    /** The host activity. */
    public FragmentActivity K() {
        return activity;
    }

    /** Dismisses the dialog. */
    public void T() {
        dismissed = true;
    }
}
