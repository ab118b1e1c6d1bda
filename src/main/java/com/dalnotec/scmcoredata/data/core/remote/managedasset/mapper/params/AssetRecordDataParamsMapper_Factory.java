/*
 * Provides AssetRecordDataParamsMapper to Dagger. It needs no dependencies, so the factory has no
 * fields: get() hands off to newInstance(), and create() returns another stateless factory.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetRecordDataParamsMapper on every get().
 */
public final class AssetRecordDataParamsMapper_Factory implements Factory<AssetRecordDataParamsMapper> {
  public AssetRecordDataParamsMapper_Factory() {
  }

  @Override
  public AssetRecordDataParamsMapper get() {
    return newInstance();
  }

  public static AssetRecordDataParamsMapper_Factory create() {
    return new AssetRecordDataParamsMapper_Factory();
  }

  public static AssetRecordDataParamsMapper newInstance() {
    return new AssetRecordDataParamsMapper();
  }
}
