/*
 * Gives Dagger one shared factory that builds a fresh AttachmentUiMapper on every get() call, with
 * no dependencies.
 */
package com.dalnotec.features.siteaudit.statisticitems.model;

import dagger.internal.Factory;

public final class AttachmentUiMapper_Factory implements Factory<AttachmentUiMapper> {
  @Override
  public AttachmentUiMapper get() {
    return newInstance();
  }

  public static AttachmentUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentUiMapper newInstance() {
    return new AttachmentUiMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AttachmentUiMapper_Factory INSTANCE = new AttachmentUiMapper_Factory();
  }
}
