/*
 * Supplies PairTextSelectItemMapper, which takes no constructor arguments. The factory holds
 * nothing and builds a new mapper on each get().
 */
package com.dalnotec.scmcoredata.domain.logic.select.mapper.managedassets;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new PairTextSelectItemMapper on every get().
 */
public final class PairTextSelectItemMapper_Factory implements Factory<PairTextSelectItemMapper> {
  public PairTextSelectItemMapper_Factory() {
  }

  @Override
  public PairTextSelectItemMapper get() {
    return newInstance();
  }

  public static PairTextSelectItemMapper_Factory create() {
    return new PairTextSelectItemMapper_Factory();
  }

  /**
   * The only construction site, shared by get() and direct callers.
   */
  public static PairTextSelectItemMapper newInstance() {
    return new PairTextSelectItemMapper();
  }
}
