/*
 * Builds WorkOrderTemplateMapper for Dagger, passing it the MediaStoreProvider taken from the held
 * Provider. Unlike the no-argument factories here, create returns a new factory each time.
 * newInstance takes a ready MediaStoreProvider and needs no Provider at all.
 */
package com.dalnotec.features.siteaudit.checkitemdetails.model;

import com.dalnotec.core.tools.MediaStoreProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderTemplateMapper_Factory implements Factory<WorkOrderTemplateMapper> {
  private final Provider<MediaStoreProvider> mediaStoreProviderProvider;

  public WorkOrderTemplateMapper_Factory(Provider<MediaStoreProvider> mediaStoreProviderProvider) {
    this.mediaStoreProviderProvider = mediaStoreProviderProvider;
  }

  @Override
  public WorkOrderTemplateMapper get() {
    // The Provider is asked again on every get, so whether mappers share one MediaStoreProvider
    // depends on how that binding is scoped.
    return newInstance(mediaStoreProviderProvider.get());
  }

  public static WorkOrderTemplateMapper_Factory create(Provider<MediaStoreProvider> mediaStoreProviderProvider) {
    return new WorkOrderTemplateMapper_Factory(mediaStoreProviderProvider);
  }

  public static WorkOrderTemplateMapper newInstance(MediaStoreProvider mediaStoreProvider) {
    return new WorkOrderTemplateMapper(mediaStoreProvider);
  }
}
