/*
 * Supplies WorkOrderDtoToRemoteMapper objects, which ProposalOdataToProposalRemoteMapper_Factory
 * requests through a provider. get() constructs a new one per call, and create() returns a single
 * shared factory.
 */
package com.dalnotec.scsdk.data.dto.proposal.legacy.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for WorkOrderDtoToRemoteMapper.
 */
public final class WorkOrderDtoToRemoteMapper_Factory implements Factory<WorkOrderDtoToRemoteMapper> {
  @Override
  public WorkOrderDtoToRemoteMapper get() {
    return newInstance();
  }

  public static WorkOrderDtoToRemoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkOrderDtoToRemoteMapper newInstance() {
    return new WorkOrderDtoToRemoteMapper();
  }

  /**
   * INSTANCE is built on first access.
   */
  private static final class InstanceHolder {
    private static final WorkOrderDtoToRemoteMapper_Factory INSTANCE = new WorkOrderDtoToRemoteMapper_Factory();
  }
}
