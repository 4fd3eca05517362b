// Stand-in for the premium library's settings screen: an empty screen that takes the extras.
package com.zipoapps.premiumhelper.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

public class PHSettingsActivity extends AppCompatActivity {
}
