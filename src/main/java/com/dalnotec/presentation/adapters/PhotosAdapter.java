/*
 * Binds a list of photo and video attachments into RecyclerView rows. Each row has a 4:3 preview,
 * a title taken from the attachment's description, and edit, remove and preview-tap actions that
 * go to caller-supplied listeners by position. The preview comes from the attachment cache when a
 * thumbnail exists, otherwise from a frame read out of the video file, otherwise it is left empty.
 * The caller's list is the backing store: addItem, removeItem and changeName edit it in place and
 * send the matching RecyclerView notifications.
 */
package com.dalnotec.presentation.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.R;
import com.dalnotec.sccamera.util.CameraUtil;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;

import java.util.ArrayList;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotoHolder> {

    /**
     * Backing list handed in by the caller and returned as-is by getData; each mutator below edits
     * it in place before notifying.
     */
    private ArrayList<Attachment> data;
    private OnItemRenameClickListener renameClickListener;
    private OnItemEditClickListener editClickListener;
    private OnItemVideoClickListener videoClickListener;
    private OnItemRemoveClickListener removeClickListener;
    /**
     * Built once from the constructor's context; thumbnails are looked up in it by attachment key
     * on every bind.
     */
    private AttachmentCache cache;

    public PhotosAdapter(
            Context context,
            ArrayList<Attachment> data,
            OnItemRenameClickListener renameClickListener,
            OnItemEditClickListener editClickListener,
            OnItemVideoClickListener videoClickListener,
            OnItemRemoveClickListener removeClickListener
    ) {
        this.data = data;
        this.renameClickListener = renameClickListener;
        this.editClickListener = editClickListener;
        this.videoClickListener = videoClickListener;
        this.removeClickListener = removeClickListener;

        this.cache = new AttachmentCache(context);
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {

        // The container's width is only known after layout, so the resize is posted to run then.
        // Height is three quarters of the width, e.g. 400 px wide gives 300 px high.
        holder.containerPreview.post(() -> {
            holder.containerPreview.clearAnimation();
            int width = holder.containerPreview.getWidth();
            ViewGroup.LayoutParams layoutParams = holder.containerPreview.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width * 3f / 4f);
            holder.containerPreview.setLayoutParams(layoutParams);

        });

        Attachment item = data.get(position);
        Bitmap preview = cache.getThumb(item.getKey());

        holder.title.setText(item.getDescription());

        // The listeners receive the position captured at bind time, which is why removeItem also
        // rebinds the rows after a removal.
        holder.buttonEdit.setOnClickListener(v -> editClickListener.onItemEditClick(position));
        holder.buttonRemove.setOnClickListener(v -> removeClickListener.onItemRemoveClick(position));
        holder.containerPreview.setOnClickListener(v -> renameClickListener.onItemRenameClick(position));

        // A cached thumbnail wins even for a video. Each branch sets the visibility of every
        // toggled view because holders are recycled between rows of different kinds.
        if (null != preview) {
            holder.preview.setImageBitmap(preview);
            holder.buttonEdit.setVisibility(View.VISIBLE);
            holder.videoPlay.setVisibility(View.INVISIBLE);
            holder.tvVideoDuration.setVisibility(View.INVISIBLE);
        } else if (item.isVideo()) {
            // A video without a cached thumbnail gets a frame decoded from the file at its path
            // during binding, taking the sync frame closest to time zero.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(item.getPath());
                Bitmap bmp = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (bmp != null) {
                    holder.preview.setImageBitmap(bmp);
                }
                // Duration metadata is in milliseconds; a missing value makes parseLong throw, and
                // the catch below logs it.
                long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                holder.tvVideoDuration.setVisibility(View.VISIBLE);
                holder.tvVideoDuration.setText(CameraUtil.getDurationString(duration));

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Release has its own try, so a failure while freeing the retriever is only logged
                // and does not escape binding.
                try {
                    retriever.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            holder.videoPlay.setVisibility(View.VISIBLE);
            holder.buttonEdit.setVisibility(View.INVISIBLE);
            // Only video rows get a play click handler; the other rows hide the play icon instead.
            holder.videoPlay.setOnClickListener(v -> videoClickListener.onItemVideoClick(position));
        } else {
            // With no thumbnail and no video, the image is cleared so a recycled holder does not
            // keep the previous row's picture.
            holder.preview.setImageDrawable(null);
            holder.buttonEdit.setVisibility(View.VISIBLE);
            holder.videoPlay.setVisibility(View.INVISIBLE);
            holder.tvVideoDuration.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends at the end and notifies only that single new index.
     */
    public void addItem(Attachment attachment) {
        data.add(attachment);
        notifyItemInserted(data.size() - 1);
    }

    public Attachment getItem(int position) {
        return data.get(position);
    }

    /**
     * Returns the live list, not a copy; edits made through it are not reported to the
     * RecyclerView.
     */
    public ArrayList<Attachment> getData() {
        return data;
    }

    /**
     * After the removal, rows from position onward are rebound so their click lambdas pick up the
     * shifted positions.
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Sets both name and description. The row title shows the description, so that is what the
     * rebind displays.
     */
    public void changeName(int position, String name) {
        Attachment item = data.get(position);
        item.setName(name);
        item.setDescription(name);
        notifyItemChanged(position);
    }

    /**
     * Holds the row's subviews, looked up once per inflated row.
     */
    static class PhotoHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView tvVideoDuration;
        ImageView preview;
        ImageView videoPlay;
        ImageButton buttonEdit;
        ImageButton buttonRemove;
        View containerPreview;

        PhotoHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            tvVideoDuration = itemView.findViewById(R.id.tvVideoDuration);
            preview = itemView.findViewById(R.id.iv_preview);
            videoPlay = itemView.findViewById(R.id.video_play);
            buttonEdit = itemView.findViewById(R.id.btn_edit);
            buttonRemove = itemView.findViewById(R.id.btn_remove);
            containerPreview = itemView.findViewById(R.id.container_preview);
        }
    }

    /**
     * Each listener gets the adapter position of the tapped row; the rename one fires when the
     * preview area is tapped.
     */
    public interface OnItemRenameClickListener {
        void onItemRenameClick(int position);
    }

    public interface OnItemEditClickListener {
        void onItemEditClick(int position);
    }

    public interface OnItemVideoClickListener {
        void onItemVideoClick(int position);
    }

    public interface OnItemRemoveClickListener {
        void onItemRemoveClick(int position);
    }
}
