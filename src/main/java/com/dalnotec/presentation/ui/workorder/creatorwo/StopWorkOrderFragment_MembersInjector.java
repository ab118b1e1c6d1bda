/*
 * Injects a StopWorkOrderFragment through a Dagger MembersInjector. create stores three providers,
 * and injectMembers takes one object from each and hands it to the base-class injectors, because
 * the fragment declares no injected fields of its own. The logger goes to SCUIBaseFragment's
 * field, and the work-order and user-info repositories go to BaseCreatorWorkOrderFragment's
 * fields.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopWorkOrderFragment_MembersInjector implements MembersInjector<StopWorkOrderFragment> {
    private final Provider<ILogger> loggerProvider;

    private final Provider<WorkOrderRepo> workOrderRepoProvider;

    private final Provider<UserInfoRepo> userInfoRepoProvider;

    /**
     * The constructor only keeps the providers; none is asked for an object until injectMembers
     * runs.
     */
    public StopWorkOrderFragment_MembersInjector(Provider<ILogger> loggerProvider,
                             Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider) {
        this.loggerProvider = loggerProvider;
      this.workOrderRepoProvider = workOrderRepoProvider;
      this.userInfoRepoProvider = userInfoRepoProvider;
    }

    public static MembersInjector<StopWorkOrderFragment> create(Provider<ILogger> loggerProvider,
          Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider) {
        return new StopWorkOrderFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider);
    }

    @Override
    public void injectMembers(StopWorkOrderFragment instance) {
    // Each provider is read once per call, and the field declared highest in the hierarchy is set
    // first.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    }
}
