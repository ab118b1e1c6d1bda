/*
 * Holds typed references to the fragment_validation root ConstraintLayout and fifteen of its child
 * views, so code using the layout reads fields instead of searching the tree. inflate creates the
 * layout and delegates to bind, which can also be used on a root inflated elsewhere. bind resolves
 * the children one by one in a fixed order and constructs the holder only when all fifteen were
 * found; otherwise it throws an exception naming the first missing id. Every field is final and
 * set once in the private constructor.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.managedasset.view.AssetPropositionSearchView;
import com.dalnotec.uikit.view.LabelValueTextView;
import com.dalnotec.uikit.view.StatusView;

public final class FragmentValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueTextView brandLabel;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses under this
   * id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final StatusView errorStatusView;

  @NonNull
  public final LabelValueTextView modelNumberLabel;

  @NonNull
  public final MaterialTextView propositionLabel;

  @NonNull
  public final MaterialTextView reasonLabel;

  @NonNull
  public final MaterialButton scanAction;

  @NonNull
  public final AssetPropositionSearchView searchByAction;

  @NonNull
  public final LabelValueTextView serialNumberLabel;

  @NonNull
  public final LabelValueTextView tadIdLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView unableToScanLabel;

  /**
   * Must be a LinearLayout in the layout; a different container under this id fails the typed
   * lookup in bind.
   */
  @NonNull
  public final LinearLayout unableToScanView;

  /**
   * A ConstraintLayout Group only controls the visibility of the views it references; it does not
   * contain them as children.
   */
  @NonNull
  public final Group validationContent;

  @NonNull
  public final MaterialTextView validationDescription;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueTextView brandLabel, @NonNull View divider,
      @NonNull StatusView errorStatusView, @NonNull LabelValueTextView modelNumberLabel,
      @NonNull MaterialTextView propositionLabel, @NonNull MaterialTextView reasonLabel,
      @NonNull MaterialButton scanAction, @NonNull AssetPropositionSearchView searchByAction,
      @NonNull LabelValueTextView serialNumberLabel, @NonNull LabelValueTextView tadIdLabel,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView unableToScanLabel,
      @NonNull LinearLayout unableToScanView, @NonNull Group validationContent,
      @NonNull MaterialTextView validationDescription) {
    this.rootView = rootView;
    this.brandLabel = brandLabel;
    this.divider = divider;
    this.errorStatusView = errorStatusView;
    this.modelNumberLabel = modelNumberLabel;
    this.propositionLabel = propositionLabel;
    this.reasonLabel = reasonLabel;
    this.scanAction = scanAction;
    this.searchByAction = searchByAction;
    this.serialNumberLabel = serialNumberLabel;
    this.tadIdLabel = tadIdLabel;
    this.toolbar = toolbar;
    this.unableToScanLabel = unableToScanLabel;
    this.unableToScanView = unableToScanView;
    this.validationContent = validationContent;
    this.validationDescription = validationDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attaching, so the root gets
   * no layout params from a container.
   */
  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView. The inflater itself never attaches, since it is always called with false.
   */
  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen checks run in declaration order. If reasonLabel and toolbar are both absent, the
    // search stops at reasonLabel and toolbar is never looked up.
    missingId: {
      id = R.id.brandLabel;
      LabelValueTextView brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      // Since divider is typed as View, this step fails only if no view has the id, never because
      // of the view's class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorStatusView;
      StatusView errorStatusView = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusView == null) {
        break missingId;
      }

      id = R.id.modelNumberLabel;
      LabelValueTextView modelNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelNumberLabel == null) {
        break missingId;
      }

      id = R.id.propositionLabel;
      MaterialTextView propositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (propositionLabel == null) {
        break missingId;
      }

      id = R.id.reasonLabel;
      MaterialTextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.scanAction;
      MaterialButton scanAction = ViewBindings.findChildViewById(rootView, id);
      if (scanAction == null) {
        break missingId;
      }

      id = R.id.searchByAction;
      // AssetPropositionSearchView is an app view class; the view under this id must be of that
      // class for the assignment to succeed.
      AssetPropositionSearchView searchByAction = ViewBindings.findChildViewById(rootView, id);
      if (searchByAction == null) {
        break missingId;
      }

      id = R.id.serialNumberLabel;
      LabelValueTextView serialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLabel == null) {
        break missingId;
      }

      id = R.id.tadIdLabel;
      LabelValueTextView tadIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tadIdLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unableToScanLabel;
      MaterialTextView unableToScanLabel = ViewBindings.findChildViewById(rootView, id);
      if (unableToScanLabel == null) {
        break missingId;
      }

      id = R.id.unableToScanView;
      LinearLayout unableToScanView = ViewBindings.findChildViewById(rootView, id);
      if (unableToScanView == null) {
        break missingId;
      }

      id = R.id.validationContent;
      Group validationContent = ViewBindings.findChildViewById(rootView, id);
      if (validationContent == null) {
        break missingId;
      }

      id = R.id.validationDescription;
      MaterialTextView validationDescription = ViewBindings.findChildViewById(rootView, id);
      if (validationDescription == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so bind also requires the root itself to be a
      // ConstraintLayout.
      return new FragmentValidationBinding((ConstraintLayout) rootView, brandLabel, divider,
          errorStatusView, modelNumberLabel, propositionLabel, reasonLabel, scanAction,
          searchByAction, serialNumberLabel, tadIdLabel, toolbar, unableToScanLabel,
          unableToScanView, validationContent, validationDescription);
    }
    // Reached only through a break, when id holds the missing view's id; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
