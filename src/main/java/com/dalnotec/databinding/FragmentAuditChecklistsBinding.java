/*
 * Gives typed access to the views of the fragment_audit_checklists layout, including an email
 * checkbox and text field, and holds one AuditAreaWithChecklistViewModel slot. Instances come only
 * from the static inflate and bind methods. They hand this layout's id to DataBindingUtil and
 * downcast the result. The concrete subclass fills the final view fields through the constructor
 * and implements setViewModel, and getViewModel returns whatever was last stored.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.R;
import com.dalnotec.siteplanning.viewmodel.AuditAreaWithChecklistViewModel;

public abstract class FragmentAuditChecklistsBinding extends ViewDataBinding {
  /**
   * Each of the eight view fields is non-null and final, fixed by the constructor for the life of
   * the binding.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final CheckBox chkEmails;

  @NonNull
  public final EditText etEmails;

  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View shadow;

  /**
   * Stays null until setViewModel is called; it is shared between the subclass's setter and
   * getViewModel here.
   */
  @Bindable
  protected AuditAreaWithChecklistViewModel mViewModel;

  /**
   * Views are matched to fields purely by argument order, so the subclass must pass them in
   * exactly this sequence.
   */
  protected FragmentAuditChecklistsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnEdit, TextView btnUpload, CheckBox chkEmails,
      EditText etEmails, LinearLayout layBtn, RelativeLayout root, RecyclerView rv, View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnUpload = btnUpload;
    this.chkEmails = chkEmails;
    this.etEmails = etEmails;
    this.layBtn = layBtn;
    this.root = root;
    this.rv = rv;
    this.shadow = shadow;
  }

  /**
   * A null argument empties the slot; what else a new value causes is left to the subclass.
   */
  public abstract void setViewModel(@Nullable AuditAreaWithChecklistViewModel viewModel);

  @Nullable
  public AuditAreaWithChecklistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuditChecklistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root gives the outer view its layout params
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuditChecklistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The downcast relies on the layout id choosing this layout's binding class inside
    // DataBindingUtil.
    return (FragmentAuditChecklistsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_audit_checklists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditChecklistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuditChecklistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the caller owns placing the returned root
    // view in a hierarchy.
    return (FragmentAuditChecklistsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_audit_checklists, null, false, component);
  }

  public static FragmentAuditChecklistsBinding bind(@NonNull View view) {
    // The view should be the outer view of an inflated fragment_audit_checklists layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuditChecklistsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the base class which concrete binding to build over the existing view
    // tree.
    return (FragmentAuditChecklistsBinding)bind(component, view, R.layout.fragment_audit_checklists);
  }
}
