/*
 * Has no dependencies. get builds a new TimeoutInterceptor on every call, while create always
 * returns the one factory held by InstanceHolder.
 */
package com.dalnotec.network.timeout;

import dagger.internal.Factory;

/**
 * Dagger factory for TimeoutInterceptor.
 */
public final class TimeoutInterceptor_Factory implements Factory<TimeoutInterceptor> {
  @Override
  public TimeoutInterceptor get() {
    return newInstance();
  }

  public static TimeoutInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeoutInterceptor newInstance() {
    return new TimeoutInterceptor();
  }

  /**
   * The holder class loads on the first create, so JVM class initialization creates the shared
   * factory once.
   */
  private static final class InstanceHolder {
    private static final TimeoutInterceptor_Factory INSTANCE = new TimeoutInterceptor_Factory();
  }
}
