/*
 * Binds the fragment_issue_selector_scan layout, giving typed access to its six SelectorView
 * pickers, asset tag views, scroll and selector containers, spinner, toolbar and two included
 * sub-layouts. inflate builds the view tree and passes it to bind. bind looks up sixteen children
 * in a fixed order, wraps each included root in a nested binding, and then calls the private
 * constructor. The layout root is held twice, once as the value getRoot returns and once as the
 * public root field.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.AssetTagView;
import com.dalnotec.presentation.ui.custom.SelectorView;

public final class FragmentIssueSelectorScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectorView areaSelector;

  @NonNull
  public final MaterialTextView assetTagInfoView;

  /**
   * Custom asset tag view from the app's custom UI package; only its lookup happens here.
   */
  @NonNull
  public final AssetTagView assetTagView;

  @NonNull
  public final SelectorView assetTypeSelector;

  @NonNull
  public final SelectorView dashboardSelector;

  /**
   * Nested binding for the included button panel; its buttons are reached through this object.
   */
  @NonNull
  public final ButtonControlCreateWorkOrderBinding layButtonsPanel;

  @NonNull
  public final LinearLayout layoutAssetView;

  @NonNull
  public final FrameLayout layoutTitleSelector;

  @NonNull
  public final SelectorView locationNoteSelector;

  @NonNull
  public final SelectorView problemCodeSelector;

  @NonNull
  public final SelectorView problemTypeSelector;

  /**
   * The same object as rootView. It is the layout root, not a child found by id, so it needs no
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested binding for the included scan component; its children are reached through this object.
   */
  @NonNull
  public final ScanComponentViewBinding scanComponentLay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout selectorLayout;

  /**
   * Looked up under the resource id spinner_select_view; the field name differs from the id, so
   * renaming either side needs the other kept in step.
   */
  @NonNull
  public final Spinner spinnerSelectView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentIssueSelectorScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectorView areaSelector, @NonNull MaterialTextView assetTagInfoView,
      @NonNull AssetTagView assetTagView, @NonNull SelectorView assetTypeSelector,
      @NonNull SelectorView dashboardSelector,
      @NonNull ButtonControlCreateWorkOrderBinding layButtonsPanel,
      @NonNull LinearLayout layoutAssetView, @NonNull FrameLayout layoutTitleSelector,
      @NonNull SelectorView locationNoteSelector, @NonNull SelectorView problemCodeSelector,
      @NonNull SelectorView problemTypeSelector, @NonNull ConstraintLayout root,
      @NonNull ScanComponentViewBinding scanComponentLay, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout selectorLayout, @NonNull Spinner spinnerSelectView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.areaSelector = areaSelector;
    this.assetTagInfoView = assetTagInfoView;
    this.assetTagView = assetTagView;
    this.assetTypeSelector = assetTypeSelector;
    this.dashboardSelector = dashboardSelector;
    this.layButtonsPanel = layButtonsPanel;
    this.layoutAssetView = layoutAssetView;
    this.layoutTitleSelector = layoutTitleSelector;
    this.locationNoteSelector = locationNoteSelector;
    this.problemCodeSelector = problemCodeSelector;
    this.problemTypeSelector = problemTypeSelector;
    this.root = root;
    this.scanComponentLay = scanComponentLay;
    this.scrollView = scrollView;
    this.selectorLayout = selectorLayout;
    this.spinnerSelectView = spinnerSelectView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, which is also held in the public root field.
    return rootView;
  }

  @NonNull
  public static FragmentIssueSelectorScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueSelectorScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below by hand, so bind
    // receives the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_issue_selector_scan, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueSelectorScanBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so the error names the first view that was not found
    // rather than a later one.
    int id;
    // Any null lookup breaks out of this block, so the constructor runs only when all sixteen
    // children exist.
    missingId: {
      id = R.id.areaSelector;
      SelectorView areaSelector = ViewBindings.findChildViewById(rootView, id);
      if (areaSelector == null) {
        break missingId;
      }

      id = R.id.assetTagInfoView;
      MaterialTextView assetTagInfoView = ViewBindings.findChildViewById(rootView, id);
      if (assetTagInfoView == null) {
        break missingId;
      }

      id = R.id.assetTagView;
      AssetTagView assetTagView = ViewBindings.findChildViewById(rootView, id);
      if (assetTagView == null) {
        break missingId;
      }

      id = R.id.assetTypeSelector;
      SelectorView assetTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeSelector == null) {
        break missingId;
      }

      id = R.id.dashboardSelector;
      SelectorView dashboardSelector = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSelector == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      View layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }
      // Wrapped immediately after the include is found; a missing include breaks out before this
      // nested bind can run.
      ButtonControlCreateWorkOrderBinding binding_layButtonsPanel = ButtonControlCreateWorkOrderBinding.bind(layButtonsPanel);

      id = R.id.layoutAssetView;
      LinearLayout layoutAssetView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssetView == null) {
        break missingId;
      }

      id = R.id.layoutTitleSelector;
      FrameLayout layoutTitleSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleSelector == null) {
        break missingId;
      }

      id = R.id.locationNoteSelector;
      SelectorView locationNoteSelector = ViewBindings.findChildViewById(rootView, id);
      if (locationNoteSelector == null) {
        break missingId;
      }

      id = R.id.problemCodeSelector;
      SelectorView problemCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (problemCodeSelector == null) {
        break missingId;
      }

      id = R.id.problemTypeSelector;
      SelectorView problemTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeSelector == null) {
        break missingId;
      }

      // The root has no id to search for, so it is cast in the middle of the lookups. If rootView
      // is not a ConstraintLayout, a ClassCastException is thrown here before the remaining views
      // are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scanComponentLay;
      View scanComponentLay = ViewBindings.findChildViewById(rootView, id);
      if (scanComponentLay == null) {
        break missingId;
      }
      // The scan component's own binding is built before the scroll view lookup; if a later view
      // is missing, this object is dropped.
      ScanComponentViewBinding binding_scanComponentLay = ScanComponentViewBinding.bind(scanComponentLay);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectorLayout;
      LinearLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectorLayout == null) {
        break missingId;
      }

      id = R.id.spinner_select_view;
      Spinner spinnerSelectView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root behind getRoot and once, already cast,
      // as the public root field.
      return new FragmentIssueSelectorScanBinding((ConstraintLayout) rootView, areaSelector,
          assetTagInfoView, assetTagView, assetTypeSelector, dashboardSelector, binding_layButtonsPanel,
          layoutAssetView, layoutTitleSelector, locationNoteSelector, problemCodeSelector,
          problemTypeSelector, root, binding_scanComponentLay, scrollView, selectorLayout,
          spinnerSelectView, toolbar);
    }
    // Example: if every view up to selectorLayout exists but spinner_select_view does not, id
    // holds R.id.spinner_select_view and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
