/*
 * Assisted-injection factory for ReassignViewModelFactory. The constructor stores six providers of
 * graph dependencies, and get joins the per-call work order and editable field type with values
 * read from those providers. ReassignViewModelFactory_Factory_Impl forwards its create calls here,
 * so this class is what assembles each factory.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign;

import com.dalnotec.data.IProviderRepository;
import com.dalnotec.data.IReassignReasonRepository;
import com.dalnotec.data.ITradeRepository;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.models.WorkOrder;

import javax.inject.Provider;

public final class ReassignViewModelFactory_Factory {
  /**
   * No provider is read at construction; each one is read only inside get, once per call.
   */
  private final Provider<IProviderRepository> providerRepositoryProvider;

  private final Provider<ITradeRepository> tradeRepositoryProvider;

  private final Provider<IReassignReasonRepository> reassignReasonRepositoryProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public ReassignViewModelFactory_Factory(Provider<IProviderRepository> providerRepositoryProvider,
      Provider<ITradeRepository> tradeRepositoryProvider,
      Provider<IReassignReasonRepository> reassignReasonRepositoryProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.tradeRepositoryProvider = tradeRepositoryProvider;
    this.reassignReasonRepositoryProvider = reassignReasonRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Not the no-argument Factory get: the two assisted values come first and are passed straight
   * through without checks, so a null editableFieldType reaches the constructor as is. Every call
   * reads all six providers again, so whether two results share a dependency depends on that
   * provider's scope.
   */
  public ReassignViewModelFactory get(WorkOrder workOrder, String editableFieldType) {
    return newInstance(workOrder, editableFieldType, providerRepositoryProvider.get(),
        tradeRepositoryProvider.get(), reassignReasonRepositoryProvider.get(),
        resourcesProvider.get(), scmUserAccessProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same six providers in the same order.
   */
  public static ReassignViewModelFactory_Factory create(
      Provider<IProviderRepository> providerRepositoryProvider,
      Provider<ITradeRepository> tradeRepositoryProvider,
      Provider<IReassignReasonRepository> reassignReasonRepositoryProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new ReassignViewModelFactory_Factory(providerRepositoryProvider, tradeRepositoryProvider,
        reassignReasonRepositoryProvider, resourcesProvider, scmUserAccessProvider,
        dispatcherProviderProvider);
  }

  /**
   * Arguments are positional and must match the ReassignViewModelFactory constructor's order: the
   * assisted values first, then the six dependencies in field order.
   */
  public static ReassignViewModelFactory newInstance(WorkOrder workOrder, String editableFieldType,
      IProviderRepository providerRepository, ITradeRepository tradeRepository,
      IReassignReasonRepository reassignReasonRepository, ResourceProvider resources,
      ScmUserAccess scmUserAccess, DispatcherProvider dispatcherProvider) {
    return new ReassignViewModelFactory(workOrder, editableFieldType, providerRepository,
        tradeRepository, reassignReasonRepository, resources, scmUserAccess, dispatcherProvider);
  }
}
