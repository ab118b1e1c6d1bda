/*
 * Supplies site audit templates, turning each data-source record into an API model through its
 * mapper. Info templates are read only from the remote source. Checklist and check item templates
 * read the local source first. When that result is empty, they fetch from remote and save the
 * result locally before mapping.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckItemTemplate
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplate
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate
import com.dalnotec.scmsdk.data.datasources.local.siteaudit.SiteAuditLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckItemTemplateMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckListTemplateMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditInfoTemplateMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditTemplatesRepository

internal class SiteAuditTemplatesRepositoryImpl(
    private val siteAuditRemoteDataSource: SiteAuditRemoteDataSource,
    private val siteAuditLocalDataSource: SiteAuditLocalDataSource,
    private val auditInfoTemplateMapper: AuditInfoTemplateMapper,
    private val auditCheckListTemplateMapper: AuditCheckListTemplateMapper,
    private val auditCheckItemTemplateMapper: AuditCheckItemTemplateMapper
) : SiteAuditTemplatesRepository {

    /**
     * Nothing is cached here, so each call goes to the remote source.
     */
    override suspend fun getAuditInfoTemplates(locationId: Int): List<AuditInfoTemplate> {
        return siteAuditRemoteDataSource.getAuditInfoTemplates(locationId)
            .map(auditInfoTemplateMapper::map)
    }

    override suspend fun getCheckListTemplates(templateId: Int): List<AuditCheckListTemplate> {
        var checkListData = siteAuditLocalDataSource.getAuditCheckListTemplates(templateId)
        // An empty local list counts as a miss, so a template whose remote list is also empty is
        // fetched remotely on every call.
        if (checkListData.isEmpty()) {
            checkListData = siteAuditRemoteDataSource.getAuditCheckListTemplates(templateId)
            // Saving under templateId lets the next call for the same template skip the remote
            // fetch.
            siteAuditLocalDataSource.saveAuditCheckListTemplates(templateId, checkListData)
        }
        return checkListData.map(auditCheckListTemplateMapper::map)
    }

    override suspend fun getCheckItemTemplates(
        templateId: Int,
        checkListTemplateId: Int?
    ): List<AuditCheckItemTemplate> {
        // Only a non-null checklist id uses the local cache; a null id skips to the run block
        // below.
        val checkItemData = checkListTemplateId?.let {
            var localCheckItemData = siteAuditLocalDataSource.getAuditCheckItemTemplates(
                templateId, checkListTemplateId)

            if (localCheckItemData.isEmpty())
            {
                localCheckItemData = siteAuditRemoteDataSource.getAuditCheckItemTemplates(
                    templateId, checkListTemplateId)

                // The save takes the checklist id before the template id, the reverse of both get
                // calls, so keep that argument order when changing either.
                siteAuditLocalDataSource.saveAuditCheckItemTemplates(
                    checkListTemplateId, templateId, localCheckItemData)
            }
            localCheckItemData
        } ?: run {
            // With a null checklist id the remote source is asked directly and its result is not
            // saved.
            siteAuditRemoteDataSource.getAuditCheckItemTemplates(templateId, checkListTemplateId)
        }
        return checkItemData.map(auditCheckItemTemplateMapper::map)
    }
}
