/*
 * Gives typed access to the ten views of the main site audit layout. inflate builds the tree from
 * R.layout.fragment_site_audit_main and passes the root to bind. bind looks up each required view
 * by id, in a fixed order, and builds an instance only when all are found. The constructor is
 * private and only bind calls it, so every public field is final and non-null. The first missing
 * view ends binding with a NullPointerException that names its id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.siteaudit.view.AuditFilterView;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;
import com.dalnotec.uikit.view.SearchToolbar;

public final class FragmentSiteAuditMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNewAudit;

    @NonNull
    public final AuditFilterView filterAction;

    @NonNull
    public final Group grpEmpty;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ExpandableLayout layRecentSearch;

    @NonNull
    public final RecyclerView recentSearchList;

    @NonNull
    public final RecyclerView rvAudits;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final SearchToolbar toolbar;

    @NonNull
    public final MaterialTextView tvEmpty;

    private FragmentSiteAuditMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnNewAudit, @NonNull AuditFilterView filterAction,
            @NonNull Group grpEmpty, @NonNull ImageView ivEmpty,
            @NonNull ExpandableLayout layRecentSearch,
            @NonNull RecyclerView recentSearchList, @NonNull RecyclerView rvAudits,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SearchToolbar toolbar,
            @NonNull MaterialTextView tvEmpty) {
        this.rootView = rootView;
        this.btnNewAudit = btnNewAudit;
        this.filterAction = filterAction;
        this.grpEmpty = grpEmpty;
        this.ivEmpty = ivEmpty;
        this.layRecentSearch = layRecentSearch;
        this.recentSearchList = recentSearchList;
        this.rvAudits = rvAudits;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSiteAuditMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSiteAuditMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so bind receives the layout root and not the parent. With
        // attachToParent true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_site_audit_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSiteAuditMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order from btn_new_audit to tv_empty, and the first one that
        // returns null breaks out. For example, if grp_empty and tv_empty are both missing, the
        // checks stop at grp_empty, the third lookup, and tv_empty is never checked.
        missingId: {
            id = R.id.btn_new_audit;
            MaterialButton btnNewAudit = ViewBindings.findChildViewById(rootView, id);
            if (btnNewAudit == null) {
                break missingId;
            }

            id = R.id.filterAction;
            AuditFilterView filterAction = ViewBindings.findChildViewById(rootView, id);
            if (filterAction == null) {
                break missingId;
            }

            id = R.id.grp_empty;
            Group grpEmpty = ViewBindings.findChildViewById(rootView, id);
            if (grpEmpty == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.lay_recent_search;
            ExpandableLayout layRecentSearch = ViewBindings.findChildViewById(rootView, id);
            if (layRecentSearch == null) {
                break missingId;
            }

            id = R.id.recentSearchList;
            RecyclerView recentSearchList = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchList == null) {
                break missingId;
            }

            id = R.id.rv_audits;
            RecyclerView rvAudits = ViewBindings.findChildViewById(rootView, id);
            if (rvAudits == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            MaterialTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast happens here, after the
            // views are found.
            return new FragmentSiteAuditMainBinding((ConstraintLayout) rootView, btnNewAudit,
                    filterAction, grpEmpty, ivEmpty, layRecentSearch, recentSearchList, rvAudits,
                    swipeRefresh, toolbar, tvEmpty);
        }
        // Converts the failed id into its full resource name for the message, so the report shows
        // which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
