/*
 * Binds the filter_proposal_list_item layout by inflating it, looking up its child views by id,
 * and holding them in final fields so callers reach each widget without repeated lookups. Control
 * runs from inflate to LayoutInflater, then optionally to addView, then to bind, which resolves
 * the ids in a fixed order and builds the binding only when every lookup succeeds. If a lookup
 * fails, bind throws a NullPointerException naming the first missing id. The fields are set once
 * in the private constructor and never change, so a binding is valid only as long as its inflated
 * hierarchy is in use.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

/**
 * Implements ViewBinding so generic callers can reach the root through getRoot, while specific
 * callers use the public widget fields directly.
 */
public final class FilterProposalListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageButton btnDeleteFilter;

  @NonNull
  public final ImageButton btnDone;

  @NonNull
  public final ImageButton btnEditName;

  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialCheckBox cbExcludeWo;

  @NonNull
  public final EditText etAmountMax;

  @NonNull
  public final EditText etAmountMin;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layAssign;

  @NonNull
  public final LinearLayout layCategory;

  @NonNull
  public final LinearLayout layContainer;

  /**
   * Declared as the project's ExpandableLayout rather than a platform class, so the layout must
   * place that exact type at this id for the lookup in bind to succeed.
   */
  @NonNull
  public final ExpandableLayout layExpandable;

  @NonNull
  public final LinearLayout layOrder;

  @NonNull
  public final LinearLayout layPriority;

  @NonNull
  public final LinearLayout layProvider;

  @NonNull
  public final LinearLayout layStatus;

  @NonNull
  public final LinearLayout layTrade;

  @NonNull
  public final SeekBar sbMonthCount;

  @NonNull
  public final MaterialTextView tvAssignCount;

  @NonNull
  public final MaterialTextView tvCategoryCount;

  @NonNull
  public final MaterialTextView tvMonthCount;

  @NonNull
  public final MaterialTextView tvOrderCount;

  @NonNull
  public final MaterialTextView tvPriorityCount;

  @NonNull
  public final MaterialTextView tvProviderCount;

  @NonNull
  public final MaterialTextView tvStatusCount;

  @NonNull
  public final MaterialTextView tvTradeCount;

  private FilterProposalListItemBinding(@NonNull CardView rootView, @NonNull MaterialButton btnApply,
      @NonNull ImageButton btnDeleteFilter, @NonNull ImageButton btnDone,
      @NonNull ImageButton btnEditName, @NonNull ImageButton btnExpand,
      @NonNull MaterialButton btnReset, @NonNull MaterialCheckBox cbExcludeWo,
      @NonNull EditText etAmountMax, @NonNull EditText etAmountMin, @NonNull EditText etName,
      @NonNull LinearLayout layAssign, @NonNull LinearLayout layCategory,
      @NonNull LinearLayout layContainer, @NonNull ExpandableLayout layExpandable,
      @NonNull LinearLayout layOrder, @NonNull LinearLayout layPriority,
      @NonNull LinearLayout layProvider, @NonNull LinearLayout layStatus,
      @NonNull LinearLayout layTrade, @NonNull SeekBar sbMonthCount,
      @NonNull MaterialTextView tvAssignCount, @NonNull MaterialTextView tvCategoryCount,
      @NonNull MaterialTextView tvMonthCount, @NonNull MaterialTextView tvOrderCount,
      @NonNull MaterialTextView tvPriorityCount, @NonNull MaterialTextView tvProviderCount,
      @NonNull MaterialTextView tvStatusCount, @NonNull MaterialTextView tvTradeCount) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnDeleteFilter = btnDeleteFilter;
    this.btnDone = btnDone;
    this.btnEditName = btnEditName;
    this.btnExpand = btnExpand;
    this.btnReset = btnReset;
    this.cbExcludeWo = cbExcludeWo;
    this.etAmountMax = etAmountMax;
    this.etAmountMin = etAmountMin;
    this.etName = etName;
    this.layAssign = layAssign;
    this.layCategory = layCategory;
    this.layContainer = layContainer;
    this.layExpandable = layExpandable;
    this.layOrder = layOrder;
    this.layPriority = layPriority;
    this.layProvider = layProvider;
    this.layStatus = layStatus;
    this.layTrade = layTrade;
    this.sbMonthCount = sbMonthCount;
    this.tvAssignCount = tvAssignCount;
    this.tvCategoryCount = tvCategoryCount;
    this.tvMonthCount = tvMonthCount;
    this.tvOrderCount = tvOrderCount;
    this.tvPriorityCount = tvPriorityCount;
    this.tvProviderCount = tvProviderCount;
    this.tvStatusCount = tvStatusCount;
    this.tvTradeCount = tvTradeCount;
  }

  /**
   * Returns the same CardView on every call; it never inflates again.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to resolve against, so the caller
   * must supply layout params when adding the root later.
   */
  @NonNull
  public static FilterProposalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterProposalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, then attaches by hand if asked. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.filter_proposal_list_item, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated from this layout elsewhere, for example a recycled item view. It
   * performs all lookups, and the first failure decides the error, so later ids are not checked
   * once one is missing.
   */
  @NonNull
  public static FilterProposalListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error below.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code below, with
    // no flag and no nested ifs.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches the descendants of rootView. If a view exists under this id but
      // is not a MaterialButton, the assignment throws ClassCastException instead of the
      // missing-view error.
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnDeleteFilter;
      ImageButton btnDeleteFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFilter == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEditName;
      ImageButton btnEditName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditName == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cbExcludeWo;
      MaterialCheckBox cbExcludeWo = ViewBindings.findChildViewById(rootView, id);
      if (cbExcludeWo == null) {
        break missingId;
      }

      id = R.id.etAmountMax;
      EditText etAmountMax = ViewBindings.findChildViewById(rootView, id);
      if (etAmountMax == null) {
        break missingId;
      }

      id = R.id.etAmountMin;
      EditText etAmountMin = ViewBindings.findChildViewById(rootView, id);
      if (etAmountMin == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The lay* containers are looked up in declaration order, like every other field, so the
      // order here fixes which id is reported when several are missing.
      id = R.id.layAssign;
      LinearLayout layAssign = ViewBindings.findChildViewById(rootView, id);
      if (layAssign == null) {
        break missingId;
      }

      id = R.id.layCategory;
      LinearLayout layCategory = ViewBindings.findChildViewById(rootView, id);
      if (layCategory == null) {
        break missingId;
      }

      id = R.id.layContainer;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.layExpandable;
      ExpandableLayout layExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layExpandable == null) {
        break missingId;
      }

      id = R.id.layOrder;
      LinearLayout layOrder = ViewBindings.findChildViewById(rootView, id);
      if (layOrder == null) {
        break missingId;
      }

      id = R.id.layPriority;
      LinearLayout layPriority = ViewBindings.findChildViewById(rootView, id);
      if (layPriority == null) {
        break missingId;
      }

      id = R.id.layProvider;
      LinearLayout layProvider = ViewBindings.findChildViewById(rootView, id);
      if (layProvider == null) {
        break missingId;
      }

      id = R.id.layStatus;
      LinearLayout layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }

      id = R.id.layTrade;
      LinearLayout layTrade = ViewBindings.findChildViewById(rootView, id);
      if (layTrade == null) {
        break missingId;
      }

      // A missing seek bar stops binding just like a missing button; no field is optional in this
      // layout.
      id = R.id.sbMonthCount;
      SeekBar sbMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (sbMonthCount == null) {
        break missingId;
      }

      id = R.id.tvAssignCount;
      MaterialTextView tvAssignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignCount == null) {
        break missingId;
      }

      id = R.id.tvCategoryCount;
      MaterialTextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tvMonthCount;
      MaterialTextView tvMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCount == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      MaterialTextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvPriorityCount;
      MaterialTextView tvPriorityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityCount == null) {
        break missingId;
      }

      id = R.id.tvProviderCount;
      MaterialTextView tvProviderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderCount == null) {
        break missingId;
      }

      id = R.id.tvStatusCount;
      MaterialTextView tvStatusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCount == null) {
        break missingId;
      }

      id = R.id.tvTradeCount;
      MaterialTextView tvTradeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCount == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The cast throws ClassCastException if the root
      // passed in is not a CardView, as happens when a view from another layout is passed.
      return new FilterProposalListItemBinding((CardView) rootView, btnApply, btnDeleteFilter,
          btnDone, btnEditName, btnExpand, btnReset, cbExcludeWo, etAmountMax, etAmountMin, etName,
          layAssign, layCategory, layContainer, layExpandable, layOrder, layPriority, layProvider,
          layStatus, layTrade, sbMonthCount, tvAssignCount, tvCategoryCount, tvMonthCount,
          tvOrderCount, tvPriorityCount, tvProviderCount, tvStatusCount, tvTradeCount);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if btnApply is
    // found but btnDeleteFilter is not, id equals R.id.btnDeleteFilter and getResourceName yields
    // its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch by type see the same exception class
    // that the @NonNull contract implies.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
