/*
 * Builds an AuditCheckListTemplateLocalMapper for a Kodein no-argument binding directly, without
 * resolving anything from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckListTemplateLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x45 : (NoArgBindingDI<Any>) -> AuditCheckListTemplateLocalMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AuditCheckListTemplateLocalMapper {

        return AuditCheckListTemplateLocalMapper()
    }
}
