/*
 * Acts as a Kodein binding function: each call constructs a new WorkOrderTemplateMapper and reads
 * nothing from the binding context.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderTemplateMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x50 :
    (NoArgBindingDI<Any>) -> WorkOrderTemplateMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): WorkOrderTemplateMapper =
        WorkOrderTemplateMapper()
}
