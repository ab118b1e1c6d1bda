/*
 * Supplies RiskTypeMapper to Dagger: get builds a new mapper on each call, while create always
 * returns the same factory object.
 */
package com.dalnotec.features.budget.mapper;

import dagger.internal.Factory;

public final class RiskTypeMapper_Factory implements Factory<RiskTypeMapper> {
  @Override
  public RiskTypeMapper get() {
    return newInstance();
  }

  public static RiskTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RiskTypeMapper newInstance() {
    return new RiskTypeMapper();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE only once, the first time create touches this class.
   */
  private static final class InstanceHolder {
    private static final RiskTypeMapper_Factory INSTANCE = new RiskTypeMapper_Factory();
  }
}
