/*
 * Turns a list of blocks into RecyclerView rows. setBlocks removes notices the user dismissed,
 * blockViewType picks a row kind for each block, and onCreateViewHolder maps that kind to one of
 * nine holder classes. Most holders' bind puts the block, and analytics where the layout takes it,
 * on the binding. Clicks go through onBlockClick or onViewMoreClick, which look up the block at
 * the holder's current adapter position and pass it to the listener. The FSD and training cards
 * start activities directly. The country card adds and removes a CountryWidgetFragment as it is
 * attached and detached.
 */
package com.tormetra.priravo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.data.utils.AppPreferences;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Block;
import com.tormetra.priravo.R;
import com.tormetra.priravo.databinding.BlockFsdWidgetDataBinding;
import com.tormetra.priravo.databinding.BlockListDataBinding;
import com.tormetra.priravo.databinding.BlockNoticeDataBinding;
import com.tormetra.priravo.databinding.BlockOtpWidgetDataBinding;
import com.tormetra.priravo.databinding.BlockRadioWidgetDataBinding;
import com.tormetra.priravo.databinding.BlockSliderDataBinding;
import com.tormetra.priravo.databinding.BlockSliderDataBindingImpl;
import com.tormetra.priravo.databinding.JobOfDayBlockListDataBinding;
import com.tormetra.priravo.databinding.OtpBlockListDataBinding;
import com.tormetra.priravo.ui.activity.fsd.FSDMainAcitivity;
import com.tormetra.priravo.ui.activity.otp.OTPHomeActivity;
import com.tormetra.priravo.ui.fragment.CountryWidgetFragment;
import com.tormetra.priravo.ui.interfaces.BlockItemAnalytics;
import com.tormetra.priravo.ui.interfaces.ListItemClickWithDataTypeListener;
import com.tormetra.priravo.ui.views.BlockViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the blocks of a screen (home, navigation screens, the journey). Each block is drawn by the
 * block layout its data type or layout name asks for. Clicks go to the listener with the block's
 * data type: 19 for a notice (the dismiss button), 20 for the radio widget and 16 for the country
 * widget; a tap on a notice card, or on the "View all" of a list or slider, reports its link through
 * onTypedItemClick. The FSD and training widgets open their own sections.
 */
public class BlocksAdapter extends RecyclerView.Adapter<BlockViewHolder> {

    /**
     * These constants are used both as block data types, checked first in blockViewType, and as
     * view types. 0 and 1 are not in that switch, so list and slider rows come only from the
     * layout name or the default.
     */
    public static final int TYPE_LIST = 0;
    public static final int TYPE_SLIDER = 1;
    public static final int TYPE_NOTICE = 19;
    public static final int TYPE_RADIO = 20;
    public static final int TYPE_COUNTRY_WIDGET = 16;
    public static final int TYPE_FSD_WIDGET = 17;
    public static final int TYPE_OTP_WIDGET = 18;
    public static final int TYPE_OTP_LIST = 21;
    public static final int TYPE_JOB_LIST = 22;

    /**
     * listener and analytics are null when the one-argument constructor is used. Click paths check
     * listener, while analytics is passed to the bindings unchanged.
     */
    public final Context context;
    public final LayoutInflater inflater;
    public final ListItemClickWithDataTypeListener listener;
    public final BlockItemAnalytics analytics;

    /**
     * Kept as an ArrayList so the owner can put it in a saved-state bundle.
     */
    public List<Block> blocks = new ArrayList<>();

