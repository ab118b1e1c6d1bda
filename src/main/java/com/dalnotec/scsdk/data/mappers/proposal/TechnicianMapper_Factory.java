/*
 * Gives Dagger TechnicianMapper objects without dependencies. It shares one factory, built the
 * first time create() reaches InstanceHolder, and constructs a new mapper on each get().
 */
package com.dalnotec.scsdk.data.mappers.proposal;

import dagger.internal.Factory;

/**
 * Dagger factory for TechnicianMapper.
 */
public final class TechnicianMapper_Factory implements Factory<TechnicianMapper> {
  @Override
  public TechnicianMapper get() {
    return newInstance();
  }

  public static TechnicianMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TechnicianMapper newInstance() {
    return new TechnicianMapper();
  }

  private static final class InstanceHolder {
    private static final TechnicianMapper_Factory INSTANCE = new TechnicianMapper_Factory();
  }
}
