/*
 * Hands Dagger ProposalReasonMapper instances that need no dependencies, through one shared
 * factory that InstanceHolder creates on first use. get() and newInstance() each return a new
 * mapper.
 */
package com.dalnotec.scsdk.data.mappers.proposal;

import dagger.internal.Factory;

/**
 * Dagger factory for ProposalReasonMapper.
 */
public final class ProposalReasonMapper_Factory implements Factory<ProposalReasonMapper> {
  @Override
  public ProposalReasonMapper get() {
    return newInstance();
  }

  public static ProposalReasonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProposalReasonMapper newInstance() {
    return new ProposalReasonMapper();
  }

  private static final class InstanceHolder {
    private static final ProposalReasonMapper_Factory INSTANCE = new ProposalReasonMapper_Factory();
  }
}
