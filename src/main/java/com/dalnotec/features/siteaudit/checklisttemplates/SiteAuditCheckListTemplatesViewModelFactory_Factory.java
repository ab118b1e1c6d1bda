/*
 * Builds SiteAuditCheckListTemplatesViewModelFactory objects from four values known only at call
 * time (an audit info id, a template id, an area id and a minimum sort order) plus four
 * dependencies held as Providers. get reads each Provider on every call and forwards all eight
 * values to newInstance, which invokes the target constructor. create and the constructor only
 * store the Providers, so nothing is resolved until get runs.
 */
package com.dalnotec.features.siteaudit.checklisttemplates;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;

import javax.inject.Provider;

public final class SiteAuditCheckListTemplatesViewModelFactory_Factory {
    private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<ScmSiteAudit> siteAuditInteractorProvider;
    private final Provider<AuditCheckListTemplateUiMapper> auditCheckListTemplateUiMapperProvider;

    public SiteAuditCheckListTemplatesViewModelFactory_Factory(
            Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<ScmSiteAudit> siteAuditInteractorProvider,
            Provider<AuditCheckListTemplateUiMapper> auditCheckListTemplateUiMapperProvider) {
        this.exceptionsEmitterProvider = exceptionsEmitterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.siteAuditInteractorProvider = siteAuditInteractorProvider;
        this.auditCheckListTemplateUiMapperProvider = auditCheckListTemplateUiMapperProvider;
    }

    /**
     * The call-time values go by position, and templateId and minSortOrderValue are both int, so
     * swapping them would still compile; for example get(7L, 12, "A1", 3) must reach newInstance
     * as 7L, 12, "A1", 3 in that order, followed by the four Provider values.
     */
    public SiteAuditCheckListTemplatesViewModelFactory get(long auditInfoId, int templateId, String areaId, int minSortOrderValue) {
        return newInstance(auditInfoId,
                templateId,
                areaId,
                minSortOrderValue,
                exceptionsEmitterProvider.get(),
                dispatcherProvider.get(),
                siteAuditInteractorProvider.get(),
                auditCheckListTemplateUiMapperProvider.get());
    }

    /**
     * Static alternative to the constructor, taking the Providers in the same order.
     */
    public static SiteAuditCheckListTemplatesViewModelFactory_Factory create(
            Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<ScmSiteAudit> siteAuditInteractorProvider,
            Provider<AuditCheckListTemplateUiMapper> auditCheckListTemplateUiMapperProvider) {
        return new SiteAuditCheckListTemplatesViewModelFactory_Factory(
                exceptionsEmitterProvider,
                dispatcherProvider,
                siteAuditInteractorProvider,
                auditCheckListTemplateUiMapperProvider);
    }

    /**
     * Takes dependencies that are already resolved; areaId and every dependency reach the
     * constructor with no null check here.
     */
    public static SiteAuditCheckListTemplatesViewModelFactory newInstance(
            long auditInfoId,
            int templateId,
            String areaId,
            int minSortOrderValue,
            FlowObserverEmitter<Throwable> exceptionsEmitter,
            DispatcherProvider dispatcherProvider,
            ScmSiteAudit siteAuditInteractor,
            AuditCheckListTemplateUiMapper auditCheckListTemplateUiMapper) {
        return new SiteAuditCheckListTemplatesViewModelFactory(auditInfoId,
                templateId,
                areaId,
                minSortOrderValue,
                exceptionsEmitter,
                dispatcherProvider,
                siteAuditInteractor,
                auditCheckListTemplateUiMapper);
    }
}
