/*
 * Builds PhoneNumberFormatterImpl objects from a Context provider. get asks the provider for a
 * context and hands it to newInstance, which calls the constructor, so each call yields a new
 * formatter. create and the constructor only store the provider.
 */
package com.dalnotec.platformtoolskit.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberFormatterImpl_Factory implements Factory<PhoneNumberFormatterImpl> {
  private final Provider<Context> contextProvider;

  public PhoneNumberFormatterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberFormatterImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PhoneNumberFormatterImpl_Factory create(Provider<Context> contextProvider) {
    return new PhoneNumberFormatterImpl_Factory(contextProvider);
  }

  // Usable directly with an existing Context; no provider is involved.
  public static PhoneNumberFormatterImpl newInstance(Context context) {
    return new PhoneNumberFormatterImpl(context);
  }
}
