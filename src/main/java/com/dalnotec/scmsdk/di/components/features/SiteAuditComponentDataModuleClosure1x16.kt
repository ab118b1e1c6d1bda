/*
 * Creates a StatisticItemCommentLocalMapper for a Kodein binding, wiring in an attachment mapper
 * taken from the same container on every invoke.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemAttachmentLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemCommentLocalMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x16 : (NoArgBindingDI<*>) -> StatisticItemCommentLocalMapper {
    override fun invoke(provider: NoArgBindingDI<*>): StatisticItemCommentLocalMapper {
        // Retrieval throws if the container has no StatisticItemAttachmentLocalMapper binding.
        val attachmentMapper = provider.instance<StatisticItemAttachmentLocalMapper>()
        return StatisticItemCommentLocalMapper(attachmentMapper)
    }
}
