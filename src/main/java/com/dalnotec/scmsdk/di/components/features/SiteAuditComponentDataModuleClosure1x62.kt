/*
 * Builds a StatisticItemWorkOrderMapper around a StatisticItemAttachmentMapper resolved from the
 * container at invoke time, so the attachment mapper's binding must be registered.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemAttachmentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemWorkOrderMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x62 :
    (NoArgBindingDI<Any>) -> StatisticItemWorkOrderMapper {
    /**
     * A missing attachment binding makes this call fail instead of yielding a work-order mapper.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): StatisticItemWorkOrderMapper =
        StatisticItemWorkOrderMapper(
            binding.instance<StatisticItemAttachmentMapper>()
        )
}
