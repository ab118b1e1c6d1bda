/*
 * Builds SiteAuditCheckListsViewModelFactory objects by joining one CheckListScreenParams value,
 * supplied at call time, with five dependencies held as Providers. A caller first gets this object
 * through create or the constructor, then calls get once for each set of screen params. get asks
 * every Provider for its value and passes all six values to newInstance, which calls the target
 * constructor. The Providers are only stored when this object is built and are read only inside
 * get, so no dependency is resolved before get runs.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.siteaudit.checklist.model.AuditAreaUiMapper;
import com.dalnotec.features.siteaudit.checklist.model.CheckListScreenParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;

import javax.inject.Provider;

public final class SiteAuditCheckListsViewModelFactory_Factory {
    /**
     * Each Provider field is read on every get call, so whether two results share a dependency
     * object depends on how that Provider is bound, not on this class.
     */
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<ScmSiteAudit> siteAuditInteractorProvider;
    private final Provider<AuditAreaUiMapper> auditAreaUiMapperProvider;

    public SiteAuditCheckListsViewModelFactory_Factory(Provider<ResourceProvider> resourceProvider,
                                                       Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
                                                       Provider<DispatcherProvider> dispatcherProvider,
                                                       Provider<ScmSiteAudit> siteAuditInteractorProvider,
                                                       Provider<AuditAreaUiMapper> auditAreaUiMapperProvider) {
        this.resourceProvider = resourceProvider;
        this.exceptionsEmitterProvider = exceptionsEmitterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.siteAuditInteractorProvider = siteAuditInteractorProvider;
        this.auditAreaUiMapperProvider = auditAreaUiMapperProvider;
    }

    public SiteAuditCheckListsViewModelFactory get(CheckListScreenParams checkListScreenParams) {
        // Arguments go by position: the screen params come first and the rest follow the field
        // order, which must match the parameter list of newInstance.
        return newInstance(checkListScreenParams,
                resourceProvider.get(),
                exceptionsEmitterProvider.get(),
                dispatcherProvider.get(),
                siteAuditInteractorProvider.get(),
                auditAreaUiMapperProvider.get());
    }

    public static SiteAuditCheckListsViewModelFactory_Factory create(
            Provider<ResourceProvider> resourceProvider,
            Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<ScmSiteAudit> siteAuditInteractorProvider,
            Provider<AuditAreaUiMapper> auditAreaUiMapperProvider) {
        return new SiteAuditCheckListsViewModelFactory_Factory(
                resourceProvider,
                exceptionsEmitterProvider,
                dispatcherProvider,
                siteAuditInteractorProvider,
                auditAreaUiMapperProvider);
    }

    /**
     * Static path that skips the Providers, for callers that already hold every dependency; it
     * does no checks of its own, so null arguments reach the constructor unchanged.
     */
    public static SiteAuditCheckListsViewModelFactory newInstance(
            CheckListScreenParams checkListScreenParams,
            ResourceProvider resourceProvider,
            FlowObserverEmitter<Throwable> exceptionsEmitter,
            DispatcherProvider dispatcherProvider,
            ScmSiteAudit siteAuditInteractor,
            AuditAreaUiMapper auditAreaUiMapper) {
        return new SiteAuditCheckListsViewModelFactory(checkListScreenParams,
                resourceProvider,
                exceptionsEmitter,
                dispatcherProvider,
                siteAuditInteractor,
                auditAreaUiMapper);
    }
}
