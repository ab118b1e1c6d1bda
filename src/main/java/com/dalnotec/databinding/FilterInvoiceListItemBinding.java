/*
 * Holds typed references to the views of the filter_invoice_list_item layout, whose root is a
 * CardView, so callers reach its children without repeated lookups. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or call bind directly on a view
 * that is already inflated. bind finds each child by id in a fixed order. It then either hands
 * every child to the private constructor or throws, naming the first id it could not find. All
 * fields are final, so an instance stays tied to the one view tree it was bound to.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.invoices.view.LabelValueFilterTextView;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

/**
 * Instances exist only once bind has found every child, so no field is ever null.
 */
public final class FilterInvoiceListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same cast root here and to cardView,
   * so the two hold one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View amountDivider;

  @NonNull
  public final MaterialTextView amountLabel;

  @NonNull
  public final ConstraintLayout amountView;

  @NonNull
  public final MaterialButton applyFilterAction;

  @NonNull
  public final LabelValueFilterTextView assignedToView;

  @NonNull
  public final View bottomDivider;

  /**
   * Not found by id like the other fields: bind stores the root itself here, so this is the same
   * CardView that getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LabelValueFilterTextView categoryView;

  /**
   * Guidelines are views in the tree too, so bind finds them by id like any other child and fails
   * the same way if one is absent.
   */
  @NonNull
  public final Guideline contentCenter;

  @NonNull
  public final Guideline contentEnd;

  @NonNull
  public final Guideline contentStart;

  @NonNull
  public final MaterialButton deleteFilterAction;

  @NonNull
  public final LabelValueFilterTextView districtView;

  @NonNull
  public final MaterialButton expandAction;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final MaterialTextView fastestLabel;

  @NonNull
  public final ConstraintLayout invoiceFilterItemRoot;

  @NonNull
  public final MaterialTextView maxAmountLabel;

  @NonNull
  public final MaterialTextView maxLabel;

  @NonNull
  public final MaterialTextView minAmountLabel;

  @NonNull
  public final MaterialTextView minLabel;

  @NonNull
  public final MaterialTextView monthsAgoLabel;

  @NonNull
  public final Slider monthsAgoSlider;

  @NonNull
  public final EditText nameInput;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * group's visibility shows or hides those views together.
   */
  @NonNull
  public final Group nameInputGroup;

  @NonNull
  public final MaterialTextView nameLabel;

  @NonNull
  public final LabelValueFilterTextView providerView;

  @NonNull
  public final MaterialButton resetAction;

  @NonNull
  public final MaterialButton saveNameAction;

  @NonNull
  public final MaterialTextView slowestLabel;

  @NonNull
  public final LabelValueFilterTextView sortByView;

  @NonNull
  public final MaterialButton startNameEditAction;

  @NonNull
  public final LabelValueFilterTextView statusView;

  @NonNull
  public final Group titleGroup;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LabelValueFilterTextView tradeView;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded.
   */
  private FilterInvoiceListItemBinding(@NonNull CardView rootView, @NonNull View amountDivider,
      @NonNull MaterialTextView amountLabel, @NonNull ConstraintLayout amountView,
      @NonNull MaterialButton applyFilterAction, @NonNull LabelValueFilterTextView assignedToView,
      @NonNull View bottomDivider, @NonNull CardView cardView,
      @NonNull LabelValueFilterTextView categoryView, @NonNull Guideline contentCenter,
      @NonNull Guideline contentEnd, @NonNull Guideline contentStart,
      @NonNull MaterialButton deleteFilterAction, @NonNull LabelValueFilterTextView districtView,
      @NonNull MaterialButton expandAction, @NonNull ExpandableLayout expandableLayout,
      @NonNull MaterialTextView fastestLabel, @NonNull ConstraintLayout invoiceFilterItemRoot,
      @NonNull MaterialTextView maxAmountLabel, @NonNull MaterialTextView maxLabel,
      @NonNull MaterialTextView minAmountLabel, @NonNull MaterialTextView minLabel,
      @NonNull MaterialTextView monthsAgoLabel, @NonNull Slider monthsAgoSlider,
      @NonNull EditText nameInput, @NonNull Group nameInputGroup,
      @NonNull MaterialTextView nameLabel, @NonNull LabelValueFilterTextView providerView,
      @NonNull MaterialButton resetAction, @NonNull MaterialButton saveNameAction,
      @NonNull MaterialTextView slowestLabel, @NonNull LabelValueFilterTextView sortByView,
      @NonNull MaterialButton startNameEditAction, @NonNull LabelValueFilterTextView statusView,
      @NonNull Group titleGroup, @NonNull View topDivider,
      @NonNull LabelValueFilterTextView tradeView) {
    // Plain assignments in parameter order with no checks; null checks happen earlier, in bind.
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.amountLabel = amountLabel;
    this.amountView = amountView;
    this.applyFilterAction = applyFilterAction;
    this.assignedToView = assignedToView;
    this.bottomDivider = bottomDivider;
    this.cardView = cardView;
    this.categoryView = categoryView;
    this.contentCenter = contentCenter;
    this.contentEnd = contentEnd;
    this.contentStart = contentStart;
    this.deleteFilterAction = deleteFilterAction;
    this.districtView = districtView;
    this.expandAction = expandAction;
    this.expandableLayout = expandableLayout;
    this.fastestLabel = fastestLabel;
    this.invoiceFilterItemRoot = invoiceFilterItemRoot;
    this.maxAmountLabel = maxAmountLabel;
    this.maxLabel = maxLabel;
    this.minAmountLabel = minAmountLabel;
    this.minLabel = minLabel;
    this.monthsAgoLabel = monthsAgoLabel;
    this.monthsAgoSlider = monthsAgoSlider;
    this.nameInput = nameInput;
    this.nameInputGroup = nameInputGroup;
    this.nameLabel = nameLabel;
    this.providerView = providerView;
    this.resetAction = resetAction;
    this.saveNameAction = saveNameAction;
    this.slowestLabel = slowestLabel;
    this.sortByView = sortByView;
    this.startNameEditAction = startNameEditAction;
    this.statusView = statusView;
    this.titleGroup = titleGroup;
    this.topDivider = topDivider;
    this.tradeView = tradeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card passed to the constructor, which is the view inflate produced or the view
    // handed to bind.
    return rootView;
  }

  @NonNull
  public static FilterInvoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup to build LayoutParams from, so the root's
    // own layout_ attributes are dropped and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterInvoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent rather than the card, and bind needs the card. The
    // parent is still passed so the root gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.filter_invoice_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails. The view is added
    // only after inflation, so it is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks one of the required ids. In that case the view
    // stays attached to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be a CardView. The cast happens only after the first six lookups succeed, so a
   * layout that is both missing an early child and a non-card reports the missing id, not the
   * cast.
   */
  @NonNull
  public static FilterInvoiceListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // break leaves this labeled block and skips the return, falling through to the throw. id
    // always holds the last id tried, so after a break it names the lookup that failed. For
    // example, if amountLabel is absent, id is R.id.amountLabel when control reaches the message.
    missingId: {
      id = R.id.amountDivider;
      // findChildViewById searches the root's children, not the root itself. Its generic result is
      // cast to the declared type here, so a child with the right id but the wrong class throws
      // ClassCastException instead of being reported as missing.
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      MaterialTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountView;
      ConstraintLayout amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.applyFilterAction;
      MaterialButton applyFilterAction = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterAction == null) {
        break missingId;
      }

      id = R.id.assignedToView;
      LabelValueFilterTextView assignedToView = ViewBindings.findChildViewById(rootView, id);
      if (assignedToView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // No lookup and no id for the card: the root itself is the card, cast in place. It sits here
      // to keep the constructor's argument order. Because id is not updated, a later failure still
      // names the correct child.
      CardView cardView = (CardView) rootView;

      id = R.id.categoryView;
      LabelValueFilterTextView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.contentCenter;
      Guideline contentCenter = ViewBindings.findChildViewById(rootView, id);
      if (contentCenter == null) {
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

      id = R.id.deleteFilterAction;
      MaterialButton deleteFilterAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteFilterAction == null) {
        break missingId;
      }

      id = R.id.districtView;
      LabelValueFilterTextView districtView = ViewBindings.findChildViewById(rootView, id);
      if (districtView == null) {
        break missingId;
      }

      id = R.id.expandAction;
      MaterialButton expandAction = ViewBindings.findChildViewById(rootView, id);
      if (expandAction == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.fastestLabel;
      MaterialTextView fastestLabel = ViewBindings.findChildViewById(rootView, id);
      if (fastestLabel == null) {
        break missingId;
      }

      // Despite its name this is a child ConstraintLayout inside the card, looked up like any
      // other view, not the binding's root.
      id = R.id.invoiceFilterItemRoot;
      ConstraintLayout invoiceFilterItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (invoiceFilterItemRoot == null) {
        break missingId;
      }

      id = R.id.maxAmountLabel;
      MaterialTextView maxAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountLabel == null) {
        break missingId;
      }

      id = R.id.maxLabel;
      MaterialTextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.minAmountLabel;
      MaterialTextView minAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (minAmountLabel == null) {
        break missingId;
      }

      id = R.id.minLabel;
      MaterialTextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.monthsAgoLabel;
      MaterialTextView monthsAgoLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthsAgoLabel == null) {
        break missingId;
      }

      // Like every lookup, this only checks that the Slider exists. Its range and value come from
      // the layout or later calls, not from here.
      id = R.id.monthsAgoSlider;
      Slider monthsAgoSlider = ViewBindings.findChildViewById(rootView, id);
      if (monthsAgoSlider == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameInputGroup;
      Group nameInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameInputGroup == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      MaterialTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.providerView;
      LabelValueFilterTextView providerView = ViewBindings.findChildViewById(rootView, id);
      if (providerView == null) {
        break missingId;
      }

      id = R.id.resetAction;
      MaterialButton resetAction = ViewBindings.findChildViewById(rootView, id);
      if (resetAction == null) {
        break missingId;
      }

      id = R.id.saveNameAction;
      MaterialButton saveNameAction = ViewBindings.findChildViewById(rootView, id);
      if (saveNameAction == null) {
        break missingId;
      }

      id = R.id.slowestLabel;
      MaterialTextView slowestLabel = ViewBindings.findChildViewById(rootView, id);
      if (slowestLabel == null) {
        break missingId;
      }

      id = R.id.sortByView;
      LabelValueFilterTextView sortByView = ViewBindings.findChildViewById(rootView, id);
      if (sortByView == null) {
        break missingId;
      }

      id = R.id.startNameEditAction;
      MaterialButton startNameEditAction = ViewBindings.findChildViewById(rootView, id);
      if (startNameEditAction == null) {
        break missingId;
      }

      id = R.id.statusView;
      LabelValueFilterTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tradeView;
      LabelValueFilterTextView tradeView = ViewBindings.findChildViewById(rootView, id);
      if (tradeView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and cardView was cast from the same
      // view, so getRoot and cardView return one object.
      return new FilterInvoiceListItemBinding((CardView) rootView, amountDivider, amountLabel,
          amountView, applyFilterAction, assignedToView, bottomDivider, cardView, categoryView,
          contentCenter, contentEnd, contentStart, deleteFilterAction, districtView, expandAction,
          expandableLayout, fastestLabel, invoiceFilterItemRoot, maxAmountLabel, maxLabel,
          minAmountLabel, minLabel, monthsAgoLabel, monthsAgoSlider, nameInput, nameInputGroup,
          nameLabel, providerView, resetAction, saveNameAction, slowestLabel, sortByView,
          startNameEditAction, statusView, titleGroup, topDivider, tradeView);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name for the
    // id, which makes the message readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Any missing child aborts the whole bind with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
