/*
 * Creates NetworkProviderImpl objects. Each get call pulls a Context from the stored provider and
 * hands it to newInstance, which constructs a new instance. create only wraps the provider, so
 * which Context is used depends on what the provider returns.
 */
package com.dalnotec.platformtoolskit.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkProviderImpl_Factory implements Factory<NetworkProviderImpl> {
  private final Provider<Context> contextProvider;

  public NetworkProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkProviderImpl_Factory(contextProvider);
  }

  public static NetworkProviderImpl newInstance(Context context) {
    return new NetworkProviderImpl(context);
  }
}
