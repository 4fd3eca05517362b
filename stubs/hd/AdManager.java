package hd;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdTypes;
import com.zipoapps.premiumhelper.util.RateHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import ud.OfferingOutcome;

/** Stand-in for the premium library's manager: billing that answers unpaid, interstitials that load nothing, the rate helper and debug mode. */
public class AdManager {
    public static final Companion Companion = new Companion();
    private static AdManager instance;

    public final BillingHelper billingHelper = new BillingHelper();
    public final InterstitialHelper interstitialHelper = new InterstitialHelper();
    public final RateHelperProvider rateHelperProvider = new RateHelperProvider();
    public boolean debugMode;

    public boolean isDebugMode() {
        return debugMode;
    }

    public static final class Companion {
        public AdManager getInstance() {
            if (instance == null) {
                instance = new AdManager();
            }
            return instance;
        }
    }

    /** Nothing can be bought here: the offering ends with no purchase shown. */
    public static class BillingHelper {
        public void launchBilling(AppCompatActivity activity, String source, Function1 onResult) {
            onResult.invoke(OfferingOutcome.Outcome.NONE);
        }
    }

    /** Loads no ad: keeps the placement last asked to load and to show. */
    public static class InterstitialHelper {
        public String loadedPlacement;
        public String shownPlacement;

        public void loadInterstitial(AdTypes.Type type, String placement) {
            loadedPlacement = placement;
        }

        public void showInterstitial(AdTypes.Type type, String placement) {
            shownPlacement = placement;
        }
    }

    public static class RateHelperProvider {
        public final Lazy<RateHelper> rateHelper = LazyKt.lazy(RateHelper::new);
    }
}
