/*
 * Supplies CheckItemUiMapper objects that need no dependencies. get and newInstance both build a
 * fresh mapper, while create returns one shared factory.
 */
package com.dalnotec.features.siteaudit.checkitem.model;

import dagger.internal.Factory;

public final class CheckItemUiMapper_Factory implements Factory<CheckItemUiMapper> {
  @Override
  public CheckItemUiMapper get() {
    return newInstance();
  }

  public static CheckItemUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckItemUiMapper newInstance() {
    return new CheckItemUiMapper();
  }

  /**
   * The holder class delays building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final CheckItemUiMapper_Factory INSTANCE = new CheckItemUiMapper_Factory();
  }
}
