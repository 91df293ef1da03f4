package com.tormetra.priravo.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.tormetra.model.Block;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.databinding.PhoneNumberDataBinding;
import com.tormetra.priravo.databinding.PhoneNumberLargeDataBinding;
import com.tormetra.priravo.ui.adapter.BlockItemAdapter;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.interfaces.BlockItemAnalytics;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The binding adapters of the data-binding layouts (called from the databinding classes) and the
 * time formats the lists share.
 */
public class BindingUtil {

    /**
     * Time stamps below this are in seconds (Unix time), larger ones in milliseconds: 10^11
     * seconds lie in the year 5138, 10^11 milliseconds in 1973.
     */
    private static final long SECONDS_LIMIT = 100000000000L;

    private BindingUtil() {
    }

    public static long toMillis(long timestamp) {
        return timestamp < SECONDS_LIMIT ? timestamp * 1000L : timestamp;
    }

    /**
     * Loads the image at url into the view; an empty or null url clears it.
     */
    public static void setImageUrl(SimpleDraweeView view, @Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((Uri) null);
        } else {
            view.setImageURI(Uri.parse(url));
        }
    }

    /**
     * Shows a post's picture: its featured image when featured is true (the slider), otherwise
     * its thumbnail, each falling back to the other. A null post clears the view.
     */
    public static void setPostImage(SimpleDraweeView view, @Nullable Post post, boolean featured) {
        String url = null;
        if (post != null) {
            String thumbnail = post.getData() != null ? post.getData().getThumbnail() : null;
            String featuredImage = post.getFeaturedImage();
            if (featured) {
                url = !TextUtils.isEmpty(featuredImage) ? featuredImage : thumbnail;
            } else {
                url = !TextUtils.isEmpty(thumbnail) ? thumbnail : featuredImage;
            }
        }
        setImageUrl(view, url);
    }

    /**
     * Writes a post's time: the date ("12 Mar 2019") when showDate is true, otherwise the time
     * since then ("3 hours ago"). A null time empties the view.
     */
    public static void setTimestamp(TextView view, @Nullable Long createdAt, boolean showDate) {
        if (createdAt == null) {
            view.setText("");
            return;
        }
        long millis = toMillis(createdAt);
        if (showDate) {
            view.setText(formatPublishedDate(millis, view.getContext()));
        } else {
            view.setText(DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS));
        }
    }

    /**
     * The time since a Unix time stamp (in seconds), e.g. "5 minutes ago".
     */
    public static String formatTimestamp(long unixTimeStamp, Context context) {
        return DateUtils.getRelativeTimeSpanString(toMillis(unixTimeStamp), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * The time since a creation time in milliseconds, e.g. "2 days ago".
     */
    public static String formatTimeAgo(long created, Context context) {
        return DateUtils.getRelativeTimeSpanString(toMillis(created), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * A date in milliseconds as "12 Mar 2019".
     */
    public static String formatPublishedDate(long millis, Context context) {
        return new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(new Date(toMillis(millis)));
    }

    /**
     * Shows the posts in the list (vertical), each click going to the listener. The list's adapter
     * is made on the first call and refilled on later ones; null posts empty it.
     */
    public static void setPostList(RecyclerView recyclerView, @Nullable ListItemClickListener listener,
                                   @Nullable List<Post> posts) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        ListAdapter<Post> adapter;
        if (recyclerView.getAdapter() instanceof ListAdapter) {
            adapter = (ListAdapter<Post>) recyclerView.getAdapter();
            adapter.clickListener = listener;
        } else {
            adapter = new ListAdapter<Post>(recyclerView.getContext(), listener);
            recyclerView.setAdapter(adapter);
        }
        adapter.items = posts == null ? new ArrayList<Post>() : new ArrayList<Post>(posts);
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the HTML text into the web view. With leaveRoomForPlayer (the audio screen) the page
     * ends with room for the mini player, so it does not hide the last lines.
     */
    public static void setWebContent(WebView webView, @Nullable String html, @Nullable Post post,
                                     boolean leaveRoomForPlayer) {
        StringBuilder page = new StringBuilder();
        page.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<style>body{margin:8px;color:#212121;font-family:sans-serif;}img{max-width:100%;height:auto;}</style>")
                .append("</head><body>");
        if (html != null) {
            page.append(html);
        }
        if (leaveRoomForPlayer) {
            page.append("<div style=\"height:64px\"></div>");
        }
        page.append("</body></html>");
        webView.loadDataWithBaseURL(null, page.toString(), "text/html", "utf-8", null);
    }

    /**
     * Adds a row with the phone number and a call button to the layout; large selects the big
     * row of the detail screen. Tapping the row opens the dialler with the number.
     */
    public static void addPhoneNumber(final Context context, ViewGroup layout, final String phoneNumber, boolean large) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View row;
        if (large) {
            PhoneNumberLargeDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_phone_numbers_large, layout, true);
            binding.setPhoneNumber(phoneNumber);
            binding.executePendingBindings();
            row = binding.getRoot();
        } else {
            PhoneNumberDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_phone_numbers, layout, true);
            binding.setPhoneNumber(phoneNumber);
            binding.executePendingBindings();
            row = binding.getRoot();
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Shows the address, or hides the view when there is none.
     */
    public static void setAddress(TextView view, @Nullable String address) {
        view.setText(address);
        view.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills a block's list with its posts: layoutType 1 is a vertical list, 0 a horizontal slider
     * that pages by itself (the BlockItemAdapter layout types).
     */
    public static void setBlockItems(RecyclerView recyclerView, @Nullable Block block,
                                     @Nullable BlockItemAnalytics analytics, int layoutType) {
        List<Post> posts = block != null && block.getData() != null ? block.getData() : new ArrayList<Post>();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                layoutType == 0 ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        BlockItemAdapter adapter = new BlockItemAdapter(recyclerView.getContext(), block, analytics, posts, layoutType);
        recyclerView.setAdapter(adapter);
        if (layoutType == 0) {
            adapter.setupSlider(recyclerView, posts);
        }
    }

    /**
     * A listener that, once the image is loaded, gives the view the image's shape at the given
     * width. The height is at most width / minRatio, so a tall image cannot fill the screen.
     */
    public static ControllerListener<ImageInfo> aspectRatioListener(final SimpleDraweeView view, final int width,
                                                                    final float minRatio) {
        return new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                if (imageInfo == null || imageInfo.getWidth() <= 0 || imageInfo.getHeight() <= 0) {
                    return;
                }
                float ratio = Math.max((float) imageInfo.getWidth() / imageInfo.getHeight(), minRatio);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null) {
                    params.height = (int) (width / ratio);
                    view.setLayoutParams(params);
                }
            }
        };
    }
}
