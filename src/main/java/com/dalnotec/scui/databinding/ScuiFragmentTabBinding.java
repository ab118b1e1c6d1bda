/*
 * Binds the tab screen layout to typed fields: a LinearLayout root holding a toolbar, a TabLayout
 * and a ViewPager2. Both inflate overloads build the views and hand them to bind. bind checks the
 * root type first, then looks up the three children by id and throws with the name of the first
 * missing id.
 */
package com.dalnotec.scui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dalnotec.scui.R;

public final class ScuiFragmentTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView; it is exposed publicly, while getRoot returns
     * the private field.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    private ScuiFragmentTabBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout root,
            @NonNull TabLayout tabs,
            @NonNull MaterialToolbar toolbar,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.root = root;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScuiFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScuiFragmentTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent gives layout params only; adding happens below with addView so the returned root
        // stays the inflated LinearLayout, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.scui_fragment_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScuiFragmentTabBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by resource name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with a missing-id error.
            LinearLayout root = (LinearLayout) rootView;

            // Lookups run tabs, toolbar, viewPager in that order; when several are missing, the
            // first in that order is the one named in the exception.
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ScuiFragmentTabBinding((LinearLayout) rootView, root, tabs, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
