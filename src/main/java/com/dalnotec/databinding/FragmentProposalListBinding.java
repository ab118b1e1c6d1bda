/*
 * Gives typed access to the fragment_proposal_list layout, whose root is a RelativeLayout. The
 * layout holds the proposal RecyclerView, a SwipyRefreshLayout, a toolbar, a text view used as a
 * filter control, and an image and text for the empty state. Both inflate overloads end in bind.
 * bind looks up six ids in a fixed order and either returns a binding holding all of them or
 * throws naming the first missing one. The object only stores these final references.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Each public field is typed as the class the layout declares. For example, btnFilter is a
 * MaterialTextView, not a button, so only TextView methods are available on it.
 */
public final class FragmentProposalListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView btnFilter;

    @NonNull
    public final ImageView ivEmpty;

    /**
     * This swipe-to-refresh container comes from the SwipyRefreshLayout library, not from
     * AndroidX, so it is configured through that library's API.
     */
    @NonNull
    public final SwipyRefreshLayout laySwipe;

    @NonNull
    public final RecyclerView rvProposals;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView tvEmpty;

    private FragmentProposalListBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialTextView btnFilter, @NonNull ImageView ivEmpty,
            @NonNull SwipyRefreshLayout laySwipe, @NonNull RecyclerView rvProposals,
            @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvEmpty) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.ivEmpty = ivEmpty;
        this.laySwipe = laySwipe;
        this.rvProposals = rvProposals;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root is created without container
     * layout params.
     */
    @NonNull
    public static FragmentProposalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the layout params during inflation. Attaching happens afterwards with
     * addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentProposalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_proposal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProposalListBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // A null result from any of the six lookups breaks out of this block with id holding that
        // lookup's id. Views after it are never searched. For example, if lay_swipe is missing,
        // btn_filter and iv_empty have been found but rv_proposals is not checked.
        missingId: {
            id = R.id.btn_filter;
            MaterialTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.lay_swipe;
            SwipyRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
            if (laySwipe == null) {
                break missingId;
            }

            id = R.id.rv_proposals;
            RecyclerView rvProposals = ViewBindings.findChildViewById(rootView, id);
            if (rvProposals == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            MaterialTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Reached only when all six views were found. The root is cast to RelativeLayout only
            // at this point, so a root of another type throws ClassCastException after every child
            // has been found.
            return new FragmentProposalListBinding((RelativeLayout) rootView, btnFilter, ivEmpty,
                    laySwipe, rvProposals, toolbar, tvEmpty);
        }
        // The id is turned back into its resource name so the error names the view that is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
