/*
 * Supplies ValidationStatusMapper objects. The mapper has no dependencies, so the factory has
 * nothing to resolve, and get() and newInstance() produce identical results.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ValidationStatusMapper on every get().
 */
public final class ValidationStatusMapper_Factory implements Factory<ValidationStatusMapper> {
  public ValidationStatusMapper_Factory() {
  }

  @Override
  public ValidationStatusMapper get() {
    // No state is kept here, so each call yields a separate mapper.
    return newInstance();
  }

  public static ValidationStatusMapper_Factory create() {
    return new ValidationStatusMapper_Factory();
  }

  public static ValidationStatusMapper newInstance() {
    return new ValidationStatusMapper();
  }
}
