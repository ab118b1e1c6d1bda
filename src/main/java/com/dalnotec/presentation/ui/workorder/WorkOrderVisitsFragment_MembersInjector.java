/*
 * Injects the logger and a WorkOrderRepo into a WorkOrderVisitsFragment. The constructor or create
 * stores two Providers, and injectMembers takes one value from each per call. The logger is
 * written through the base fragment's injector and the repository through the static
 * injectWorkOrderRepo setter.
 */
package com.dalnotec.presentation.ui.workorder;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkOrderVisitsFragment_MembersInjector implements MembersInjector<WorkOrderVisitsFragment> {

    private final Provider<ILogger> loggerProvider;

    private final Provider<WorkOrderRepo> workOrderRepoProvider;

    public WorkOrderVisitsFragment_MembersInjector(Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider) {
        this.loggerProvider = loggerProvider;
        this.workOrderRepoProvider = workOrderRepoProvider;
    }

    public static MembersInjector<WorkOrderVisitsFragment> create(Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider) {
        return new WorkOrderVisitsFragment_MembersInjector(loggerProvider, workOrderRepoProvider);
    }

    @Override
    public void injectMembers(WorkOrderVisitsFragment instance) {
        SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    }

    /**
     * Assigns the field directly, so it overwrites any earlier value and leaves it null if null is
     * passed.
     */
    @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.WorkOrderVisitsFragment.workOrderRepo")
    public static void injectWorkOrderRepo(WorkOrderVisitsFragment instance, WorkOrderRepo workOrderRepo) {
        instance.workOrderRepo = workOrderRepo;
    }
}
