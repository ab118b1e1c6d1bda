/*
 * Builds WorkOrderRepository for dependency injection from fifteen providers: the ScApi client,
 * eleven mappers, an ScmWorkOrder, a DispatcherProvider and an Android Context. The constructor
 * and create only store the providers. get resolves them all and passes the values to newInstance,
 * which calls the repository constructor with them in the same positional order. Every get
 * therefore makes a new repository, while whether the injected objects are shared depends on what
 * each provider returns.
 */
package com.dalnotec.scsdk.data.datastore.workorder;

import android.content.Context;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.CategoryGLCodeMapper;
import com.dalnotec.scsdk.data.mappers.AttachmentMapper;
import com.dalnotec.scsdk.data.mappers.CategoryMapper;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper;
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper;
import com.dalnotec.scsdk.data.mappers.PriorityMapper;
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper;
import com.dalnotec.scsdk.data.mappers.StatusMapper;
import com.dalnotec.scsdk.data.mappers.WorkOrderCreatorMapper;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WorkOrderRepository.
 */
public final class WorkOrderRepository_Factory implements Factory<WorkOrderRepository> {
  /**
   * The fields keep the constructor's parameter order, and get reads them in that same order, so
   * adding a dependency means adding it in the same slot in the fields, this constructor, create,
   * newInstance and the repository constructor.
   */
  private final Provider<ScApi> scApiProvider;
  private final Provider<WorkOrderMapper> workOrderMapperProvider;
  private final Provider<AttachmentMapper> attachmentMapperProvider;
  private final Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider;
  private final Provider<WorkOrderCreatorMapper> workOrderCreatorMapperProvider;
  private final Provider<CreateWoRequestMapper> createWoRequestMapperProvider;
  private final Provider<PriorityMapper> priorityMapperProvider;
  private final Provider<CategoryMapper> categoryMapperProvider;
  private final Provider<CategoryGLCodeMapper> categoryGLCodeMapperProvider;
  private final Provider<ReviewMapper> reviewMapperProvider;
  private final Provider<StatusMapper> statusMapperProvider;
  private final Provider<PriorityByLocationMapper> priorityByLocationMapperProvider;
  /**
   * Type from the scmsdk API package, resolved on each get like the other dependencies.
   */
  private final Provider<ScmWorkOrder> scmWorkOrderProvider;
  /**
   * Holds a provider whose value is itself a DispatcherProvider; get calls this provider once and
   * passes the resulting DispatcherProvider on without asking it for anything.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;
  /**
   * The Android Context passed to the repository is the one this provider returns at get time; the
   * factory keeps no Context itself, only the provider.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only assigns the fifteen providers; no provider is called here, so creating the factory
   * resolves nothing.
   */
  public WorkOrderRepository_Factory(Provider<ScApi> scApiProvider, Provider<WorkOrderMapper> workOrderMapperProvider, Provider<AttachmentMapper> attachmentMapperProvider, Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider, Provider<WorkOrderCreatorMapper> workOrderCreatorMapperProvider, Provider<CreateWoRequestMapper> createWoRequestMapperProvider, Provider<PriorityMapper> priorityMapperProvider, Provider<CategoryMapper> categoryMapperProvider, Provider<CategoryGLCodeMapper> categoryGLCodeMapperProvider, Provider<ReviewMapper> reviewMapperProvider, Provider<StatusMapper> statusMapperProvider, Provider<PriorityByLocationMapper> priorityByLocationMapperProvider, Provider<ScmWorkOrder> scmWorkOrderProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Context> contextProvider) {
    this.scApiProvider = scApiProvider;
    this.workOrderMapperProvider = workOrderMapperProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.serviceRequestInfoMapperProvider = serviceRequestInfoMapperProvider;
    this.workOrderCreatorMapperProvider = workOrderCreatorMapperProvider;
    this.createWoRequestMapperProvider = createWoRequestMapperProvider;
    this.priorityMapperProvider = priorityMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.categoryGLCodeMapperProvider = categoryGLCodeMapperProvider;
    this.reviewMapperProvider = reviewMapperProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.priorityByLocationMapperProvider = priorityByLocationMapperProvider;
    this.scmWorkOrderProvider = scmWorkOrderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkOrderRepository get() {
    // Java evaluates the fifteen arguments left to right, so the API client is resolved first and
    // the Context last; if any provider throws, the ones after it are not called and no repository
    // is built.
    return newInstance(scApiProvider.get(), workOrderMapperProvider.get(), attachmentMapperProvider.get(), serviceRequestInfoMapperProvider.get(), workOrderCreatorMapperProvider.get(), createWoRequestMapperProvider.get(), priorityMapperProvider.get(), categoryMapperProvider.get(), categoryGLCodeMapperProvider.get(), reviewMapperProvider.get(), statusMapperProvider.get(), priorityByLocationMapperProvider.get(), scmWorkOrderProvider.get(), dispatcherProviderProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that wraps the constructor; it takes the same fifteen providers in the same
   * order and, like the constructor, calls none of them.
   */
  public static WorkOrderRepository_Factory create(Provider<ScApi> scApiProvider, Provider<WorkOrderMapper> workOrderMapperProvider, Provider<AttachmentMapper> attachmentMapperProvider, Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider, Provider<WorkOrderCreatorMapper> workOrderCreatorMapperProvider, Provider<CreateWoRequestMapper> createWoRequestMapperProvider, Provider<PriorityMapper> priorityMapperProvider, Provider<CategoryMapper> categoryMapperProvider, Provider<CategoryGLCodeMapper> categoryGLCodeMapperProvider, Provider<ReviewMapper> reviewMapperProvider, Provider<StatusMapper> statusMapperProvider, Provider<PriorityByLocationMapper> priorityByLocationMapperProvider, Provider<ScmWorkOrder> scmWorkOrderProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Context> contextProvider) {
    return new WorkOrderRepository_Factory(scApiProvider, workOrderMapperProvider, attachmentMapperProvider, serviceRequestInfoMapperProvider, workOrderCreatorMapperProvider, createWoRequestMapperProvider, priorityMapperProvider, categoryMapperProvider, categoryGLCodeMapperProvider, reviewMapperProvider, statusMapperProvider, priorityByLocationMapperProvider, scmWorkOrderProvider, dispatcherProviderProvider, contextProvider);
  }

  /**
   * Builds a repository from values already resolved, bypassing the providers, so callers that
   * already hold all fifteen objects can construct it directly in the same positional order.
   */
  public static WorkOrderRepository newInstance(ScApi scApi, WorkOrderMapper workOrderMapper, AttachmentMapper attachmentMapper, ServiceRequestInfoMapper serviceRequestInfoMapper, WorkOrderCreatorMapper workOrderCreatorMapper, CreateWoRequestMapper createWoRequestMapper, PriorityMapper priorityMapper, CategoryMapper categoryMapper, CategoryGLCodeMapper categoryGLCodeMapper, ReviewMapper reviewMapper, StatusMapper statusMapper, PriorityByLocationMapper priorityByLocationMapper, ScmWorkOrder scmWorkOrder, DispatcherProvider dispatcherProvider, Context context) {
    return new WorkOrderRepository(scApi, workOrderMapper, attachmentMapper, serviceRequestInfoMapper, workOrderCreatorMapper, createWoRequestMapper, priorityMapper, categoryMapper, categoryGLCodeMapper, reviewMapper, statusMapper, priorityByLocationMapper, scmWorkOrder, dispatcherProvider, context);
  }
}
