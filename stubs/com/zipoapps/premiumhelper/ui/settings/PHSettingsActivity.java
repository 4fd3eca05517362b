// Stand-in for the premium library's settings screen: shows the support addresses it is given.
package com.zipoapps.premiumhelper.ui.settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PHSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView addresses = new TextView(this);
        addresses.setText(getIntent().getStringExtra("support_email") + "\n"
                + getIntent().getStringExtra("support_email_vip"));
        setContentView(addresses);
    }
}
