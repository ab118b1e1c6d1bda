/*
 * Gives typed access to the views of the status filter layout. inflate builds the tree from
 * R.layout.fragment_site_audit_filter_by_status and passes its root to bind. bind finds the done
 * button, the statuses list and the title text by id and stores them in final fields of a new
 * instance. Since only bind calls the private constructor, all three fields are non-null whenever
 * an instance exists. A missing view makes bind throw a NullPointerException that names it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentSiteAuditFilterByStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton doneLabel;

    @NonNull
    public final RecyclerView statuses;

    @NonNull
    public final MaterialTextView titleLabel;

    private FragmentSiteAuditFilterByStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton doneLabel, @NonNull RecyclerView statuses,
            @NonNull MaterialTextView titleLabel) {
        this.rootView = rootView;
        this.doneLabel = doneLabel;
        this.statuses = statuses;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSiteAuditFilterByStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSiteAuditFilterByStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout parameters during inflation. Adding the root happens below,
        // only on request, and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_site_audit_filter_by_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSiteAuditFilterByStatusBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Checks run doneLabel, statuses, titleLabel, and the first missing one is reported; for
        // example, if statuses and titleLabel are both missing, the message names statuses.
        missingId: {
            id = R.id.doneLabel;
            MaterialButton doneLabel = ViewBindings.findChildViewById(rootView, id);
            if (doneLabel == null) {
                break missingId;
            }

            id = R.id.statuses;
            RecyclerView statuses = ViewBindings.findChildViewById(rootView, id);
            if (statuses == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            return new FragmentSiteAuditFilterByStatusBinding((ConstraintLayout) rootView,
                    doneLabel, statuses, titleLabel);
        }
        // Gives the full resource name of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
