/*
 * Dagger factory for UpdateAssetMeterReadingParamsMapper; because the mapper takes no constructor
 * arguments, get() yields a new one per call through newInstance().
 */
package com.dalnotec.features.managedasset.common.mapper;

import dagger.internal.Factory;

public final class UpdateAssetMeterReadingParamsMapper_Factory implements Factory<UpdateAssetMeterReadingParamsMapper> {
  @Override
  public UpdateAssetMeterReadingParamsMapper get() {
    return newInstance();
  }

  /**
   * Never allocates: all callers receive the same factory from InstanceHolder.
   */
  public static UpdateAssetMeterReadingParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateAssetMeterReadingParamsMapper newInstance() {
    return new UpdateAssetMeterReadingParamsMapper();
  }

  private static final class InstanceHolder {
    private static final UpdateAssetMeterReadingParamsMapper_Factory INSTANCE = new UpdateAssetMeterReadingParamsMapper_Factory();
  }
}
