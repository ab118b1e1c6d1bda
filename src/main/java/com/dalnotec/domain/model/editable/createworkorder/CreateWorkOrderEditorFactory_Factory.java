/*
 * Provides CreateWorkOrderEditorFactory objects, which need no dependencies. The factory itself is
 * a single instance held in InstanceHolder and created on first use, while get still builds a new
 * editor factory on every call.
 */
package com.dalnotec.domain.model.editable.createworkorder;

import dagger.internal.Factory;

public final class CreateWorkOrderEditorFactory_Factory implements Factory<CreateWorkOrderEditorFactory> {
  @Override
  public CreateWorkOrderEditorFactory get() {
    return newInstance();
  }

  public static CreateWorkOrderEditorFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateWorkOrderEditorFactory newInstance() {
    return new CreateWorkOrderEditorFactory();
  }

  private static final class InstanceHolder {
    private static final CreateWorkOrderEditorFactory_Factory INSTANCE = new CreateWorkOrderEditorFactory_Factory();
  }
}
