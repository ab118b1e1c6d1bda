/*
 * Creates ProposalRepositoryImpl objects for Dagger from eighteen providers: ScApi, the
 * ScmAuthorizedUser, ScmUserAccess and ScmWorkOrder handles, FilterRepo, eleven mappers, and the
 * DispatcherProvider and NetworkProvider. The constructor only stores the providers. get()
 * resolves all of them in field order and passes the results to newInstance, which calls the
 * repository constructor. The static create method builds the same factory as the constructor.
 * newInstance can also be called directly with dependencies already in hand, bypassing the
 * providers.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.dto.proposal.legacy.mapper.ProposalOdataToProposalRemoteMapper;
import com.dalnotec.scsdk.data.mappers.AttachmentMapper;
import com.dalnotec.scsdk.data.mappers.ProviderAssignmentMapper;
import com.dalnotec.scsdk.data.mappers.ProviderMapper;
import com.dalnotec.scsdk.data.mappers.RecipientMapper;
import com.dalnotec.scsdk.data.mappers.UserInfoMapper;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalFilterMapper;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalReasonMapper;
import com.dalnotec.scsdk.data.mappers.proposal.RfpMapper;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProposalRepositoryImpl.
 */
public final class ProposalRepositoryImpl_Factory implements Factory<ProposalRepositoryImpl> {
  /**
   * Each field keeps one provider unresolved until get(). The field order matches the argument
   * order used in get() and newInstance, so adding a dependency means adding it at the same
   * position in all of them.
   */
  private final Provider<ScApi> scApiProvider;
  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;
  private final Provider<ScmUserAccess> scmUserAccessProvider;
  private final Provider<ScmWorkOrder> scmWorkOrderProvider;
  /**
   * FilterRepo is a repository, not a mapper; each new ProposalRepositoryImpl receives whatever
   * instance this provider returns at that moment.
   */
  private final Provider<FilterRepo> filterRepoProvider;
  private final Provider<ProposalMapper> proposalMapperProvider;
  private final Provider<ProposalOdataToProposalRemoteMapper> proposalOdataToProposalRemoteMapperProvider;
  private final Provider<ProposalFilterMapper> proposalFilterMapperProvider;
  private final Provider<ProposalReasonMapper> proposalReasonMapperProvider;
  private final Provider<AttachmentMapper> attachmentMapperProvider;
  private final Provider<RfpMapper> rfpMapperProvider;
  private final Provider<UserInfoMapper> userInfoMapperProvider;
  private final Provider<WorkOrderMapper> workOrderMapperProvider;
  private final Provider<RecipientMapper> recipientMapperProvider;
  private final Provider<ProviderMapper> providerMapperProvider;
  private final Provider<DispatcherProvider> dispatcherProviderProvider;
  private final Provider<NetworkProvider> networkProviderProvider;
  /**
   * Holds the ProviderAssignmentMapper provider under the name mapperProvider; its value is passed
   * last, to the constructor's final parameter.
   */
  private final Provider<ProviderAssignmentMapper> mapperProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that cannot produce its value is
   * first called later, in get().
   */
  public ProposalRepositoryImpl_Factory(Provider<ScApi> scApiProvider, Provider<ScmAuthorizedUser> scmAuthorizedUserProvider, Provider<ScmUserAccess> scmUserAccessProvider, Provider<ScmWorkOrder> scmWorkOrderProvider, Provider<FilterRepo> filterRepoProvider, Provider<ProposalMapper> proposalMapperProvider, Provider<ProposalOdataToProposalRemoteMapper> proposalOdataToProposalRemoteMapperProvider, Provider<ProposalFilterMapper> proposalFilterMapperProvider, Provider<ProposalReasonMapper> proposalReasonMapperProvider, Provider<AttachmentMapper> attachmentMapperProvider, Provider<RfpMapper> rfpMapperProvider, Provider<UserInfoMapper> userInfoMapperProvider, Provider<WorkOrderMapper> workOrderMapperProvider, Provider<RecipientMapper> recipientMapperProvider, Provider<ProviderMapper> providerMapperProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<NetworkProvider> networkProviderProvider, Provider<ProviderAssignmentMapper> mapperProvider) {
    this.scApiProvider = scApiProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.scmWorkOrderProvider = scmWorkOrderProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.proposalMapperProvider = proposalMapperProvider;
    this.proposalOdataToProposalRemoteMapperProvider = proposalOdataToProposalRemoteMapperProvider;
    this.proposalFilterMapperProvider = proposalFilterMapperProvider;
    this.proposalReasonMapperProvider = proposalReasonMapperProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.rfpMapperProvider = rfpMapperProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.workOrderMapperProvider = workOrderMapperProvider;
    this.recipientMapperProvider = recipientMapperProvider;
    this.providerMapperProvider = providerMapperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.networkProviderProvider = networkProviderProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProposalRepositoryImpl get() {
    // Resolves all eighteen providers one after another in the order listed and builds a new
    // repository from the results on every call. Whether any dependency is a fresh object or one
    // shared with other callers is decided by each provider's binding, not by this factory.
    return newInstance(scApiProvider.get(), scmAuthorizedUserProvider.get(), scmUserAccessProvider.get(), scmWorkOrderProvider.get(), filterRepoProvider.get(), proposalMapperProvider.get(), proposalOdataToProposalRemoteMapperProvider.get(), proposalFilterMapperProvider.get(), proposalReasonMapperProvider.get(), attachmentMapperProvider.get(), rfpMapperProvider.get(), userInfoMapperProvider.get(), workOrderMapperProvider.get(), recipientMapperProvider.get(), providerMapperProvider.get(), dispatcherProviderProvider.get(), networkProviderProvider.get(), mapperProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same eighteen providers in the same order.
   */
  public static ProposalRepositoryImpl_Factory create(Provider<ScApi> scApiProvider, Provider<ScmAuthorizedUser> scmAuthorizedUserProvider, Provider<ScmUserAccess> scmUserAccessProvider, Provider<ScmWorkOrder> scmWorkOrderProvider, Provider<FilterRepo> filterRepoProvider, Provider<ProposalMapper> proposalMapperProvider, Provider<ProposalOdataToProposalRemoteMapper> proposalOdataToProposalRemoteMapperProvider, Provider<ProposalFilterMapper> proposalFilterMapperProvider, Provider<ProposalReasonMapper> proposalReasonMapperProvider, Provider<AttachmentMapper> attachmentMapperProvider, Provider<RfpMapper> rfpMapperProvider, Provider<UserInfoMapper> userInfoMapperProvider, Provider<WorkOrderMapper> workOrderMapperProvider, Provider<RecipientMapper> recipientMapperProvider, Provider<ProviderMapper> providerMapperProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<NetworkProvider> networkProviderProvider, Provider<ProviderAssignmentMapper> mapperProvider) {
    // Each factory built this way keeps its own references to the given providers; nothing is
    // shared between factories.
    return new ProposalRepositoryImpl_Factory(scApiProvider, scmAuthorizedUserProvider, scmUserAccessProvider, scmWorkOrderProvider, filterRepoProvider, proposalMapperProvider, proposalOdataToProposalRemoteMapperProvider, proposalFilterMapperProvider, proposalReasonMapperProvider, attachmentMapperProvider, rfpMapperProvider, userInfoMapperProvider, workOrderMapperProvider, recipientMapperProvider, providerMapperProvider, dispatcherProviderProvider, networkProviderProvider, mapperProvider);
  }

  /**
   * Hands the dependencies to the ProposalRepositoryImpl constructor by position, so this order
   * must stay in step with that constructor's parameters. Callers that already hold resolved
   * dependencies can use it without providers.
   */
  public static ProposalRepositoryImpl newInstance(ScApi scApi, ScmAuthorizedUser scmAuthorizedUser, ScmUserAccess scmUserAccess, ScmWorkOrder scmWorkOrder, FilterRepo filterRepo, ProposalMapper proposalMapper, ProposalOdataToProposalRemoteMapper proposalOdataToProposalRemoteMapper, ProposalFilterMapper proposalFilterMapper, ProposalReasonMapper proposalReasonMapper, AttachmentMapper attachmentMapper, RfpMapper rfpMapper, UserInfoMapper userInfoMapper, WorkOrderMapper workOrderMapper, RecipientMapper recipientMapper, ProviderMapper providerMapper, DispatcherProvider dispatcherProvider, NetworkProvider networkProvider, ProviderAssignmentMapper mapper) {
    // Returns a new repository on every call; the factory caches nothing.
    return new ProposalRepositoryImpl(scApi, scmAuthorizedUser, scmUserAccess, scmWorkOrder, filterRepo, proposalMapper, proposalOdataToProposalRemoteMapper, proposalFilterMapper, proposalReasonMapper, attachmentMapper, rfpMapper, userInfoMapper, workOrderMapper, recipientMapper, providerMapper, dispatcherProvider, networkProvider, mapper);
  }
}
