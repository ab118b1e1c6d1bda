/*
 * Builds AssetDataMapper for Dagger out of three other mappers: the warranty, refrigerant and
 * custom-attribute mappers. The factory keeps one provider per dependency and reads them only when
 * get() runs, so constructing the factory creates no mapper.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetDataMapper on every get().
 */
public final class AssetDataMapper_Factory implements Factory<AssetDataMapper> {
  private final Provider<WarrantyDataMapper> warrantyDataMapperProvider;

  private final Provider<RefrigerantDataMapper> refrigerantDataMapperProvider;

  private final Provider<CustomAttributeDataMapper> customAttributeDataMapperProvider;

  public AssetDataMapper_Factory(Provider<WarrantyDataMapper> warrantyDataMapperProvider, Provider<RefrigerantDataMapper> refrigerantDataMapperProvider, Provider<CustomAttributeDataMapper> customAttributeDataMapperProvider) {
    this.warrantyDataMapperProvider = warrantyDataMapperProvider;
    this.refrigerantDataMapperProvider = refrigerantDataMapperProvider;
    this.customAttributeDataMapperProvider = customAttributeDataMapperProvider;
  }

  @Override
  public AssetDataMapper get() {
    // Arguments are evaluated left to right, so on each call the warranty, refrigerant and
    // custom-attribute providers are queried in that order.
    return newInstance(warrantyDataMapperProvider.get(), refrigerantDataMapperProvider.get(), customAttributeDataMapperProvider.get());
  }

  public static AssetDataMapper_Factory create(Provider<WarrantyDataMapper> warrantyDataMapperProvider, Provider<RefrigerantDataMapper> refrigerantDataMapperProvider, Provider<CustomAttributeDataMapper> customAttributeDataMapperProvider) {
    return new AssetDataMapper_Factory(warrantyDataMapperProvider, refrigerantDataMapperProvider, customAttributeDataMapperProvider);
  }

  /**
   * Static route that bypasses the providers, for when the three mappers are already at hand. The
   * argument order must match the AssetDataMapper constructor.
   */
  public static AssetDataMapper newInstance(WarrantyDataMapper warrantyDataMapper, RefrigerantDataMapper refrigerantDataMapper, CustomAttributeDataMapper customAttributeDataMapper) {
    return new AssetDataMapper(warrantyDataMapper, refrigerantDataMapper, customAttributeDataMapper);
  }
}
