/*
 * Gives typed access to the views of the check list templates layout. inflate builds the tree from
 * R.layout.fragment_site_audit_check_list_templates and sends its root to bind. bind resolves two
 * buttons, a list and a search toolbar by id into final fields. Instances come only from bind
 * through the private constructor, so all four views and the root are non-null once one exists.
 * Binding stops with a NullPointerException at the first view it cannot find.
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

public final class FragmentSiteAuditCheckListTemplatesBinding implements ViewBinding {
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

    private FragmentSiteAuditCheckListTemplatesBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentSiteAuditCheckListTemplatesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSiteAuditCheckListTemplatesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so that bind works on the layout root. If attachToParent is
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_site_audit_check_list_templates, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSiteAuditCheckListTemplatesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Order of checks: addToListAction, checkListTemplatesList, createNewAction, toolbar. A
        // null result jumps past the return with id still naming the missing view; for example, if
        // only toolbar is absent, the three earlier checks pass and toolbar is reported.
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

            // Reached only after all four lookups succeed.
            return new FragmentSiteAuditCheckListTemplatesBinding((ConstraintLayout) rootView,
                    addToListAction, checkListTemplatesList, createNewAction, toolbar);
        }
        // Converts the id into its full resource name, so the message identifies the view by name
        // and not by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
