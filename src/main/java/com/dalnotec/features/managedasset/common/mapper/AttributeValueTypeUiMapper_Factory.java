/*
 * Dagger factory for the attribute value type mapper: get() builds a fresh mapper on each call,
 * while create() always returns one shared factory.
 */
package com.dalnotec.features.managedasset.common.mapper;

import dagger.internal.Factory;

public final class AttributeValueTypeUiMapper_Factory implements Factory<AttributeValueTypeUiMapper> {
  @Override
  public AttributeValueTypeUiMapper get() {
    return newInstance();
  }

  public static AttributeValueTypeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttributeValueTypeUiMapper newInstance() {
    return new AttributeValueTypeUiMapper();
  }

  /**
   * The JVM initializes this holder class once, on first access.
   */
  private static final class InstanceHolder {
    private static final AttributeValueTypeUiMapper_Factory INSTANCE = new AttributeValueTypeUiMapper_Factory();
  }
}
