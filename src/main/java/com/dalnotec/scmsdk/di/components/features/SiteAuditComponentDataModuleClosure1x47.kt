/*
 * Builds an AuditCheckItemTemplateLocalMapper for a Kodein no-argument binding directly, without
 * resolving anything from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckItemTemplateLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x47 : (NoArgBindingDI<Any>) -> AuditCheckItemTemplateLocalMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AuditCheckItemTemplateLocalMapper {

        return AuditCheckItemTemplateLocalMapper()
    }
}
