/*
 * Creates a StatisticItemAttachmentMapper with no dependencies; the StatisticItemWorkOrderMapper
 * binding function resolves this type, so both bindings need to be registered together.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemAttachmentMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x61 :
    (NoArgBindingDI<Any>) -> StatisticItemAttachmentMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): StatisticItemAttachmentMapper =
        StatisticItemAttachmentMapper()
}
