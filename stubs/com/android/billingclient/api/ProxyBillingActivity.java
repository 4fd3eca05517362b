package com.android.billingclient.api;

import android.app.Activity;

/** Stand-in for the billing client's transparent purchase activity. */
public class ProxyBillingActivity extends Activity {
}
