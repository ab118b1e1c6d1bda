/*
 * Shows attachment images in a swipeable pager, with a row of thumbnails kept in step with it, and
 * lets the user share the current image or save it to the media store. The constructor adds one
 * thumbnail per attachment, in list order, so gallery child i, attachment i and pager position i
 * all mean the same item. The page-change listener and the thumbnail focus listener both depend on
 * that. `curAttach` records the image on screen and is what `share` and `save` act on. Each page
 * loads its bitmap from the cache on a background thread, falls back to the repository with a
 * spinner, and finds its page again by the attachment key stored as the image view's tag.
 */
package com.dalnotec.presentation.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnotec.R;
import com.dalnotec.application.utils.AppLog;
import com.dalnotec.core.FilesConstants;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.cache.IAttachmentCache;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo;
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;
import com.dalnotec.scui.custom.SCUIProgressWheel;
import com.dalnotec.uikit.view.TouchImageView;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;

public class ImageViewerAdapter extends PagerAdapter {

    /**
     * Must be an Activity, since the page-change listener casts it to set the window title.
     */
    private Context context;
    private IAttachmentCache cache;
    private ArrayList<Attachment> attachments;
    private LinearLayout gallery;
    private LayoutInflater layoutInflater;
    /**
     * Applied as raw pixels on every side, not scaled by screen density.
     */
    private final int THUMBS_IMAGE_PADDING = 5;
    /**
     * The attachment currently shown, or null until a page is selected or the constructor finds a
     * matching id. While null, `share` does nothing and `save` returns ERROR.
     */
    private Attachment curAttach;
    private IAttachmentRepo attachmentRepo;
    private ViewPager pager;

    /**
     * `attachmentId` picks the first page to show. If no attachment has that id, the pager stays
     * on its default page and `curAttach` stays null until the user moves.
     */
    public ImageViewerAdapter(Context context, ArrayList<Attachment> attachments, int attachmentId, ViewPager pager,
                              LinearLayout gallery) {
        this.context = context;
        this.cache = new AttachmentCache(context);
        this.attachmentRepo = new AttachmentRepo();
        this.attachments = attachments;
        this.gallery = gallery;
        // Runs before the listener is added and before `setCurrentImage`, because both index into
        // the gallery children that this creates.
        setThumbs();
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pager = pager;
        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((Activity) ImageViewerAdapter.this.context)
                        .setTitle(ImageViewerAdapter.this.attachments.get(position).getName());

                //deselect all thumbs
                for (int i = 0; i < ImageViewerAdapter.this.gallery.getChildCount(); i++) {
                    ImageViewerAdapter.this.gallery.getChildAt(i).setSelected(false);
                }
                // Uses the page position as a gallery child index, which relies on `setThumbs`
                // adding exactly one child per attachment in list order.
                View selectedImage = ImageViewerAdapter.this.gallery.getChildAt(position);
                selectedImage.setSelected(true);
                selectedImage.requestFocus();
                ImageViewerAdapter.this.curAttach = ImageViewerAdapter.this.attachments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page-change listener is already registered at this point, so a delayed page switch
        // also updates the title and the thumbnail selection.
        setCurrentImage(attachmentId);
    }

    /**
     * Does nothing for an empty list. Otherwise it selects the first thumbnail whose attachment id
     * matches, remembers that attachment and queues a jump to its page.
     */
    private void setCurrentImage(int attachmentId) {
        if (attachments.size() == 0) {
            return;
        }

        for (int i = 0; i < attachments.size(); i++) { //select the current thumb
            if (attachments.get(i).getId() == attachmentId) {
                gallery.getChildAt(i).setSelected(true);
                curAttach = attachments.get(i);
                final int position = i;
                // The page switch is posted to the pager's queue with a 100 ms delay, so it runs
                // after the constructor has returned. The thumbnail selection above happens at
                // once.
                pager.postDelayed(() -> ImageViewerAdapter.this.pager.setCurrentItem(position), 100);
                return;
            }
        }
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        // Each page object is the page view itself, as returned by `instantiateItem`.
        return view.equals(item);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without attaching so that the view can be added to the container explicitly
        // below.
        View itemView = layoutInflater.inflate(R.layout.scui_image_viewer_item, container, false);

        final Attachment attach = attachments.get(position);

        TouchImageView ivCurrentImage = itemView.findViewById(R.id.ivItem);
        ivCurrentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The key tag lets `findViewByKey` find this page again when its bitmap load finishes.
        ivCurrentImage.setTag(attach.getKey());
        new AsyncGetBitmap(attach).execute();
        container.addView(itemView);
        return itemView;
    }

