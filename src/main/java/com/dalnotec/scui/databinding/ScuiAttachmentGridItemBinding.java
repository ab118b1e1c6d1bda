/*
 * Wraps the attachment grid item layout, whose root view is itself an SCUIAttachmentImageView, so
 * the root and the exposed aiv field are the same object. Both inflate overloads build the view
 * and pass it to bind, which only casts and wraps it.
 */
package com.dalnotec.scui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.scui.R;
import com.dalnotec.scui.custom.SCUIAttachmentImageView;

public final class ScuiAttachmentGridItemBinding implements ViewBinding {
    @NonNull
    private final SCUIAttachmentImageView rootView;

    @NonNull
    public final SCUIAttachmentImageView aiv;

    private ScuiAttachmentGridItemBinding(
            @NonNull SCUIAttachmentImageView rootView,
            @NonNull SCUIAttachmentImageView aiv
    ) {
        this.rootView = rootView;
        this.aiv = aiv;
    }

    @Override
    @NonNull
    public SCUIAttachmentImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScuiAttachmentGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScuiAttachmentGridItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view. When attachToParent is true the view is added explicitly below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.scui_attachment_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScuiAttachmentGridItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed here, and a root of any other type fails this cast with
        // ClassCastException.
        SCUIAttachmentImageView aiv = (SCUIAttachmentImageView) rootView;

        return new ScuiAttachmentGridItemBinding((SCUIAttachmentImageView) rootView, aiv);
    }
}
