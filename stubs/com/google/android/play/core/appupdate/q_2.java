// Stand-in for the update library's hook run before the settings screen opens: nothing to do here.
package com.google.android.play.core.appupdate;

public final class q_2 {

    public static void l() {
    }
}
