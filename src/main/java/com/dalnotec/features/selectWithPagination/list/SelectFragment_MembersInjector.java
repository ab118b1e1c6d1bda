/*
 * Sets the fragment's factory field from a Dagger provider, so the fragment can later build its
 * view model factory from SelectParams it holds at runtime. injectMembers asks the provider once
 * per call, and the static injectFactory does only the assignment.
 */
package com.dalnotec.features.selectWithPagination.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFragment_MembersInjector implements MembersInjector<SelectFragment> {
  private final Provider<SelectViewModelFactory.Factory> factoryProvider;

  public SelectFragment_MembersInjector(Provider<SelectViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectFragment> create(Provider<SelectViewModelFactory.Factory> factoryProvider) {
    return new SelectFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectFragment instance,
      SelectViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
