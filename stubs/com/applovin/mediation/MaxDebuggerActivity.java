package com.applovin.mediation;

import android.app.Activity;

/** Stand-in for the AppLovin SDK's mediation debugger screen (a plain, non-AppCompat activity). */
public class MaxDebuggerActivity extends Activity {
}
