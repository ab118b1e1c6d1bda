/*
 * Binds the fragment_issue_selector layout, exposing its six IssueSelectorView pickers, its
 * toolbar and two included sub-layouts as typed fields. inflate creates the tree and hands it to
 * bind. bind finds each required child in turn, wraps each of the two included roots in its own
 * binding object as soon as it is found, and only then calls the private constructor. A missing
 * child stops the lookups at once and is reported by its resource name.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.IssueSelectorView;

public final class FragmentIssueSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IssueSelectorView areaSelector;

  /**
   * Binding for the child found under id asset_info; that included layout's children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final IssueChoiceAssetInfoBinding assetInfo;

  @NonNull
  public final IssueSelectorView assetTypeSelector;

  @NonNull
  public final IssueSelectorView dashboardSelector;

  /**
   * Nested binding for the included button panel; its controls are reached through this object.
   */
  @NonNull
  public final ButtonControlCreateWorkOrderBinding layButtonsPanel;

  @NonNull
  public final IssueSelectorView locationNoteSelector;

  @NonNull
  public final IssueSelectorView problemCodeSelector;

  @NonNull
  public final IssueSelectorView problemTypeSelector;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentIssueSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull IssueSelectorView areaSelector, @NonNull IssueChoiceAssetInfoBinding assetInfo,
      @NonNull IssueSelectorView assetTypeSelector,
      @NonNull IssueSelectorView dashboardSelector,
      @NonNull ButtonControlCreateWorkOrderBinding layButtonsPanel,
      @NonNull IssueSelectorView locationNoteSelector,
      @NonNull IssueSelectorView problemCodeSelector,
      @NonNull IssueSelectorView problemTypeSelector, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.areaSelector = areaSelector;
    this.assetInfo = assetInfo;
    this.assetTypeSelector = assetTypeSelector;
    this.dashboardSelector = dashboardSelector;
    this.layButtonsPanel = layButtonsPanel;
    this.locationNoteSelector = locationNoteSelector;
    this.problemCodeSelector = problemCodeSelector;
    this.problemTypeSelector = problemTypeSelector;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens by hand below, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.fragment_issue_selector, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueSelectorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.areaSelector;
      IssueSelectorView areaSelector = ViewBindings.findChildViewById(rootView, id);
      if (areaSelector == null) {
        break missingId;
      }

      id = R.id.asset_info;
      // Fetched as a plain View, because the included layout's contents are handled by its own
      // binding class.
      View assetInfo = ViewBindings.findChildViewById(rootView, id);
      if (assetInfo == null) {
        break missingId;
      }
      // Built right after the include is found and before the next lookup; if asset_info is
      // missing, the break comes first and this nested bind never runs.
      IssueChoiceAssetInfoBinding binding_assetInfo = IssueChoiceAssetInfoBinding.bind(assetInfo);

      id = R.id.assetTypeSelector;
      IssueSelectorView assetTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeSelector == null) {
        break missingId;
      }

      id = R.id.dashboardSelector;
      IssueSelectorView dashboardSelector = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSelector == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      View layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }
      ButtonControlCreateWorkOrderBinding binding_layButtonsPanel = ButtonControlCreateWorkOrderBinding.bind(layButtonsPanel);

      id = R.id.locationNoteSelector;
      IssueSelectorView locationNoteSelector = ViewBindings.findChildViewById(rootView, id);
      if (locationNoteSelector == null) {
        break missingId;
      }

      id = R.id.problemCodeSelector;
      IssueSelectorView problemCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (problemCodeSelector == null) {
        break missingId;
      }

      id = R.id.problemTypeSelector;
      IssueSelectorView problemTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeSelector == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the given root to be a
      // ConstraintLayout.
      return new FragmentIssueSelectorBinding((ConstraintLayout) rootView, areaSelector,
          binding_assetInfo, assetTypeSelector, dashboardSelector, binding_layButtonsPanel,
          locationNoteSelector, problemCodeSelector, problemTypeSelector, toolbar);
    }
    // Example: if layButtonsPanel is missing, id holds R.id.layButtonsPanel and the message names
    // it. The asset_info binding that was already built is dropped with the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
