/*
 * Builds StatisticItemWorkOrderLocalMapper for a Kodein binding, passing it an attachment mapper
 * fetched from the same container on each invoke.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemAttachmentLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemWorkOrderLocalMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x17 : (NoArgBindingDI<*>) -> StatisticItemWorkOrderLocalMapper {
    override fun invoke(provider: NoArgBindingDI<*>): StatisticItemWorkOrderLocalMapper {
        // Resolution fails if no StatisticItemAttachmentLocalMapper binding is reachable from this
        // provider.
        val attachmentMapper = provider.instance<StatisticItemAttachmentLocalMapper>()
        return StatisticItemWorkOrderLocalMapper(attachmentMapper)
    }
}
