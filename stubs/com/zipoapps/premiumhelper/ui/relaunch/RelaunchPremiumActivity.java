package com.zipoapps.premiumhelper.ui.relaunch;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

import relaunch.ButtonInsetsListener;
import relaunch.RelaunchCountdownTimer;

/** Stand-in for the premium library's relaunch offer screen: a countdown text and a close button. */
public class RelaunchPremiumActivity extends AppCompatActivity {
    public TextView timerText;
    public Button buttonClose;
    public String source = "relaunch";
    /** The offer shown; the billing stand-in has none. */
    public hd.f_2 k;
    public hd.j_2 premiumHelper = hd.j_2.a_2.a();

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
        timerText = new TextView(this);
        root.addView(buttonClose, new LinearLayout.LayoutParams(-2, -2));
        root.addView(timerText);
        setContentView(root);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ButtonInsetsListener(root, this));
        new RelaunchCountdownTimer(TimeUnit.HOURS.toMillis(24), this).start();
    }
}
