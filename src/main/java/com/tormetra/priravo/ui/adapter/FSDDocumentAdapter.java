/*
 * Lists one account's documents in a horizontal strip, using one of four row layouts chosen by
 * each document's type: image, video, file or audio. getItemViewType maps the type to a number
 * from 0 to 3, makeViewHolder builds the matching holder, and the bind methods fill it in. Image
 * rows load the link itself, and video rows load a thumbnail built from the video id. Every holder
 * reports clicks on R.id.holder, the id that FSDAccountHolder.onItemClick checks for.
 */
package com.tormetra.priravo.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.model.FSDDocument;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.util.YoutubeUtils;

import app.helpers.CommonHelper;

import java.util.List;

public class FSDDocumentAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    /**
     * Null counts as no rows; FSDAccountAdapter assigns this field directly and calls
     * notifyDataSetChanged itself.
     */
    public List<FSDDocument> documents;

    /**
     * Replaces the documents and redraws the list.
     */
    public void setDocuments(List<FSDDocument> documents) {
        this.documents = documents;
        notifyDataSetChanged();
    }

    public FSDDocumentAdapter() {
    }

    @Override
    public int[] getLayoutIds() {
        // Listed in the same order as the type numbers 0 to 3 returned by getItemViewType.
        return new int[]{R.layout.item_fsd_image, R.layout.item_fsd_video, R.layout.item_fsd_file, R.layout.item_fsd_audio};
    }

    @Override
    public int getItemCount() {
        return documents == null ? 0 : documents.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (documents != null) {
            FSDDocument fsdDocument = documents.get(position);
            switch (fsdDocument.getType().toLowerCase()) {
                case "image":
                    return 0;
                case "video":
                    return 1;
                case "file":
                    return 2;
                case "audio":
                    return 3;
            }

        }
        return 0;
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewtype, View itemView) {
        // Any number outside 0 to 3 also gets an image holder, in line with the fallback in
        // getItemViewType.
        switch (viewtype) {

            case 0:
                return new ImageViewHolder(itemView);

            case 1:
                return new VideoViewHolder(itemView);

            case 2:
                return new FileViewHolder(itemView);

            case 3:
                return new AudioViewHolder(itemView);
        }
        return new ImageViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        // The cast to ImageViewHolder means this method must only receive holders built for type
        // 0.
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        FSDDocument document = documents.get(position);

        // The document link itself is used as the image URI.
        imageViewHolder.thumbnail.setImageURI(document.getLink());
        // A null or empty title is shown as an empty string.
        imageViewHolder.txtTitle.setText(TextUtils.isEmpty(document.getTitle()) ? "" : document.getTitle());
    }


    @Override
    public void bindType1(BaseViewHolder holder, int position) {
        VideoViewHolder mHolder = (VideoViewHolder) holder;
        FSDDocument document = documents.get(position);
        // Puts the id that YoutubeUtils extracts from the link between a fixed prefix and
        // "/0.jpg", so the thumbnail comes from the video host rather than from the link itself.
        String ytThumb = CommonHelper.newStringBuilder("http://img.youtube.com/vi/").append(YoutubeUtils.getVideoId(document.getLink())).append("/0.jpg").toString();
        mHolder.thumbnail.setImageURI(ytThumb);
        mHolder.txtTitle.setText(TextUtils.isEmpty(document.getTitle()) ? "" : document.getTitle());

    }

    @Override
    public void bindType2(BaseViewHolder holder, int position) {
        // File and audio rows show only the title, with no thumbnail.
        FileViewHolder mHolder = (FileViewHolder) holder;
        FSDDocument document = documents.get(position);
        mHolder.txtTitle.setText(TextUtils.isEmpty(document.getTitle()) ? "" : document.getTitle());

    }

    @Override
    public void bindType3(BaseViewHolder holder, int position) {
        AudioViewHolder mHolder = (AudioViewHolder) holder;
        FSDDocument document = documents.get(position);
        mHolder.txtTitle.setText(TextUtils.isEmpty(document.getTitle()) ? "" : document.getTitle());
    }

    protected class ImageViewHolder extends BaseViewHolder {

        @BindView(R.id.thumbnail)
        public SimpleDraweeView thumbnail;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.holder};
        }


    }

    protected class VideoViewHolder extends BaseViewHolder {

        @BindView(R.id.thumbnail)
        public SimpleDraweeView thumbnail;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;

        public VideoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.holder};
        }
    }

    protected class FileViewHolder extends BaseViewHolder {

        @BindView(R.id.txtTitle)
        public TextView txtTitle;

        public FileViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.holder};
        }
    }

    protected class AudioViewHolder extends BaseViewHolder {

        @BindView(R.id.txtTitle)
        public TextView txtTitle;

        public AudioViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.holder};
        }
    }
}
