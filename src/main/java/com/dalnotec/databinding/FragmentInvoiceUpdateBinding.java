/*
 * Wraps the invoice update screen's view tree, inflated from R.layout.fragment_invoice_update, in
 * one object whose final fields give typed access to its child views: toolbar, labels, text
 * inputs, guidelines, GL code recycler, checkbox and buttons. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated tree straight to bind. bind
 * resolves all twenty-one children by id before the private constructor runs. An instance
 * therefore exists only when every view was found; otherwise bind throws an exception naming the
 * first id it could not resolve.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final, and because bind checks each lookup for null before constructing, none of them is ever
 * null.
 */
public final class FragmentInvoiceUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView additionalGlCodeRecycler;

  @NonNull
  public final MaterialTextView assetLabel;

  @NonNull
  public final MaterialTextView assetValueLabel;

  @NonNull
  public final MaterialTextView bulkAlertLabel;

  @NonNull
  public final TextInputLayout categoryInput;

  @NonNull
  public final MaterialTextView changedByLabel;

  @NonNull
  public final TextInputLayout commentInput;

  @NonNull
  public final Guideline contentEnd;

  @NonNull
  public final Guideline contentStart;

  @NonNull
  public final MaterialTextView descriptionLabel;

  @NonNull
  public final MaterialTextView glCodeAlertLabel;

  @NonNull
  public final TextInputLayout glCodeDropdownInput;

  @NonNull
  public final TextInputLayout glCodeTypeInInput;

  @NonNull
  public final MaterialTextView invoiceNumberLabel;

  @NonNull
  public final MaterialCheckBox notifyProviderCheckBox;

  @NonNull
  public final MaterialButton selectEmailAction;

  @NonNull
  public final MaterialButton submitAction;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView totalAmountLabel;

  @NonNull
  public final MaterialTextView tradeLabel;

  @NonNull
  public final MaterialTextView userNameLabel;

  /**
   * Private so that bind is the only path to an instance; it stores the references as given and
   * performs no checks of its own.
   */
  private FragmentInvoiceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView additionalGlCodeRecycler, @NonNull MaterialTextView assetLabel,
      @NonNull MaterialTextView assetValueLabel, @NonNull MaterialTextView bulkAlertLabel,
      @NonNull TextInputLayout categoryInput, @NonNull MaterialTextView changedByLabel,
      @NonNull TextInputLayout commentInput, @NonNull Guideline contentEnd,
      @NonNull Guideline contentStart, @NonNull MaterialTextView descriptionLabel,
      @NonNull MaterialTextView glCodeAlertLabel, @NonNull TextInputLayout glCodeDropdownInput,
      @NonNull TextInputLayout glCodeTypeInInput, @NonNull MaterialTextView invoiceNumberLabel,
      @NonNull MaterialCheckBox notifyProviderCheckBox, @NonNull MaterialButton selectEmailAction,
      @NonNull MaterialButton submitAction, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView totalAmountLabel, @NonNull MaterialTextView tradeLabel,
      @NonNull MaterialTextView userNameLabel) {
    this.rootView = rootView;
    this.additionalGlCodeRecycler = additionalGlCodeRecycler;
    this.assetLabel = assetLabel;
    this.assetValueLabel = assetValueLabel;
    this.bulkAlertLabel = bulkAlertLabel;
    this.categoryInput = categoryInput;
    this.changedByLabel = changedByLabel;
    this.commentInput = commentInput;
    this.contentEnd = contentEnd;
    this.contentStart = contentStart;
    this.descriptionLabel = descriptionLabel;
    this.glCodeAlertLabel = glCodeAlertLabel;
    this.glCodeDropdownInput = glCodeDropdownInput;
    this.glCodeTypeInInput = glCodeTypeInInput;
    this.invoiceNumberLabel = invoiceNumberLabel;
    this.notifyProviderCheckBox = notifyProviderCheckBox;
    this.selectEmailAction = selectEmailAction;
    this.submitAction = submitAction;
    this.toolbar = toolbar;
    this.totalAmountLabel = totalAmountLabel;
    this.tradeLabel = tradeLabel;
    this.userNameLabel = userNameLabel;
  }

  /**
   * Returns the layout root; every child field refers to a view inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a container and the caller must add it to one.
   */
  @NonNull
  public static FragmentInvoiceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; when attachToParent is false, parent may be null.
   */
  @NonNull
  public static FragmentInvoiceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout
    // parameters for the root. Attachment stays under this method's control, so the view is added
    // at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_invoice_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a lookup failure in bind throws with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order, from additionalGlCodeRecycler to userNameLabel,
   * and then constructs the binding. The view passed in must be a ConstraintLayout, or the cast
   * before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentInvoiceUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block so that after any break it still holds the
    // resource id of the view that was not found; only a run with no break reaches the return
    // inside.
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView rather than matching rootView
      // itself, so the root's own id never satisfies a lookup.
      id = R.id.additionalGlCodeRecycler;
      RecyclerView additionalGlCodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (additionalGlCodeRecycler == null) {
        break missingId;
      }

      id = R.id.assetLabel;
      MaterialTextView assetLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetLabel == null) {
        break missingId;
      }

      id = R.id.assetValueLabel;
      MaterialTextView assetValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetValueLabel == null) {
        break missingId;
      }

      id = R.id.bulkAlertLabel;
      MaterialTextView bulkAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (bulkAlertLabel == null) {
        break missingId;
      }

      id = R.id.categoryInput;
      TextInputLayout categoryInput = ViewBindings.findChildViewById(rootView, id);
      if (categoryInput == null) {
        break missingId;
      }

      id = R.id.changedByLabel;
      MaterialTextView changedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (changedByLabel == null) {
        break missingId;
      }

      id = R.id.commentInput;
      TextInputLayout commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.contentEnd;
      Guideline contentEnd = ViewBindings.findChildViewById(rootView, id);
      if (contentEnd == null) {
        break missingId;
      }

      id = R.id.contentStart;
      Guideline contentStart = ViewBindings.findChildViewById(rootView, id);
      if (contentStart == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      MaterialTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.glCodeAlertLabel;
      MaterialTextView glCodeAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (glCodeAlertLabel == null) {
        break missingId;
      }

      id = R.id.glCodeDropdownInput;
      TextInputLayout glCodeDropdownInput = ViewBindings.findChildViewById(rootView, id);
      if (glCodeDropdownInput == null) {
        break missingId;
      }

      id = R.id.glCodeTypeInInput;
      TextInputLayout glCodeTypeInInput = ViewBindings.findChildViewById(rootView, id);
      if (glCodeTypeInInput == null) {
        break missingId;
      }

      id = R.id.invoiceNumberLabel;
      MaterialTextView invoiceNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberLabel == null) {
        break missingId;
      }

      id = R.id.notifyProviderCheckBox;
      MaterialCheckBox notifyProviderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notifyProviderCheckBox == null) {
        break missingId;
      }

      id = R.id.selectEmailAction;
      MaterialButton selectEmailAction = ViewBindings.findChildViewById(rootView, id);
      if (selectEmailAction == null) {
        break missingId;
      }

      id = R.id.submitAction;
      MaterialButton submitAction = ViewBindings.findChildViewById(rootView, id);
      if (submitAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountLabel;
      MaterialTextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = R.id.tradeLabel;
      MaterialTextView tradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeLabel == null) {
        break missingId;
      }

      id = R.id.userNameLabel;
      MaterialTextView userNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The argument order must match the
      // constructor's parameter order, since many neighbouring parameters share a type and a swap
      // would still compile.
      return new FragmentInvoiceUpdateBinding((ConstraintLayout) rootView,
          additionalGlCodeRecycler, assetLabel, assetValueLabel, bulkAlertLabel, categoryInput,
          changedByLabel, commentInput, contentEnd, contentStart, descriptionLabel,
          glCodeAlertLabel, glCodeDropdownInput, glCodeTypeInInput, invoiceNumberLabel,
          notifyProviderCheckBox, selectEmailAction, submitAction, toolbar, totalAmountLabel,
          tradeLabel, userNameLabel);
    }
    // For example, if the tree has no view with R.id.assetLabel, the block breaks at the second
    // lookup with id set to that value. getResourceName then turns it into the full resource name,
    // of the form package:id/assetLabel, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Views later in the order are never looked up, so
    // adding one missing view can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
