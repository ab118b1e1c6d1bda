/*
 * Supplies ProposalCategoryMapper objects with no dependencies. get() forwards to newInstance(),
 * and create() returns the one factory the holder class builds when first touched.
 */
package com.dalnotec.scsdk.data.mappers.proposal;

import dagger.internal.Factory;

/**
 * Dagger factory for ProposalCategoryMapper.
 */
public final class ProposalCategoryMapper_Factory implements Factory<ProposalCategoryMapper> {
  @Override
  public ProposalCategoryMapper get() {
    return newInstance();
  }

  public static ProposalCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProposalCategoryMapper newInstance() {
    return new ProposalCategoryMapper();
  }

  private static final class InstanceHolder {
    private static final ProposalCategoryMapper_Factory INSTANCE = new ProposalCategoryMapper_Factory();
  }
}
