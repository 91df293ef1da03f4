/*
 * Feeds a RecyclerView with one of four row kinds (job vacancies, courses, posts as list rows, or
 * posts as slider cards), chosen by which list is non-null and by layoutType. The same order
 * decides inflation and binding: jobs first, then courses, then layoutType 1 for list rows,
 * otherwise slider cards. setupSlider adds snapping and a Handler that scrolls to the next card 3
 * seconds after scrolling stops. The timer runs only once attachLifecycle has set an owner, whose
 * pause and resume events stop and restart it. Each ViewHolder sets its click handler once and
 * reads the bound item when clicked, then opens the matching detail screen.
 */
package com.tormetra.priravo.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.tormetra.model.Block;
import com.tormetra.model.Post;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.databinding.BlockListItemDataBinding;
import com.tormetra.priravo.databinding.BlockSliderItemDataBinding;
import com.tormetra.priravo.databinding.JobOfDayBlockListItemDataBinding;
import com.tormetra.priravo.databinding.OtpBlockListItemDataBinding;
import com.tormetra.priravo.ui.activity.ArticleDetailActivity;
import com.tormetra.priravo.ui.activity.AudioDetailActivity;
import com.tormetra.priravo.ui.activity.PlaceDetailActivity;
import com.tormetra.priravo.ui.activity.VideoDetailActivity;
import com.tormetra.priravo.ui.activity.jobs.JobPortalDetailActivity;
import com.tormetra.priravo.ui.activity.otp.CourseViewActivity;
import com.tormetra.priravo.ui.interfaces.BlockItemAnalytics;
import com.tormetra.priravo.util.AnalyticsUtil;

import java.util.List;

import org.priravo.jobportal.job.JobVaccancy;
import org.priravo.trainingplatform.course.model.CourseDTO;

public class BlockItemAdapter extends RecyclerView.Adapter<BlockItemAdapter.ViewHolder> implements LifecycleObserver {

    public List<Post> posts;
    public List<CourseDTO> courses;
    /**
     * Read only when jobs and courses are both null; 1 gives list rows, and any other value
     * inflates slider cards.
     */
    public int layoutType;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Stays null until attachLifecycle; while null, scheduleNextSlide and cancelNextSlide return
     * at once, so the slider never auto-advances.
     */
    public LifecycleOwner lifecycleOwner;

    /**
     * Created only in setupSlider, so that must run before scheduling once a lifecycle owner is
     * attached.
     */
    public Handler slideHandler;
    public List<JobVaccancy> jobs;

    /**
     * Leaves every list null, so getItemCount returns 0 until one of the setters supplies data.
     */
    public BlockItemAdapter(Context activity) {
        super();
        this.context = activity;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores only the posts and layoutType; every other argument is left out of the adapter's
     * state.
     */
    public BlockItemAdapter(Context context, Block block, BlockItemAnalytics analytics, List<Post> posts, int layoutType) {
        super();
        this.context = context;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.posts = posts;
        this.layoutType = layoutType;
    }

    @SuppressLint("HandlerLeak")
    public <T> void setupSlider(RecyclerView recyclerView, List<T> list) {
        SnapHelper snapHelper = new LinearSnapHelper();
        // SnapHelper.attachToRecyclerView throws if a fling listener is already set, so clearing
        // it lets setupSlider run again on the same RecyclerView.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
        this.slideHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The size check also prevents a modulo by zero in the position sum below.
                if (msg.what == 123654 && list.size() != 0) {
                    final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Moves one past the snapped item and wraps; for example, with 5 items and
                    // item 4 snapped, (4 + 1) % 5 = 0, so it scrolls back to the first.
                    int pos = (layoutManager.getPosition(snapHelper.findSnapView(layoutManager)) + 1) % (list.size());
                    Log.d("BlockItemAdapter", "Switching page " + pos);
                    recyclerView.smoothScrollToPosition(pos);
                }
            }
        };

