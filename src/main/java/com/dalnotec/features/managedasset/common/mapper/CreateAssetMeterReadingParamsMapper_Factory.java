/*
 * Dagger factory producing CreateAssetMeterReadingParamsMapper instances; the mapper has no
 * constructor arguments, so get() defers to newInstance() and returns a new object per call.
 */
package com.dalnotec.features.managedasset.common.mapper;

import dagger.internal.Factory;

public final class CreateAssetMeterReadingParamsMapper_Factory implements Factory<CreateAssetMeterReadingParamsMapper> {
  @Override
  public CreateAssetMeterReadingParamsMapper get() {
    return newInstance();
  }

  /**
   * Returns the one stateless factory instance shared by all callers.
   */
  public static CreateAssetMeterReadingParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAssetMeterReadingParamsMapper newInstance() {
    return new CreateAssetMeterReadingParamsMapper();
  }

  private static final class InstanceHolder {
    private static final CreateAssetMeterReadingParamsMapper_Factory INSTANCE = new CreateAssetMeterReadingParamsMapper_Factory();
  }
}
