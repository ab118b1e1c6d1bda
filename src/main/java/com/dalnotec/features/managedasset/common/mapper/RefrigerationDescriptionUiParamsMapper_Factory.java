/*
 * Dagger factory for RefrigerationDescriptionUiParamsMapper: no dependencies are needed, so
 * newInstance() calls the empty constructor and get() calls newInstance(), giving each request its
 * own mapper.
 */
package com.dalnotec.features.managedasset.common.mapper;

import dagger.internal.Factory;

public final class RefrigerationDescriptionUiParamsMapper_Factory implements Factory<RefrigerationDescriptionUiParamsMapper> {
  @Override
  public RefrigerationDescriptionUiParamsMapper get() {
    return newInstance();
  }

  public static RefrigerationDescriptionUiParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefrigerationDescriptionUiParamsMapper newInstance() {
    return new RefrigerationDescriptionUiParamsMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final RefrigerationDescriptionUiParamsMapper_Factory INSTANCE = new RefrigerationDescriptionUiParamsMapper_Factory();
  }
}
