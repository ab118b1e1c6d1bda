/*
 * Supplies UnableToScanReasonDataMapper to Dagger. No dependencies are injected, so the factory is
 * stateless: get() forwards to newInstance(), which calls the no-argument constructor, and
 * create() returns another empty factory.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new UnableToScanReasonDataMapper on every get().
 */
public final class UnableToScanReasonDataMapper_Factory implements Factory<UnableToScanReasonDataMapper> {
  public UnableToScanReasonDataMapper_Factory() {
  }

  @Override
  public UnableToScanReasonDataMapper get() {
    return newInstance();
  }

  public static UnableToScanReasonDataMapper_Factory create() {
    return new UnableToScanReasonDataMapper_Factory();
  }

  public static UnableToScanReasonDataMapper newInstance() {
    return new UnableToScanReasonDataMapper();
  }
}
