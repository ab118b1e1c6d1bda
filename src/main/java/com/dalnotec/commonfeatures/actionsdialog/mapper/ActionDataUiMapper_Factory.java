/*
 * Supplies ActionDataUiMapper objects to Dagger. create() always returns one shared factory held
 * in a lazily initialised holder class, while get() and newInstance() build a new mapper on every
 * call.
 */
package com.dalnotec.commonfeatures.actionsdialog.mapper;

import dagger.internal.Factory;

public final class ActionDataUiMapper_Factory implements Factory<ActionDataUiMapper> {
  @Override
  public ActionDataUiMapper get() {
    return newInstance();
  }

  public static ActionDataUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionDataUiMapper newInstance() {
    return new ActionDataUiMapper();
  }

  private static final class InstanceHolder {
    private static final ActionDataUiMapper_Factory INSTANCE = new ActionDataUiMapper_Factory();
  }
}
