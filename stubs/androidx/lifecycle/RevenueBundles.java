// Stand-in for the premium library's revenue event builder: an AppLovin ad's unit and revenue as a Bundle.
package androidx.lifecycle;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;

public final class RevenueBundles {
    public static Bundle forAd(MaxAd ad) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", ad.getAdUnitId());
        bundle.putDouble("revenue", ad.getRevenue());
        return bundle;
    }
}
