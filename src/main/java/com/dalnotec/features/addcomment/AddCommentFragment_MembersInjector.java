/*
 * Sets the viewModelFactory field of an AddCommentFragment from a Provider. injectMembers fetches
 * one value from the provider on each call and hands it to injectViewModelFactory, which assigns
 * the package-visible field directly.
 */
package com.dalnotec.features.addcomment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCommentFragment_MembersInjector implements MembersInjector<AddCommentFragment> {
  private final Provider<AddCommentViewModelFactory.Factory> viewModelFactoryProvider;

  public AddCommentFragment_MembersInjector(
      Provider<AddCommentViewModelFactory.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddCommentFragment> create(
      Provider<AddCommentViewModelFactory.Factory> viewModelFactoryProvider) {
    return new AddCommentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddCommentFragment instance) {
    // The fragment's viewModelFactory is set only here or through a direct injectViewModelFactory
    // call, so one of these must run before the fragment reads the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddCommentFragment instance,
      AddCommentViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
