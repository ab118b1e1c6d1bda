/*
 * Gives typed access to the four views of the gallery activity layout and the ways to obtain such
 * a binding: inflate builds the views from R.layout.activity_gallery, while bind wraps views that
 * already exist. Each variant without a DataBindingComponent falls back to DataBindingUtil's
 * default component, and the concrete subclass passes the found views to the protected
 * constructor.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.R;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView galleryBottomNav;

  @NonNull
  public final androidx.viewpager.widget.ViewPager galleryPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout galleryTabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar galleryToolbar;

  /**
   * _localFieldCount is the number of observed fields, which the subclass sets to 0. The four
   * views sit in final fields, so they stay fixed for the life of the binding.
   */
  protected ActivityGalleryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView galleryBottomNav,
      androidx.viewpager.widget.ViewPager galleryPager,
      com.google.android.material.tabs.TabLayout galleryTabLayout,
      androidx.appcompat.widget.Toolbar galleryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryBottomNav = galleryBottomNav;
    this.galleryPager = galleryPager;
    this.galleryTabLayout = galleryTabLayout;
    this.galleryToolbar = galleryToolbar;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGalleryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_gallery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is left unattached and gets no
    // layout params from a parent.
    return (ActivityGalleryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_gallery, null, false, bindingComponent);
  }

  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view's layout is activity_gallery, the id passed here.
    return (ActivityGalleryBinding)bind(bindingComponent, view, R.layout.activity_gallery);
  }
}
