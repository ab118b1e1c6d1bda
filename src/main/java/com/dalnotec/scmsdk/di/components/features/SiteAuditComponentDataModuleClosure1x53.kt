/*
 * Constructs a dependency-free AuditCheckItemRemoteParamsMapper;
 * SiteAuditComponentDataModuleClosure1x54 resolves this type from the container when it builds
 * AuditCheckListRemoteParamsMapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckItemRemoteParamsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x53 :
    (NoArgBindingDI<Any>) -> AuditCheckItemRemoteParamsMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): AuditCheckItemRemoteParamsMapper =
        AuditCheckItemRemoteParamsMapper()
}
