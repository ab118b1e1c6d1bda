/*
 * Holds typed references to the views of the filter_wo_list_item layout, whose root is a CardView.
 * Either inflate overload inflates that layout and passes its root to bind. bind finds each
 * required child by id in a fixed order and, only when all are present, builds the holder through
 * the private constructor. Otherwise it throws with the name of the first id it did not find. Six
 * topics, category, priority, provider, status, trade and weather, each get a Group, an icon, a
 * label and a count text. The fields are final and set once, so a binding always reflects the one
 * view tree it was built from.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

public final class FilterWoListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same cast object here and to
   * layRoot, so both fields name one CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView btnApply;

  @NonNull
  public final ImageButton btnDeleteFilter;

  @NonNull
  public final ImageButton btnDone;

  @NonNull
  public final ImageButton btnEditName;

  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final MaterialTextView btnReset;

  /**
   * This is a nested binding rather than a view. bind builds it from the child found under the
   * daysOfHistoryView id, so the included layout's own views are reached through this object.
   */
  @NonNull
  public final ViewDaysOfHistoryBinding daysOfHistoryView;

  @NonNull
  public final EditText etName;

  /**
   * The grp fields are ConstraintLayout Groups, so a caller can set the visibility of all the
   * views a group references in the layout with one call instead of view by view.
   */
  @NonNull
  public final Group grpCategory;

  @NonNull
  public final Group grpPriority;

  @NonNull
  public final Group grpProvider;

  @NonNull
  public final Group grpStatus;

  @NonNull
  public final Group grpTrade;

  @NonNull
  public final Group grpWeather;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivPriority;

  @NonNull
  public final ImageView ivProvider;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTrade;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ExpandableLayout layExpandable;

  /**
   * No lookup fills this field: bind casts the root itself into it, so it is the same object as
   * rootView and as what getRoot returns.
   */
  @NonNull
  public final CardView layRoot;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvCategoryCount;

  @NonNull
  public final MaterialTextView tvPriority;

  @NonNull
  public final MaterialTextView tvPriorityCount;

  @NonNull
  public final MaterialTextView tvProvider;

  @NonNull
  public final MaterialTextView tvProviderCount;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvStatusCount;

  @NonNull
  public final MaterialTextView tvTrade;

  @NonNull
  public final MaterialTextView tvTradeCount;

  @NonNull
  public final MaterialTextView tvWeather;

  @NonNull
  public final MaterialTextView tvWeatherCount;

  /**
   * The constructor is private, so instances come only from bind or from the inflate methods that
   * call it. It stores each reference as given and checks nothing, relying on bind to have
   * rejected every null.
   */
  private FilterWoListItemBinding(@NonNull CardView rootView, @NonNull MaterialTextView btnApply,
      @NonNull ImageButton btnDeleteFilter, @NonNull ImageButton btnDone,
      @NonNull ImageButton btnEditName, @NonNull ImageButton btnExpand,
      @NonNull MaterialTextView btnReset, @NonNull ViewDaysOfHistoryBinding daysOfHistoryView,
      @NonNull EditText etName, @NonNull Group grpCategory, @NonNull Group grpPriority,
      @NonNull Group grpProvider, @NonNull Group grpStatus, @NonNull Group grpTrade,
      @NonNull Group grpWeather, @NonNull ImageView ivCategory, @NonNull ImageView ivPriority,
      @NonNull ImageView ivProvider, @NonNull ImageView ivStatus, @NonNull ImageView ivTrade,
      @NonNull ImageView ivWeather, @NonNull ExpandableLayout layExpandable,
      @NonNull CardView layRoot, @NonNull View separator1, @NonNull View separator2,
      @NonNull MaterialTextView tvCategory, @NonNull MaterialTextView tvCategoryCount,
      @NonNull MaterialTextView tvPriority, @NonNull MaterialTextView tvPriorityCount,
      @NonNull MaterialTextView tvProvider, @NonNull MaterialTextView tvProviderCount,
      @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvStatusCount,
      @NonNull MaterialTextView tvTrade, @NonNull MaterialTextView tvTradeCount,
      @NonNull MaterialTextView tvWeather, @NonNull MaterialTextView tvWeatherCount) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnDeleteFilter = btnDeleteFilter;
    this.btnDone = btnDone;
    this.btnEditName = btnEditName;
    this.btnExpand = btnExpand;
    this.btnReset = btnReset;
    this.daysOfHistoryView = daysOfHistoryView;
    this.etName = etName;
    this.grpCategory = grpCategory;
    this.grpPriority = grpPriority;
    this.grpProvider = grpProvider;
    this.grpStatus = grpStatus;
    this.grpTrade = grpTrade;
    this.grpWeather = grpWeather;
    this.ivCategory = ivCategory;
    this.ivPriority = ivPriority;
    this.ivProvider = ivProvider;
    this.ivStatus = ivStatus;
    this.ivTrade = ivTrade;
    this.ivWeather = ivWeather;
    this.layExpandable = layExpandable;
    this.layRoot = layRoot;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvCategory = tvCategory;
    this.tvCategoryCount = tvCategoryCount;
    this.tvPriority = tvPriority;
    this.tvPriorityCount = tvPriorityCount;
    this.tvProvider = tvProvider;
    this.tvProviderCount = tvProviderCount;
    this.tvStatus = tvStatus;
    this.tvStatusCount = tvStatusCount;
    this.tvTrade = tvTrade;
    this.tvTradeCount = tvTradeCount;
    this.tvWeather = tvWeather;
    this.tvWeatherCount = tvWeatherCount;
  }

  /**
   * Returns the CardView root, narrowing the View return type of ViewBinding so callers can use
   * card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, for callers that add the view to a container
   * themselves later.
   */
  @NonNull
  public static FilterWoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is then added with
   * parent.addView and a null parent would throw a NullPointerException.
   */
  @NonNull
  public static FilterWoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type while still returning the inflated root rather than the parent, and bind needs
    // that root as its argument.
    View root = inflater.inflate(R.layout.filter_wo_list_item, parent, false);
    if (attachToParent) {
      // Adding here, after inflating with false, places the root at the end of the parent's
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, for example a recycled item or one from inflate. The root
   * must be a CardView, since it is cast, and every listed child id must resolve. The first lookup
   * that yields null stops the rest, and its id is the one reported.
   */
  @NonNull
  public static FilterWoListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed. For
    // example, if both grp_status and tv_weather are absent, grp_status is checked first and is
    // the one named in the exception.
    missingId: {
      id = R.id.btnApply;
      MaterialTextView btnApply = ViewBindings.findChildViewById(rootView, id);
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
      MaterialTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.daysOfHistoryView;
      // Looked up as a plain View because only its existence is checked here; typed access comes
      // from the nested binding made next.
      View daysOfHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (daysOfHistoryView == null) {
        break missingId;
      }
      // Bound straight after the null check, so the nested binding never receives a null root.
      ViewDaysOfHistoryBinding binding_daysOfHistoryView = ViewDaysOfHistoryBinding.bind(daysOfHistoryView);

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.grp_category;
      Group grpCategory = ViewBindings.findChildViewById(rootView, id);
      if (grpCategory == null) {
        break missingId;
      }

      id = R.id.grp_priority;
      Group grpPriority = ViewBindings.findChildViewById(rootView, id);
      if (grpPriority == null) {
        break missingId;
      }

      id = R.id.grp_provider;
      Group grpProvider = ViewBindings.findChildViewById(rootView, id);
      if (grpProvider == null) {
        break missingId;
      }

      id = R.id.grp_status;
      Group grpStatus = ViewBindings.findChildViewById(rootView, id);
      if (grpStatus == null) {
        break missingId;
      }

      id = R.id.grp_trade;
      Group grpTrade = ViewBindings.findChildViewById(rootView, id);
      if (grpTrade == null) {
        break missingId;
      }

      id = R.id.grp_weather;
      Group grpWeather = ViewBindings.findChildViewById(rootView, id);
      if (grpWeather == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_priority;
      ImageView ivPriority = ViewBindings.findChildViewById(rootView, id);
      if (ivPriority == null) {
        break missingId;
      }

      id = R.id.iv_provider;
      ImageView ivProvider = ViewBindings.findChildViewById(rootView, id);
      if (ivProvider == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_trade;
      ImageView ivTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivTrade == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.layExpandable;
      ExpandableLayout layExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layExpandable == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is this view. A root that is
      // not a CardView throws ClassCastException at this line, before the remaining lookups run.
      CardView layRoot = (CardView) rootView;

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tv_category;
      MaterialTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryCount;
      MaterialTextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      MaterialTextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tvPriorityCount;
      MaterialTextView tvPriorityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityCount == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      MaterialTextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tvProviderCount;
      MaterialTextView tvProviderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusCount;
      MaterialTextView tvStatusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCount == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      MaterialTextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tvTradeCount;
      MaterialTextView tvTradeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCount == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      MaterialTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvWeatherCount;
      MaterialTextView tvWeatherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null, matching the
      // NonNull annotations on the fields.
      return new FilterWoListItemBinding((CardView) rootView, btnApply, btnDeleteFilter, btnDone,
          btnEditName, btnExpand, btnReset, binding_daysOfHistoryView, etName, grpCategory,
          grpPriority, grpProvider, grpStatus, grpTrade, grpWeather, ivCategory, ivPriority,
          ivProvider, ivStatus, ivTrade, ivWeather, layExpandable, layRoot, separator1, separator2,
          tvCategory, tvCategoryCount, tvPriority, tvPriorityCount, tvProvider, tvProviderCount,
          tvStatus, tvStatusCount, tvTrade, tvTradeCount, tvWeather, tvWeatherCount);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
