/*
 * Provides ValidationRulesMapper objects through Dagger. get() builds a new one per call via the
 * no-argument constructor, and create() returns a single factory because the factory holds no
 * fields.
 */
package com.dalnotec.scsdk.data.mappers.asset;

import dagger.internal.Factory;

/**
 * Dagger factory for ValidationRulesMapper.
 */
public final class ValidationRulesMapper_Factory implements Factory<ValidationRulesMapper> {
  @Override
  public ValidationRulesMapper get() {
    return newInstance();
  }

  public static ValidationRulesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationRulesMapper newInstance() {
    return new ValidationRulesMapper();
  }

  private static final class InstanceHolder {
    private static final ValidationRulesMapper_Factory INSTANCE = new ValidationRulesMapper_Factory();
  }
}
