/*
 * Dagger factory for ObserverSchedulerProvider, which is built with its no-argument constructor;
 * the factory holds no state, so create() always returns one shared instance.
 */
package com.dalnotec.presentation.schedulers;

import dagger.internal.Factory;

public final class ObserverSchedulerProvider_Factory implements Factory<ObserverSchedulerProvider> {
  @Override
  public ObserverSchedulerProvider get() {
    // Each call builds a new ObserverSchedulerProvider, because nothing is cached here.
    return newInstance();
  }

  public static ObserverSchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObserverSchedulerProvider newInstance() {
    return new ObserverSchedulerProvider();
  }

  /**
   * The JVM initialises this holder only when create() first touches it, so the single instance is
   * created lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final ObserverSchedulerProvider_Factory INSTANCE = new ObserverSchedulerProvider_Factory();
  }
}
