/*
 * Builds the site audit endpoint URLs on demand from the authorized base URL held in UrlSettings.
 * Each override is a single expression that reads urlSettings.scAuthorizedUrl and passes it to the
 * matching endpoint extension from the endpoints package. The class keeps no state beyond the
 * injected settings and caches nothing. UrlProviderImpl receives an instance of the delegate
 * interface and forwards its site audit methods to it through Kotlin class delegation, so these
 * results are what the combined provider returns.
 */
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
     * The base is read on every call rather than stored in a field, so each result reflects
     * whatever scAuthorizedUrl returns at that moment.
     */
    override fun provideAuditInfo() = urlSettings.scAuthorizedUrl.auditInfo()
    override fun provideAuditInfoCurrentLocations() = urlSettings.scAuthorizedUrl.auditInfoCurrentLocations()
    override fun provideAuditInfoTemplates() = urlSettings.scAuthorizedUrl.auditInfoTemplates()
    override fun provideAuditCheckListTemplates() = urlSettings.scAuthorizedUrl.auditCheckListTemplates()
    override fun provideAuditCheckItemTemplates() = urlSettings.scAuthorizedUrl.auditCheckItemTemplates()
    override fun provideCompletedAuditInfo() = urlSettings.scAuthorizedUrl.completedAuditInfo()
    override fun provideFilteredAuditInfo() = urlSettings.scAuthorizedUrl.filteredAuditInfo()
    override fun provideOpenAuditById() = urlSettings.scAuthorizedUrl.openAuditById()
    override fun provideCompletedAuditById() = urlSettings.scAuthorizedUrl.completedAuditById()
    /**
     * The method name says Statistics while the extension it calls is statisticItems; the two
     * names are tied together only by this line.
     */
    override fun provideStatisticsItems() = urlSettings.scAuthorizedUrl.statisticItems()
    override fun provideCheckItemsComments() = urlSettings.scAuthorizedUrl.checkItemsComments()
    /**
     * The plain and by-id open audit URLs come from separate extensions, so changing one does not
     * change the other.
     */
    override fun provideOpenAudit() = urlSettings.scAuthorizedUrl.openAudit()
}
