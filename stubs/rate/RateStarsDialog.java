// Stand-in for the rating library's star-rating dialog: a rate dialog that also reports a result.
package rate;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class RateStarsDialog extends RateDialog {

    public int resultRating;
    public String resultSource;

    public RateStarsDialog(FragmentActivity activity, Bundle arguments) {
        super(activity, arguments);
    }

    public void finishWithResult(int rating, String source) {
        resultRating = rating;
        resultSource = source;
    }
}
