/*
 * Gives typed access to the views of the fragment_audit_checkitems layout and holds one
 * AuditCheckItemListViewModel slot. Callers get an instance from the static inflate or bind
 * methods. These go through DataBindingUtil with this layout's id and cast the result to this
 * type. The concrete subclass supplies every view to the constructor and implements setViewModel,
 * while getViewModel reads the shared field back.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.R;
import com.dalnotec.siteplanning.viewmodel.AuditCheckItemListViewModel;

public abstract class FragmentAuditCheckitemsBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and non-null: each is assigned once from the constructor
   * arguments and never changes afterwards.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvQueue;

  /**
   * Null until a caller sets it; the subclass's setViewModel writes it and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AuditCheckItemListViewModel mViewModel;

  /**
   * The view arguments are assigned by position, so a subclass must pass them in exactly this
   * order. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentAuditCheckitemsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnEdit, TextView btnUpload, CardView cardView, ImageView ivPlus,
      LinearLayout layBtn, RelativeLayout root, RecyclerView rv, View shadow, TextView tvQueue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnUpload = btnUpload;
    this.cardView = cardView;
    this.ivPlus = ivPlus;
    this.layBtn = layBtn;
    this.root = root;
    this.rv = rv;
    this.shadow = shadow;
    this.tvQueue = tvQueue;
  }

  /**
   * Abstract so the concrete binding decides what storing a new view model involves; null clears
   * the slot.
   */
  public abstract void setViewModel(@Nullable AuditCheckItemListViewModel viewModel);

  @Nullable
  public AuditCheckItemListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuditCheckitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root also supplies layout params for the layout's outer view, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuditCheckitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id makes DataBindingUtil build this layout's binding class, which is why the
    // downcast holds.
    return (FragmentAuditCheckitemsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_audit_checkitems, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditCheckitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuditCheckitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the layout params on the outer view are not resolved against any parent,
    // and the caller must add the returned root view itself.
    return (FragmentAuditCheckitemsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_audit_checkitems, null, false, component);
  }

  public static FragmentAuditCheckitemsBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated fragment_audit_checkitems layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuditCheckitemsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Passing the layout id lets the base class create this layout's concrete binding over the
    // existing views.
    return (FragmentAuditCheckitemsBinding)bind(component, view, R.layout.fragment_audit_checkitems);
  }
}
