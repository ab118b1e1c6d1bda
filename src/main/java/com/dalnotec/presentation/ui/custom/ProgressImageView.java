/*
 * Wraps the inflated progress_image_view binding in a FrameLayout and offers small setters that
 * forward to its icon, progress wheel and video mark. Callers show the progress wheel while they
 * load an image, hide it when done, and mark video attachments. The binding is the only state, and
 * each method touches exactly one of its views.
 */
package com.dalnotec.presentation.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalnotec.databinding.ProgressImageViewBinding;

/**
 * An attachment thumbnail (progress_image_view): the image, a progress wheel shown while it
 * loads, and a video mark for video files.
 */
public class ProgressImageView extends FrameLayout {

    private final ProgressImageViewBinding binding;

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching with true adds the inflated views as children of this FrameLayout, so the
        // binding's views are this view's visible content.
        binding = ProgressImageViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The video mark starts hidden, and showVideoTemplate is the only method here that changes
        // its visibility.
        binding.tvVideoTemplate.setVisibility(View.GONE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        binding.icon.setImageBitmap(bitmap);
    }

    public void setImageResource(int resId) {
        binding.icon.setImageResource(resId);
    }

    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }

    public void showVideoTemplate() {
        binding.tvVideoTemplate.setVisibility(View.VISIBLE);
    }
}
