/*
 * Supplies a SiteAuditIssueRemoteMapper to the container, built on each call around a
 * StatisticItemsRemoteMapper resolved from that same container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.SiteAuditIssueRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.StatisticItemsRemoteMapper
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x20 : (NoArgBindingDI<*>) -> SiteAuditIssueRemoteMapper {

    override fun invoke(provider: NoArgBindingDI<*>): SiteAuditIssueRemoteMapper {
        val directDI = (provider as DirectDIAware).directDI
        // Lookup is keyed by the declared type and fails if nothing is bound for it.
        val statisticItemsRemoteMapper: StatisticItemsRemoteMapper = directDI.instance()
        return SiteAuditIssueRemoteMapper(statisticItemsRemoteMapper)
    }
}
