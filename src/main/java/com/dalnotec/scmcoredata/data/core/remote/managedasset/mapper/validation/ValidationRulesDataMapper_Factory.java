/*
 * Provides ValidationRulesDataMapper to Dagger. It has no dependencies, so get() forwards to
 * newInstance() and the no-argument constructor, and the factory carries no fields between calls.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.validation;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ValidationRulesDataMapper on every get().
 */
public final class ValidationRulesDataMapper_Factory implements Factory<ValidationRulesDataMapper> {
  public ValidationRulesDataMapper_Factory() {
  }

  @Override
  public ValidationRulesDataMapper get() {
    return newInstance();
  }

  public static ValidationRulesDataMapper_Factory create() {
    return new ValidationRulesDataMapper_Factory();
  }

  public static ValidationRulesDataMapper newInstance() {
    return new ValidationRulesDataMapper();
  }
}
