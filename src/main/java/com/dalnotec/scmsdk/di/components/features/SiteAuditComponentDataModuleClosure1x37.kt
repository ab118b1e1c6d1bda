/*
 * Builds an AuditCheckItemMapper when the Kodein container calls this no-argument binding, taking
 * the four mappers it needs from that same container and passing them straight to its constructor.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckItemMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.CheckItemCommentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.ExistedWorkOrderMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.StatisticItemShortMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderTemplateMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x37 : (NoArgBindingDI<Any>) -> AuditCheckItemMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AuditCheckItemMapper {
        // Each instance() call resolves from the container. How that type was bound decides
        // whether the object is new or shared.
        val statisticItemShortMapper = bindingDI.instance<StatisticItemShortMapper>()
        val checkItemCommentMapper = bindingDI.instance<CheckItemCommentMapper>()
        val workOrderTemplateMapper = bindingDI.instance<WorkOrderTemplateMapper>()
        val existedWorkOrderMapper = bindingDI.instance<ExistedWorkOrderMapper>()

        // Arguments are positional, so their order must match the constructor's parameters.
        return AuditCheckItemMapper(
            statisticItemShortMapper,
            checkItemCommentMapper,
            workOrderTemplateMapper,
            existedWorkOrderMapper
        )
    }
}
