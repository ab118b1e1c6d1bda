/*
 * Dagger factory for InvoiceAnalyticsEventMapper, which takes no dependencies. create() returns
 * one shared factory kept in InstanceHolder, which the JVM initialises on first access, while
 * get() builds a new mapper on each call.
 */
package com.dalnotec.features.invoices.update.mapper;

import dagger.internal.Factory;

public final class InvoiceAnalyticsEventMapper_Factory implements Factory<InvoiceAnalyticsEventMapper> {
  @Override
  public InvoiceAnalyticsEventMapper get() {
    return newInstance();
  }

  public static InvoiceAnalyticsEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvoiceAnalyticsEventMapper newInstance() {
    return new InvoiceAnalyticsEventMapper();
  }

  private static final class InstanceHolder {
    private static final InvoiceAnalyticsEventMapper_Factory INSTANCE = new InvoiceAnalyticsEventMapper_Factory();
  }
}
