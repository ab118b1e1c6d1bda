/*
 * Supplies LocationNotificationInfoUiMapper objects, which need no dependencies. create always
 * returns the one factory held by InstanceHolder, made when that class is first loaded, while get
 * and newInstance build a new mapper on every call.
 */
package com.dalnotec.features.notifications.common.mapper;

import dagger.internal.Factory;

public final class LocationNotificationInfoUiMapper_Factory implements Factory<LocationNotificationInfoUiMapper> {
  @Override
  public LocationNotificationInfoUiMapper get() {
    return newInstance();
  }

  public static LocationNotificationInfoUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationNotificationInfoUiMapper newInstance() {
    return new LocationNotificationInfoUiMapper();
  }

  private static final class InstanceHolder {
    private static final LocationNotificationInfoUiMapper_Factory INSTANCE = new LocationNotificationInfoUiMapper_Factory();
  }
}
