/*
 * Supplies TechnicianToUiMapper objects, which take no dependencies. create always returns one
 * shared factory, and each get builds a new mapper.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper;

import dagger.internal.Factory;

public final class TechnicianToUiMapper_Factory implements Factory<TechnicianToUiMapper> {
  @Override
  public TechnicianToUiMapper get() {
    return newInstance();
  }

  public static TechnicianToUiMapper_Factory create() {
    // INSTANCE is created lazily through the holder, on the first call to this method.
    return InstanceHolder.INSTANCE;
  }

  public static TechnicianToUiMapper newInstance() {
    return new TechnicianToUiMapper();
  }

  private static final class InstanceHolder {
    private static final TechnicianToUiMapper_Factory INSTANCE = new TechnicianToUiMapper_Factory();
  }
}
