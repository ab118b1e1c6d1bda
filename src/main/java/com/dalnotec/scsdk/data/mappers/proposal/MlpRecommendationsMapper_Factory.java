/*
 * Gives Dagger MlpRecommendationsMapper objects, which take no constructor arguments. One shared
 * factory comes from the nested holder, and each get() call makes a separate mapper.
 */
package com.dalnotec.scsdk.data.mappers.proposal;

import dagger.internal.Factory;

/**
 * Dagger factory for MlpRecommendationsMapper.
 */
public final class MlpRecommendationsMapper_Factory implements Factory<MlpRecommendationsMapper> {
  @Override
  public MlpRecommendationsMapper get() {
    return newInstance();
  }

  public static MlpRecommendationsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MlpRecommendationsMapper newInstance() {
    return new MlpRecommendationsMapper();
  }

  private static final class InstanceHolder {
    private static final MlpRecommendationsMapper_Factory INSTANCE = new MlpRecommendationsMapper_Factory();
  }
}
