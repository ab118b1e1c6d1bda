/*
 * Gives typed access to the fragment_proposal_filter layout, whose root is a CardView holding a
 * RecyclerView and a MaterialToolbar. The inflate overloads load the layout and pass its root to
 * bind. bind looks up the two views in order and builds the object only if both exist. Otherwise
 * it throws with the name of the first id it could not find.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalnotec.R;

public final class FragmentProposalFilterBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentProposalFilterBinding(@NonNull CardView rootView,
            @NonNull RecyclerView rvFilter, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.rvFilter = rvFilter;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params.
     */
    @NonNull
    public static FragmentProposalFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, because the root is attached with addView
     * after inflation.
     */
    @NonNull
    public static FragmentProposalFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_proposal_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProposalFilterBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // If rv_filter is missing, id still equals R.id.rv_filter and the toolbar is never looked
        // up. If it is found, id moves on to R.id.toolbar.
        missingId: {
            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to CardView only after both lookups succeed. A root of another type
            // throws ClassCastException here instead of the missing-view exception.
            return new FragmentProposalFilterBinding((CardView) rootView, rvFilter, toolbar);
        }
        // The message uses the full resource name of the id that failed, in the package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
