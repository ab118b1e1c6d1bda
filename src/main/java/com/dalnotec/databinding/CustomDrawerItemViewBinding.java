/*
 * Wraps the custom_drawer_item_view layout and gives typed references to its RelativeLayout root
 * and five child views, each looked up once by resource id. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an existing view
 * straight to bind. bind finds every child before the constructor runs, so a returned binding
 * never holds a null field. If any id is absent, it throws instead of returning a partial binding.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.scui.custom.SCUITextAwesome;

public final class CustomDrawerItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SCUITextAwesome closeDrawer;

  @NonNull
  public final MaterialTextView drawerItemName;

  @NonNull
  public final RelativeLayout firstItemDrawerList;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView menuIcon;

  private CustomDrawerItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SCUITextAwesome closeDrawer, @NonNull MaterialTextView drawerItemName,
      @NonNull RelativeLayout firstItemDrawerList, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView menuIcon) {
    this.rootView = rootView;
    this.closeDrawer = closeDrawer;
    this.drawerItemName = drawerItemName;
    this.firstItemDrawerList = firstItemDrawerList;
    this.itemLayout = itemLayout;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDrawerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything; the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDrawerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent yet
    // still return the inflated root rather than parent. Attaching is then done by hand, and only
    // when attachToParent is true, which then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_drawer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDrawerItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.close_drawer;
      SCUITextAwesome closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      id = R.id.drawer_itemName;
      MaterialTextView drawerItemName = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemName == null) {
        break missingId;
      }

      id = R.id.first_item_drawer_list;
      RelativeLayout firstItemDrawerList = ViewBindings.findChildViewById(rootView, id);
      if (firstItemDrawerList == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, even though every child was found.
      return new CustomDrawerItemViewBinding((RelativeLayout) rootView, closeDrawer, drawerItemName,
          firstItemDrawerList, itemLayout, menuIcon);
    }
    // getResourceName gives the full package:type/entry name. So if close_drawer is found but
    // drawer_itemName is not, the message names drawer_itemName, the first absent id in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
