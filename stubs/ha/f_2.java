// Stand-in for the UI kit's view tag ids: the app's resource id for a view's releasable list.
package ha;

import com.Creative.Graffiti.Logo.Maker.App.R;

public final class f_2 {
    public static final int div_releasable_list = R.id.div_releasable_list;
}
