/*
 * Gives typed access to the single list view of the fragment_audit_template_type_list layout and
 * holds an AuditTemplateTypeListViewModel slot. Callers get an instance through the static inflate
 * or bind methods. These pass this layout's id to DataBindingUtil and cast the returned binding to
 * this type. A concrete subclass supplies the list view through the constructor and implements
 * setViewModel, and getViewModel returns the stored value.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.R;
import com.dalnotec.siteplanning.viewmodel.AuditTemplateTypeListViewModel;

public abstract class FragmentAuditTemplateTypeListBinding extends ViewDataBinding {
  /**
   * The only view exposed; it is final and non-null once construction finishes.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Null until setViewModel is called; getViewModel reads this same field.
   */
  @Bindable
  protected AuditTemplateTypeListViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which uses it as the number of
   * observable fields it tracks.
   */
  protected FragmentAuditTemplateTypeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * The implementing subclass decides what storing a view model involves; null empties the slot.
   */
  public abstract void setViewModel(@Nullable AuditTemplateTypeListViewModel viewModel);

  @Nullable
  public AuditTemplateTypeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuditTemplateTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root also provides layout params for the list's outer view when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuditTemplateTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on the layout id leading DataBindingUtil to this layout's binding class.
    return (FragmentAuditTemplateTypeListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_audit_template_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditTemplateTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuditTemplateTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result has no parent, so the caller is responsible for attaching its root view.
    return (FragmentAuditTemplateTypeListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_audit_template_type_list, null, false, component);
  }

  public static FragmentAuditTemplateTypeListBinding bind(@NonNull View view) {
    // The view passed in should be the root of an inflated fragment_audit_template_type_list
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuditTemplateTypeListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentAuditTemplateTypeListBinding)bind(component, view, R.layout.fragment_audit_template_type_list);
  }
}
