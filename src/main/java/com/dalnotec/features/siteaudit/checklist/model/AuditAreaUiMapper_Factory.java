/*
 * Hands out AuditAreaUiMapper objects: create returns one shared factory, yet each get builds a
 * new mapper through newInstance.
 */
package com.dalnotec.features.siteaudit.checklist.model;

import dagger.internal.Factory;

public final class AuditAreaUiMapper_Factory implements Factory<AuditAreaUiMapper> {
  @Override
  public AuditAreaUiMapper get() {
    return newInstance();
  }

  public static AuditAreaUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuditAreaUiMapper newInstance() {
    return new AuditAreaUiMapper();
  }

  /**
   * The single factory is built the first time create is called, through JVM class initialization
   * of this holder.
   */
  private static final class InstanceHolder {
    private static final AuditAreaUiMapper_Factory INSTANCE = new AuditAreaUiMapper_Factory();
  }
}
