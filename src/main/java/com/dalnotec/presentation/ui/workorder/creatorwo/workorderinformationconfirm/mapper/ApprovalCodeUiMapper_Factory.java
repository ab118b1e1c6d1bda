/*
 * Supplies ApprovalCodeUiMapper objects, which take no dependencies. create always returns one
 * shared factory, and each get builds a new mapper.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper;

import dagger.internal.Factory;

public final class ApprovalCodeUiMapper_Factory implements Factory<ApprovalCodeUiMapper> {
  @Override
  public ApprovalCodeUiMapper get() {
    return newInstance();
  }

  public static ApprovalCodeUiMapper_Factory create() {
    // The holder class delays creating INSTANCE until this method first reads it.
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalCodeUiMapper newInstance() {
    return new ApprovalCodeUiMapper();
  }

  private static final class InstanceHolder {
    private static final ApprovalCodeUiMapper_Factory INSTANCE = new ApprovalCodeUiMapper_Factory();
  }
}
