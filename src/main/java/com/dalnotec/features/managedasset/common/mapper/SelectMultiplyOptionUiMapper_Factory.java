/*
 * Dagger factory that hands each get() caller a fresh SelectMultiplyOptionUiMapper built with no
 * arguments.
 */
package com.dalnotec.features.managedasset.common.mapper;

import dagger.internal.Factory;

public final class SelectMultiplyOptionUiMapper_Factory implements Factory<SelectMultiplyOptionUiMapper> {
  @Override
  public SelectMultiplyOptionUiMapper get() {
    return newInstance();
  }

  /**
   * The factory keeps no state, so one lazily created instance serves every create() call.
   */
  public static SelectMultiplyOptionUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectMultiplyOptionUiMapper newInstance() {
    return new SelectMultiplyOptionUiMapper();
  }

  private static final class InstanceHolder {
    private static final SelectMultiplyOptionUiMapper_Factory INSTANCE = new SelectMultiplyOptionUiMapper_Factory();
  }
}
