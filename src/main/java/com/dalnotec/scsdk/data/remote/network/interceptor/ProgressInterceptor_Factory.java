/*
 * Factory for ProgressInterceptor, which needs no dependencies, so one shared factory object
 * serves all callers of create() while get() still builds a new interceptor each time.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor;

import dagger.internal.Factory;

public final class ProgressInterceptor_Factory implements Factory<ProgressInterceptor> {
  @Override
  public ProgressInterceptor get() {
    return newInstance();
  }

  public static ProgressInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressInterceptor newInstance() {
    return new ProgressInterceptor();
  }

  private static final class InstanceHolder {
    private static final ProgressInterceptor_Factory INSTANCE = new ProgressInterceptor_Factory();
  }
}
