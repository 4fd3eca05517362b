// Stand-in for the premium library's logger: hands on to android.util.Log.
package bg;

import android.util.Log;

public final class Logger {
    public static void error(String message) {
        Log.e("PremiumHelper", message);
    }
}
