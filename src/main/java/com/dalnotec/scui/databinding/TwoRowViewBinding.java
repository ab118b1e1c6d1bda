/*
 * Binds a label and value text view pair that the layout inflates straight into a caller-supplied
 * parent. Because of that, the binding's root is the parent itself, and bind finds both text views
 * under whatever view it is given.
 */
package com.dalnotec.scui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.scui.R;

public final class TwoRowViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialTextView labelTextView;

    @NonNull
    public final MaterialTextView valueTextView;

    private TwoRowViewBinding(
            @NonNull View rootView,
            @NonNull MaterialTextView labelTextView,
            @NonNull MaterialTextView valueTextView
    ) {
        // rootView is typed as plain View because it is whatever container the caller passed in,
        // not a view built from the layout.
        this.rootView = rootView;
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoRowViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // A parent is required here, unlike in the other bindings, because the inflated views go
        // into it and bind then works on it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent, so parent, not a new view, is
        // what bind receives and getRoot later returns.
        inflater.inflate(R.layout.two_row_view, parent);
        return bind(parent);
    }

    @NonNull
    public static TwoRowViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.labelTextView;
            MaterialTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            id = R.id.valueTextView;
            MaterialTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            return new TwoRowViewBinding(rootView, labelTextView, valueTextView);
        }
        // The reported name is the first id whose lookup failed, with labelTextView checked before
        // valueTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