    /**
     * Each thumbnail is 65 dp tall and keeps the aspect ratio of its cached thumb. At density 2
     * the height is 130 px, and a 200×100 thumb gives a width of 260 px. With no cached thumb the
     * view is a 130×130 square with no image.
     */
    private void setThumbs() {
        int imageHeight;
        int imageWidth;

        Bitmap curBitmap;
        for (final Attachment attachment : attachments) {
            curBitmap = cache.getThumb(attachment.getKey());
            imageHeight = (int) (65 * context.getResources().getDisplayMetrics().density);
            if (curBitmap == null) {
                imageWidth = imageHeight;
            } else {
                // Float division keeps the ratio fractional before the result is cut to int.
                imageWidth = (int) (((float) curBitmap.getWidth() / (float) curBitmap.getHeight()) * (float) imageHeight);
            }

            ImageView imageView = new ImageView(context);
            imageView.setTag(attachment.getKey());
            imageView.setBackgroundResource(R.drawable.thumb_frame_selector);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth,
                    imageHeight));
            imageView.setPadding(THUMBS_IMAGE_PADDING, THUMBS_IMAGE_PADDING,
                    THUMBS_IMAGE_PADDING, THUMBS_IMAGE_PADDING);
            // FIT_XY does not distort the image, because the view size was computed from the
            // bitmap's own ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (curBitmap != null) {
                imageView.setImageBitmap(curBitmap);
            }

            // Being focusable in touch mode means a tap gives the thumbnail focus, and the focus
            // listener below then moves the pager.
            imageView.setFocusable(true);
            imageView.setFocusableInTouchMode(true);
            imageView.setClickable(true);
            imageView.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) setItemPosition(v);
            });
            gallery.addView(imageView);
        }
    }

    /**
     * Finds the gallery index of the focused thumbnail and smooth-scrolls the pager there. The
     * resulting `onPageSelected` call then re-applies the selection state to all thumbnails.
     */
    private void setItemPosition(View imageView) {
        for (int i = 0; i < gallery.getChildCount(); i++) {
            View view = gallery.getChildAt(i);
            imageView.setSelected(true);
            if (view.equals(imageView)) {
                curAttach = attachments.get(i);
                pager.setCurrentItem(i, true);
                return;
            }
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    /**
     * Reads the full bitmap from the cache on a background thread and applies it on the main
     * thread to whichever page currently carries the same key.
     */
    @SuppressLint("StaticFieldLeak")
    private class AsyncGetBitmap extends AsyncTask<Void, Void, Bitmap> {
        private Attachment attach;

        AsyncGetBitmap(Attachment attach) {
            this.attach = attach;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return cache.get(attach.getKey());
        }

        @SuppressLint("CheckResult")
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The page is looked up by key rather than held as a reference, so a page destroyed
            // while loading is simply skipped.
            View view = findViewByKey(attach.getKey());
            if (view == null) return;
            TouchImageView ivCurrentImage = (TouchImageView) view.findViewById(R.id.ivItem);
            SCUIProgressWheel progressWheel = (SCUIProgressWheel) view.findViewById(R.id.progress_wheel);

            if (bitmap != null) {
                progressWheel.setVisibility(View.GONE);
                ivCurrentImage.setVisibility(View.VISIBLE);
                ivCurrentImage.setImageBitmap(bitmap);
            } else {
                ivCurrentImage.setVisibility(View.GONE);
                progressWheel.setVisibility(View.VISIBLE);
                progressWheel.startSpinning();
                // Cache miss: the spinner shows while the repository loads the image. The observer
                // writes to the views captured here. On error it only hides the spinner, leaving
                // the image hidden.
                attachmentRepo
                        .createAttachmentObservableByUri(attach)
                        .subscribeWith(new BaseResultObserver<Bitmap>() {
                            @Override
                            public void postSuccessful(Bitmap bitmap) {
                                progressWheel.setVisibility(View.GONE);
                                ivCurrentImage.setVisibility(View.VISIBLE);
                                ivCurrentImage.setImageBitmap(bitmap);
                            }

                            @Override
                            public void postError(@NonNull Pair<Integer, String> integerStringPair) {
                                progressWheel.setVisibility(View.GONE);
                            }
                        });
            }
        }
    }

    /**
     * Scans only the pages the pager currently holds as children and returns the first whose image
     * tag string equals `key`, or null if none matches.
     */
    private View findViewByKey(String key) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            TouchImageView imageView = (TouchImageView) child.findViewById(R.id.ivItem);
            if (TextUtils.equals(imageView.getTag().toString(), key)) return child;
        }
        return null;
    }

    /**
     * Builds a send intent whose stream is a content URI for the cached file, made through the
     * FileProvider authority. It grants the receiving app read access and shows a chooser.
     */
    public void share() {
        if (curAttach != null) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("image/*");
            File file = cache.getCachedFile(curAttach.getKey());
            sendIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, FilesConstants.PROVIDER_AUTHORITY, file));
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.Share_Image)));
        }
    }

    /**
     * Returns EXIST when a media store image already has the attachment's name as its title.
     * Otherwise it inserts the cached file. Any exception is logged and ends in ERROR.
     */
    public ImageViewerAdapter.SavedState save() {
        if (curAttach == null) {
            return ImageViewerAdapter.SavedState.ERROR;
        }

        try {
            File file = cache.getCachedFile(curAttach.getKey());
            // Left as an empty string when the cache has no file, and that empty path is then
            // passed to `insertImage`.
            String path = "";
            if (file != null) {
                path = file.getAbsolutePath();
            }
            boolean imageExists = false;
            String[] projection = {MediaStore.Images.Media.TITLE};

            Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, MediaStore.Images.Media.TITLE + "=?", new String[]{curAttach.getName()}, null);

            // The internal store is queried only when the external query yields no cursor at all,
            // not when it yields an empty one.
            if (cursor == null) {
                cursor = MediaStore.Images.Media.query(context.getContentResolver(),
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                        projection, MediaStore.Images.Media.TITLE + "=?", new String[]{curAttach.getName()}, null);
            }

            if (cursor != null) {
                // True exactly when at least one image has the same title.
                imageExists = cursor.moveToFirst();
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            if (imageExists) {
                return ImageViewerAdapter.SavedState.EXIST;
            } else {
                String inserted;
                try {
                    inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            path, curAttach.getName(), curAttach.getDescription());
                } catch (OutOfMemoryError error) {
                    // On running out of memory while inserting from the path, it retries with the
                    // cached bitmap. An exception during that retry returns ERROR.
                    Bitmap bitmap = cache.get(curAttach.getKey());   //try load to bitmap
                    try {
                        inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                bitmap, curAttach.getName(), curAttach.getDescription());
                    } catch (Exception e) {
                        AppLog.e(e.getMessage());
                        return ImageViewerAdapter.SavedState.ERROR;
                    }
                }
                // `insertImage` returns null when the insert does not produce an entry.
                if (inserted == null) {
                    return ImageViewerAdapter.SavedState.ERROR;
                }
                return ImageViewerAdapter.SavedState.SUCCESSFUL;
            }

        } catch (Exception e) {
            AppLog.e(e.getMessage());
        }

        return ImageViewerAdapter.SavedState.ERROR;
    }

    public enum SavedState {
        SUCCESSFUL, ERROR, EXIST;
    }
}
