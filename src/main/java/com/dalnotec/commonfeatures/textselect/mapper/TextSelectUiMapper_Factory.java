/*
 * Supplies TextSelectUiMapper instances, which need no dependencies. The factory itself is a
 * single instance, created lazily inside a nested holder class.
 */
package com.dalnotec.commonfeatures.textselect.mapper;

import dagger.internal.Factory;

public final class TextSelectUiMapper_Factory implements Factory<TextSelectUiMapper> {
  /**
   * Builds a new mapper on each call.
   */
  @Override
  public TextSelectUiMapper get() {
    return newInstance();
  }

  public static TextSelectUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextSelectUiMapper newInstance() {
    return new TextSelectUiMapper();
  }

  private static final class InstanceHolder {
    private static final TextSelectUiMapper_Factory INSTANCE = new TextSelectUiMapper_Factory();
  }
}
