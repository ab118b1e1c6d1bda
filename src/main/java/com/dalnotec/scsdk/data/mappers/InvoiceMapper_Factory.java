/*
 * Creates InvoiceMapper objects on request, one new object per get() call. The factory has no
 * fields, so create() returns a single shared copy.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for InvoiceMapper.
 */
public final class InvoiceMapper_Factory implements Factory<InvoiceMapper> {
  @Override
  public InvoiceMapper get() {
    return newInstance();
  }

  public static InvoiceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvoiceMapper newInstance() {
    return new InvoiceMapper();
  }

  private static final class InstanceHolder {
    private static final InvoiceMapper_Factory INSTANCE = new InvoiceMapper_Factory();
  }
}
