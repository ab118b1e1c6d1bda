/*
 * Supplies RecipientTypeMapper, which has no dependencies. A single stateless factory is kept in
 * InstanceHolder and returned by every create() call, while get() still builds a new mapper each
 * time.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients;

import dagger.internal.Factory;

public final class RecipientTypeMapper_Factory implements Factory<RecipientTypeMapper> {
  @Override
  public RecipientTypeMapper get() {
    return newInstance();
  }

  public static RecipientTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipientTypeMapper newInstance() {
    return new RecipientTypeMapper();
  }

  /**
   * The holder class is loaded the first time create() runs, so the shared factory is built only
   * then.
   */
  private static final class InstanceHolder {
    private static final RecipientTypeMapper_Factory INSTANCE = new RecipientTypeMapper_Factory();
  }
}
