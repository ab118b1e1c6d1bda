/*
 * Gives typed access to the views of the check item templates layout. inflate builds the tree from
 * R.layout.fragment_site_audit_check_item_templates and hands its root to bind. bind looks up the
 * two buttons, the list and the search toolbar by id and stores them in final fields. The
 * constructor is private and only bind calls it, so an existing instance always has every field
 * set. A missing view ends binding with a NullPointerException.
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
import com.dalnotec.R;
import com.dalnotec.uikit.view.SearchToolbar;

public final class FragmentSiteAuditCheckItemTemplatesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton addToListAction;

    @NonNull
    public final RecyclerView checkListTemplatesList;

    @NonNull
    public final MaterialButton createNewAction;

    @NonNull
    public final SearchToolbar toolbar;

    private FragmentSiteAuditCheckItemTemplatesBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton addToListAction,
            @NonNull RecyclerView checkListTemplatesList,
            @NonNull MaterialButton createNewAction, @NonNull SearchToolbar toolbar) {
        this.rootView = rootView;
        this.addToListAction = addToListAction;
        this.checkListTemplatesList = checkListTemplatesList;
        this.createNewAction = createNewAction;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSiteAuditCheckItemTemplatesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so no container layout parameters are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSiteAuditCheckItemTemplatesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only on request, so bind always receives the layout root.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_site_audit_check_item_templates, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSiteAuditCheckItemTemplatesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in the order addToListAction, checkListTemplatesList, createNewAction,
        // toolbar. The first null result breaks out, and only that id is reported; for example,
        // with both buttons missing, the message names addToListAction.
        missingId: {
            id = R.id.addToListAction;
            MaterialButton addToListAction = ViewBindings.findChildViewById(rootView, id);
            if (addToListAction == null) {
                break missingId;
            }

            id = R.id.checkListTemplatesList;
            RecyclerView checkListTemplatesList = ViewBindings.findChildViewById(rootView, id);
            if (checkListTemplatesList == null) {
                break missingId;
            }

            id = R.id.createNewAction;
            MaterialButton createNewAction = ViewBindings.findChildViewById(rootView, id);
            if (createNewAction == null) {
                break missingId;
            }

            id = R.id.toolbar;
            SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all four lookups found their views.
            return new FragmentSiteAuditCheckItemTemplatesBinding((ConstraintLayout) rootView,
                    addToListAction, checkListTemplatesList, createNewAction, toolbar);
        }
        // Gives the full resource name of the id that failed, so the message shows a readable name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
