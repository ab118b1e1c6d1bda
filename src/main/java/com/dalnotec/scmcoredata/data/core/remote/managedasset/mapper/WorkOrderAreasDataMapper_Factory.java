/*
 * Provides WorkOrderAreasDataMapper to Dagger. Its constructor takes nothing, so get() forwards to
 * newInstance() and the factory keeps no fields or state between calls.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new WorkOrderAreasDataMapper on every get().
 */
public final class WorkOrderAreasDataMapper_Factory implements Factory<WorkOrderAreasDataMapper> {
  public WorkOrderAreasDataMapper_Factory() {
  }

  @Override
  public WorkOrderAreasDataMapper get() {
    return newInstance();
  }

  public static WorkOrderAreasDataMapper_Factory create() {
    return new WorkOrderAreasDataMapper_Factory();
  }

  public static WorkOrderAreasDataMapper newInstance() {
    return new WorkOrderAreasDataMapper();
  }
}
