/*
 * Supplies PriorityMapper objects. The mapper has no dependencies, so nothing here takes arguments
 * or keeps state between calls.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new PriorityMapper on every get().
 */
public final class PriorityMapper_Factory implements Factory<PriorityMapper> {
  public PriorityMapper_Factory() {
  }

  @Override
  public PriorityMapper get() {
    // Forwards to newInstance(); every call yields a separate mapper.
    return newInstance();
  }

  public static PriorityMapper_Factory create() {
    return new PriorityMapper_Factory();
  }

  public static PriorityMapper newInstance() {
    return new PriorityMapper();
  }
}