        // The smooth scroll from the handler ends in the idle state, which schedules the next
        // advance, so the slides loop; touching or flinging the list cancels the pending advance
        // until it settles.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleNextSlide();
                } else {
                    cancelNextSlide();
                }
            }
        });
    }

    public void setJobs(List<JobVaccancy> jobs) {
        this.jobs = jobs;
        notifyDataSetChanged();
    }

    /**
     * Removes any pending advance before posting a new one 3000 ms later, so at most one advance
     * is ever queued.
     */
    public void scheduleNextSlide() {
        if (lifecycleOwner == null) {
            return;
        }
        if (slideHandler.hasMessages(123654)) {
            slideHandler.removeMessages(123654);
        }
        slideHandler.sendEmptyMessageDelayed(123654, 3000);
    }

    /**
     * Lifecycle.addObserver replays events up to the owner's current state, so attaching to an
     * already resumed owner calls onResume and schedules at once; setupSlider must have run first.
     */
    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * ON_PAUSE comes before ON_DESTROY, so any pending advance has already been removed when the
     * observer is unregistered here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (lifecycleOwner != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        cancelNextSlide();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        scheduleNextSlide();
    }

    /**
     * These posts are shown only while jobs and courses are both null, because those lists take
     * precedence.
     */
    public void setPosts(List<Post> posts) {
        this.posts = posts;
        notifyDataSetChanged();
    }

    public void cancelNextSlide() {
        if (lifecycleOwner == null) {
            return;
        }
        slideHandler.removeMessages(123654);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        // onBindViewHolder follows this precedence, and its casts depend on the holder having been
        // inflated with the matching binding type.
        if (jobs != null) {
            JobOfDayBlockListItemDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_job_of_day_list_block_item, parent, false);
            holder = new ViewHolder<>(binding);
        } else if (courses != null) {
            OtpBlockListItemDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_otp_list_block_item, parent, false);
            holder = new ViewHolder<>(binding);
        } else if (layoutType == 1) {
            BlockListItemDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_list_block_item, parent, false);
            holder = new ViewHolder<>(binding);
        } else {
            BlockSliderItemDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_slider_block_item, parent, false);
            holder = new ViewHolder<>(binding);
        }

        return holder;


    }

    public void setCourses(List<CourseDTO> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BlockItemAdapter.ViewHolder holder, int i) {
        // Jobs are tested first, matching onCreateViewHolder, so a non-null jobs list always pairs
        // with the job binding.
        if (jobs != null) {
            final JobOfDayBlockListItemDataBinding binding = (JobOfDayBlockListItemDataBinding) holder.binding;
            binding.setJobVacancy(jobs.get(i));

        } else if (this.courses != null) {
            final OtpBlockListItemDataBinding binding = (OtpBlockListItemDataBinding) holder.binding;
            binding.setCourse(this.courses.get(i));
            CourseDTO course = binding.getCourse();
            // The banner loads only when the course has a sponsor with a non-empty banner URL;
            // otherwise the image is hidden, so a recycled row shows no earlier banner.
            if (course.getSponsorDTO() != null && !TextUtils.isEmpty(course.getSponsorDTO().getBannerImage())) {
                BaseControllerListener mListener = new BaseControllerListener() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        binding.imageView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                        ImageInfo imageInfo1 = (ImageInfo) imageInfo;
                        binding.imageView.setVisibility(View.VISIBLE);
                    }

                };

// To load the image, build a controller (combination of data fetching, decoding,
// etc) and configure it to receive callbacks via method-overridding of
// an interface with a lot of methods.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(course.getSponsorDTO().getBannerImage())
                        .setControllerListener(mListener)
                        .build();

                // The view is shown before the load finishes; the listener hides it again if the
                // load fails.
                binding.imageView.setController(controller);
                binding.imageView.setVisibility(View.VISIBLE);
            } else {
                binding.imageView.setVisibility(View.INVISIBLE);
            }
            // The listener is reset on each bind so it uses this row's course; a click opens the
            // sponsor link in a viewer only when that link is non-empty, and does nothing
            // otherwise.
            binding.imageView.setOnClickListener(v -> {

                if (course.getSponsorDTO() != null && !TextUtils.isEmpty(course.getSponsorDTO().getLink())) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(course.getSponsorDTO().getLink()));
                    context.startActivity(browserIntent);
                }
            });

        } else if (layoutType == 1) {
            BlockListItemDataBinding binding = (BlockListItemDataBinding) holder.binding;
            binding.setPost(posts.get(i));
        } else if (layoutType == 0) {
            BlockSliderItemDataBinding binding = (BlockSliderItemDataBinding) holder.binding;
            binding.setPost(posts.get(i));
        }

    }

    /**
     * Uses the courses size first, then jobs, then posts, and returns 0 when all three are null.
     */
    @Override
    public int getItemCount() {
        if (this.courses != null) {
            return this.courses.size();
        }
        if (this.jobs != null) {
            return jobs.size();
        }
        return posts != null ? posts.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so it tracks the slot rather than the item in it.
        return position;
    }

    /**
     * Click handlers are set once here and read the item from the binding on each click, so a
     * recycled holder opens whatever item it currently shows.
     */
    public class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public T binding;

        public ViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The branch is chosen by the runtime binding type, which onCreateViewHolder fixes for
            // each holder.
            if (binding instanceof BlockListItemDataBinding) {
                ((BlockListItemDataBinding) binding).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Post post = ((BlockListItemDataBinding) binding).getPost();
                        Intent intent = null;
                        // Types 1, 2, 3 or 4, and 6 open the audio, video, article and place
                        // screens; any other type leaves the intent null, so the click does
                        // nothing.
                        switch (post.getDataType()) {
                            case 1:
                                intent = new Intent(context, AudioDetailActivity.class);
                                break;
                            case 3:
                            case 4:
                                intent = new Intent(context, ArticleDetailActivity.class);
                                break;
                            case 2:
                                intent = new Intent(context, VideoDetailActivity.class);
                                break;
                            case 6:
                                intent = new Intent(context, PlaceDetailActivity.class);
                                break;
                        }
                        if (intent != null) {
                            // The detail screens receive the post id under "key_id".
                            intent.putExtra("key_id", post.getId());
                            context.startActivity(intent);
                        }

                    }
                });

            } else if (binding instanceof BlockSliderItemDataBinding) {
                ((BlockSliderItemDataBinding) binding).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Post post = ((BlockSliderItemDataBinding) binding).getPost();
                        Intent intent = null;
                        // This card maps only types 1 to 4, so a type 6 post or any other type
                        // does nothing on click.
                        switch (post.getDataType()) {
                            case 1:
                                intent = new Intent(context, AudioDetailActivity.class);
                                break;
                            case 3:
                            case 4:
                                intent = new Intent(context, ArticleDetailActivity.class);
                                break;
                            case 2:
                                intent = new Intent(context, VideoDetailActivity.class);
                                break;
                        }
                        if (intent != null) {
                            intent.putExtra("key_id", post.getId());
                            context.startActivity(intent);
                        }

                    }
                });
            } else if (binding instanceof OtpBlockListItemDataBinding) {
                // The whole row is clickable; the click is logged with the course key and title
                // before the course screen opens with its reference and key as extras.
                itemView.setOnClickListener(view -> {
                    final CourseDTO course = ((OtpBlockListItemDataBinding) binding).getCourse();
                    AnalyticsUtil.logCourseClick(MyApplication.getInstance().getApplicationComponent().getAnalytics(), course.getKey(), course.getTitle());
                    Intent intent = new Intent(context, CourseViewActivity.class);
                    intent.putExtra("course-path", course.getCourseRefrence());
                    intent.putExtra("enrollment-key", course.getKey());
                    context.startActivity(intent);
                });
            } else if (binding instanceof JobOfDayBlockListItemDataBinding) {
                itemView.setOnClickListener(v -> {
                    // Passes the job bound at click time, using the row's own context rather than
                    // the adapter's.
                    JobPortalDetailActivity.startWithJobVaccancy(itemView.getContext(), ((JobOfDayBlockListItemDataBinding) binding).getJobVacancy());
                });
            }
        }
    }


}
