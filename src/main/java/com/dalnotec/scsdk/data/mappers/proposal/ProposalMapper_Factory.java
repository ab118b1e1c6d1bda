/*
 * Assembles a ProposalMapper for Dagger from seven mapper dependencies: StoreMapper,
 * ProviderMapper, WorkOrderProposalMapper and four mappers from this package. Each dependency is
 * held as a Provider. get() asks every Provider for a value and passes all seven, in constructor
 * order, through newInstance().
 */
package com.dalnotec.scsdk.data.mappers.proposal;

import com.dalnotec.scsdk.data.mappers.ProviderMapper;
import com.dalnotec.scsdk.data.mappers.StoreMapper;
import com.dalnotec.scsdk.data.mappers.WorkOrderProposalMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProposalMapper.
 */
public final class ProposalMapper_Factory implements Factory<ProposalMapper> {
  /**
   * The seven Provider fields are final and set only in the constructor, so a factory resolves the
   * same sources for its whole lifetime.
   */
  private final Provider<StoreMapper> storeMapperProvider;
  private final Provider<ProviderMapper> providerMapperProvider;
  /**
   * Named for a work order mapper but typed WorkOrderProposalMapper, which is what
   * ProposalMapper's constructor receives in third position.
   */
  private final Provider<WorkOrderProposalMapper> workOrderMapperProvider;
  private final Provider<ProposalCategoryMapper> proposalCategoryMapperProvider;
  /**
   * The field name spells recommendation while the type is RecomendationInfoMapper, so search by
   * the type name when tracing it.
   */
  private final Provider<RecomendationInfoMapper> recommendationInfoMapperProvider;
  private final Provider<LevelEscalateToMapper> levelEscalateToMapperProvider;
  private final Provider<MlpRecommendationsMapper> mlpRecommendationsMapperProvider;

  public ProposalMapper_Factory(Provider<StoreMapper> storeMapperProvider, Provider<ProviderMapper> providerMapperProvider, Provider<WorkOrderProposalMapper> workOrderMapperProvider, Provider<ProposalCategoryMapper> proposalCategoryMapperProvider, Provider<RecomendationInfoMapper> recommendationInfoMapperProvider, Provider<LevelEscalateToMapper> levelEscalateToMapperProvider, Provider<MlpRecommendationsMapper> mlpRecommendationsMapperProvider) {
    this.storeMapperProvider = storeMapperProvider;
    this.providerMapperProvider = providerMapperProvider;
    this.workOrderMapperProvider = workOrderMapperProvider;
    this.proposalCategoryMapperProvider = proposalCategoryMapperProvider;
    this.recommendationInfoMapperProvider = recommendationInfoMapperProvider;
    this.levelEscalateToMapperProvider = levelEscalateToMapperProvider;
    this.mlpRecommendationsMapperProvider = mlpRecommendationsMapperProvider;
  }

  @Override
  public ProposalMapper get() {
    // Calls get() on each of the seven providers once, left to right, every time a ProposalMapper
    // is requested. If any provider throws, no mapper is built.
    return newInstance(storeMapperProvider.get(), providerMapperProvider.get(), workOrderMapperProvider.get(), proposalCategoryMapperProvider.get(), recommendationInfoMapperProvider.get(), levelEscalateToMapperProvider.get(), mlpRecommendationsMapperProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, since it has to keep the supplied
   * providers.
   */
  public static ProposalMapper_Factory create(Provider<StoreMapper> storeMapperProvider, Provider<ProviderMapper> providerMapperProvider, Provider<WorkOrderProposalMapper> workOrderMapperProvider, Provider<ProposalCategoryMapper> proposalCategoryMapperProvider, Provider<RecomendationInfoMapper> recommendationInfoMapperProvider, Provider<LevelEscalateToMapper> levelEscalateToMapperProvider, Provider<MlpRecommendationsMapper> mlpRecommendationsMapperProvider) {
    return new ProposalMapper_Factory(storeMapperProvider, providerMapperProvider, workOrderMapperProvider, proposalCategoryMapperProvider, recommendationInfoMapperProvider, levelEscalateToMapperProvider, mlpRecommendationsMapperProvider);
  }

  /**
   * Lets code outside Dagger build a ProposalMapper from ready mapper objects. The arguments go
   * straight to the constructor in the same order, and since all seven types differ, a misordered
   * call fails to compile.
   */
  public static ProposalMapper newInstance(StoreMapper storeMapper, ProviderMapper providerMapper, WorkOrderProposalMapper workOrderMapper, ProposalCategoryMapper proposalCategoryMapper, RecomendationInfoMapper recommendationInfoMapper, LevelEscalateToMapper levelEscalateToMapper, MlpRecommendationsMapper mlpRecommendationsMapper) {
    return new ProposalMapper(storeMapper, providerMapper, workOrderMapper, proposalCategoryMapper, recommendationInfoMapper, levelEscalateToMapper, mlpRecommendationsMapper);
  }
}
