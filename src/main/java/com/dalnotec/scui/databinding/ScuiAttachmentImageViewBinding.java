/*
 * Binds the attachment image view layout to typed fields: a CardView holding thumbnail, name,
 * video duration, progress and edit, delete and video icon views. Both inflate overloads create
 * the views from the layout and end in bind, which resolves each child by id in a fixed order. A
 * binding is returned only when all nine children are found; otherwise bind throws, naming the
 * first id that was missing.
 */
package com.dalnotec.scui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.scui.R;
import com.dalnotec.scui.custom.SCUIProgressWheel;
import com.dalnotec.scui.custom.SCUITextAwesome;

public final class ScuiAttachmentImageViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final SCUIProgressWheel progress;

    @NonNull
    public final ImageView thumb;

    @NonNull
    public final SCUITextAwesome tvImageTemplate;

    @NonNull
    public final MaterialTextView tvName;

    @NonNull
    public final MaterialTextView tvVideoDuration;

    @NonNull
    public final SCUITextAwesome tvVideoTemplate;

    private ScuiAttachmentImageViewBinding(
            @NonNull CardView rootView,
            @NonNull ImageView ivDelete,
            @NonNull ImageView ivEdit,
            @NonNull ImageView ivVideo,
            @NonNull SCUIProgressWheel progress,
            @NonNull ImageView thumb,
            @NonNull SCUITextAwesome tvImageTemplate,
            @NonNull MaterialTextView tvName,
            @NonNull MaterialTextView tvVideoDuration,
            @NonNull SCUITextAwesome tvVideoTemplate
    ) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.ivVideo = ivVideo;
        this.progress = progress;
        this.thumb = thumb;
        this.tvImageTemplate = tvImageTemplate;
        this.tvName = tvName;
        this.tvVideoDuration = tvVideoDuration;
        this.tvVideoTemplate = tvVideoTemplate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScuiAttachmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScuiAttachmentImageViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent is passed only for layout params. With attachToRoot true, inflate would return
        // the parent instead of the inflated CardView, so addView is done separately below, and
        // that step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.scui_attachment_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScuiAttachmentImageViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by resource name.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the return, so id still
        // holds that lookup's id when the error path below runs.
        missingId: {
            id = R.id.ivDelete;
            // Lookups run in field order, so if both ivEdit and thumb are missing, ivEdit is the
            // one reported.
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.progress;
            SCUIProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.thumb;
            ImageView thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.tvImageTemplate;
            SCUITextAwesome tvImageTemplate = ViewBindings.findChildViewById(rootView, id);
            if (tvImageTemplate == null) {
                break missingId;
            }

            id = R.id.tvName;
            MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvVideoDuration;
            MaterialTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoDuration == null) {
                break missingId;
            }

            id = R.id.tvVideoTemplate;
            SCUITextAwesome tvVideoTemplate = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTemplate == null) {
                break missingId;
            }

            // The root must be a CardView; a root of another type reaches this cast only after all
            // nine lookups succeed, and then fails with ClassCastException.
            return new ScuiAttachmentImageViewBinding((CardView) rootView, ivDelete, ivEdit, ivVideo,
                    progress, thumb, tvImageTemplate, tvName, tvVideoDuration, tvVideoTemplate);
        }
        // getResourceName gives the full package:type/entry form, so a missing thumb yields a
        // message ending in ":id/thumb".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly bound result with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
