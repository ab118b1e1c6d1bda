/*
 * Lets Dagger obtain UnableToValidateReasonDataMapper, which takes no constructor arguments. get()
 * forwards to newInstance(), and because no providers are needed, newInstance() can also be called
 * directly to build the mapper outside the graph.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new UnableToValidateReasonDataMapper on every get().
 */
public final class UnableToValidateReasonDataMapper_Factory implements Factory<UnableToValidateReasonDataMapper> {
  public UnableToValidateReasonDataMapper_Factory() {
  }

  @Override
  public UnableToValidateReasonDataMapper get() {
    return newInstance();
  }

  public static UnableToValidateReasonDataMapper_Factory create() {
    return new UnableToValidateReasonDataMapper_Factory();
  }

  public static UnableToValidateReasonDataMapper newInstance() {
    return new UnableToValidateReasonDataMapper();
  }
}
