/*
 * Builds CheckListResponsesViewModelFactory from a workOrderId given at call time plus four
 * dependencies drawn from providers: a repository, a UI mapper, user access and a dispatcher
 * provider. It implements no Dagger Factory because get() needs that int;
 * CheckListResponsesViewModelFactory_Factory_Impl wraps it to serve the Factory interface. get()
 * asks each provider afresh and passes everything to newInstance, which calls the constructor.
 */
package com.dalnotec.checklist.viewmodel;

import com.dalnotec.checklist.model.mapper.CheckListItemUiMapper;
import com.dalnotec.checklist.repository.CheckListRepository;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import javax.inject.Provider;

public final class CheckListResponsesViewModelFactory_Factory {
  private final Provider<CheckListRepository> checkListRepositoryProvider;

  private final Provider<CheckListItemUiMapper> checkListItemUiMapperProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public CheckListResponsesViewModelFactory_Factory(
      Provider<CheckListRepository> checkListRepositoryProvider,
      Provider<CheckListItemUiMapper> checkListItemUiMapperProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.checkListRepositoryProvider = checkListRepositoryProvider;
    this.checkListItemUiMapperProvider = checkListItemUiMapperProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Example: get(42) draws one repository, mapper, user access and dispatcher provider, and
   * returns a factory bound to work order 42; a second call with another id draws them all again.
   */
  public CheckListResponsesViewModelFactory get(int workOrderId) {
    return newInstance(workOrderId, checkListRepositoryProvider.get(),
        checkListItemUiMapperProvider.get(), scmUserAccessProvider.get(),
        dispatcherProviderProvider.get());
  }

  public static CheckListResponsesViewModelFactory_Factory create(
      Provider<CheckListRepository> checkListRepositoryProvider,
      Provider<CheckListItemUiMapper> checkListItemUiMapperProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new CheckListResponsesViewModelFactory_Factory(checkListRepositoryProvider,
        checkListItemUiMapperProvider, scmUserAccessProvider, dispatcherProviderProvider);
  }

  /**
   * Argument order must match the constructor: the id first, then the four dependencies in the
   * order declared above.
   */
  public static CheckListResponsesViewModelFactory newInstance(int workOrderId,
      CheckListRepository checkListRepository, CheckListItemUiMapper checkListItemUiMapper,
      ScmUserAccess scmUserAccess, DispatcherProvider dispatcherProvider) {
    return new CheckListResponsesViewModelFactory(workOrderId, checkListRepository,
        checkListItemUiMapper, scmUserAccess, dispatcherProvider);
  }
}
