/*
 * Picks the first screen at launch: onboarding when the stored first-launch flag is true or was
 * never written, otherwise home.
 */
package com.tormetra.priravo.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean firstLaunch = getSharedPreferences("nrna_app_preferences", MODE_PRIVATE).getBoolean("first-launch", true);
        Intent intent = !firstLaunch ? new Intent(SplashActivity.this, HomeActivity.class) : new Intent(SplashActivity.this, OnBoardActivity.class);
        startActivity(intent);
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }
}
