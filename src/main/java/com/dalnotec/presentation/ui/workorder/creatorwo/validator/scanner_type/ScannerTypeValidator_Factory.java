/*
 * Supplies ScannerTypeValidator objects, which take no dependencies. create always returns one
 * shared factory, and get builds a new validator on each call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.validator.scanner_type;

import dagger.internal.Factory;

public final class ScannerTypeValidator_Factory implements Factory<ScannerTypeValidator> {
  @Override
  public ScannerTypeValidator get() {
    return newInstance();
  }

  public static ScannerTypeValidator_Factory create() {
    // INSTANCE lives in a holder class, so it is created on the first create call rather than when
    // this class loads.
    return InstanceHolder.INSTANCE;
  }

  public static ScannerTypeValidator newInstance() {
    return new ScannerTypeValidator();
  }

  private static final class InstanceHolder {
    private static final ScannerTypeValidator_Factory INSTANCE = new ScannerTypeValidator_Factory();
  }
}
