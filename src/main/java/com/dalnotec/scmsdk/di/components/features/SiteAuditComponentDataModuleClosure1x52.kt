/*
 * Supplies WorkOrderTemplateParamsMapper to the container: invoke returns a newly constructed
 * mapper and needs no other bindings to be registered.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.params.WorkOrderTemplateParamsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x52 :
    (NoArgBindingDI<Any>) -> WorkOrderTemplateParamsMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): WorkOrderTemplateParamsMapper =
        WorkOrderTemplateParamsMapper()
}
