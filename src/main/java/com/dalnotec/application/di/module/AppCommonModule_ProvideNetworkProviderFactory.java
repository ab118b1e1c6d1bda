/*
 * Exposes a NetworkProviderImpl under the NetworkProvider interface. get() obtains the
 * implementation from its provider and passes it to the module's provideNetworkProvider, which
 * returns the interface-typed value that is then checked for null.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideNetworkProviderFactory implements Factory<NetworkProvider> {
  private final AppCommonModule module;

  /**
   * Yields the concrete implementation; the module decides how that implementation is presented as
   * the interface.
   */
  private final Provider<NetworkProviderImpl> implProvider;

  public AppCommonModule_ProvideNetworkProviderFactory(AppCommonModule module,
      Provider<NetworkProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * The implementation provider is asked again on every call.
   */
  @Override
  public NetworkProvider get() {
    return provideNetworkProvider(module, implProvider.get());
  }

  public static AppCommonModule_ProvideNetworkProviderFactory create(AppCommonModule module,
      Provider<NetworkProviderImpl> implProvider) {
    return new AppCommonModule_ProvideNetworkProviderFactory(module, implProvider);
  }

  public static NetworkProvider provideNetworkProvider(AppCommonModule instance,
      NetworkProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkProvider(impl));
  }
}
