/*
 * Builds IntentProviderImpl from an Android Context. The Context is taken from its provider each
 * time get() runs, or is passed in directly through newInstance().
 */
package com.dalnotec.scmcoredata.domain.device.providers;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new IntentProviderImpl on every get().
 */
public final class IntentProviderImpl_Factory implements Factory<IntentProviderImpl> {
  /**
   * The only field: the factory keeps no Context itself, just the means to obtain one.
   */
  private final Provider<Context> contextProvider;

  public IntentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static IntentProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new IntentProviderImpl_Factory(contextProvider);
  }

  public static IntentProviderImpl newInstance(Context context) {
    return new IntentProviderImpl(context);
  }
}
