/*
 * Adapts SearchToolViewModelFactory_Factory to the SearchToolViewModelFactory.Factory interface,
 * so callers holding that interface get a new factory for each flag value while the dependencies
 * still come from the delegate's providers.
 */
package com.dalnotec.features.searchtool;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchToolViewModelFactory_Factory_Impl implements SearchToolViewModelFactory.Factory {
  private final SearchToolViewModelFactory_Factory delegateFactory;

  // Package-private, so code elsewhere gets an instance only through the static create.
  SearchToolViewModelFactory_Factory_Impl(SearchToolViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchToolViewModelFactory create(boolean isSingleActivity) {
    return delegateFactory.get(isSingleActivity);
  }

  public static Provider<SearchToolViewModelFactory.Factory> create(
      SearchToolViewModelFactory_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned provider yields the
    // same object.
    return InstanceFactory.create(new SearchToolViewModelFactory_Factory_Impl(delegateFactory));
  }
}
