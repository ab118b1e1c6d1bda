/*
 * Supplies DuplicateAndRecallWorkOrderUiMapper to the injection graph. It needs no per-call value,
 * so it implements Dagger's Factory and get() takes no arguments. get resolves the resource and
 * date-difference providers and hands them to newInstance.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.mapper;

import com.dalnotec.application.utils.DateDiffProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuplicateAndRecallWorkOrderUiMapper_Factory implements Factory<DuplicateAndRecallWorkOrderUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DateDiffProvider> dateDiffProviderProvider;

  public DuplicateAndRecallWorkOrderUiMapper_Factory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateDiffProvider> dateDiffProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.dateDiffProviderProvider = dateDiffProviderProvider;
  }

  @Override
  public DuplicateAndRecallWorkOrderUiMapper get() {
    return newInstance(resourceProviderProvider.get(), dateDiffProviderProvider.get());
  }

  public static DuplicateAndRecallWorkOrderUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateDiffProvider> dateDiffProviderProvider) {
    return new DuplicateAndRecallWorkOrderUiMapper_Factory(resourceProviderProvider,
        dateDiffProviderProvider);
  }

  public static DuplicateAndRecallWorkOrderUiMapper newInstance(ResourceProvider resourceProvider,
      DateDiffProvider dateDiffProvider) {
    return new DuplicateAndRecallWorkOrderUiMapper(resourceProvider, dateDiffProvider);
  }
}
