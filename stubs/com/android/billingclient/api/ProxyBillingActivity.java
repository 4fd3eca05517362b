// Stand-in for the billing client's transparent purchase activity.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Empty in this stub; the billing library's activity starts the purchase flow.
 */
public class ProxyBillingActivity extends Activity {
}
