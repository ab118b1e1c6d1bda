/*
 * Constructs a WorkOrderAttachmentMapper for Kodein with no injected dependencies; the binding
 * argument is accepted only to match the function type.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderAttachmentMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x55 :
    (NoArgBindingDI<Any>) -> WorkOrderAttachmentMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): WorkOrderAttachmentMapper =
        WorkOrderAttachmentMapper()
}
