/*
 * Makes ProposalFilterMapper objects for Dagger. As they need nothing injected, a single stateless
 * factory from InstanceHolder serves every create() call, while get() returns a new mapper each
 * time.
 */
package com.dalnotec.scsdk.data.mappers.proposal;

import dagger.internal.Factory;

/**
 * Dagger factory for ProposalFilterMapper.
 */
public final class ProposalFilterMapper_Factory implements Factory<ProposalFilterMapper> {
  @Override
  public ProposalFilterMapper get() {
    return newInstance();
  }

  public static ProposalFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProposalFilterMapper newInstance() {
    return new ProposalFilterMapper();
  }

  private static final class InstanceHolder {
    private static final ProposalFilterMapper_Factory INSTANCE = new ProposalFilterMapper_Factory();
  }
}
