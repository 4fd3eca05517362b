// Stand-in for the premium library's manager: billing that answers unpaid, interstitials that load nothing, the rate helper and rate result, debug mode, the ad network, banner cache, analytics, start-up state and the ad pause before another app's screen.
package hd;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdTypes;
import ads.BannerViewCache;
import com.zipoapps.premiumhelper.util.RateHelper;
import config.AdsProvider;
import configuration.Configuration;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import logging.TimberLogger;
import premium.PremiumHelper;
import ud.OfferingOutcome;

public class AdManager {
    public static final Companion Companion = new Companion();
    private static AdManager instance;

    public final BillingHelper billingHelper = new BillingHelper();
    public final InterstitialHelper interstitialHelper = new InterstitialHelper();
    public final RateHelperProvider rateHelperProvider = new RateHelperProvider();
    public boolean debugMode;

    public Application application;
    public AdsProvider.Type adsProvider = AdsProvider.Type.ADMOB;
    public final Configuration configuration = PremiumHelper.getInstance().getConfiguration();
    public final Configuration settings = configuration;
    public final TimberLogger logger = new TimberLogger("AdManager");
    public final Analytics analytics = new Analytics();
    public BannerViewCache bannerViewCache;
    public final MutableStateFlow<Boolean> adInitialized = StateFlowKt.MutableStateFlow(false);
    public final RateSettings rateSettings = new RateSettings();
    public void prepareForExternalActivity() {
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public static AdManager get() {
        return Companion.getInstance();
    }

    /** The ad SDK has started; the stand-in has no ads of its own to prepare. */
    public void onInitialized() {
    }

    public static final class Companion {
        public AdManager getInstance() {
            if (instance == null) {
                instance = new AdManager();
            }
            return instance;
        }
    }

    /** The same instance under the name the app's listeners use. */
    public static final class AdManagerHolder {
        public static AdManager getInstance() {
            return Companion.getInstance();
        }
    }

    public static final class RateSettings {
        public String rateResult;

        public void setRateResult(String result) {
            rateResult = result;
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
