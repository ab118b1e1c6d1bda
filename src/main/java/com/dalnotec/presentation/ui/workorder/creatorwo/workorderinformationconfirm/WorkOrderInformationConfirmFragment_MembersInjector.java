/*
 * Assigns four dependencies into an existing WorkOrderInformationConfirmFragment: the screen's
 * Factory, the create-work-order flow coordinator, an AppFlowCoordinator and a UserInfoRepo.
 * create keeps four providers. injectMembers takes one value from each in a fixed order and passes
 * it to a static setter that writes the matching fragment field. The static setters can also be
 * called alone to set a single field.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm;

import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmFactory;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderInformationConfirmFragment_MembersInjector implements MembersInjector<WorkOrderInformationConfirmFragment> {
  private final Provider<WorkOrderInformationConfirmFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  /**
   * This is separate from flowCoordinatorProvider. The fragment receives both a
   * CreateWorkOrderFlowCoordinator and an AppFlowCoordinator, and each is its own binding.
   */
  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public WorkOrderInformationConfirmFragment_MembersInjector(
      Provider<WorkOrderInformationConfirmFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<WorkOrderInformationConfirmFragment> create(
      Provider<WorkOrderInformationConfirmFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new WorkOrderInformationConfirmFragment_MembersInjector(factoryProvider,
        flowCoordinatorProvider, appFlowCoordinatorProvider, userInfoRepoProvider);
  }

  @Override
  public void injectMembers(WorkOrderInformationConfirmFragment instance) {
    // Values are fetched and assigned in this order: factory, flowCoordinator, appFlowCoordinator,
    // userInfoRepo. If a provider throws, the fields after it stay unset, while the ones before it
    // keep their new values.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  public static void injectFactory(WorkOrderInformationConfirmFragment instance,
      WorkOrderInformationConfirmFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(WorkOrderInformationConfirmFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectAppFlowCoordinator(WorkOrderInformationConfirmFragment instance,
      AppFlowCoordinator appFlowCoordinator) {
    instance.appFlowCoordinator = appFlowCoordinator;
  }

  /**
   * Writes the field directly, so the fragment's userInfoRepo must be at least package-visible.
   * The same holds for the other three setters.
   */
  public static void injectUserInfoRepo(WorkOrderInformationConfirmFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }
}
