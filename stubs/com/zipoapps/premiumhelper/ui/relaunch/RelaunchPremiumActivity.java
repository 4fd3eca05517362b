// Stand-in for the premium library's offer screen: the source that opened it, helper and offer.
package com.zipoapps.premiumhelper.ui.relaunch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class RelaunchPremiumActivity extends AppCompatActivity {

    /** The offer shown; the billing stand-in has none. */
    public hd.f_2 k;
    public hd.j_2 premiumHelper;
    public String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        premiumHelper = hd.j_2.a_2.a();
        source = getIntent().getStringExtra("source");
    }
}
