/*
 * Base list adapter that shows attachment tiles sized from the screen width, with an optional
 * delete button on each tile. A tile's thumbnail is chosen in a fixed order: the in-memory
 * bitmapMap, then the on-disk AttachmentCache, then a video template, then a static resource, and
 * last an asynchronous load through AttachmentRepo. A network load only starts when the subclass's
 * getThumbUrl returns non-null. Results go into bitmapMap and are drawn only if the recycled
 * holder still shows the same attachment. The subscriptions are collected so that stopLoad can
 * cancel the pending loads.
 */
package com.dalnotec.presentation.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.ProgressImageView;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class AttachmentBaseAdapter extends ArrayAdapter<Attachment> {

    /**
     * Thumbnail size that subclasses put into their request URLs; AttachmentWorkorderAdapter sends
     * these as width and height.
     */
    static final int REQUEST_THUMB_WIDTH = 135;
    static final int REQUEST_THUMB_HEIGHT = 100;
    private Context context;

    private boolean isItemRemovable;

    private List<Attachment> attachmentList;
    private AttachmentCache cache;
    private int mAttachWidth;
    private int mAttachHeight;
    private OnItemClickListener onItemClickListener;
    private AttachmentRepo attachmentRepo;

    /**
     * Thumbnails keyed by attachment key. A null from cache.getThumb is stored too, so containsKey
     * is then true and the disk cache is not asked again for that key; a later successful load
     * overwrites the null.
     */
    private Map<String, Bitmap> bitmapMap;
    /**
     * Holds one subscription per started thumbnail load; stopLoad clears it.
     */
    private CompositeDisposable compositeDisposable;

    protected boolean isAnonymous = false;

    public AttachmentBaseAdapter(Context context, List<Attachment> attachments, boolean isItemRemovable) {
        super(context, R.layout.attachment_item_view, attachments);
        this.context = context;
        this.attachmentList = attachments;
        this.isItemRemovable = isItemRemovable;
        cache = new AttachmentCache(context);

        // Must run after context is assigned, because setAttachSize reads the context field to
        // reach the WindowManager.
        setAttachSize();

        bitmapMap = new HashMap<>();
        compositeDisposable = new CompositeDisposable();
        attachmentRepo = new AttachmentRepo();
    }

    /**
     * Example for a narrow screen: 1080px wide at density 3 gives 360dp, which is under 799, so
     * width = (1080 - 210) / 2 - 18 = 417 and height = 417 / 4 * 3 = 312. Example for a wide
     * screen: 2560px at density 2 gives 1280dp, so width = (1280 - 200) / 2 - 18 = 522 and height
     * = 390.
     */
    private void setAttachSize() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;

        float density = getContext().getResources().getDisplayMetrics().density;
        float dpWidth = screenWidth / density;
        if (dpWidth < 799) {
            mAttachWidth = (screenWidth - (int) (70 * density)) /*70dp margin*/ / 2 - 18;
        } else {
            mAttachWidth = (screenWidth / 2 - (int) (100 * density)) /*100dp margin and between*/ / 2 - 18;
        }

        // Integer division runs before the multiply, so the 4:3 height is rounded down. For
        // example, 417 / 4 = 104, and 104 * 3 = 312.
        mAttachHeight = mAttachWidth / 4 * 3;
    }

    /**
     * Count, item and id are read from attachmentList directly. getItemId depends on each
     * attachment's getId.
     */
    public int getCount() {
        return attachmentList.size();
    }

    public Attachment getItem(int position) {
        return attachmentList.get(position);
    }

    public long getItemId(int position) {
        return attachmentList.get(position).getId();
    }

    @NonNull
    @Override
    public View getView(final int position, View view, @NonNull ViewGroup parent) {
        boolean isNewView = view == null;
        Holder holder;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.attachment_item_view, parent, false);
            holder = new Holder(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Reapplied on every bind, so recycled views keep the computed tile size.
        view.setLayoutParams(new AbsListView.LayoutParams(mAttachWidth, mAttachHeight));

        if (isItemRemovable) {
            holder.deleteView.setVisibility(View.VISIBLE);
            // The lambda captures this bind's position. setOnItemClickListener must be called
            // before a delete button is tapped, because onItemClickListener is dereferenced
            // without a check.
            holder.deleteView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }

        holder.tvDescr.setVisibility(View.GONE);

        Attachment attachment = getItem(position);
        // Records which attachment this holder now shows, so the async callback below can detect
        // that the view was recycled.
        holder.attachment = attachment;
        if (attachment != null) {
            Bitmap bitmap;
            if (bitmapMap.containsKey(attachment.getKey())) {
                bitmap = bitmapMap.get(attachment.getKey());
            } else {
                bitmap = cache.getThumb(attachment.getKey());
                bitmapMap.put(attachment.getKey(), bitmap);
            }

            if (attachment.isImage()) {
                view.setBackgroundColor(Color.BLACK);
                holder.imageView.setPadding(0, 0, 0, 0);
            } else {
                view.setBackgroundResource(R.drawable.attachment_item_bg);

                holder.tvDescr.setVisibility(View.VISIBLE);
                holder.tvDescr.setText(attachment.getName());
                // Image items reset this padding to zero, so a recycled view does not keep it.
                holder.imageView.setPadding(30, 30, 30, 30);
            }

            // Cached bitmap first; videos without a bitmap get the template and never start a
            // load.
            if (bitmap != null) {
                holder.imageView.setImageBitmap(bitmap);
                holder.imageView.hideProgress();
            } else if (attachment.isVideo()) {
                holder.imageView.showVideoTemplate();
            } else {
                // Clears any bitmap left from a recycled view before the fallback is chosen.
                holder.imageView.setImageBitmap(null);
                // The URL only decides whether a load may start; the load itself is built from the
                // attachment.
                if (getThumbUrl(attachment) != null) {
                    int thumbResId = attachment.getThumbResId();
                    // A non-zero resource id shows a static icon instead of starting a network
                    // load.
                    if (thumbResId != 0) {
                        holder.imageView.setImageResource(thumbResId);
                    } else {
                        holder.imageView.showProgress();

                        Observer<Bitmap> observer = attachmentRepo
                                .createAttachmentThumbObservableByUri(attachment)
                                .subscribeWith(new BaseResultObserver<Bitmap>() {
                                    @Override
                                    public void postSuccessful(Bitmap bitmap) {
                                        // The result is kept in bitmapMap and only shown if the
                                        // holder is still bound to this attachment.
                                        bitmapMap.put(attachment.getKey(), bitmap);
                                        // Compares identity. If the holder was rebound to another
                                        // attachment while loading, the bitmap stays cached and is
                                        // used when that attachment is next shown.
                                        if (holder.attachment != attachment) {
                                            return;
                                        }
                                        holder.imageView.hideProgress();
                                        holder.imageView.setImageBitmap(bitmap);
                                    }

                                    @Override
                                    public void postError(@NonNull Pair<Integer, String> error) {
                                        holder.imageView.hideProgress();
                                    }
                                });

                        // subscribeWith returns the observer passed in. The cast requires
                        // BaseResultObserver to be a Disposable, so that stopLoad can dispose it.
                        compositeDisposable.add((Disposable) observer);
                    }
                }
            }
        }

        return view;
    }

    /**
     * clear() disposes the pending loads but keeps the container usable for later binds. bitmapMap
     * is not emptied.
     */
    public void stopLoad() {
        compositeDisposable.clear();
    }

    /**
     * Returning null turns off network thumbnail loading for attachments that have no cached
     * bitmap, are not videos and have no resource thumbnail.
     */
    @Nullable
    public abstract String getThumbUrl(Attachment attachment);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private static class Holder {
        TextView deleteView;
        TextView tvDescr;

        ProgressImageView imageView;

        Attachment attachment;

        public Holder(View view) {
            imageView = view.findViewById(R.id.image_attachment);
            deleteView = view.findViewById(R.id.delete_attachment);
            tvDescr = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Invoked only from the delete button, with the adapter position of the tile.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
