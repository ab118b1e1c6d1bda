/*
 * Supplies ValidationRulesMapper objects to the dependency graph. With a no-argument constructor
 * behind it, the factory needs no fields, and create() and the public constructor can be used
 * interchangeably.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ValidationRulesMapper on every get().
 */
public final class ValidationRulesMapper_Factory implements Factory<ValidationRulesMapper> {
  public ValidationRulesMapper_Factory() {
  }

  @Override
  public ValidationRulesMapper get() {
    // Returns a separate mapper every time; no instance is cached.
    return newInstance();
  }

  public static ValidationRulesMapper_Factory create() {
    return new ValidationRulesMapper_Factory();
  }

  public static ValidationRulesMapper newInstance() {
    return new ValidationRulesMapper();
  }
}
