// Stand-in for the premium library's settings-screen configuration: the support addresses.
package wd;

import android.os.Bundle;

public class b_2 {

    public final String supportEmail;
    public final String supportEmailVip;

    public b_2(String supportEmail, String supportEmailVip, Object... options) {
        this.supportEmail = supportEmail;
        this.supportEmailVip = supportEmailVip;
    }

    /** The configuration as the settings screen's extras. */
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("support_email", supportEmail);
        bundle.putString("support_email_vip", supportEmailVip);
        return bundle;
    }
}
