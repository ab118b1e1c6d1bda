/*
 * Sets the viewModelFactory field of an already constructed ImageViewerFragment from a stored
 * Provider, so a Dagger component can fill the fragment without calling its constructor.
 */
package com.dalnotec.commonfeatures.imageviewer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewerFragment_MembersInjector implements MembersInjector<ImageViewerFragment> {
  private final Provider<ImageViewerViewModelFactory.Factory> viewModelFactoryProvider;

  public ImageViewerFragment_MembersInjector(
      Provider<ImageViewerViewModelFactory.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImageViewerFragment> create(
      Provider<ImageViewerViewModelFactory.Factory> viewModelFactoryProvider) {
    return new ImageViewerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImageViewerFragment instance) {
    // The provider is read on every injectMembers call, so injecting the same fragment twice
    // replaces the field with whatever the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ImageViewerFragment instance,
      ImageViewerViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
