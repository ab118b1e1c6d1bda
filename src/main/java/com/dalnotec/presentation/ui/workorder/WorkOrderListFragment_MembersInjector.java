/*
 * Fills the injectable fields of a WorkOrderListFragment through Dagger's MembersInjector
 * interface, using six javax.inject Providers, one for each dependency. A caller builds the
 * injector once with create or the constructor, which only stores the providers. It then calls
 * injectMembers on each fragment instance, and that method asks every provider for a value at that
 * moment and writes it into the fragment. The logger goes into the base fragment's field through
 * SCUIBaseFragment_MembersInjector. The five repositories go through this class's static setters,
 * which can also be called on their own to set one field.
 */
package com.dalnotec.presentation.ui.workorder;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkOrderListFragment_MembersInjector implements MembersInjector<WorkOrderListFragment> {

    /**
     * The logger field belongs to the base fragment, so this provider feeds
     * SCUIBaseFragment_MembersInjector instead of a setter in this class.
     */
    private final Provider<ILogger> loggerProvider;

    private final Provider<StoreRepo> storeRepoProvider;
    private final Provider<FeedbackRepo> feedbackRepoProvider;
    private final Provider<UserInfoRepo> userInfoRepoProvider;
    private final Provider<FilterRepo> filterRepoProvider;
    private final Provider<WorkOrderRepo> workOrderRepoProvider;

    /**
     * Only stores the providers and calls get on none of them, so no dependency is obtained until
     * injectMembers runs.
     */
    public WorkOrderListFragment_MembersInjector(Provider<ILogger> loggerProvider, Provider<StoreRepo> storeRepoProvider, Provider<FeedbackRepo> feedbackRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<FilterRepo> filterRepoProvider, Provider<WorkOrderRepo> workOrderRepoProvider) {
        this.loggerProvider = loggerProvider;
        this.storeRepoProvider = storeRepoProvider;
        this.feedbackRepoProvider = feedbackRepoProvider;
        this.userInfoRepoProvider = userInfoRepoProvider;
        this.filterRepoProvider = filterRepoProvider;
        this.workOrderRepoProvider = workOrderRepoProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; swapping two arguments of
     * different Provider types would not compile.
     */
    public static MembersInjector<WorkOrderListFragment> create(Provider<ILogger> loggerProvider, Provider<StoreRepo> storeRepoProvider, Provider<FeedbackRepo> feedbackRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<FilterRepo> filterRepoProvider, Provider<WorkOrderRepo> workOrderRepoProvider) {
        return new WorkOrderListFragment_MembersInjector(loggerProvider, storeRepoProvider, feedbackRepoProvider, userInfoRepoProvider, filterRepoProvider, workOrderRepoProvider);
    }

    @Override
    public void injectMembers(WorkOrderListFragment instance) {
        // The base-class field is set first, then the subclass fields. Each call to get happens
        // once per injected fragment, so each instance receives whatever the provider hands out at
        // that time.
        SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        injectStoreRepo(instance, storeRepoProvider.get());
        injectFeedbackRepo(instance, feedbackRepoProvider.get());
        injectUserInfoRepo(instance, userInfoRepoProvider.get());
        injectFilterRepo(instance, filterRepoProvider.get());
        injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    }

    /**
     * The annotation names the field this setter writes. The assignment reaches the field
     * directly, so the field must stay non-private and in this package.
     */
    @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.WorkOrderListFragment.storeRepo")
    public static void injectStoreRepo(WorkOrderListFragment instance, StoreRepo storeRepo) {
        instance.storeRepo = storeRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.WorkOrderListFragment.feedbackRepo")
    public static void injectFeedbackRepo(WorkOrderListFragment instance, FeedbackRepo feedbackRepo) {
        instance.feedbackRepo = feedbackRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.WorkOrderListFragment.userInfoRepo")
    public static void injectUserInfoRepo(WorkOrderListFragment instance, UserInfoRepo userInfoRepo) {
        instance.userInfoRepo = userInfoRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.WorkOrderListFragment.filterRepo")
    public static void injectFilterRepo(WorkOrderListFragment instance, FilterRepo filterRepo) {
        instance.filterRepo = filterRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.WorkOrderListFragment.workOrderRepo")
    public static void injectWorkOrderRepo(WorkOrderListFragment instance, WorkOrderRepo workOrderRepo) {
        instance.workOrderRepo = workOrderRepo;
    }
}
