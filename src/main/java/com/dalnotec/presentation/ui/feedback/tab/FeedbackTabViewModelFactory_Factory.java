/*
 * Builds FeedbackTabViewModelFactory objects, each of which needs one FeedBackParamsUi from the
 * caller plus nine dependencies from the graph. Unlike FeedbackWoViewModel_Factory, this class
 * does not implement Dagger's Factory, because its get takes an argument. Callers reach it through
 * FeedbackTabViewModelFactory_Factory_Impl, which forwards create(paramsUi) to get(paramsUi). The
 * constructor only stores the providers; each get resolves them and passes the values, with
 * paramsUi, to newInstance, which calls the constructor.
 */
package com.dalnotec.presentation.ui.feedback.tab;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.data.ProviderRepository;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper;
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi;

import javax.inject.Provider;

/**
 * Holds no per-call state, so one instance can serve any number of get calls, each with its own
 * params.
 */
public final class FeedbackTabViewModelFactory_Factory {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<ScmUserAccess> scmUserAccessProvider;

    private final Provider<IFeedbackRepository> feedbackRepositoryProvider;

    private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

    private final Provider<ScmWorkOrder> scmWorkOrderProvider;

    private final Provider<ProviderRepository> providerRepositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

    private final Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider;

    public FeedbackTabViewModelFactory_Factory(
            Provider<ResourceProvider> resourceProvider,
            Provider<ScmUserAccess> scmUserAccessProvider,
            Provider<IFeedbackRepository> feedbackRepositoryProvider,
            Provider<WorkOrderRepository> workOrderRepositoryProvider,
            Provider<ScmWorkOrder> scmWorkOrderProvider,
            Provider<ProviderRepository> providerRepositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
            Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider) {
        this.resourceProvider = resourceProvider;
        this.scmUserAccessProvider = scmUserAccessProvider;
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
        this.workOrderRepositoryProvider = workOrderRepositoryProvider;
        this.scmWorkOrderProvider = scmWorkOrderProvider;
        this.providerRepositoryProvider = providerRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.exceptionsEmitterProvider = exceptionsEmitterProvider;
        this.reviewFeedbackMapperProvider = reviewFeedbackMapperProvider;
    }

    /**
     * paramsUi is not checked here; whatever the caller passes, including null, reaches the
     * FeedbackTabViewModelFactory constructor unchanged.
     */
    public FeedbackTabViewModelFactory get(FeedBackParamsUi paramsUi) {
        // Each call resolves all nine providers once. For example, two calls with params A and B
        // give two separate FeedbackTabViewModelFactory objects, one holding A and one holding B,
        // each built with the values the providers return at that moment.
        return newInstance(paramsUi, resourceProvider.get(), scmUserAccessProvider.get(), feedbackRepositoryProvider.get(), workOrderRepositoryProvider.get(), scmWorkOrderProvider.get(), providerRepositoryProvider.get(), dispatcherProvider.get(), exceptionsEmitterProvider.get(), reviewFeedbackMapperProvider.get());
    }

    /**
     * Static entry point that wraps the nine providers. It resolves none of them, so no dependency
     * is obtained until get runs.
     */
    public static FeedbackTabViewModelFactory_Factory create(
            Provider<ResourceProvider> resourceProvider,
            Provider<ScmUserAccess> scmUserAccessProvider,
            Provider<IFeedbackRepository> feedbackRepositoryProvider,
            Provider<WorkOrderRepository> workOrderRepositoryProvider,
            Provider<ScmWorkOrder> scmWorkOrderProvider,
            Provider<ProviderRepository> providerRepositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
            Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider) {
        return new FeedbackTabViewModelFactory_Factory(resourceProvider, scmUserAccessProvider, feedbackRepositoryProvider, workOrderRepositoryProvider, scmWorkOrderProvider, providerRepositoryProvider, dispatcherProvider, exceptionsEmitterProvider, reviewFeedbackMapperProvider);
    }

    /**
     * Arguments are passed by position: paramsUi comes first, then the nine dependencies in the
     * same order as the fields, and that order must match the FeedbackTabViewModelFactory
     * constructor. The last parameter is named feedbackMapper here but receives the value from
     * reviewFeedbackMapperProvider.
     */
    public static FeedbackTabViewModelFactory newInstance(FeedBackParamsUi paramsUi,
                                                          ResourceProvider resourceProvider, ScmUserAccess scmUserAccess,
                                                          IFeedbackRepository feedbackRepository, WorkOrderRepository workOrderRepository,
                                                          ScmWorkOrder scmWorkOrder, ProviderRepository providerRepository, DispatcherProvider dispatcherProvider,
                                                          FlowObserverEmitter<Throwable> exceptionsEmitter, ReviewFeedbackMapper feedbackMapper) {
        return new FeedbackTabViewModelFactory(paramsUi, resourceProvider, scmUserAccess, feedbackRepository, workOrderRepository, scmWorkOrder, providerRepository, dispatcherProvider, exceptionsEmitter, feedbackMapper);
    }
}
