/*
 * Supplies ProviderSelectMapper objects to the dependency graph. The mapper takes no constructor
 * arguments, so the factory has no fields to set and no providers to query.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ProviderSelectMapper on every get().
 */
public final class ProviderSelectMapper_Factory implements Factory<ProviderSelectMapper> {
  public ProviderSelectMapper_Factory() {
  }

  @Override
  public ProviderSelectMapper get() {
    // No instance is cached, so repeated calls produce distinct mappers.
    return newInstance();
  }

  public static ProviderSelectMapper_Factory create() {
    return new ProviderSelectMapper_Factory();
  }

  public static ProviderSelectMapper newInstance() {
    return new ProviderSelectMapper();
  }
}
