/*
 * Gives typed access to the views of the check item details layout. inflate builds the tree from
 * R.layout.fragment_site_audit_check_item_details and passes its root to bind. bind finds each
 * required view by id, wraps the four panel groups in their own bindings, and returns an instance
 * holding them all. Only bind calls the private constructor, so every public field is set once and
 * is never null.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentSiteAuditCheckItemDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ItemSiteAuditPanelNumericBinding layNumericGroup;

    @NonNull
    public final ItemSiteAuditPanelPassFailBinding layPassFailGroup;

    @NonNull
    public final ItemSiteAuditPanelPercentBinding layPercentGroup;

    @NonNull
    public final ItemSiteAuditPanelWeightBinding layWeightGroup;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView tvInstructions;

    private FragmentSiteAuditCheckItemDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemSiteAuditPanelNumericBinding layNumericGroup,
            @NonNull ItemSiteAuditPanelPassFailBinding layPassFailGroup,
            @NonNull ItemSiteAuditPanelPercentBinding layPercentGroup,
            @NonNull ItemSiteAuditPanelWeightBinding layWeightGroup,
            @NonNull RecyclerView rvHistory, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialTextView tvInstructions) {
        this.rootView = rootView;
        this.layNumericGroup = layNumericGroup;
        this.layPassFailGroup = layPassFailGroup;
        this.layPercentGroup = layPercentGroup;
        this.layWeightGroup = layWeightGroup;
        this.rvHistory = rvHistory;
        this.toolbar = toolbar;
        this.tvInstructions = tvInstructions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSiteAuditCheckItemDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach step, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSiteAuditCheckItemDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and uses parent only for layout parameters. Attaching is done
        // separately below, so bind gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_site_audit_check_item_details, parent,
                false);
        // With attachToParent true, parent must be non-null; otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSiteAuditCheckItemDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed check skips the rest of the nested lookups and leaves id holding the view that
        // was not found.
        missingId: {
            id = R.id.lay_numeric_group;
            View layNumericGroup = ViewBindings.findChildViewById(rootView, id);
            if (layNumericGroup != null) {
                // Each panel is wrapped as soon as it is found, before the next lookup, so panels
                // bind in the order numeric, pass/fail, percent, weight.
                ItemSiteAuditPanelNumericBinding binding_layNumericGroup = ItemSiteAuditPanelNumericBinding.bind(layNumericGroup);
                id = R.id.lay_pass_fail_group;
                View layPassFailGroup = ViewBindings.findChildViewById(rootView, id);
                if (layPassFailGroup != null) {
                    ItemSiteAuditPanelPassFailBinding binding_layPassFailGroup = ItemSiteAuditPanelPassFailBinding.bind(layPassFailGroup);
                    id = R.id.lay_percent_group;
                    View layPercentGroup = ViewBindings.findChildViewById(rootView, id);
                    if (layPercentGroup != null) {
                        ItemSiteAuditPanelPercentBinding binding_layPercentGroup = ItemSiteAuditPanelPercentBinding.bind(layPercentGroup);
                        id = R.id.lay_weight_group;
                        View layWeightGroup = ViewBindings.findChildViewById(rootView, id);
                        if (layWeightGroup != null) {
                            ItemSiteAuditPanelWeightBinding binding_layWeightGroup = ItemSiteAuditPanelWeightBinding.bind(layWeightGroup);
                            id = R.id.rv_history;
                            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
                            if (rvHistory != null) {
                                id = R.id.toolbar;
                                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    id = R.id.tv_instructions;
                                    MaterialTextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
                                    if (tvInstructions != null) {
                                        return new FragmentSiteAuditCheckItemDetailsBinding((ConstraintLayout) rootView, binding_layNumericGroup, binding_layPassFailGroup, binding_layPercentGroup, binding_layWeightGroup, rvHistory, toolbar, tvInstructions);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only after a failed check, because success returns above.
            break missingId;
        }
        // Turns the id into its full resource name. For example, if rv_history is absent, id was
        // last set to R.id.rv_history and the message names it. A later missing view such as
        // tv_instructions is never checked, so it is not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
