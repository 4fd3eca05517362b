package hd;

import android.app.Application;

import ads.BannerViewCache;
import config.AdsProvider;
import configuration.Configuration;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import logging.TimberLogger;
import premium.PremiumHelper;

/** Stand-in for the premium library's manager: the ad network, banner cache, analytics and start-up state. */
public class AdManager {
    public static final Companion Companion = new Companion();
    private static AdManager instance;

    public Application application;
    public AdsProvider.Type adsProvider = AdsProvider.Type.ADMOB;
    public final Configuration configuration = PremiumHelper.getInstance().getConfiguration();
    public final Configuration settings = configuration;
    public final TimberLogger logger = new TimberLogger("AdManager");
    public final Analytics analytics = new Analytics();
    public BannerViewCache bannerViewCache;
    public final MutableStateFlow<Boolean> adInitialized = StateFlowKt.MutableStateFlow(false);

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
}
