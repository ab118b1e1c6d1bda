/*
 * Builds WorkOrderRepo objects for Dagger from eight providers: a UserInfoRepo, the ScmUserAccess,
 * ScmAuthorizedUser and ScmWorkOrder handles, and four mappers. The constructor only stores the
 * providers. get() resolves them in field order and passes the results to newInstance, which
 * constructs the repository. create and newInstance are static counterparts for wiring with
 * providers or with dependencies already in hand.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.mappers.NteSubtotalMapper;
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper;
import com.dalnotec.scsdk.data.mappers.proposal.TechnicianMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WorkOrderRepo.
 */
public final class WorkOrderRepo_Factory implements Factory<WorkOrderRepo> {
  /**
   * This repository depends on another repository. Whether the UserInfoRepo it receives is shared
   * with other users is decided by this provider's binding, not by the factory.
   */
  private final Provider<UserInfoRepo> userInfoRepoProvider;
  private final Provider<ScmUserAccess> scUserAccessProvider;
  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;
  private final Provider<WorkOrderMapper> workOrderMapperProvider;
  private final Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider;
  private final Provider<TechnicianMapper> technicianMapperProvider;
  private final Provider<NteSubtotalMapper> nteSubtotalMapperProvider;
  /**
   * ScmWorkOrder comes last here and in every argument list below, matching the constructor's
   * final parameter.
   */
  private final Provider<ScmWorkOrder> scmWorkOrderProvider;

  /**
   * Only stores the eight providers; no dependency is created until get().
   */
  public WorkOrderRepo_Factory(Provider<UserInfoRepo> userInfoRepoProvider, Provider<ScmUserAccess> scUserAccessProvider, Provider<ScmAuthorizedUser> scmAuthorizedUserProvider, Provider<WorkOrderMapper> workOrderMapperProvider, Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider, Provider<TechnicianMapper> technicianMapperProvider, Provider<NteSubtotalMapper> nteSubtotalMapperProvider, Provider<ScmWorkOrder> scmWorkOrderProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.scUserAccessProvider = scUserAccessProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.workOrderMapperProvider = workOrderMapperProvider;
    this.serviceRequestInfoMapperProvider = serviceRequestInfoMapperProvider;
    this.technicianMapperProvider = technicianMapperProvider;
    this.nteSubtotalMapperProvider = nteSubtotalMapperProvider;
    this.scmWorkOrderProvider = scmWorkOrderProvider;
  }

  @Override
  public WorkOrderRepo get() {
    // Each call resolves all eight providers in field order and builds a new WorkOrderRepo from
    // them.
    return newInstance(userInfoRepoProvider.get(), scUserAccessProvider.get(), scmAuthorizedUserProvider.get(), workOrderMapperProvider.get(), serviceRequestInfoMapperProvider.get(), technicianMapperProvider.get(), nteSubtotalMapperProvider.get(), scmWorkOrderProvider.get());
  }

  /**
   * Static form of the constructor, taking the same providers in the same order.
   */
  public static WorkOrderRepo_Factory create(Provider<UserInfoRepo> userInfoRepoProvider, Provider<ScmUserAccess> scUserAccessProvider, Provider<ScmAuthorizedUser> scmAuthorizedUserProvider, Provider<WorkOrderMapper> workOrderMapperProvider, Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider, Provider<TechnicianMapper> technicianMapperProvider, Provider<NteSubtotalMapper> nteSubtotalMapperProvider, Provider<ScmWorkOrder> scmWorkOrderProvider) {
    return new WorkOrderRepo_Factory(userInfoRepoProvider, scUserAccessProvider, scmAuthorizedUserProvider, workOrderMapperProvider, serviceRequestInfoMapperProvider, technicianMapperProvider, nteSubtotalMapperProvider, scmWorkOrderProvider);
  }

  /**
   * Builds the repository straight from resolved dependencies. The arguments are passed by
   * position, so their order must follow the WorkOrderRepo constructor's parameters.
   */
  public static WorkOrderRepo newInstance(UserInfoRepo userInfoRepo, ScmUserAccess scUserAccess, ScmAuthorizedUser scmAuthorizedUser, WorkOrderMapper workOrderMapper, ServiceRequestInfoMapper serviceRequestInfoMapper, TechnicianMapper technicianMapper, NteSubtotalMapper nteSubtotalMapper, ScmWorkOrder scmWorkOrder) {
    return new WorkOrderRepo(userInfoRepo, scUserAccess, scmAuthorizedUser, workOrderMapper, serviceRequestInfoMapper, technicianMapper, nteSubtotalMapper, scmWorkOrder);
  }
}
