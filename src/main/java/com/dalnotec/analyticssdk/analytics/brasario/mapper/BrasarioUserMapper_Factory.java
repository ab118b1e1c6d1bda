/*
 * Dagger factory for BrasarioUserMapper. create() returns one shared factory, built when
 * InstanceHolder is first loaded, and each get() or newInstance() call constructs a new mapper.
 */
package com.dalnotec.analyticssdk.analytics.brasario.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrasarioUserMapper_Factory implements Factory<BrasarioUserMapper> {
  @Override
  public BrasarioUserMapper get() {
    return newInstance();
  }

  public static BrasarioUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrasarioUserMapper newInstance() {
    return new BrasarioUserMapper();
  }

  private static final class InstanceHolder {
    private static final BrasarioUserMapper_Factory INSTANCE = new BrasarioUserMapper_Factory();
  }
}
