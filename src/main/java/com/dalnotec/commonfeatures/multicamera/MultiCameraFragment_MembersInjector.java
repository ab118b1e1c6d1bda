/*
 * Fills the viewModelFactory field of a MultiCameraFragment with the value of a Provider of
 * MultiCameraViewModelFactory.Factory; the field is written directly, so it must stay visible to
 * this package and not be private.
 */
package com.dalnotec.commonfeatures.multicamera;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiCameraFragment_MembersInjector implements MembersInjector<MultiCameraFragment> {
  private final Provider<MultiCameraViewModelFactory.Factory> viewModelFactoryProvider;

  public MultiCameraFragment_MembersInjector(
      Provider<MultiCameraViewModelFactory.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MultiCameraFragment> create(
      Provider<MultiCameraViewModelFactory.Factory> viewModelFactoryProvider) {
    return new MultiCameraFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultiCameraFragment instance) {
    // A fresh provider lookup happens on each call, so a repeated injection overwrites the earlier
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MultiCameraFragment instance,
      MultiCameraViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
