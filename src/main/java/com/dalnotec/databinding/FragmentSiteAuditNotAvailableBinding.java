/*
 * Holds direct references to the seven child views of the fragment_site_audit_not_available layout
 * under its ConstraintLayout root, so callers reach them without repeated lookups. A caller either
 * inflates the layout through one of the inflate overloads, which end in bind, or passes an
 * already inflated view straight to bind. bind resolves every view once and throws if any is
 * absent, so a returned instance always has all fields set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.uikit.view.SearchToolbar;

public final class FragmentSiteAuditNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView allowsDescriptionLabel;

  @NonNull
  public final MaterialTextView allowsLabel;

  @NonNull
  public final MaterialTextView byDescriptionLabel;

  @NonNull
  public final MaterialTextView byLabel;

  @NonNull
  public final MaterialButton learnMoreAction;

  @NonNull
  public final MaterialTextView setupLabel;

  @NonNull
  public final SearchToolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private FragmentSiteAuditNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView allowsDescriptionLabel, @NonNull MaterialTextView allowsLabel,
      @NonNull MaterialTextView byDescriptionLabel, @NonNull MaterialTextView byLabel,
      @NonNull MaterialButton learnMoreAction, @NonNull MaterialTextView setupLabel,
      @NonNull SearchToolbar toolbar) {
    this.rootView = rootView;
    this.allowsDescriptionLabel = allowsDescriptionLabel;
    this.allowsLabel = allowsLabel;
    this.byDescriptionLabel = byDescriptionLabel;
    this.byLabel = byLabel;
    this.learnMoreAction = learnMoreAction;
    this.setupLabel = setupLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteAuditNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteAuditNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout root
    // rather than the parent, while a given parent still supplies layout params for it; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_site_audit_not_available, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteAuditNotAvailableBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id first, so a break leaves id naming the view that
    // was not found and control jumps past the return to the throw below.
    missingId: {
      id = R.id.allowsDescriptionLabel;
      MaterialTextView allowsDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (allowsDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.allowsLabel;
      MaterialTextView allowsLabel = ViewBindings.findChildViewById(rootView, id);
      if (allowsLabel == null) {
        break missingId;
      }

      id = R.id.byDescriptionLabel;
      MaterialTextView byDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (byDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.byLabel;
      MaterialTextView byLabel = ViewBindings.findChildViewById(rootView, id);
      if (byLabel == null) {
        break missingId;
      }

      id = R.id.learnMoreAction;
      MaterialButton learnMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreAction == null) {
        break missingId;
      }

      id = R.id.setupLabel;
      MaterialTextView setupLabel = ViewBindings.findChildViewById(rootView, id);
      if (setupLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new FragmentSiteAuditNotAvailableBinding((ConstraintLayout) rootView,
          allowsDescriptionLabel, allowsLabel, byDescriptionLabel, byLabel, learnMoreAction,
          setupLabel, toolbar);
    }
    // Only the first missing id in lookup order is reported; for example, if both byLabel and
    // toolbar are absent, the message names byLabel because its check runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
