/*
 * Supplies an AuditCheckItemTemplatesRemoteMapper to the container; it needs no dependencies, so
 * the provider is ignored and each call returns a new instance.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditCheckItemTemplatesRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x22 :
    (NoArgBindingDI<*>) -> AuditCheckItemTemplatesRemoteMapper {

    override fun invoke(provider: NoArgBindingDI<*>): AuditCheckItemTemplatesRemoteMapper {
        return AuditCheckItemTemplatesRemoteMapper()
    }
}
