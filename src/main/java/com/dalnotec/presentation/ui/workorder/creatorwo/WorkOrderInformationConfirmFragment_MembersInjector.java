/*
 * Injects a WorkOrderInformationConfirmFragment as a Dagger MembersInjector. It takes seven
 * providers, two of them of type UserInfoRepo. The first fills the userInfoRepo field inherited
 * from BaseCreatorWorkOrderFragment. The second fills the fragment's own userInfoRepo field, a
 * separate field that hides the inherited one within the subclass. The logger goes to
 * SCUIBaseFragment's field. The proposal and provider repositories and the technicians list
 * adapter are written by the static helpers here.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.presentation.adapters.workorders.TechniciansListAdapter;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkOrderInformationConfirmFragment_MembersInjector implements MembersInjector<WorkOrderInformationConfirmFragment> {
    private final Provider<ILogger> loggerProvider;

    private final Provider<WorkOrderRepo> workOrderRepoProvider;

    private final Provider<UserInfoRepo> userInfoRepoProvider;

    private final Provider<ProposalRepo> proposalRepoProvider;

    /**
     * This second UserInfoRepo provider is used only for the fragment's own userInfoRepo field.
     * Keep its position in both the constructor and create, because the two UserInfoRepo
     * parameters share a type and swapping them still compiles.
     */
    private final Provider<UserInfoRepo> userInfoRepoProvider2;

    private final Provider<ProviderRepo> providerRepoProvider;

    private final Provider<TechniciansListAdapter> techniciansListAdapterProvider;

    /**
     * The constructor only stores the providers; nothing is requested until injectMembers runs.
     */
    public WorkOrderInformationConfirmFragment_MembersInjector(Provider<ILogger> loggerProvider,
                             Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
                             Provider<ProposalRepo> proposalRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider2,
                             Provider<ProviderRepo> providerRepoProvider,
                             Provider<TechniciansListAdapter> techniciansListAdapterProvider) {
        this.loggerProvider = loggerProvider;
      this.workOrderRepoProvider = workOrderRepoProvider;
      this.userInfoRepoProvider = userInfoRepoProvider;
      this.proposalRepoProvider = proposalRepoProvider;
      this.userInfoRepoProvider2 = userInfoRepoProvider2;
      this.providerRepoProvider = providerRepoProvider;
      this.techniciansListAdapterProvider = techniciansListAdapterProvider;
    }

    public static MembersInjector<WorkOrderInformationConfirmFragment> create(
          Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider,
          Provider<UserInfoRepo> userInfoRepoProvider, Provider<ProposalRepo> proposalRepoProvider,
          Provider<UserInfoRepo> userInfoRepoProvider2, Provider<ProviderRepo> providerRepoProvider,
          Provider<TechniciansListAdapter> techniciansListAdapterProvider) {
        return new WorkOrderInformationConfirmFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider, proposalRepoProvider, userInfoRepoProvider2, providerRepoProvider, techniciansListAdapterProvider);
    }

    @Override
    public void injectMembers(WorkOrderInformationConfirmFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    // This call and the one two lines down both set a field named userInfoRepo, but on different
    // classes, so neither overwrites the other. The two get calls may return the same object or
    // different ones, depending on how the providers are bound.
    BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider2.get());
    injectProviderRepo(instance, providerRepoProvider.get());
    // The fields specific to this fragment are set after the inherited ones, with one get per
    // provider per call.
    injectTechniciansListAdapter(instance, techniciansListAdapterProvider.get());
    }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderInformationConfirmFragment.proposalRepo")
  public static void injectProposalRepo(WorkOrderInformationConfirmFragment instance,
      ProposalRepo proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  /**
   * The signature points at the subclass's field, so this helper never touches the userInfoRepo
   * declared on BaseCreatorWorkOrderFragment.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderInformationConfirmFragment.userInfoRepo")
  public static void injectUserInfoRepo(WorkOrderInformationConfirmFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderInformationConfirmFragment.providerRepo")
  public static void injectProviderRepo(WorkOrderInformationConfirmFragment instance,
      ProviderRepo providerRepo) {
    instance.providerRepo = providerRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderInformationConfirmFragment.techniciansListAdapter")
  public static void injectTechniciansListAdapter(WorkOrderInformationConfirmFragment instance,
      TechniciansListAdapter techniciansListAdapter) {
    instance.techniciansListAdapter = techniciansListAdapter;
  }
}
