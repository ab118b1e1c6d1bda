/*
 * Dagger factory for DispatcherProviderImpl, which takes no dependencies. create hands out one
 * shared factory, and each get builds a new instance.
 */
package com.dalnotec.platformtoolskit.providers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatcherProviderImpl_Factory implements Factory<DispatcherProviderImpl> {
  @Override
  public DispatcherProviderImpl get() {
    return newInstance();
  }

  public static DispatcherProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProviderImpl newInstance() {
    return new DispatcherProviderImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only on first use, so the shared factory is built lazily and
     * once.
     */
    private static final DispatcherProviderImpl_Factory INSTANCE = new DispatcherProviderImpl_Factory();
  }
}
