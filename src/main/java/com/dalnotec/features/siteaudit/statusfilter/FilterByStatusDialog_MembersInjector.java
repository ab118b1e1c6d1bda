/*
 * Sets the factory field of a FilterByStatusDialog after the dialog already exists, rather than
 * through its constructor. injectMembers() fetches a FilterByStatusViewModelFactory.Factory from
 * the held provider and passes it to the static injectFactory(), which writes the field directly.
 */
package com.dalnotec.features.siteaudit.statusfilter;

import com.dalnotec.features.siteaudit.statusfilter.viewmodel.FilterByStatusViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterByStatusDialog_MembersInjector implements MembersInjector<FilterByStatusDialog> {
  private final Provider<FilterByStatusViewModelFactory.Factory> factoryProvider;

  public FilterByStatusDialog_MembersInjector(
      Provider<FilterByStatusViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FilterByStatusDialog> create(
      Provider<FilterByStatusViewModelFactory.Factory> factoryProvider) {
    return new FilterByStatusDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FilterByStatusDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FilterByStatusDialog instance,
      FilterByStatusViewModelFactory.Factory factory) {
    // The direct field write needs factory to be visible from this package.
    instance.factory = factory;
  }
}
