/*
 * Provides RecomendationInfoMapper objects to Dagger with nothing injected. create() reuses the
 * single holder-built factory, and each get() constructs a separate mapper through newInstance().
 */
package com.dalnotec.scsdk.data.mappers.proposal;

import dagger.internal.Factory;

/**
 * Dagger factory for RecomendationInfoMapper.
 */
public final class RecomendationInfoMapper_Factory implements Factory<RecomendationInfoMapper> {
  @Override
  public RecomendationInfoMapper get() {
    return newInstance();
  }

  public static RecomendationInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecomendationInfoMapper newInstance() {
    return new RecomendationInfoMapper();
  }

  private static final class InstanceHolder {
    private static final RecomendationInfoMapper_Factory INSTANCE = new RecomendationInfoMapper_Factory();
  }
}
