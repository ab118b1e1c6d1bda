/*
 * Gives typed access to the fragment_provider_list layout, whose root is a RelativeLayout
 * containing a view with id ivShadow and a RecyclerView with id rv. The inflate overloads load the
 * layout and call bind. bind checks both ids in order and builds the object only if both are
 * present. Otherwise it throws with the resource name of the first one missing.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.R;

public final class FragmentProviderListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, so any view class at this id is accepted and only View methods are
     * available without a cast.
     */
    @NonNull
    public final View ivShadow;

    @NonNull
    public final RecyclerView rv;

    private FragmentProviderListBinding(@NonNull RelativeLayout rootView, @NonNull View ivShadow,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.ivShadow = ivShadow;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProviderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching with addView requires a non-null parent. A null parent is fine only when
     * attachToParent is false.
     */
    @NonNull
    public static FragmentProviderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_provider_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProviderListBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // If ivShadow is missing, id keeps R.id.ivShadow and rv is never looked up.
        missingId: {
            id = R.id.ivShadow;
            View ivShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivShadow == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after both lookups succeed. A root of
            // another type fails here with ClassCastException.
            return new FragmentProviderListBinding((RelativeLayout) rootView, ivShadow, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
