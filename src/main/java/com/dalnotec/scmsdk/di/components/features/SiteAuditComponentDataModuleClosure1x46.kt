/*
 * Builds an AuditCheckListTemplateMapper for a Kodein no-argument binding directly, without
 * resolving anything from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckListTemplateMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x46 : (NoArgBindingDI<Any>) -> AuditCheckListTemplateMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AuditCheckListTemplateMapper {

        return AuditCheckListTemplateMapper()
    }
}
