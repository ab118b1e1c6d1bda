/*
 * Supplies WorkOrderAssetsValidationStatusMapper objects to the dependency graph. The mapper takes
 * no constructor arguments, so the factory holds no providers, and get(), create() and
 * newInstance() all run without input.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new WorkOrderAssetsValidationStatusMapper on every get().
 */
public final class WorkOrderAssetsValidationStatusMapper_Factory implements Factory<WorkOrderAssetsValidationStatusMapper> {
  public WorkOrderAssetsValidationStatusMapper_Factory() {
  }

  @Override
  public WorkOrderAssetsValidationStatusMapper get() {
    // Delegates to newInstance(); no mapper is reused between calls.
    return newInstance();
  }

  public static WorkOrderAssetsValidationStatusMapper_Factory create() {
    return new WorkOrderAssetsValidationStatusMapper_Factory();
  }

  public static WorkOrderAssetsValidationStatusMapper newInstance() {
    return new WorkOrderAssetsValidationStatusMapper();
  }
}
