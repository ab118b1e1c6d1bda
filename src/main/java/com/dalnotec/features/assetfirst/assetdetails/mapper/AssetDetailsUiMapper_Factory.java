/*
 * Supplies AssetDetailsUiMapper instances from three providers for date formatting, resources and
 * a Context. create only stores the providers. get() resolves all three in constructor order and
 * passes them to newInstance, so every call builds a new mapper.
 */
package com.dalnotec.features.assetfirst.assetdetails.mapper;

import android.content.Context;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetDetailsUiMapper_Factory implements Factory<AssetDetailsUiMapper> {
  private final Provider<MobileDateProvider> mobileDateProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Which Context is supplied is decided by the binding behind this provider; the factory only
   * forwards it.
   */
  private final Provider<Context> contextProvider;

  public AssetDetailsUiMapper_Factory(Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<Context> contextProvider) {
    this.mobileDateProviderProvider = mobileDateProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetDetailsUiMapper get() {
    // No value is cached between calls; whether the date and resource providers return shared
    // objects depends on their own bindings.
    return newInstance(mobileDateProviderProvider.get(), resourceProviderProvider.get(),
        contextProvider.get());
  }

  public static AssetDetailsUiMapper_Factory create(
      Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<Context> contextProvider) {
    return new AssetDetailsUiMapper_Factory(mobileDateProviderProvider, resourceProviderProvider,
        contextProvider);
  }

  public static AssetDetailsUiMapper newInstance(MobileDateProvider mobileDateProvider,
      ResourceProvider resourceProvider, Context context) {
    return new AssetDetailsUiMapper(mobileDateProvider, resourceProvider, context);
  }
}
