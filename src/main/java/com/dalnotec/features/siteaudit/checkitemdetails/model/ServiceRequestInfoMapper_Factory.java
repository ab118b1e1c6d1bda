/*
 * Supplies ServiceRequestInfoMapper to Dagger. create returns one shared factory, kept in a holder
 * class that the JVM initializes on first use. get and newInstance build a new mapper on every
 * call.
 */
package com.dalnotec.features.siteaudit.checkitemdetails.model;

import dagger.internal.Factory;

public final class ServiceRequestInfoMapper_Factory implements Factory<ServiceRequestInfoMapper> {
  @Override
  public ServiceRequestInfoMapper get() {
    return newInstance();
  }

  public static ServiceRequestInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceRequestInfoMapper newInstance() {
    return new ServiceRequestInfoMapper();
  }

  private static final class InstanceHolder {
    private static final ServiceRequestInfoMapper_Factory INSTANCE = new ServiceRequestInfoMapper_Factory();
  }
}
