/*
 * Dagger factory for UserInfoMapper: it has no dependencies, get builds a new mapper on each call,
 * and create returns one lazily created factory.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

public final class UserInfoMapper_Factory implements Factory<UserInfoMapper> {
  @Override
  public UserInfoMapper get() {
    return newInstance();
  }

  public static UserInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoMapper newInstance() {
    return new UserInfoMapper();
  }

  private static final class InstanceHolder {
    private static final UserInfoMapper_Factory INSTANCE = new UserInfoMapper_Factory();
  }
}
