/*
 * Supplies AttachmentDelegateImpl for the graph. get builds a new delegate on every call, while
 * create returns one shared factory kept in a holder class.
 */
package com.dalnotec.presentation.ui.notes.addnote;

import dagger.internal.Factory;

public final class AttachmentDelegateImpl_Factory implements Factory<AttachmentDelegateImpl> {
  @Override
  public AttachmentDelegateImpl get() {
    return newInstance();
  }

  public static AttachmentDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentDelegateImpl newInstance() {
    return new AttachmentDelegateImpl();
  }

  /**
   * The JVM creates INSTANCE once, the first time create touches this holder class, and needs no
   * locking to do so.
   */
  private static final class InstanceHolder {
    private static final AttachmentDelegateImpl_Factory INSTANCE = new AttachmentDelegateImpl_Factory();
  }
}
