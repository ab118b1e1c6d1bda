/*
 * Supplies AssetValidator objects, which need no dependencies. One shared factory object serves
 * every request, while get builds a new validator each time.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.validator.asset_record;

import dagger.internal.Factory;

public final class AssetValidator_Factory implements Factory<AssetValidator> {
  @Override
  public AssetValidator get() {
    return newInstance();
  }

  public static AssetValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetValidator newInstance() {
    return new AssetValidator();
  }

  /**
   * The JVM runs this holder's initializer once, on first use of INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AssetValidator_Factory INSTANCE = new AssetValidator_Factory();
  }
}
