/*
 * Builds an AuditCheckListRemoteParamsMapper that wraps an AuditCheckItemRemoteParamsMapper
 * resolved from the same container, so that item mapper must be bound as well.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckItemRemoteParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckListRemoteParamsMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x54 :
    (NoArgBindingDI<Any>) -> AuditCheckListRemoteParamsMapper {
    /**
     * The item mapper is looked up directly during each invoke, so a missing binding makes this
     * call fail rather than producing a list mapper.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): AuditCheckListRemoteParamsMapper =
        AuditCheckListRemoteParamsMapper(
            binding.instance<AuditCheckItemRemoteParamsMapper>()
        )
}
