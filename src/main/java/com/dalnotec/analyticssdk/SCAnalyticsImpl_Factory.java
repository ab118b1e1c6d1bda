/*
 * Dagger factory for SCAnalyticsImpl. create() returns one shared factory, built when
 * InstanceHolder is first loaded, and each get() or newInstance() call constructs a new
 * SCAnalyticsImpl.
 */
package com.dalnotec.analyticssdk;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SCAnalyticsImpl_Factory implements Factory<SCAnalyticsImpl> {
  @Override
  public SCAnalyticsImpl get() {
    return newInstance();
  }

  public static SCAnalyticsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SCAnalyticsImpl newInstance() {
    return new SCAnalyticsImpl();
  }

  private static final class InstanceHolder {
    private static final SCAnalyticsImpl_Factory INSTANCE = new SCAnalyticsImpl_Factory();
  }
}
