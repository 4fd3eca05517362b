// Stand-in for the AppLovin SDK's mediation debugger screen (a plain, non-AppCompat activity).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerActivity extends Activity {
}
