package com.example.logomakerapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Creative.Graffiti.Logo.Maker.App.R;

import app.ui.listeners.ColorPickerOrHomeListener;
import app.ui.listeners.ExitDialogOrSourceListener;
import app.ui.listeners.LetterDialogOrPremiumListener;
import app.ui.listeners.TextDialogOrSettingsListener;

/**
 * The launcher screen: start opens the editor; settings, premium and rate open the screens of the
 * premium library (the listeners' home cases).
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.start).setOnClickListener(new ColorPickerOrHomeListener(this, 1));
        findViewById(R.id.settings).setOnClickListener(new TextDialogOrSettingsListener(this, 1));
        findViewById(R.id.premium).setOnClickListener(new ExitDialogOrSourceListener(this, 1));
        findViewById(R.id.rate).setOnClickListener(new LetterDialogOrPremiumListener(this, 1));
    }
}
