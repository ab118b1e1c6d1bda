/*
 * Supplies AuditCheckItemTemplateUiMapper to Dagger; the mapper has no dependencies. create
 * returns a single factory, kept in a holder class that the JVM initializes on first use. get and
 * newInstance return a new mapper on every call.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates.model;

import dagger.internal.Factory;

public final class AuditCheckItemTemplateUiMapper_Factory implements Factory<AuditCheckItemTemplateUiMapper> {
  @Override
  public AuditCheckItemTemplateUiMapper get() {
    return newInstance();
  }

  public static AuditCheckItemTemplateUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuditCheckItemTemplateUiMapper newInstance() {
    return new AuditCheckItemTemplateUiMapper();
  }

  private static final class InstanceHolder {
    private static final AuditCheckItemTemplateUiMapper_Factory INSTANCE = new AuditCheckItemTemplateUiMapper_Factory();
  }
}
