/*
 * Gives typed access to the fragment_audit_list layout: a collapsing app bar, a card with counts
 * and store and user text, action buttons and a list. It also holds one AuditListViewModel slot.
 * The static inflate and bind methods pass this layout's id to DataBindingUtil and cast the result
 * to this class. The concrete subclass supplies every view through the constructor and implements
 * setViewModel, while getViewModel reads back the shared field.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnotec.R;
import com.dalnotec.siteplanning.viewmodel.AuditListViewModel;

public abstract class FragmentAuditListBinding extends ViewDataBinding {
  /**
   * The field types are fixed here: btnAdd is a TextView, btnDelete an ImageView and btnUpload a
   * Button. The views the subclass passes in must match these types.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final CardView cardAudit;

  @NonNull
  public final LinearLayout layCurrentAudit;

  /**
   * The two Material app bar views come from the Material components library rather than the
   * platform widgets.
   */
  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  /**
   * Here the outer view is a LinearLayout, unlike the RelativeLayout root of the other audit
   * screens.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Null until a caller sets it through the subclass; getViewModel hands back exactly the stored
   * reference.
   */
  @Bindable
  protected AuditListViewModel mViewModel;

  /**
   * The fifteen view parameters are copied to fields one to one. Because the mapping is
   * positional, the subclass must keep this argument order.
   */
  protected FragmentAuditListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, ImageView btnDelete, Button btnUpload, CardView cardAudit,
      LinearLayout layCurrentAudit, AppBarLayout mainAppbar, CollapsingToolbarLayout mainCollapsing,
      LinearLayout root, RecyclerView rv, TextView tvCompleted, TextView tvCount, TextView tvOpen,
      TextView tvStore, TextView tvTitle, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnUpload = btnUpload;
    this.cardAudit = cardAudit;
    this.layCurrentAudit = layCurrentAudit;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.root = root;
    this.rv = rv;
    this.tvCompleted = tvCompleted;
    this.tvCount = tvCount;
    this.tvOpen = tvOpen;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  /**
   * Implemented by the subclass; null is accepted and empties the slot.
   */
  public abstract void setViewModel(@Nullable AuditListViewModel viewModel);

  @Nullable
  public AuditListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component. When root is non-null it provides layout params for the
    // outer view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing this layout id makes DataBindingUtil build this layout's binding class, which the
    // cast then relies on.
    return (FragmentAuditListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_audit_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // hierarchy itself.
    return (FragmentAuditListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_audit_list, null, false, component);
  }

  public static FragmentAuditListBinding bind(@NonNull View view) {
    // The view must be the outer view of an already inflated fragment_audit_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuditListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the base class select this layout's binding over the given view tree.
    return (FragmentAuditListBinding)bind(component, view, R.layout.fragment_audit_list);
  }
}
