/*
 * Dagger factory that builds a StatusMapper around a ConstraintMapper taken from the stored
 * provider.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusMapper_Factory implements Factory<StatusMapper> {
  private final Provider<ConstraintMapper> constraintMapperProvider;

  public StatusMapper_Factory(Provider<ConstraintMapper> constraintMapperProvider) {
    this.constraintMapperProvider = constraintMapperProvider;
  }

  @Override
  public StatusMapper get() {
    // The provider is queried on every get, so whether the ConstraintMapper is shared between
    // mappers depends on how that provider is bound.
    return newInstance(constraintMapperProvider.get());
  }

  public static StatusMapper_Factory create(Provider<ConstraintMapper> constraintMapperProvider) {
    return new StatusMapper_Factory(constraintMapperProvider);
  }

  public static StatusMapper newInstance(ConstraintMapper constraintMapper) {
    return new StatusMapper(constraintMapper);
  }
}
