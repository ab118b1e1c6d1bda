/*
 * Supplies IssueListMapper instances for Dagger. The static create always returns the one factory
 * held lazily by InstanceHolder, and get builds a new mapper with no dependencies on each call.
 */
package com.dalnotec.features.assetfirst.mapper;

import dagger.internal.Factory;

public final class IssueListMapper_Factory implements Factory<IssueListMapper> {
  @Override
  public IssueListMapper get() {
    return newInstance();
  }

  public static IssueListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IssueListMapper newInstance() {
    return new IssueListMapper();
  }

  private static final class InstanceHolder {
    private static final IssueListMapper_Factory INSTANCE = new IssueListMapper_Factory();
  }
}
