/*
 * Supplies UpdateAppInterceptor objects without dependencies: create() returns one shared factory,
 * built when InstanceHolder is first loaded, and every get() makes a fresh interceptor.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor;

import dagger.internal.Factory;

public final class UpdateAppInterceptor_Factory implements Factory<UpdateAppInterceptor> {
  @Override
  public UpdateAppInterceptor get() {
    return newInstance();
  }

  public static UpdateAppInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateAppInterceptor newInstance() {
    return new UpdateAppInterceptor();
  }

  private static final class InstanceHolder {
    private static final UpdateAppInterceptor_Factory INSTANCE = new UpdateAppInterceptor_Factory();
  }
}
