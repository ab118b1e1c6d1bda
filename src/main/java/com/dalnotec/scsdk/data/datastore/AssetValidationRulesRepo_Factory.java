/*
 * Builds AssetValidationRulesRepo objects from one ValidationRulesMapper provider. It is resolved
 * on every get, so each call returns a new repo.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.scsdk.data.mappers.asset.ValidationRulesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AssetValidationRulesRepo.
 */
public final class AssetValidationRulesRepo_Factory implements Factory<AssetValidationRulesRepo> {
  private final Provider<ValidationRulesMapper> validationRulesMapperProvider;

  public AssetValidationRulesRepo_Factory(Provider<ValidationRulesMapper> validationRulesMapperProvider) {
    this.validationRulesMapperProvider = validationRulesMapperProvider;
  }

  @Override
  public AssetValidationRulesRepo get() {
    // The mapper is fetched at call time, not at construction.
    return newInstance(validationRulesMapperProvider.get());
  }

  public static AssetValidationRulesRepo_Factory create(Provider<ValidationRulesMapper> validationRulesMapperProvider) {
    return new AssetValidationRulesRepo_Factory(validationRulesMapperProvider);
  }

  /**
   * Creates the repo from a mapper the caller already has.
   */
  public static AssetValidationRulesRepo newInstance(ValidationRulesMapper validationRulesMapper) {
    return new AssetValidationRulesRepo(validationRulesMapper);
  }
}
