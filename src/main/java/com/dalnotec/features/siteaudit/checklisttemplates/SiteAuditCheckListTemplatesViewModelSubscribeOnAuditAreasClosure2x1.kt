package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea

internal class SiteAuditCheckListTemplatesViewModelSubscribeOnAuditAreasClosure2x1(
    private val viewModel: SiteAuditCheckListTemplatesViewModel
) : suspend (List<AuditArea>) -> Unit {
    /**
     * An empty list, or one with no matching area, still calls loadChecklistTemplates, passing an
     * empty name list.
     */
    override suspend fun invoke(areas: List<AuditArea>) {
        // Collects the checklist names of the view model's area and loads their templates
        areas.filter { it.auditAreaId == viewModel.areaId }
            .flatMap { it.checkLists }
            .map { it.name }
            .run { viewModel.loadChecklistTemplates(this, viewModel.templateId) }
    }
}
