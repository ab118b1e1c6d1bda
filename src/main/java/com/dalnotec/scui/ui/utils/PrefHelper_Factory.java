/*
 * Builds PrefHelper instances for dependency injection through Dagger's Factory interface. get
 * asks the context provider for a Context on every call and constructs a fresh PrefHelper, with no
 * caching. create wraps a provider, and newInstance builds directly from a Context.
 */
package com.dalnotec.scui.ui.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefHelper_Factory implements Factory<PrefHelper> {
  private final Provider<Context> contextProvider;

  public PrefHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefHelper get() {
    return newInstance(contextProvider.get());
  }

  public static PrefHelper_Factory create(Provider<Context> contextProvider) {
    return new PrefHelper_Factory(contextProvider);
  }

  public static PrefHelper newInstance(Context context) {
    return new PrefHelper(context);
  }
}
