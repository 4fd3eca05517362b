// Stand-in for the premium library's offer launcher: opens the offer screen for a source.
package vd;

import android.app.Activity;
import android.content.Intent;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

public final class OfferLauncher {

    public static final class Companion {
        public static void start(Activity activity, String source, int theme) {
            activity.startActivity(new Intent(activity, RelaunchPremiumActivity.class)
                    .putExtra("source", source).putExtra("theme", theme));
        }
    }
}
