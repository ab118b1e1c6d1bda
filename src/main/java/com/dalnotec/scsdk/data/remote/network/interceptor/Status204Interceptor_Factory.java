/*
 * Factory for Status204Interceptor with no dependencies; create() hands out the single factory
 * held by InstanceHolder, while get() and newInstance() each construct a new interceptor.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor;

import dagger.internal.Factory;

public final class Status204Interceptor_Factory implements Factory<Status204Interceptor> {
  @Override
  public Status204Interceptor get() {
    return newInstance();
  }

  public static Status204Interceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Status204Interceptor newInstance() {
    return new Status204Interceptor();
  }

  private static final class InstanceHolder {
    private static final Status204Interceptor_Factory INSTANCE = new Status204Interceptor_Factory();
  }
}