    public BlocksAdapter(Context context, ListItemClickWithDataTypeListener listener, BlockItemAnalytics analytics) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.analytics = analytics;
    }

    public BlocksAdapter(Context context) {
        this(context, null, null);
    }

    /**
     * Working on a copy means removing dismissed notices never changes the caller's list, and null
     * gives an empty list. For example, a notice with id 7 is dropped when "7" is among the
     * dismissed ids.
     */
    public void setBlocks(List<Block> blocks) {
        this.blocks = blocks == null ? new ArrayList<Block>() : new ArrayList<>(blocks);
        // A notice the user dismissed stays hidden (the ids kept under "home-notice-dismiss-id").
        List<String> dismissed = new AppPreferences(context).getHomeNoticeDismissIds();
        for (Iterator<Block> it = this.blocks.iterator(); it.hasNext(); ) {
            Block block = it.next();
            if (block.getNotice() != null && dismissed.contains(String.valueOf(block.getNotice().getId()))) {
                it.remove();
            }
        }
        // The whole list is redrawn, because rows may have been removed anywhere in it.
        notifyDataSetChanged();
    }

    /**
     * For callers that hold the blocks as base models; anything that is not a block is skipped.
     */
    public void setItems(List<BaseModel> items) {
        List<Block> list = new ArrayList<>();
        if (items != null) {
            for (BaseModel item : items) {
                if (item instanceof Block) {
                    list.add((Block) item);
                }
            }
        }
        setBlocks(list);
    }

    /**
     * Precedence: a known data type wins, then the presence of a notice, courses or vacancies,
     * then substrings of the lowercased layout in the order below. For example, layout
     * "FSD_Widget" contains "fsd", which is tested before "widget", so it gives TYPE_FSD_WIDGET
     * (17). "radio_slider" gives TYPE_SLIDER, and a null layout gives TYPE_LIST.
     */
    public static int blockViewType(Block block) {
        switch (block.getDataType()) {
            case TYPE_NOTICE:
            case TYPE_RADIO:
            case TYPE_COUNTRY_WIDGET:
            case TYPE_FSD_WIDGET:
            case TYPE_OTP_WIDGET:
            case TYPE_OTP_LIST:
            case TYPE_JOB_LIST:
                return block.getDataType();
        }
        if (block.getNotice() != null) {
            return TYPE_NOTICE;
        }
        if (block.getCourses() != null) {
            return TYPE_OTP_LIST;
        }
        if (block.getVacancies() != null) {
            return TYPE_JOB_LIST;
        }
        String layout = block.getLayout() == null ? "" : block.getLayout().toLowerCase();
        if (layout.contains("slider")) {
            return TYPE_SLIDER;
        } else if (layout.contains("radio")) {
            return TYPE_RADIO;
        } else if (layout.contains("fsd")) {
            return TYPE_FSD_WIDGET;
        } else if (layout.contains("otp") || layout.contains("training")) {
            return TYPE_OTP_WIDGET;
        } else if (layout.contains("country") || layout.contains("widget")) {
            return TYPE_COUNTRY_WIDGET;
        }
        return TYPE_LIST;
    }

    @Override
    public int getItemViewType(int position) {
        return blockViewType(blocks.get(position));
    }

    @NonNull
    @Override
    public BlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from blockViewType. TYPE_LIST and any other value fall through to the
        // plain list row.
        switch (viewType) {
            case TYPE_SLIDER:
                return new SliderHolder(DataBindingUtil.<BlockSliderDataBinding>inflate(inflater, R.layout.view_block_slider, parent, false));
            case TYPE_NOTICE:
                return new NoticeHolder(DataBindingUtil.<BlockNoticeDataBinding>inflate(inflater, R.layout.view_block_notice, parent, false));
            case TYPE_RADIO:
                return new RadioHolder(DataBindingUtil.<BlockRadioWidgetDataBinding>inflate(inflater, R.layout.view_block_radio_widget, parent, false));
            case TYPE_COUNTRY_WIDGET:
                return new CountryWidgetHolder(DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_block_country_widget, parent, false));
            case TYPE_FSD_WIDGET:
                return new FsdWidgetHolder(DataBindingUtil.<BlockFsdWidgetDataBinding>inflate(inflater, R.layout.view_block_fsd_widget, parent, false));
            case TYPE_OTP_WIDGET:
                return new OtpWidgetHolder(DataBindingUtil.<BlockOtpWidgetDataBinding>inflate(inflater, R.layout.view_block_otp_widget, parent, false));
            case TYPE_OTP_LIST:
                return new OtpListHolder(DataBindingUtil.<OtpBlockListDataBinding>inflate(inflater, R.layout.view_otp_block_list, parent, false));
            case TYPE_JOB_LIST:
                return new JobListHolder(DataBindingUtil.<JobOfDayBlockListDataBinding>inflate(inflater, R.layout.view_job_of_day_block_list, parent, false));
            default:
                return new ListHolder(DataBindingUtil.<BlockListDataBinding>inflate(inflater, R.layout.view_block_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BlockViewHolder holder, int position) {
        holder.bind(blocks.get(position));
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous block.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // setBlocks never stores null, but the field is public and can be assigned directly.
        return blocks == null ? 0 : blocks.size();
    }

    /**
     * Reports a click on the block at the holder's current position.
     */
    public void onBlockClick(BlockViewHolder holder, int dataType) {
        // The position is read at click time because the row may have moved since it was bound.
        // NO_POSITION means the row is being removed or is not yet laid out.
        int position = holder.getAdapterPosition();
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        listener.onItemClickWithDataType(blocks.get(position), dataType, position);
    }

    /**
     * "View all" opens the block's link (its posts), with its title and id.
     */
    public void onViewMoreClick(BlockViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        Block block = blocks.get(position);
        // A block without a link ignores "View all".
        if (block.getLink() != null) {
            listener.onTypedItemClick(block.getLink(), block, blockViewType(block), position);
        }
    }

    public class ListHolder extends BlockViewHolder<BlockListDataBinding, Block> {
        public ListHolder(BlockListDataBinding binding) {
            super(binding);
            // "View all" on a list and on a slider both go through onViewMoreClick.
            binding.viewMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewMoreClick(ListHolder.this);
                }
            });
        }

        @Override
        public void bind(Block block) {
            binding.setAnalytics(analytics);
            binding.setBlock(block);
        }
    }

    public class SliderHolder extends BlockViewHolder<BlockSliderDataBinding, Block> {
        public SliderHolder(BlockSliderDataBinding binding) {
            super(binding);
            ((BlockSliderDataBindingImpl) binding).viewMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewMoreClick(SliderHolder.this);
                }
            });
        }

        @Override
        public void bind(Block block) {
            binding.setAnalytics(analytics);
            binding.setBlock(block);
        }
    }

    public class NoticeHolder extends BlockViewHolder<BlockNoticeDataBinding, Block> {
        public NoticeHolder(BlockNoticeDataBinding binding) {
            super(binding);
            // The dismiss button reports the notice through onItemClickWithDataType. It stays
            // hidden on a later setBlocks only once its id is among the ids that method reads.
            binding.dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBlockClick(NoticeHolder.this, TYPE_NOTICE);
                }
            });
            // A tap elsewhere on the card passes the notice URL, not the block link, as the typed
            // item; a notice without a URL does nothing.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (listener == null || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Block block = blocks.get(position);
                    if (block.getNotice() != null && block.getNotice().getUrl() != null) {
                        listener.onTypedItemClick(block.getNotice().getUrl(), block, TYPE_NOTICE, position);
                    }
                }
            });
        }

        @Override
        public void bind(Block block) {
            binding.setBlock(block);
        }
    }

    public class RadioHolder extends BlockViewHolder<BlockRadioWidgetDataBinding, Block> {
        public RadioHolder(BlockRadioWidgetDataBinding binding) {
            super(binding);
            // The radio card only reports TYPE_RADIO; the listener decides what the tap does.
            binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBlockClick(RadioHolder.this, TYPE_RADIO);
                }
            });
        }

        @Override
        public void bind(Block block) {
            binding.setBlock(block);
        }
    }

    public class CountryWidgetHolder extends BlockViewHolder<ViewDataBinding, Block> {
        public CountryWidgetHolder(ViewDataBinding binding) {
            super(binding);
            // The card shows CountryWidgetFragment (date, weather and rate of the chosen country,
            // stored as "id,title,english title"), put in at once while the card is on screen and
            // taken out when it leaves, so no transaction waits for a card that is gone.
            binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    FragmentManager manager = widgetManager();
                    // The fragment is added only when it is absent and the stored location has at
                    // least three comma-separated parts. For example, "a,b,c" passes, while an
                    // empty location splits into one part and shows no widget.
                    if (manager.findFragmentById(R.id.country_widget_fragment) == null
                            && new AppPreferences(context).getLocation().split(",").length >= 3) {
                        // commitNow runs the transaction at once, so the next attach already finds
                        // the fragment. The AllowingStateLoss form avoids the exception a commit
                        // throws after state is saved.
                        manager.beginTransaction().replace(R.id.country_widget_fragment, new CountryWidgetFragment())
                                .commitNowAllowingStateLoss();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    FragmentManager manager = widgetManager();
                    Fragment widget = manager.findFragmentById(R.id.country_widget_fragment);
                    if (widget != null) {
                        manager.beginTransaction().remove(widget).commitNowAllowingStateLoss();
                    }
                }
            });
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Besides hosting the widget, a tap on the card reports TYPE_COUNTRY_WIDGET to
                    // the listener.
                    onBlockClick(CountryWidgetHolder.this, TYPE_COUNTRY_WIDGET);
                }
            });
        }

        /**
         * Nothing from the block is bound here; the card's content comes only from the fragment.
         */
        @Override
        public void bind(Block block) {
        }
    }

    /**
     * When the listener is a Fragment, the widget lives in its child manager and so follows that
     * fragment. Otherwise context has to be a FragmentActivity for the cast to work.
     */
    public FragmentManager widgetManager() {
        return listener instanceof Fragment ? ((Fragment) listener).getChildFragmentManager()
                : ((FragmentActivity) context).getSupportFragmentManager();
    }

    public class FsdWidgetHolder extends BlockViewHolder<BlockFsdWidgetDataBinding, Block> {
        public FsdWidgetHolder(BlockFsdWidgetDataBinding binding) {
            super(binding);
            binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The FSD card and the training card start their sections directly, bypassing
                    // the listener and analytics.
                    context.startActivity(new Intent(context, FSDMainAcitivity.class));
                }
            });
        }

        @Override
        public void bind(Block block) {
            binding.setBlock(block);
        }
    }

    public class OtpWidgetHolder extends BlockViewHolder<BlockOtpWidgetDataBinding, Block> {
        public OtpWidgetHolder(BlockOtpWidgetDataBinding binding) {
            super(binding);
            binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, OTPHomeActivity.class));
                }
            });
        }

        @Override
        public void bind(Block block) {
            binding.setBlock(block);
        }
    }

    public class OtpListHolder extends BlockViewHolder<OtpBlockListDataBinding, Block> {
        public OtpListHolder(OtpBlockListDataBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Block block) {
            // The course slider runs while the screen that shows the block is resumed.
            if (block.getLifecycleOwner() == null) {
                // Falls back to context, which then has to be a LifecycleOwner. The owner is set
                // once per block, so a block keeps its first owner on later binds.
                block.setLifecycleOwner(listener instanceof LifecycleOwner ? (LifecycleOwner) listener : (LifecycleOwner) context);
            }
            binding.setAnalytics(analytics);
            binding.setBlock(block);
        }
    }

    public class JobListHolder extends BlockViewHolder<JobOfDayBlockListDataBinding, Block> {
        public JobListHolder(JobOfDayBlockListDataBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Block block) {
            // Job rows take analytics as well as the block, like the list and slider rows.
            binding.setAnalytics(analytics);
            binding.setBlock(block);
        }
    }
}
