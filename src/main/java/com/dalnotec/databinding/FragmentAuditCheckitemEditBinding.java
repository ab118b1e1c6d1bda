/*
 * Holds the view handles and the two bindable variables (the audit check item and its click
 * listener) for the audit check item edit layout, and provides the ways to inflate or attach that
 * layout. Every inflate and bind factory goes through DataBindingUtil with the same layout
 * resource. Each uses the default DataBindingComponent when none is given and casts the result to
 * this type. A subclass supplies the setters, which store a variable and schedule a rebind. The
 * getters here only return the stored fields, so they show the last value set even before the
 * views catch up. The view fields are set once at construction and never reassigned.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.AuditStatisticItemView;
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem;
import com.dalnotec.siteplanning.view.listener.AuditCheckItemListener;

/**
 * A subclass must implement both setters so that storing a variable also marks it dirty and
 * schedules a rebind; the getters below only read the fields.
 */
public abstract class FragmentAuditCheckitemEditBinding extends ViewDataBinding {
  /**
   * The bindings never write to this custom view; it is only exposed to callers, like the other
   * views that carry no binding expression.
   */
  @NonNull
  public final AuditStatisticItemView aivCurrent;

  @NonNull
  public final TextView auditPercentTitle;

  /**
   * This is the only view with a two-way text binding: the subclass writes the item's percentage
   * value into it and copies user edits back into the item.
   */
  @NonNull
  public final EditText auditPercentValue;

  @NonNull
  public final ConstraintLayout auditPercentValueLayout;

  @NonNull
  public final ConstraintLayout auditsNumeric;

  @NonNull
  public final ConstraintLayout auditsPassFail;

  @NonNull
  public final ImageButton auditsPercentReset;

  @NonNull
  public final TextView auditsPercentResetNa;

  @NonNull
  public final TextView auditsPercentResetNumber;

  @NonNull
  public final ConstraintLayout auditsPercentage;

  @NonNull
  public final TextView auditsPercentageNa;

  @NonNull
  public final TextView auditsPercentageRating;

  @NonNull
  public final ImageButton auditsPercentageReset;

  @NonNull
  public final ConstraintLayout auditsWeighted;

  @NonNull
  public final TextView auditsWeightedFail;

  @NonNull
  public final TextView auditsWeightedGood;

  @NonNull
  public final TextView auditsWeightedGreat;

  @NonNull
  public final TextView auditsWeightedNa;

  @NonNull
  public final ImageButton auditsWeightedReset;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final TextView btnFail;

  @NonNull
  public final Button btnInstructions;

  @NonNull
  public final TextView btnNA;

  @NonNull
  public final ImageButton btnPass;

  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final Button btnQuantity;

  @NonNull
  public final Button btnWo;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView ivImpact;

  @NonNull
  public final ConstraintLayout ratingNumberGroup;

  @NonNull
  public final NumberPicker ratingNumberPicker;

  /**
   * This is the layout's top ConstraintLayout, filled from slot 0 of the mapped views; inside the
   * subclass constructor its name is shadowed by the root View parameter.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvStatistic;

  @NonNull
  public final TextView tvQueue;

  /**
   * This item's percentage value feeds auditPercentValue; null is allowed and leaves that field
   * with null text.
   */
  @Bindable
  protected AuditCheckItem mAuditCheckItem;

  /**
   * This listener receives every click on the layout; it is read when a click happens, so while it
   * is null clicks do nothing.
   */
  @Bindable
  protected AuditCheckItemListener mListener;

