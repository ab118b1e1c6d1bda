/*
 * Supplies GetRefrigerantFieldsUseCase, which needs no dependencies. The factory therefore holds
 * no state, and each get() just calls the no-argument constructor.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetRefrigerantFieldsUseCase on every get().
 */
public final class GetRefrigerantFieldsUseCase_Factory implements Factory<GetRefrigerantFieldsUseCase> {
  public GetRefrigerantFieldsUseCase_Factory() {
  }

  @Override
  public GetRefrigerantFieldsUseCase get() {
    // Still returns a new object per call; the factory does not cache one.
    return newInstance();
  }

  public static GetRefrigerantFieldsUseCase_Factory create() {
    return new GetRefrigerantFieldsUseCase_Factory();
  }

  public static GetRefrigerantFieldsUseCase newInstance() {
    return new GetRefrigerantFieldsUseCase();
  }
}
