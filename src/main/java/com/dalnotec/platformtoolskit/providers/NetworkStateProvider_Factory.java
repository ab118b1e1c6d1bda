/*
 * Produces NetworkStateProvider objects. get asks the stored Context provider for a context and
 * passes it to newInstance, which builds a new NetworkStateProvider each time. create and the
 * constructor only keep the provider and hold no other state.
 */
package com.dalnotec.platformtoolskit.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkStateProvider_Factory implements Factory<NetworkStateProvider> {
  private final Provider<Context> contextProvider;

  public NetworkStateProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateProvider get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkStateProvider_Factory create(Provider<Context> contextProvider) {
    return new NetworkStateProvider_Factory(contextProvider);
  }

  public static NetworkStateProvider newInstance(Context context) {
    return new NetworkStateProvider(context);
  }
}
