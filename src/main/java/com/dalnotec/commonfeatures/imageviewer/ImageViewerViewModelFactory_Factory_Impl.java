/*
 * Implements ImageViewerViewModelFactory.Factory by forwarding create to the delegate's get with
 * the same three arguments, and the static create wraps one such adapter in an InstanceFactory so
 * a component can expose it as a Provider that returns that single adapter on every get().
 */
package com.dalnotec.commonfeatures.imageviewer;

import com.dalnotec.commonfeatures.imageviewer.model.ImageUi;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class ImageViewerViewModelFactory_Factory_Impl implements ImageViewerViewModelFactory.Factory {
  private final ImageViewerViewModelFactory_Factory delegateFactory;

  ImageViewerViewModelFactory_Factory_Impl(ImageViewerViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImageViewerViewModelFactory create(ImageUi initialPhoto, List<ImageUi> photos,
      boolean enableDeletePhoto) {
    return delegateFactory.get(initialPhoto, photos, enableDeletePhoto);
  }

  public static Provider<ImageViewerViewModelFactory.Factory> create(
      ImageViewerViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ImageViewerViewModelFactory_Factory_Impl(delegateFactory));
  }
}
