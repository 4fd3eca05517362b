// Stand-in for the premium library's main object: configuration, analytics, rate dialog, ad pause.
package hd;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import rate.RateDialog;

public class j_2 {
    public final jd.b_2 g = new jd.b_2();
    public final Analytics h = new Analytics();
    public final RateHelper m = new RateHelper();
    public void h() {
    }

    public static final class a_2 {
        private static j_2 instance;

        public static j_2 a() {
            if (instance == null) {
                instance = new j_2();
            }
            return instance;
        }
    }

    public static final class Analytics {
        public final List<String> purchaseStarts = new ArrayList<>();

        /** A purchase of productId started from source. */
        public void m(String source, String productId) {
            purchaseStarts.add(source + ":" + productId);
        }
    }

    public static final class RateHelper {
        /** Shows the rate dialog; a given source goes into its arguments. */
        public void f(FragmentManager fragmentManager, int theme, String source, Object onComplete) {
            Bundle arguments = null;
            if (source != null) {
                arguments = new Bundle();
                arguments.putString("arg_rate_source", source);
            }
            new RateDialog(null, arguments).show(fragmentManager, "rate_dialog");
        }
    }
}
