/*
 * Hosts a CourseListFragment for one category, with the header title and cover image taken from
 * the Intent extras "categoryName" and "categoryCover". On creation it reuses a fragment already
 * registered under CourseListFragment.TAG, or else creates a new one with an empty argument
 * Bundle. It then places that fragment in fragment_container.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.ui.fragment.otp.CourseListFragment;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class CourseListActivity extends BaseActivity {

    private static final String TAG = CourseListActivity.class.getSimpleName();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_category_courselist;
    }

    @Override
    public String getScreenName() {
        return "OTP category courselist screen";
    }

    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;

    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.category_cover_image)
    public SimpleDraweeView categoryCover;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Either missing extra yields null for the title or the image.
        setHeaderTitle(getIntent().getStringExtra("categoryName"));
        categoryCover.setImageURI(getIntent().getStringExtra("categoryCover"));

        final FragmentManager fm = getSupportFragmentManager();

        // After the activity is recreated, the fragment manager may already hold the fragment
        // under this tag. Reusing it avoids building a second copy.
        Fragment courseListFragment = fm.findFragmentByTag(CourseListFragment.TAG);

        if (courseListFragment == null) {
            courseListFragment = new CourseListFragment();
            final Bundle bundle = new Bundle();
            courseListFragment.setArguments(bundle);
        }

        final FragmentTransaction transaction = fm.beginTransaction();
        // replace drops whatever fragment is in the container, and the tag lets the lookup above
        // find this fragment next time.
        transaction.replace(R.id.fragment_container, courseListFragment, CourseListFragment.TAG);
        transaction.commit();

    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow in the action bar behaves like back, and the superclass still receives the
        // item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
