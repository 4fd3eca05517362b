// Stand-in for the platform version check: true from Android 8.0 (API 26), where instant apps are exposed.
package h6;

import android.os.Build;

public final class PlatformVersion {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
