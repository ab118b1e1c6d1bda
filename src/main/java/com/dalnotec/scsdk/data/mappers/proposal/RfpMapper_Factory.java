/*
 * Supplies RfpMapper objects to Dagger. The mapper takes no dependencies, so one stateless factory
 * is shared and every get() returns a new mapper.
 */
package com.dalnotec.scsdk.data.mappers.proposal;

import dagger.internal.Factory;

/**
 * Dagger factory for RfpMapper.
 */
public final class RfpMapper_Factory implements Factory<RfpMapper> {
  @Override
  public RfpMapper get() {
    return newInstance();
  }

  public static RfpMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RfpMapper newInstance() {
    return new RfpMapper();
  }

  private static final class InstanceHolder {
    private static final RfpMapper_Factory INSTANCE = new RfpMapper_Factory();
  }
}
