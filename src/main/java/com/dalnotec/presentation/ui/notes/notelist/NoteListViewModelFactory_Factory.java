/*
 * Builds NoteListViewModelFactory instances that need one runtime value, a WorkOrder, besides
 * seven injected dependencies. The seven providers are stored at construction. get(workOrder)
 * resolves each of them afresh and passes them, with the work order, to newInstance, which calls
 * the constructor. Because the work order is known only at call time, this class is not itself a
 * Provider. NoteListViewModelFactory_Factory_Impl wraps it to expose the
 * NoteListViewModelFactory.Factory interface.
 */
package com.dalnotec.presentation.ui.notes.notelist;

import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import javax.inject.Provider;

public final class NoteListViewModelFactory_Factory {
  /**
   * Every provider field is resolved on each get call, not at construction, so dependencies are
   * looked up once per built factory rather than once per this object.
   */
  private final Provider<IWorkOrderRepository> workOrderRepoProvider;

  private final Provider<ScmWorkOrder> workOrderInteractorProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<NoteUiMapper> noteUiMapperProvider;

  private final Provider<MobileDateProvider> mobileDateProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public NoteListViewModelFactory_Factory(Provider<IWorkOrderRepository> workOrderRepoProvider,
      Provider<ScmWorkOrder> workOrderInteractorProvider,
      Provider<ScmUserAccess> scmUserAccessProvider, Provider<NoteUiMapper> noteUiMapperProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.workOrderInteractorProvider = workOrderInteractorProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.noteUiMapperProvider = noteUiMapperProvider;
    this.mobileDateProviderProvider = mobileDateProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Every call builds a new NoteListViewModelFactory and calls get() on all seven providers.
   * Whether two factories share a repository, mapper or dispatcher provider is therefore decided
   * by those bindings alone.
   */
  public NoteListViewModelFactory get(WorkOrder workOrder) {
    return newInstance(workOrder, workOrderRepoProvider.get(), workOrderInteractorProvider.get(),
        scmUserAccessProvider.get(), noteUiMapperProvider.get(), mobileDateProviderProvider.get(),
        dispatcherProviderProvider.get(), resourcesProvider.get());
  }

  public static NoteListViewModelFactory_Factory create(
      Provider<IWorkOrderRepository> workOrderRepoProvider,
      Provider<ScmWorkOrder> workOrderInteractorProvider,
      Provider<ScmUserAccess> scmUserAccessProvider, Provider<NoteUiMapper> noteUiMapperProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new NoteListViewModelFactory_Factory(workOrderRepoProvider, workOrderInteractorProvider,
        scmUserAccessProvider, noteUiMapperProvider, mobileDateProviderProvider,
        dispatcherProviderProvider, resourcesProvider);
  }

  /**
   * This path skips the providers, so a caller that already holds the dependencies can build the
   * factory directly. The work order comes first here, as in the constructor.
   */
  public static NoteListViewModelFactory newInstance(WorkOrder workOrder,
      IWorkOrderRepository workOrderRepo, ScmWorkOrder workOrderInteractor,
      ScmUserAccess scmUserAccess, NoteUiMapper noteUiMapper, MobileDateProvider mobileDateProvider,
      DispatcherProvider dispatcherProvider, ResourceProvider resources) {
    return new NoteListViewModelFactory(workOrder, workOrderRepo, workOrderInteractor,
        scmUserAccess, noteUiMapper, mobileDateProvider, dispatcherProvider, resources);
  }
}
