// Stand-in for the ad and premium library's manager: rate result, analytics log, ad pause flag.
package premium;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    public final RateSettings rateSettings = new RateSettings();
    public final Analytics analytics = new Analytics();
    /** Set before another app's screen opens, so returning from it shows no app-open ad. */
    public boolean externalActivityPending;

    public void prepareForExternalActivity() {
        externalActivityPending = true;
    }

    public static final class AdManagerHolder {
        private static final AdManager INSTANCE = new AdManager();

        public static AdManager getInstance() {
            return INSTANCE;
        }
    }

    public static final class RateSettings {
        public String rateResult;

        public void setRateResult(String result) {
            rateResult = result;
        }
    }

    public static final class Analytics {
        public final List<String> events = new ArrayList<>();

        public void logEvent(String name, Bundle... params) {
            events.add(name);
        }
    }
}
