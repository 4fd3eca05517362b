// Stand-in for the premium library's settings-screen configuration: the support addresses.
package wd;

import android.os.Bundle;

public class SettingsConfiguration {

    public final String supportEmail;
    public final String supportEmailVip;

    public SettingsConfiguration(String supportEmail, String supportEmailVip, Object... options) {
        this.supportEmail = supportEmail;
        this.supportEmailVip = supportEmailVip;
    }

    /** The configuration as the settings screen's extras. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("support_email", supportEmail);
        bundle.putString("support_email_vip", supportEmailVip);
        return bundle;
    }
}
