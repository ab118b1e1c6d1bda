/*
 * Creates FeatureProxyInjectorImpl through its no-argument constructor. Since the factory has no
 * inputs, one shared factory object serves every caller.
 */
package com.dalnotec.application.di.common;

import dagger.internal.Factory;

public final class FeatureProxyInjectorImpl_Factory implements Factory<FeatureProxyInjectorImpl> {
  @Override
  public FeatureProxyInjectorImpl get() {
    return newInstance();
  }

  public static FeatureProxyInjectorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureProxyInjectorImpl newInstance() {
    return new FeatureProxyInjectorImpl();
  }

  /**
   * The holder class is loaded the first time create() is called, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FeatureProxyInjectorImpl_Factory INSTANCE = new FeatureProxyInjectorImpl_Factory();
  }
}
