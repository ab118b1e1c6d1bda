/*
 * Fills WorkOrderAndProposalListActivity's injected fields from four providers. The logger is set
 * through the base activity's injector; storeRepo, userInfoRepo and phoneStateHelper are set by
 * direct field assignment. Providers are stored at construction and queried only in injectMembers,
 * once per provider per call. The static setters write the fields directly, which needs the fields
 * to be visible from this package rather than private.
 */
package com.dalnotec.presentation.ui.workorder;

import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkOrderAndProposalListActivity_MembersInjector implements MembersInjector<WorkOrderAndProposalListActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  public WorkOrderAndProposalListActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.phoneStateHelperProvider = phoneStateHelperProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor; nothing is
   * fetched until injectMembers.
   */
  public static MembersInjector<WorkOrderAndProposalListActivity> create(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider) {
    return new WorkOrderAndProposalListActivity_MembersInjector(loggerProvider, storeRepoProvider, userInfoRepoProvider, phoneStateHelperProvider);
  }

  /**
   * Sets the logger first, then this class's three fields. If a provider throws, the fields after
   * it stay unset. onCreate relies on storeRepo and userInfoRepo being set before initStore and
   * initTabHost run.
   */
  @Override
  public void injectMembers(WorkOrderAndProposalListActivity instance) {
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectStoreRepo(instance, storeRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
  }

  /**
   * Writes only storeRepo; the annotation names the target field by its fully qualified path.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.WorkOrderAndProposalListActivity.storeRepo")
  public static void injectStoreRepo(WorkOrderAndProposalListActivity instance,
      StoreRepo storeRepo) {
    instance.storeRepo = storeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.WorkOrderAndProposalListActivity.userInfoRepo")
  public static void injectUserInfoRepo(WorkOrderAndProposalListActivity instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.WorkOrderAndProposalListActivity.phoneStateHelper")
  public static void injectPhoneStateHelper(WorkOrderAndProposalListActivity instance,
      PhoneStateHelper phoneStateHelper) {
    instance.phoneStateHelper = phoneStateHelper;
  }
}
