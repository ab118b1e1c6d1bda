/*
 * Supplies RecommendationInfoMapper objects, the second dependency of
 * ProposalOdataToProposalRemoteMapper_Factory. get() builds a new mapper on every call, while
 * create() hands out one shared factory.
 */
package com.dalnotec.scsdk.data.dto.proposal.legacy.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for RecommendationInfoMapper.
 */
public final class RecommendationInfoMapper_Factory implements Factory<RecommendationInfoMapper> {
  @Override
  public RecommendationInfoMapper get() {
    return newInstance();
  }

  public static RecommendationInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendationInfoMapper newInstance() {
    return new RecommendationInfoMapper();
  }

  /**
   * The JVM builds INSTANCE once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final RecommendationInfoMapper_Factory INSTANCE = new RecommendationInfoMapper_Factory();
  }
}
