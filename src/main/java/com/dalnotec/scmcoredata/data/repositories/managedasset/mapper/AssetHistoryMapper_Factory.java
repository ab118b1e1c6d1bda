/*
 * Supplies AssetHistoryMapper objects. The mapper takes no dependencies, so get() and
 * newInstance() both just call its no-argument constructor, and create() returns a new factory
 * with no state.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetHistoryMapper on every get().
 */
public final class AssetHistoryMapper_Factory implements Factory<AssetHistoryMapper> {
  public AssetHistoryMapper_Factory() {
  }

  @Override
  public AssetHistoryMapper get() {
    return newInstance();
  }

  public static AssetHistoryMapper_Factory create() {
    return new AssetHistoryMapper_Factory();
  }

  public static AssetHistoryMapper newInstance() {
    return new AssetHistoryMapper();
  }
}
