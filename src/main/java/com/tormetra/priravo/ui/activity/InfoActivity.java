/*
 * Shows either a contact or an about page by placing an InfoFragment built for that page into the
 * container. The page is chosen by the "key_info" string extra. Saved instance state is merged
 * over the intent extras before the key is read. Each page uses its own fragment tag, and an
 * existing fragment under that tag is reused instead of a new one.
 */
package com.tormetra.priravo.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.ui.fragment.InfoFragment;

public class InfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shows the up arrow that onOptionsItemSelected turns into Back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (savedInstanceState != null) {
            extras.putAll(savedInstanceState);
        }

        String key = extras.getString("key_info");
        // A key other than the two handled values adds no fragment, leaving the container empty.
        switch (key) {
            case "key_contact_us":
                Fragment contactFragment = getSupportFragmentManager().findFragmentByTag("ContactFragment");
                if (contactFragment == null) {
                    contactFragment = InfoFragment.newInstance("key_contact_us");
                }
                // No back stack entry is added, so Back closes the activity rather than removing
                // the page.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, contactFragment, "ContactFragment");
                transaction.commit();
                break;
            case "key_about":
                Fragment aboutFragment = getSupportFragmentManager().findFragmentByTag("AboutFragment");
                if (aboutFragment == null) {
                    aboutFragment = InfoFragment.newInstance("key_about");
                }
                FragmentTransaction aboutTransaction = getSupportFragmentManager().beginTransaction();
                aboutTransaction.replace(R.id.fragment_container, aboutFragment, "AboutFragment");
                aboutTransaction.commit();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_info_detail;
    }

    @Override
    public String getScreenName() {
        return "About/Contact Screen";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
