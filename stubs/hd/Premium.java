// Stand-in for the premium library's main object: configuration, analytics, rate dialog, ad pause.
package hd;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import rate.RateDialog;

public class Premium {
    public final jd.RemoteConfig remoteConfig = new jd.RemoteConfig();
    public final Analytics analytics = new Analytics();
    public final RateHelper rateHelper = new RateHelper();
    public void prepareForExternalActivity() {
    }

    public static final class Companion {
        private static Premium instance;

        public static Premium getInstance() {
            if (instance == null) {
                instance = new Premium();
            }
            return instance;
        }
    }

    public static final class Analytics {
        public final List<String> purchaseStarts = new ArrayList<>();

        /** A purchase of productId started from source. */
        public void onPurchaseStarted(String source, String productId) {
            purchaseStarts.add(source + ":" + productId);
        }
    }

    public static final class RateHelper {
        /** Shows the rate dialog; a given source goes into its arguments. */
        public void showRateDialog(FragmentManager fragmentManager, int theme, String source, Object onComplete) {
            Bundle arguments = null;
            if (source != null) {
                arguments = new Bundle();
                arguments.putString("arg_rate_source", source);
            }
            new RateDialog(null, arguments).show(fragmentManager, "rate_dialog");
        }
    }
}
