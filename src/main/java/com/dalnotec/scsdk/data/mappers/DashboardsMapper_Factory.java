/*
 * Serves DashboardsMapper objects. get() forwards to newInstance(), which calls the constructor,
 * so no two calls share a mapper.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for DashboardsMapper.
 */
public final class DashboardsMapper_Factory implements Factory<DashboardsMapper> {
  @Override
  public DashboardsMapper get() {
    return newInstance();
  }

  /**
   * The factory has no per-call state, which is why a single factory is kept in InstanceHolder.
   */
  public static DashboardsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardsMapper newInstance() {
    return new DashboardsMapper();
  }

  private static final class InstanceHolder {
    private static final DashboardsMapper_Factory INSTANCE = new DashboardsMapper_Factory();
  }
}
