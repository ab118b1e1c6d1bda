/*
 * Creates AssetMapper objects from three sub-mappers for warranty, refrigerant and custom
 * attribute data. Each comes through a provider that is resolved only when get() runs. The results
 * go to newInstance and then to the AssetMapper constructor in that same order.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetMapper on every get().
 */
public final class AssetMapper_Factory implements Factory<AssetMapper> {
  private final Provider<WarrantyMapper> warrantyMapperProvider;

  private final Provider<RefrigerantMapper> refrigerantMapperProvider;

  private final Provider<CustomAttributeMapper> customAttributeMapperProvider;

  public AssetMapper_Factory(Provider<WarrantyMapper> warrantyMapperProvider, Provider<RefrigerantMapper> refrigerantMapperProvider, Provider<CustomAttributeMapper> customAttributeMapperProvider) {
    this.warrantyMapperProvider = warrantyMapperProvider;
    this.refrigerantMapperProvider = refrigerantMapperProvider;
    this.customAttributeMapperProvider = customAttributeMapperProvider;
  }

  @Override
  public AssetMapper get() {
    // The three provider calls run left to right, and a failure in one stops the rest. Each call
    // returns a new AssetMapper. The sub-mappers it receives may be new or shared, depending on
    // their bindings.
    return newInstance(warrantyMapperProvider.get(), refrigerantMapperProvider.get(), customAttributeMapperProvider.get());
  }

  public static AssetMapper_Factory create(Provider<WarrantyMapper> warrantyMapperProvider, Provider<RefrigerantMapper> refrigerantMapperProvider, Provider<CustomAttributeMapper> customAttributeMapperProvider) {
    return new AssetMapper_Factory(warrantyMapperProvider, refrigerantMapperProvider, customAttributeMapperProvider);
  }

  public static AssetMapper newInstance(WarrantyMapper warrantyMapper, RefrigerantMapper refrigerantMapper, CustomAttributeMapper customAttributeMapper) {
    return new AssetMapper(warrantyMapper, refrigerantMapper, customAttributeMapper);
  }
}
