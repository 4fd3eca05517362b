// Stand-in for the app-update library's helper called before the settings click; it has no work here.
package com.google.android.play.core.appupdate;

public final class AppUpdateHelper {
    public static void beforeSettingsAction() {
    }
}
