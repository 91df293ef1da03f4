/*
 * Shows a journey category from the intent and loads its sub-categories. onCreate binds the
 * category to the layout, builds a data component for the journey data with the category's id,
 * which is null when no category was passed, and injects the category presenter. It then attaches
 * this screen and starts loading; results arrive in showCategories and messages in a toast. The
 * presenter's use case is unsubscribed in onDestroy.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Category;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.databinding.JourneyCategoryDetailDataBinding;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.CategoryPresenter;
import com.tormetra.priravo.ui.deprecated.interfaces.CategoryView;
import com.tormetra.util.MyConstants;

import java.util.List;

import javax.inject.Inject;

/**
 * The old journey category screen: the category passed under "key_category" with its cover and
 * icon, and its sub-categories loaded through the category presenter.
 */
@Deprecated
public class CategoryDetailActivity extends BaseActivity implements CategoryView {

    @Inject
    public CategoryPresenter categoryPresenter;

    /**
     * Null when the intent carried no category; the binding and the DataModule then get null.
     */
    public Category category;
    /**
     * The last list passed to showCategories; null until the first result arrives.
     */
    public List<Category> categories;

    @Override
    public boolean usesDataBinding() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow is handled in onOptionsItemSelected as a back press.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        category = (Category) getIntent().getSerializableExtra("key_category");
        ((JourneyCategoryDetailDataBinding) dataBinding).setCategory(category);

        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setActivityModule(createActivityModule())
                .setDataModule(new DataModule(MyConstants.DataParent.JOURNEY, true, category != null ? category.getId() : null))
                .setApplicationComponent(getApplicationComponent())
                .build();
        // categoryPresenter is null until this call, so attachView and initialize come after it.
        dataComponent.categoryDetailActivityMembersInjector.injectMembers(this);
        categoryPresenter.attachView(this);
        categoryPresenter.initialize(new UseCaseData());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_journey_category_detail;
    }

    @Override
    public String getScreenName() {
        return "Category Detail Screen";
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the use case is the one that initialize started in onCreate.
        categoryPresenter.useCase.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCategories(List<Category> categories) {
        // The list is only stored; nothing here draws it.
        this.categories = categories;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
