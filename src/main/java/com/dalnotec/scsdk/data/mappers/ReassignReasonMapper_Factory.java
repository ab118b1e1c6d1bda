/*
 * Dagger factory that returns a new ReassignReasonMapper from each get call and shares one factory
 * instance through create.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

public final class ReassignReasonMapper_Factory implements Factory<ReassignReasonMapper> {
  @Override
  public ReassignReasonMapper get() {
    return newInstance();
  }

  public static ReassignReasonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReassignReasonMapper newInstance() {
    return new ReassignReasonMapper();
  }

  /**
   * The holder class defers building that shared instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final ReassignReasonMapper_Factory INSTANCE = new ReassignReasonMapper_Factory();
  }
}