  /**
   * The constructor only stores the views it is handed; _localFieldCount is how many observable
   * fields the binding tracks, and the subclass passes 0.
   */
  protected FragmentAuditCheckitemEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AuditStatisticItemView aivCurrent, TextView auditPercentTitle,
      EditText auditPercentValue, ConstraintLayout auditPercentValueLayout,
      ConstraintLayout auditsNumeric, ConstraintLayout auditsPassFail,
      ImageButton auditsPercentReset, TextView auditsPercentResetNa,
      TextView auditsPercentResetNumber, ConstraintLayout auditsPercentage,
      TextView auditsPercentageNa, TextView auditsPercentageRating,
      ImageButton auditsPercentageReset, ConstraintLayout auditsWeighted,
      TextView auditsWeightedFail, TextView auditsWeightedGood, TextView auditsWeightedGreat,
      TextView auditsWeightedNa, ImageButton auditsWeightedReset, TextView btnCheck,
      Button btnComment, TextView btnFail, Button btnInstructions, TextView btnNA,
      ImageButton btnPass, Button btnPhoto, Button btnQuantity, Button btnWo, Button cancelButton,
      Button doneButton, ImageView ivImpact, ConstraintLayout ratingNumberGroup,
      NumberPicker ratingNumberPicker, ConstraintLayout root, RecyclerView rvStatistic,
      TextView tvQueue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivCurrent = aivCurrent;
    this.auditPercentTitle = auditPercentTitle;
    this.auditPercentValue = auditPercentValue;
    this.auditPercentValueLayout = auditPercentValueLayout;
    this.auditsNumeric = auditsNumeric;
    this.auditsPassFail = auditsPassFail;
    this.auditsPercentReset = auditsPercentReset;
    this.auditsPercentResetNa = auditsPercentResetNa;
    this.auditsPercentResetNumber = auditsPercentResetNumber;
    this.auditsPercentage = auditsPercentage;
    this.auditsPercentageNa = auditsPercentageNa;
    this.auditsPercentageRating = auditsPercentageRating;
    this.auditsPercentageReset = auditsPercentageReset;
    this.auditsWeighted = auditsWeighted;
    this.auditsWeightedFail = auditsWeightedFail;
    this.auditsWeightedGood = auditsWeightedGood;
    this.auditsWeightedGreat = auditsWeightedGreat;
    this.auditsWeightedNa = auditsWeightedNa;
    this.auditsWeightedReset = auditsWeightedReset;
    this.btnCheck = btnCheck;
    this.btnComment = btnComment;
    this.btnFail = btnFail;
    this.btnInstructions = btnInstructions;
    this.btnNA = btnNA;
    this.btnPass = btnPass;
    this.btnPhoto = btnPhoto;
    this.btnQuantity = btnQuantity;
    this.btnWo = btnWo;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.ivImpact = ivImpact;
    this.ratingNumberGroup = ratingNumberGroup;
    this.ratingNumberPicker = ratingNumberPicker;
    this.root = root;
    this.rvStatistic = rvStatistic;
    this.tvQueue = tvQueue;
  }

  /**
   * Implementations store the item, flag it dirty and request a rebind; the view text changes when
   * the pending bindings run, not inside this call.
   */
  public abstract void setAuditCheckItem(@Nullable AuditCheckItem auditCheckItem);

  /**
   * Returns the last stored item, which can be ahead of what the views show until pending bindings
   * run.
   */
  @Nullable
  public AuditCheckItem getAuditCheckItem() {
    return mAuditCheckItem;
  }

  public abstract void setListener(@Nullable AuditCheckItemListener listener);

  @Nullable
  public AuditCheckItemListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; either way the cast relies on the
   * layout being built as this binding type.
   */
  @NonNull
  public static FragmentAuditCheckitemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is handed to DataBindingUtil so any binding adapters it provides are
   * used for this layout.
   */
  @NonNull
  public static FragmentAuditCheckitemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentAuditCheckitemEditBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_audit_checkitem_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the layout's top
   * element are not resolved against any parent.
   */
  @NonNull
  public static FragmentAuditCheckitemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuditCheckitemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentAuditCheckitemEditBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_audit_checkitem_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component just as the
   * inflate overloads without a component do.
   */
  public static FragmentAuditCheckitemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuditCheckitemEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the data binding library which binding class to create for the given
    // view.
    return (FragmentAuditCheckitemEditBinding)bind(component, view, R.layout.fragment_audit_checkitem_edit);
  }
}
