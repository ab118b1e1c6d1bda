/*
 * Builds MobileDateProviderImpl objects from an Android Context provider. get asks the provider
 * for a context and passes it to newInstance, which constructs a new date provider on each call.
 * create and the constructor only store the provider.
 */
package com.dalnotec.platformtoolskit.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileDateProviderImpl_Factory implements Factory<MobileDateProviderImpl> {
  private final Provider<Context> contextProvider;

  public MobileDateProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileDateProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MobileDateProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new MobileDateProviderImpl_Factory(contextProvider);
  }

  // Lets a caller that already holds a Context skip the provider; the context is passed through
  // unchecked.
  public static MobileDateProviderImpl newInstance(Context context) {
    return new MobileDateProviderImpl(context);
  }
}
