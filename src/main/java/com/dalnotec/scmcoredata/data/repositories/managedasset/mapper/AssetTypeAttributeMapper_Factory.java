/*
 * Produces AssetTypeAttributeMapper objects with no inputs. The factory has no fields: get()
 * delegates to newInstance(), which calls the no-argument constructor, and create() simply returns
 * a new factory.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetTypeAttributeMapper on every get().
 */
public final class AssetTypeAttributeMapper_Factory implements Factory<AssetTypeAttributeMapper> {
  public AssetTypeAttributeMapper_Factory() {
  }

  @Override
  public AssetTypeAttributeMapper get() {
    return newInstance();
  }

  public static AssetTypeAttributeMapper_Factory create() {
    return new AssetTypeAttributeMapper_Factory();
  }

  public static AssetTypeAttributeMapper newInstance() {
    return new AssetTypeAttributeMapper();
  }
}
