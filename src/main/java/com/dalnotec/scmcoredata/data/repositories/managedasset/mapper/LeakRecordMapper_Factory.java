/*
 * Supplies LeakRecordMapper objects to the dependency graph. The mapper needs no constructor
 * arguments, so every entry point here takes no parameters and holds no state.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new LeakRecordMapper on every get().
 */
public final class LeakRecordMapper_Factory implements Factory<LeakRecordMapper> {
  public LeakRecordMapper_Factory() {
  }

  @Override
  public LeakRecordMapper get() {
    // No caching, so repeated calls yield separate mappers.
    return newInstance();
  }

  public static LeakRecordMapper_Factory create() {
    return new LeakRecordMapper_Factory();
  }

  public static LeakRecordMapper newInstance() {
    return new LeakRecordMapper();
  }
}
