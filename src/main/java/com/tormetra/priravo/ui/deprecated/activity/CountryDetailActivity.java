/*
 * Shows a country category passed in the intent through data binding, with an up arrow that acts
 * as back; it loads nothing else and has no question-answer menu.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.tormetra.model.Category;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.databinding.CountryDetailDataBinding;

/**
 * The old country screen: the country category passed under "key_category", with its cover.
 */
@Deprecated
public class CountryDetailActivity extends BaseActivity {

    /**
     * Null when the intent carried no category; the binding then gets null.
     */
    public Category category;

    @Override
    public boolean usesDataBinding() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow is enabled only when the activity has an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        category = (Category) getIntent().getSerializableExtra("key_category");
        ((CountryDetailDataBinding) dataBinding).setCategory(category);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_country_detail;
    }

    @Override
    public String getScreenName() {
        return "Country Detail Screen";
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
