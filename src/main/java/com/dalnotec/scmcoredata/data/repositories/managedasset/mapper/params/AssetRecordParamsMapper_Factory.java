/*
 * Supplies AssetRecordParamsMapper objects. The mapper takes no constructor arguments, so the
 * factory is stateless, and get() and newInstance() do the same work.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetRecordParamsMapper on every get().
 */
public final class AssetRecordParamsMapper_Factory implements Factory<AssetRecordParamsMapper> {
  public AssetRecordParamsMapper_Factory() {
  }

  @Override
  public AssetRecordParamsMapper get() {
    // get() serves the graph and newInstance() serves direct callers; each call builds a separate
    // object.
    return newInstance();
  }

  public static AssetRecordParamsMapper_Factory create() {
    return new AssetRecordParamsMapper_Factory();
  }

  public static AssetRecordParamsMapper newInstance() {
    return new AssetRecordParamsMapper();
  }
}
