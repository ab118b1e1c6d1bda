/*
 * Supplies AuditCheckListTemplateUiMapper objects; the factory holds no state, so create returns
 * one shared factory, while get builds a new mapper on each call.
 */
package com.dalnotec.features.siteaudit.checklisttemplates.model;

import dagger.internal.Factory;

public final class AuditCheckListTemplateUiMapper_Factory implements Factory<AuditCheckListTemplateUiMapper> {
  @Override
  public AuditCheckListTemplateUiMapper get() {
    return newInstance();
  }

  public static AuditCheckListTemplateUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuditCheckListTemplateUiMapper newInstance() {
    return new AuditCheckListTemplateUiMapper();
  }

  /**
   * The nested holder class puts off creating the shared factory until create first touches it,
   * and class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final AuditCheckListTemplateUiMapper_Factory INSTANCE = new AuditCheckListTemplateUiMapper_Factory();
  }
}
