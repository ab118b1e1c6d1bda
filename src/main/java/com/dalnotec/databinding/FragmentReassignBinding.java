/*
 * Gives typed access to the fragment_reassign layout: a ConstraintLayout with cancel and save
 * buttons, a title, and three IssueSelectorView instances at the provider, reason and trade ids.
 * The inflate overloads load the layout and pass the root to bind. bind resolves the six ids in a
 * fixed order and builds the object from them. The only state kept is the set of final view
 * references.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.IssueSelectorView;

public final class FragmentReassignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnSave;

    /**
     * These three selector fields share one type, so only their ids tell them apart. Swapping ids
     * in the layout would swap which field each selector is reachable through, with no error.
     */
    @NonNull
    public final IssueSelectorView providerSelectorView;

    @NonNull
    public final IssueSelectorView reasonSelectorView;

    @NonNull
    public final IssueSelectorView tradeSelectorView;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Reached only from bind once every view has been found non-null, so each stored reference is
     * set.
     */
    private FragmentReassignBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
            @NonNull IssueSelectorView providerSelectorView,
            @NonNull IssueSelectorView reasonSelectorView,
            @NonNull IssueSelectorView tradeSelectorView, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.providerSelectorView = providerSelectorView;
        this.reasonSelectorView = reasonSelectorView;
        this.tradeSelectorView = tradeSelectorView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent and false gives a root with no container layout params that is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentReassignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching. The root is then added to the parent with
     * addView when attachToParent is true, and a null parent in that case throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentReassignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reassign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReassignBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id that failed. For
        // example, if reason_selector_view is missing, the provider selector has already been
        // found and trade_selector_view is never checked.
        missingId: {
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.provider_selector_view;
            IssueSelectorView providerSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (providerSelectorView == null) {
                break missingId;
            }

            id = R.id.reason_selector_view;
            IssueSelectorView reasonSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (reasonSelectorView == null) {
                break missingId;
            }

            id = R.id.trade_selector_view;
            IssueSelectorView tradeSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (tradeSelectorView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six lookups succeed. A root of
            // another type throws ClassCastException here.
            return new FragmentReassignBinding((ConstraintLayout) rootView, btnCancel, btnSave,
                    providerSelectorView, reasonSelectorView, tradeSelectorView, tvTitle);
        }
        // The id that failed is resolved to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
