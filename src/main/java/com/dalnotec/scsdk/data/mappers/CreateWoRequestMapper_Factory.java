/*
 * Hands Dagger a newly built CreateWoRequestMapper on each get() call. The mapper takes no
 * constructor arguments, so the factory needs no providers and create() can return one shared
 * instance.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for CreateWoRequestMapper.
 */
public final class CreateWoRequestMapper_Factory implements Factory<CreateWoRequestMapper> {
  @Override
  public CreateWoRequestMapper get() {
    return newInstance();
  }

  public static CreateWoRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateWoRequestMapper newInstance() {
    return new CreateWoRequestMapper();
  }

  private static final class InstanceHolder {
    private static final CreateWoRequestMapper_Factory INSTANCE = new CreateWoRequestMapper_Factory();
  }
}
