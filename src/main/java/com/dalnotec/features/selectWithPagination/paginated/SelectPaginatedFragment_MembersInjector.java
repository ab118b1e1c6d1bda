/*
 * Field injection for SelectPaginatedFragment. injectMembers takes one
 * SelectPaginatedViewModelFactory.Factory from the provider and stores it through injectFactory.
 * The fragment then passes SelectParams itself whenever it needs a view model factory.
 */
package com.dalnotec.features.selectWithPagination.paginated;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPaginatedFragment_MembersInjector implements MembersInjector<SelectPaginatedFragment> {
  private final Provider<SelectPaginatedViewModelFactory.Factory> factoryProvider;

  public SelectPaginatedFragment_MembersInjector(Provider<SelectPaginatedViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectPaginatedFragment> create(Provider<SelectPaginatedViewModelFactory.Factory> factoryProvider) {
    return new SelectPaginatedFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectPaginatedFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectPaginatedFragment instance,
      SelectPaginatedViewModelFactory.Factory factory) {
    // This is a direct field write, so it must happen before the fragment first reads factory.
    instance.factory = factory;
  }
}
