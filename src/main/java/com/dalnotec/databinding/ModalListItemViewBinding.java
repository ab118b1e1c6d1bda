/*
 * Declares the typed surface of a data-bound list row: three view fields, the listItem variable,
 * and static factories that delegate to DataBindingUtil with the modal_list_item_view layout. The
 * concrete subclass implements setListItem and performs the view updates, so callers hold this
 * abstract type while DataBindingUtil supplies the instance. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.SelectedListItemViewModel;

/**
 * Data-binding base for modal_list_item_view: a name and a selection mark, both driven by the
 * listItem variable (variable id 2).
 */
public abstract class ModalListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItemRoot;

  @NonNull
  public final MaterialTextView nameItemList;

  @NonNull
  public final MaterialTextView selectedItemList;

  /**
   * Written only through setListItem in the subclass; getListItem returns null until an item has
   * been set.
   */
  @Bindable
  protected SelectedListItemViewModel mListItem;

  protected ModalListItemViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listItemRoot, MaterialTextView nameItemList,
      MaterialTextView selectedItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemRoot = listItemRoot;
    this.nameItemList = nameItemList;
    this.selectedItemList = selectedItemList;
  }

  /**
   * Implementations store the item, mark the binding dirty and schedule a rebind instead of
   * updating views at once.
   */
  public abstract void setListItem(@Nullable SelectedListItemViewModel listItem);

  @Nullable
  public SelectedListItemViewModel getListItem() {
    return mListItem;
  }

  @NonNull
  public static ModalListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModalListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when the inflated layout resolves to this binding type. attachToRoot
    // true with a non-null root adds the view to root.
    return (ModalListItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.modal_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModalListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModalListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root element's layout attributes get no parent to turn them
    // into layout parameters until the caller adds the view somewhere.
    return (ModalListItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.modal_list_item_view, null, false, component);
  }

  public static ModalListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModalListItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The result is cast, so the
    // view must come from modal_list_item_view.
    return (ModalListItemViewBinding) bind(component, view, R.layout.modal_list_item_view);
  }
}
