// Stand-in for the premium library's revenue event builder: an AppLovin ad's unit and revenue as a Bundle.
package androidx.lifecycle;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;

public final class r_2 {
    public static Bundle c(MaxAd ad) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", ad.getAdUnitId());
        bundle.putDouble("revenue", ad.getRevenue());
        return bundle;
    }
}
