/*
 * Routes an incoming link by its host. onCreate reads the intent's data only on a fresh start and
 * hands it to handleDeeplink. A feed host keeps this screen open and puts a NewsFragment in its
 * container. Every other host builds an intent for another screen, starts it and finishes this
 * one. Extras of the launching intent supply the title for feeds and blocks, and are all passed on
 * for questions.
 */
package com.tormetra.priravo.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.podcastNew.activity.PodcastMainActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDMainAcitivity;
import com.tormetra.priravo.ui.activity.jobs.JobPortalMainActivity;
import com.tormetra.priravo.ui.activity.otp.CourseViewActivity;
import com.tormetra.priravo.ui.activity.otp.OTPHomeActivity;
import com.tormetra.priravo.ui.fragment.NewsFragment;
import com.tormetra.priravo.ui.interfaces.IDeeplinkHandler;

/**
 * Opens the app's own links (scheme "priravo"). A feed link
 * ("priravo://feed?category_id=279", with an optional "title" extra) shows that category's posts
 * in this screen; a post link ("priravo://post?post_id=..&type=..") opens the post's detail
 * screen; a block link ("priravo://block?block_id=..") opens the block's posts; the section links (question, forex, fsd, jobs, training, course, podcast, home) open
 * their screens and this one closes.
 */
public class DeeplinkActivity extends BaseActivity implements IDeeplinkHandler {

    public FrameLayout mContainer;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_deeplink;
    }

    @Override
    public String getScreenName() {
        return "Deeplink Screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // When the activity is recreated, the fragment manager restores the feed fragment it
        // already holds, so the link is not handled a second time.
        if (savedInstanceState == null) {
            Uri uri = getIntent().getData();
            // A launch without data has nothing to route and closes at once.
            if (uri == null) {
                finish();
                return;
            }
            handleDeeplink(uri);
        }
    }

    @Override
    public void handleDeeplink(Uri uri) {
        // Hosts are matched in lower case, so "POST" works like "post". A missing host becomes the
        // empty string and falls to the home screen.
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
        Intent intent = null;
        switch (host) {
            case "feed":
                showFeed(uri);
                return;
            case "post":
                intent = createPostIntent(uri);
                break;
            case "block":
                intent = new Intent(this, FeedActivity.class);
                // A missing or non-numeric block_id gives Long.MIN_VALUE, the same value
                // FeedActivity uses when "key_id" is absent.
                intent.putExtra("key_id", parseId(uri.getQueryParameter("block_id")));
                // The title comes from the launching intent's extras, not from the link.
                intent.putExtra("key_title", getIntent().getStringExtra("title"));
                break;
            case "question":
            case "questions":
                intent = new Intent(this, QuestionAnswerMainActivity.class);
                if (getIntent().getExtras() != null) {
                    // The question screen gets every extra of the launching intent.
                    intent.putExtras(getIntent().getExtras());
                }
                break;
            case "forex":
                intent = new Intent(this, ForexActivity.class);
                break;
            case "fsd":
                intent = new Intent(this, FSDMainAcitivity.class);
                break;
            case "jobs":
                intent = new Intent(this, JobPortalMainActivity.class);
                break;
            case "training":
                intent = new Intent(this, OTPHomeActivity.class);
                break;
            case "course":
                intent = new Intent(this, CourseViewActivity.class);
                // The link's query names use underscores, while the extra keys use hyphens.
                intent.putExtra("course-path", uri.getQueryParameter("course_path"));
                intent.putExtra("enrollment-key", uri.getQueryParameter("enrollment_key"));
                break;
            case "podcast":
            case "radio":
                intent = new Intent(this, PodcastMainActivity.class);
                break;
            case "search":
                intent = new Intent(this, SearchActivity.class);
                break;
            default:
                intent = new Intent(this, HomeActivity.class);
                // If the home screen is already in the task, the screens above it are closed
                // instead of a second home being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }
        // Every case except feed sets an intent, so the intent is never null here.
        startActivity(intent);
        finish();
    }

    /**
     * The detail screen of a post link, by its "type" parameter (the article screen when none).
     */
    public Intent createPostIntent(Uri uri) {
        String type = uri.getQueryParameter("type");
        // A missing or unknown type opens the article screen. The match ignores case, so "Audio"
        // opens the audio screen.
        Class<?> screen = ArticleDetailActivity.class;
        if ("audio".equalsIgnoreCase(type)) {
            screen = AudioDetailActivity.class;
        } else if ("video".equalsIgnoreCase(type)) {
            screen = VideoDetailActivity.class;
        } else if ("place".equalsIgnoreCase(type)) {
            screen = PlaceDetailActivity.class;
        }
        Intent intent = new Intent(this, screen);
        // The detail screen gets the whole link as its data.
        intent.setData(uri);
        return intent;
    }

    /**
     * "42" gives 42; null or "abc" gives Long.MIN_VALUE.
     */
    public static long parseId(String value) {
        if (value == null) {
            return Long.MIN_VALUE;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return Long.MIN_VALUE;
        }
    }

    public void showFeed(Uri uri) {
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setHeaderTitle(title);
        }
        Fragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        // The posts of the category, not of a block ("key_id" is a block id).
        args.putString("category_id", uri.getQueryParameter("category_id"));
        args.putString("key_title", title);
        fragment.setArguments(args);
        // Replacing puts one feed fragment in the container, under the tag "DeeplinkFeed".
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, "DeeplinkFeed")
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
