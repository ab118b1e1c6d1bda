/*
 * Builds AssetHistoryUiMapper from an Android Context, a resource provider and a date provider.
 * The three providers are captured at construction and resolved together in get(), which passes
 * them to newInstance in constructor order.
 */
package com.dalnotec.features.managedasset.common.mapper;

import android.content.Context;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetHistoryUiMapper_Factory implements Factory<AssetHistoryUiMapper> {
  /**
   * Which Context the mapper receives depends on how this provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MobileDateProvider> mobileDateProvider;

  public AssetHistoryUiMapper_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MobileDateProvider> mobileDateProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.mobileDateProvider = mobileDateProvider;
  }

  @Override
  public AssetHistoryUiMapper get() {
    // Every call creates a new history mapper, resolving the Context first, then resources, then
    // the date provider. No instance is kept between calls.
    return newInstance(contextProvider.get(), resourceProvider.get(), mobileDateProvider.get());
  }

  public static AssetHistoryUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MobileDateProvider> mobileDateProvider) {
    return new AssetHistoryUiMapper_Factory(contextProvider, resourceProvider, mobileDateProvider);
  }

  public static AssetHistoryUiMapper newInstance(Context context, ResourceProvider resourceProvider,
      MobileDateProvider mobileDateProvider) {
    return new AssetHistoryUiMapper(context, resourceProvider, mobileDateProvider);
  }
}
