/*
 * Shows every tag from the tag list use case as a row whose selected state follows membership in
 * selectedTags, and hands the final selection back as the activity result. onCreate seeds
 * selectedTags from the "key_tags" extra and attaches the inner adapter. It then builds an unkeyed
 * data component, injects the presenter, and runs the tag list use case with the presenter's
 * subscriber. The tags arrive in showTags. Both the up arrow and the back key go through
 * onBackPressed, which sets RESULT_OK with the selection.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.databinding.TagListDataBinding;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.TagListPresenter;
import com.tormetra.priravo.ui.deprecated.interfaces.TagListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the content tags to filter by. The tags passed in "key_tags" start selected; a tap
 * toggles a tag, and leaving returns the selected tags under "key_tags".
 */
@Deprecated
public class TagListActivity extends BaseActivity implements TagListView {

    @Inject
    public TagListPresenter tagListPresenter;

    /**
     * Also anchors the snackbars from showMessage.
     */
    public RecyclerView recyclerView;
    /**
     * The rows in display order. The list starts empty, so the adapter shows no rows until
     * showTags replaces it.
     */
    public List<String> tags = new ArrayList<>();
    /**
     * The tags picked so far. It can hold tags that are not in the tags list, such as ones passed
     * in by the caller, and all of them are returned.
     */
    public ArrayList<String> selectedTags = new ArrayList<>();
    /**
     * The adapter is an inner class, so it reads this activity's tags and selectedTags directly.
     */
    public TagAdapter adapter = new TagAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ArrayList<String> given = getIntent().getStringArrayListExtra("key_tags");
        if (given != null) {
            // The given tags are copied into this screen's own list, so toggling does not edit the
            // caller's list object.
            selectedTags.addAll(given);
        }
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setActivityModule(createActivityModule())
                .setDataModule(new DataModule())
                .setApplicationComponent(getApplicationComponent())
                .build();
        dataComponent.tagListActivityMembersInjector.injectMembers(this);
        tagListPresenter.attachView(this);
        // Runs the use case with a fresh presenter subscriber and no parameters. It comes after
        // injection, because tagListPresenter is null before that.
        tagListPresenter.tagListUseCase.execute(tagListPresenter.new PostSubscriber(), null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tag_list;
    }

    @Override
    public String getScreenName() {
        return "Tag List Screen";
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the tag list subscription as the screen goes away.
        tagListPresenter.tagListUseCase.unsubscribe();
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
    public void onBackPressed() {
        Intent data = new Intent();
        data.putStringArrayListExtra("key_tags", selectedTags);
        // The result is set before super.onBackPressed finishes the activity, because a result set
        // after finishing would not reach the caller.
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    public void showTags(List<String> tags) {
        // A null result is stored as an empty list, so getItemCount never dereferences null.
        this.tags = tags != null ? tags : new ArrayList<String>();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(recyclerView, message, Snackbar.LENGTH_SHORT).show();
    }

    public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagHolder> {

        @NonNull
        @Override
        public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TagListDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_tag, parent, false);
            return new TagHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull TagHolder holder, int position) {
            // The position indexes the current tags list, which showTags may have replaced.
            String tag = tags.get(position);
            holder.binding.setTagName(tag);
            // Membership is tested by string equality, so a tag picked before the list loaded
            // shows as selected once it appears.
            holder.binding.setSelected(selectedTags.contains(tag));
            // Applies the new values now, so a recycled row does not briefly show the previous
            // tag.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        public class TagHolder extends RecyclerView.ViewHolder {
            public final TagListDataBinding binding;

            public TagHolder(TagListDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, because the row may have moved since
                        // it was bound.
                        int position = getAdapterPosition();
                        // NO_POSITION means the row has no current adapter position, such as
                        // during a pending layout, so the tap is ignored.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        String tag = tags.get(position);
                        // Toggles the tag: remove returns true when the tag was present. For
                        // example, with [a, b] selected, tapping b leaves [a], and then tapping c
                        // gives [a, c].
                        if (!selectedTags.remove(tag)) {
                            selectedTags.add(tag);
                        }
                        // Rebinds only the tapped row so it shows its new selected state.
                        notifyItemChanged(position);
                    }
                });
            }
        }
    }
}
