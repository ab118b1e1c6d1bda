/*
 * Produces LevelEscalateToMapper instances for Dagger without dependencies. create() returns a
 * single lazily built factory, and each get() or newInstance() call constructs another mapper.
 */
package com.dalnotec.scsdk.data.mappers.proposal;

import dagger.internal.Factory;

/**
 * Dagger factory for LevelEscalateToMapper.
 */
public final class LevelEscalateToMapper_Factory implements Factory<LevelEscalateToMapper> {
  @Override
  public LevelEscalateToMapper get() {
    return newInstance();
  }

  public static LevelEscalateToMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LevelEscalateToMapper newInstance() {
    return new LevelEscalateToMapper();
  }

  private static final class InstanceHolder {
    private static final LevelEscalateToMapper_Factory INSTANCE = new LevelEscalateToMapper_Factory();
  }
}
