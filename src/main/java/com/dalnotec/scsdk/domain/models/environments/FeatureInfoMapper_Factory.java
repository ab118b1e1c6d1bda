/*
 * Factory for FeatureInfoMapper, which takes no dependencies; create() always returns the one
 * factory built lazily in InstanceHolder, and get() delegates to newInstance for a new mapper.
 */
package com.dalnotec.scsdk.domain.models.environments;

import dagger.internal.Factory;

public final class FeatureInfoMapper_Factory implements Factory<FeatureInfoMapper> {
  @Override
  public FeatureInfoMapper get() {
    return newInstance();
  }

  public static FeatureInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureInfoMapper newInstance() {
    return new FeatureInfoMapper();
  }

  private static final class InstanceHolder {
    private static final FeatureInfoMapper_Factory INSTANCE = new FeatureInfoMapper_Factory();
  }
}
