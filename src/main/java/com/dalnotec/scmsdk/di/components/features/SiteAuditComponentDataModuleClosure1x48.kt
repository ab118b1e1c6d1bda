/*
 * Builds an AuditCheckItemTemplateMapper for a Kodein no-argument binding directly, without
 * resolving anything from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckItemTemplateMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x48 : (NoArgBindingDI<Any>) -> AuditCheckItemTemplateMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AuditCheckItemTemplateMapper {

        return AuditCheckItemTemplateMapper()
    }
}
