package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.auditCheckItemTemplates
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.auditCheckListTemplates
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.auditInfo
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.auditInfoCurrentLocations
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.auditInfoTemplates
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.checkItemsComments
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.completedAuditById
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.completedAuditInfo
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.filteredAuditInfo
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.openAudit
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.openAuditById
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.statisticItems
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

/**
 * Implementation of [SiteAuditProviderDelegate].
 * Responsible for providing the set of Site Audit related endpoints.
 */
internal class SiteAuditProviderDelegateImpl(private val urlSettings: UrlSettings) : SiteAuditProviderDelegate {

    /**
     * Every Site Audit endpoint is built from scAuthorizedUrl, so these requests go to the
     * authorized host and expect a signed-in session. Changing that base URL moves all twelve
     * endpoints at once.
     */
    override fun provideAuditInfo() = auditInfo(urlSettings.scAuthorizedUrl)
    override fun provideAuditInfoCurrentLocations() = auditInfoCurrentLocations(urlSettings.scAuthorizedUrl)
    override fun provideAuditInfoTemplates() = auditInfoTemplates(urlSettings.scAuthorizedUrl)
    override fun provideAuditCheckListTemplates() = auditCheckListTemplates(urlSettings.scAuthorizedUrl)
    override fun provideAuditCheckItemTemplates() = auditCheckItemTemplates(urlSettings.scAuthorizedUrl)
    override fun provideCompletedAuditInfo() = completedAuditInfo(urlSettings.scAuthorizedUrl)
    override fun provideFilteredAuditInfo() = filteredAuditInfo(urlSettings.scAuthorizedUrl)
    /**
     * The ById endpoints return a URL template, and the caller fills in the audit id. This
     * delegate does no id handling itself.
     */
    override fun provideOpenAuditById() = openAuditById(urlSettings.scAuthorizedUrl)
    override fun provideCompletedAuditById() = completedAuditById(urlSettings.scAuthorizedUrl)
    /**
     * The interface member is provideStatisticsItems, while the endpoint builder is
     * statisticItems. Keep both names as they are when searching or renaming.
     */
    override fun provideStatisticsItems() = statisticItems(urlSettings.scAuthorizedUrl)
    override fun provideCheckItemsComments() = checkItemsComments(urlSettings.scAuthorizedUrl)
    /**
     * Only provideAuditInfo, provideCheckItemsComments, the completed, filtered and open audit
     * URLs appear in UrlProviderImpl's authorization list. The location, template and statistics
     * URLs here are not listed there.
     */
    override fun provideOpenAudit() = openAudit(urlSettings.scAuthorizedUrl)
}
