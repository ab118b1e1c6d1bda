/*
 * Builds an AuditCheckListLocalMapper for a Kodein no-argument binding directly, without resolving
 * anything from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckListLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x4 : (NoArgBindingDI<Any>) -> AuditCheckListLocalMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AuditCheckListLocalMapper {

        return AuditCheckListLocalMapper()
    }
}
