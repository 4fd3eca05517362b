// Stand-in for the premium library's onboarding offer screen: the chosen product and closing.
package com.zipoapps.premiumhelper.ui.startlikepro;

import androidx.appcompat.app.AppCompatActivity;

public class StartLikeProActivity extends AppCompatActivity {

    public static int d;
    /** The product chosen; the billing stand-in has none. */
    public hd.Offer c;

    /** Leaves the offer screen. */
    public void g() {
        finish();
    }
}
