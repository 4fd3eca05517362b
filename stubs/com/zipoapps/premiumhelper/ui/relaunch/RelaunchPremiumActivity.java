// Stand-in for the premium library's relaunch offer screen: a countdown text, a buy and a close button.
package com.zipoapps.premiumhelper.ui.relaunch;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

import app.ui.listeners.EraseSizeOrPremiumListener;
import app.ui.listeners.PictureSourceListener;
import relaunch.ButtonInsetsListener;
import relaunch.RelaunchCountdownTimer;

/**
 * Builds its views in code and takes the intent's source extra in place of the default "relaunch".
 * It wires the close and buy buttons to app listeners and starts a 24-hour countdown in each
 * onCreate.
 */
public class RelaunchPremiumActivity extends AppCompatActivity {
    public TextView timerText;
    public Button buttonClose;
    public String source = "relaunch";
    /** The offer shown; the billing stand-in has none. */
    public hd.Offer offer;
    public hd.Premium premiumHelper = hd.Premium.Companion.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("source") != null) {
            source = getIntent().getStringExtra("source");
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        buttonClose = new Button(this);
        buttonClose.setText("Close");
        buttonClose.setOnClickListener(new PictureSourceListener(this, 1));
        timerText = new TextView(this);
        Button buy = new Button(this);
        buy.setText("Buy");
        buy.setOnClickListener(new EraseSizeOrPremiumListener(this, 1));
        root.addView(buttonClose, new LinearLayout.LayoutParams(-2, -2));
        root.addView(timerText);
        root.addView(buy);
        setContentView(root);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ButtonInsetsListener(root, this));
        new RelaunchCountdownTimer(TimeUnit.HOURS.toMillis(24), this).start();
    }
}
