/*
 * Supplies NfcProviderImpl objects. On each get call the stored Context provider is queried and
 * its result is passed to newInstance, which constructs a new instance. create only wraps that
 * provider.
 */
package com.dalnotec.platformtoolskit.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcProviderImpl_Factory implements Factory<NfcProviderImpl> {
  private final Provider<Context> contextProvider;

  public NfcProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NfcProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new NfcProviderImpl_Factory(contextProvider);
  }

  public static NfcProviderImpl newInstance(Context context) {
    return new NfcProviderImpl(context);
  }
}
