/*
 * Builds EnvironmentsRepositoryImpl objects from a FeatureInfoMapper and a SharedPreferences. Both
 * providers are resolved on every get, so each call returns a new repository over whichever
 * preferences the provider hands out.
 */
package com.dalnotec.scsdk.data.datastore;

import android.content.SharedPreferences;
import com.dalnotec.scsdk.domain.models.environments.FeatureInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EnvironmentsRepositoryImpl.
 */
public final class EnvironmentsRepositoryImpl_Factory implements Factory<EnvironmentsRepositoryImpl> {
  private final Provider<FeatureInfoMapper> featureInfoMapperProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public EnvironmentsRepositoryImpl_Factory(Provider<FeatureInfoMapper> featureInfoMapperProvider, Provider<SharedPreferences> preferencesProvider) {
    this.featureInfoMapperProvider = featureInfoMapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EnvironmentsRepositoryImpl get() {
    // The mapper comes before the preferences, which is the constructor's order.
    return newInstance(featureInfoMapperProvider.get(), preferencesProvider.get());
  }

  public static EnvironmentsRepositoryImpl_Factory create(Provider<FeatureInfoMapper> featureInfoMapperProvider, Provider<SharedPreferences> preferencesProvider) {
    return new EnvironmentsRepositoryImpl_Factory(featureInfoMapperProvider, preferencesProvider);
  }

  /**
   * Creates the repository from a mapper and preferences already in hand.
   */
  public static EnvironmentsRepositoryImpl newInstance(FeatureInfoMapper featureInfoMapper, SharedPreferences preferences) {
    return new EnvironmentsRepositoryImpl(featureInfoMapper, preferences);
  }
}
