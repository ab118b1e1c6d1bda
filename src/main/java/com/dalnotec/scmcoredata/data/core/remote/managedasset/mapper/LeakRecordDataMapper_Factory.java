/*
 * Supplies LeakRecordDataMapper to Dagger without dependencies, with get() handing off to
 * newInstance(). AssetLeakRecordDataMapper takes this type as its second constructor argument.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new LeakRecordDataMapper on every get().
 */
public final class LeakRecordDataMapper_Factory implements Factory<LeakRecordDataMapper> {
  public LeakRecordDataMapper_Factory() {
  }

  @Override
  public LeakRecordDataMapper get() {
    return newInstance();
  }

  public static LeakRecordDataMapper_Factory create() {
    return new LeakRecordDataMapper_Factory();
  }

  public static LeakRecordDataMapper newInstance() {
    return new LeakRecordDataMapper();
  }
}
