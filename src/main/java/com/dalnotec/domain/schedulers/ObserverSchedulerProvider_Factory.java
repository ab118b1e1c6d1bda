/*
 * Supplies ObserverSchedulerProvider instances without dependencies; create returns one shared
 * factory from the holder class, initialised on first use, and each get call constructs a new
 * provider.
 */
package com.dalnotec.domain.schedulers;

import dagger.internal.Factory;

public final class ObserverSchedulerProvider_Factory implements Factory<ObserverSchedulerProvider> {
  @Override
  public ObserverSchedulerProvider get() {
    return newInstance();
  }

  public static ObserverSchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObserverSchedulerProvider newInstance() {
    return new ObserverSchedulerProvider();
  }

  private static final class InstanceHolder {
    private static final ObserverSchedulerProvider_Factory INSTANCE = new ObserverSchedulerProvider_Factory();
  }
}
