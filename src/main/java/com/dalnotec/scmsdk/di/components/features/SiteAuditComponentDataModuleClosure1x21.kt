/*
 * Supplies an AuditInfoRemoteMapper to the container, built on each call from two mappers resolved
 * from that same container: a SiteAuditIssueRemoteMapper and a StatisticItemsRemoteMapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.AuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.SiteAuditIssueRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.StatisticItemsRemoteMapper
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x21 : (NoArgBindingDI<*>) -> AuditInfoRemoteMapper {

    override fun invoke(provider: NoArgBindingDI<*>): AuditInfoRemoteMapper {
        // Both lookups go through this one cast, which throws ClassCastException if the provider
        // is not DirectDIAware.
        val aware = provider as DirectDIAware
        val siteAuditMapper: SiteAuditIssueRemoteMapper = aware.directDI.instance()
        val statisticItemsRemoteMapper: StatisticItemsRemoteMapper = aware.directDI.instance()
        return AuditInfoRemoteMapper(siteAuditMapper, statisticItemsRemoteMapper)
    }
}
