/*
 * Supplies WorkOrderAssetsValidationStatusDataMapper to Dagger from a factory that has no
 * dependencies.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new WorkOrderAssetsValidationStatusDataMapper on every get().
 */
public final class WorkOrderAssetsValidationStatusDataMapper_Factory implements Factory<WorkOrderAssetsValidationStatusDataMapper> {
  public WorkOrderAssetsValidationStatusDataMapper_Factory() {
  }

  @Override
  public WorkOrderAssetsValidationStatusDataMapper get() {
    // Hands off to newInstance(), which calls the no-argument constructor, so the factory keeps no
    // state and the static method builds the same mapper when called directly outside the graph.
    return newInstance();
  }

  public static WorkOrderAssetsValidationStatusDataMapper_Factory create() {
    return new WorkOrderAssetsValidationStatusDataMapper_Factory();
  }

  public static WorkOrderAssetsValidationStatusDataMapper newInstance() {
    return new WorkOrderAssetsValidationStatusDataMapper();
  }
}
