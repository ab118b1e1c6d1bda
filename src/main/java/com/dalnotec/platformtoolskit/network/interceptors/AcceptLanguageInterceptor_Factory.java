/*
 * Supplies AcceptLanguageInterceptor objects, which have no constructor arguments. create reuses a
 * single factory from InstanceHolder, and each get call returns a newly constructed interceptor.
 */
package com.dalnotec.platformtoolskit.network.interceptors;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptLanguageInterceptor_Factory implements Factory<AcceptLanguageInterceptor> {
  @Override
  public AcceptLanguageInterceptor get() {
    return newInstance();
  }

  public static AcceptLanguageInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcceptLanguageInterceptor newInstance() {
    return new AcceptLanguageInterceptor();
  }

  // The holder class is loaded on the first create call, so the shared factory is built once and
  // only when needed.
  private static final class InstanceHolder {
    private static final AcceptLanguageInterceptor_Factory INSTANCE = new AcceptLanguageInterceptor_Factory();
  }
}
