/*
 * Lets the user crop a badge photo. It decodes the image whose path arrives in the fragment
 * arguments, shows it in an EditPhotoView with a starting square crop box, and keeps the box
 * corners in fields as the user drags. On the crop button it cuts the bitmap, writes the result
 * back over the same file as PNG, puts it in the attachment cache, and asks BadgeRepo to create an
 * attachment. When a SCETempPassAttachmentEvent is delivered, the cropped bitmap and the new
 * attachment id go to the registered listener and the screen is popped.
 */
package com.dalnotec.presentation.ui.badges;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment;
import com.dalnotec.presentation.ui.custom.CropImageLayout.EditPhotoView;
import com.dalnotec.presentation.ui.custom.CropImageLayout.EditableImage;
import com.dalnotec.presentation.ui.custom.CropImageLayout.ScalableBox;
import com.dalnotec.scsdk.application.events.SCETempPassAttachmentEvent;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.data.datastore.BadgeRepo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BadgeCropImageFragment extends SCUIBaseFragment {
    @Inject
    AttachmentCache cache;
    @Inject
    ImageHelper imageHelper;
    @Inject
    BadgeRepo badgeRepo;

    private Bitmap bmDest;
    /**
     * Crop box corners in source-bitmap pixels. initPhotoView replaces these defaults whenever a
     * bitmap loads, and box drags replace them after that.
     */
    private int x1 = 40;
    private int x2 = 150;
    private int y1 = 70;
    private int y2 = 180;
    private boolean alreadyCroped; // the bitmap is cropped only once
    private EditPhotoView cropImageView;
    private Bitmap bitmapSource;
    private EditableImage image;
    private String bitmapPath;

    public interface OnCropBitmapListener {
        /**
         * Receives the cropped bitmap together with the id of the attachment created from it.
         */
        void onCropBitmap(Bitmap bitmap, int attachmentId);
    }

    private OnCropBitmapListener listener;

    public static BadgeCropImageFragment newInstance(Bundle b) {
        BadgeCropImageFragment imageFragment = new BadgeCropImageFragment();
        imageFragment.setArguments(b);

        return imageFragment;
    }

    public BadgeCropImageFragment() {
        super();
    }

    public void setOnGetCropBitmapListener(OnCropBitmapListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when
        // base-class setup runs.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_badge_crop_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // This path is both read here and overwritten by doCrop, so the source file ends up
        // holding the cropped image.
        bitmapPath = getArguments().getString("IMAGE_FILE_NAME_EXT");

        if (bitmapPath != null) {
            try {
                File imageFile = new File(bitmapPath);
                // Any decode failure is swallowed and leaves bitmapSource null; the view is then
                // never initialised, and doCrop does nothing.
                bitmapSource = imageHelper.decodeFile(imageFile, 4);
            } catch (Exception ignore) {
            }
        }

        cropImageView = view.findViewById(R.id.epv);
        if (bitmapSource != null) {
            image = new EditableImage(bitmapSource);
            initPhotoView(bitmapSource);
        }

        view.findViewById(R.id.btnCancel).setOnClickListener((v) -> {
            getFragmentManager().popBackStack();
        });

        view.findViewById(R.id.btn_crop).setOnClickListener((v) -> {
            doCrop();
        });
    }

    private void initPhotoView(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The box is a square whose side is 70% of the shorter dimension, centred vertically.
        // Portrait 400x800: x1=60, x2=340, side 280, y1=400-140=260, y2=540.
        if (height > width) {
            x1 = (int) (0.15 * width);
            x2 = (int) (0.85 * width);
            y1 = (height / 2) - ((x2 - x1) / 2);
            y2 = (height / 2) + ((x2 - x1) / 2);
        } else {
            // Landscape 800x400: x1=60, x2=340, y1=200-140=60, y2=340; x1 and x2 are offsets from
            // the left edge.
            x1 = (int) (0.15 * height);
            x2 = (int) (0.85 * height);
            // In landscape the box is centred vertically within the bitmap height.
            y1 = (height / 2) - ((x2 - x1) / 2);
            y2 = (height / 2) + ((x2 - x1) / 2);
        }

        image.setBox(new ScalableBox(x1, y1, x2, y2));
        cropImageView.initView(getContext(), image);
        // Every reported box change overwrites the fields, so doCrop cuts whatever box was last
        // reported.
        cropImageView.setOnBoxChangedListener((x1, y1, x2, y2) -> {
            this.x1 = x1;
            this.x2 = x2;
            this.y1 = y1;
            this.y2 = y2;
        });
    }

    private void doCrop() {
        if (bitmapSource != null) {

            // Only the first tap crops. Later taps reuse bmDest, so box moves made after the first
            // crop are not applied, although the file is written again.
            if (!alreadyCroped) {
                bmDest = Bitmap.createBitmap(bitmapSource,
                        x1, y1,
                        x2 - x1, y2 - y1);
                alreadyCroped = true;
            }

            File file = new File(bitmapPath);
            FileOutputStream out = null;

            try {
                out = new FileOutputStream(file);
                // Opening the stream on bitmapPath truncates the file, replacing the original
                // image.
                bmDest.compress(Bitmap.CompressFormat.PNG, 70, out);
                // Cached under the bare file name, not the full path.
                cache.put(file.getName(), bmDest);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This runs only when the write completed without an exception.
            badgeRepo.createAttachment(file.getPath(), true);
        }
    }

    @Subscribe(sticky = true)
    public void onPostAttachment(SCETempPassAttachmentEvent eventObject) {
        EventBus.getDefault().removeStickyEvent(eventObject);
        int attachmentId = eventObject.getAttachmentId().getId();

        // With no listener the attachment id is dropped and the screen stays open, but the sticky
        // event has already been removed.
        if (listener != null) {
            listener.onCropBitmap(bmDest, attachmentId);
            getFragmentManager().popBackStack();
        }
    }
}
