/*
 * Builds an AuditCheckListParamsMapper for a Kodein no-argument binding directly, without
 * resolving anything from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckListParamsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x44 : (NoArgBindingDI<Any>) -> AuditCheckListParamsMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AuditCheckListParamsMapper {

        return AuditCheckListParamsMapper()
    }
}
