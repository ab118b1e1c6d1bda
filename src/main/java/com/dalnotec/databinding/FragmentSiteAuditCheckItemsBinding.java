/*
 * Gives typed access to the views of the check items layout. inflate builds it from
 * R.layout.fragment_site_audit_check_items and passes the root to bind. bind finds the upload
 * button, the item list and the toolbar by id, then builds an instance whose final fields are all
 * non-null. If any of the three views is absent, bind throws a NullPointerException naming it
 * instead of returning.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class FragmentSiteAuditCheckItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnUpload;

    @NonNull
    public final RecyclerView rvCheckItems;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentSiteAuditCheckItemsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnUpload, @NonNull RecyclerView rvCheckItems,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnUpload = btnUpload;
        this.rvCheckItems = rvCheckItems;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSiteAuditCheckItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSiteAuditCheckItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only supplies layout parameters here. The root is added to it below
        // only if attachToParent is true, and that requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_site_audit_check_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSiteAuditCheckItemsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Views are checked as btn_upload, rv_check_items, toolbar, and the first absent one ends
        // the search. For example, if btn_upload and toolbar are both missing, only btn_upload is
        // reported.
        missingId: {
            id = R.id.btn_upload;
            MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.rv_check_items;
            RecyclerView rvCheckItems = ViewBindings.findChildViewById(rootView, id);
            if (rvCheckItems == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSiteAuditCheckItemsBinding((ConstraintLayout) rootView, btnUpload,
                    rvCheckItems, toolbar);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
