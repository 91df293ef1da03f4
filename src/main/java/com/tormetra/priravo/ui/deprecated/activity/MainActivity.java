package com.tormetra.priravo.ui.deprecated.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tormetra.priravo.ui.activity.HomeActivity;

/**
 * The old main screen, which the old splash screen still opens. HomeActivity took its place, so
 * it passes its extras on to HomeActivity and closes.
 */
@Deprecated
public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, HomeActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
