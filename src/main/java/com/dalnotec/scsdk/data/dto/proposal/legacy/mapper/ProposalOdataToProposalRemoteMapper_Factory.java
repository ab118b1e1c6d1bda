/*
 * Builds ProposalOdataToProposalRemoteMapper instances for Dagger from two providers, one for
 * WorkOrderDtoToRemoteMapper and one for RecommendationInfoMapper. create() wraps the providers in
 * a new factory. get() asks each provider for a value and passes both to newInstance(), which
 * calls the mapper's constructor with them in that order.
 */
package com.dalnotec.scsdk.data.dto.proposal.legacy.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProposalOdataToProposalRemoteMapper.
 */
public final class ProposalOdataToProposalRemoteMapper_Factory implements Factory<ProposalOdataToProposalRemoteMapper> {
  private final Provider<WorkOrderDtoToRemoteMapper> workOrderDtoToRemoteMapperProvider;
  private final Provider<RecommendationInfoMapper> recommendationInfoMapperProvider;

  public ProposalOdataToProposalRemoteMapper_Factory(Provider<WorkOrderDtoToRemoteMapper> workOrderDtoToRemoteMapperProvider, Provider<RecommendationInfoMapper> recommendationInfoMapperProvider) {
    this.workOrderDtoToRemoteMapperProvider = workOrderDtoToRemoteMapperProvider;
    this.recommendationInfoMapperProvider = recommendationInfoMapperProvider;
  }

  @Override
  public ProposalOdataToProposalRemoteMapper get() {
    // Each call asks both providers again, so whether the mapper's dependencies are shared or
    // fresh depends on how those providers are scoped.
    return newInstance(workOrderDtoToRemoteMapperProvider.get(), recommendationInfoMapperProvider.get());
  }

  public static ProposalOdataToProposalRemoteMapper_Factory create(Provider<WorkOrderDtoToRemoteMapper> workOrderDtoToRemoteMapperProvider, Provider<RecommendationInfoMapper> recommendationInfoMapperProvider) {
    return new ProposalOdataToProposalRemoteMapper_Factory(workOrderDtoToRemoteMapperProvider, recommendationInfoMapperProvider);
  }

  public static ProposalOdataToProposalRemoteMapper newInstance(WorkOrderDtoToRemoteMapper workOrderDtoToRemoteMapper, RecommendationInfoMapper recommendationInfoMapper) {
    return new ProposalOdataToProposalRemoteMapper(workOrderDtoToRemoteMapper, recommendationInfoMapper);
  }
}
