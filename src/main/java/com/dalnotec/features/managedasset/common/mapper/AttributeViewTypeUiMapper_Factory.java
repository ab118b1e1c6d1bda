/*
 * Dagger factory that builds a new AttributeViewTypeUiMapper on each get(), since the mapper's
 * constructor takes nothing.
 */
package com.dalnotec.features.managedasset.common.mapper;

import dagger.internal.Factory;

public final class AttributeViewTypeUiMapper_Factory implements Factory<AttributeViewTypeUiMapper> {
  @Override
  public AttributeViewTypeUiMapper get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so every caller shares the single lazily created instance in
   * InstanceHolder.
   */
  public static AttributeViewTypeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttributeViewTypeUiMapper newInstance() {
    return new AttributeViewTypeUiMapper();
  }

  private static final class InstanceHolder {
    private static final AttributeViewTypeUiMapper_Factory INSTANCE = new AttributeViewTypeUiMapper_Factory();
  }
}
