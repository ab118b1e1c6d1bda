/*
 * Abstract base for the photo page binding. It holds the bindable photo and offers static
 * factories that either inflate fragment_gallery_photo or bind an existing view, each casting the
 * result to this type. The overloads without a component pass DataBindingUtil's default component.
 * Every path therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind. Subclasses
 * implement setPhoto and read mPhoto when they bind.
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

import com.dalnotec.R;
import com.dalnotec.gallery.model.GalleryPhoto;

/**
 * Data-binding base for fragment_gallery_photo: one photo of the gallery pager, shown by the
 * galleryPhoto binding adapter. The layout has no id-bearing views.
 */
public abstract class FragmentGalleryPhotoBinding extends ViewDataBinding {
  @Bindable
  protected GalleryPhoto mPhoto;

  protected FragmentGalleryPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observables the subclass tracks; the concrete class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPhoto(@Nullable GalleryPhoto photo);

  @Nullable
  public GalleryPhoto getPhoto() {
    // Returns null until setPhoto has stored a photo.
    return mPhoto;
  }

  @NonNull
  public static FragmentGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component, so both
    // overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot true adds the inflated view to that root. With false, root
    // only supplies layout params.
    return (FragmentGalleryPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and attach false, so the root view gets no parent-derived layout params.
    return (FragmentGalleryPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_photo, null, false, component);
  }

  public static FragmentGalleryPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGalleryPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind with this layout's id. The view must be the root of a
    // fragment_gallery_photo tree.
    return (FragmentGalleryPhotoBinding) bind(component, view, R.layout.fragment_gallery_photo);
  }
}
