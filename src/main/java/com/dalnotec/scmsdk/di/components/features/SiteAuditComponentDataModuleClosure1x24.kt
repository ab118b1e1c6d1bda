/*
 * Supplies an AuditTemplateTypeRemoteMapper to the container; it takes no dependencies, so the
 * provider goes unused and each call builds a new one.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditTemplateTypeRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x24 : (NoArgBindingDI<*>) -> AuditTemplateTypeRemoteMapper {

    override fun invoke(provider: NoArgBindingDI<*>): AuditTemplateTypeRemoteMapper {
        return AuditTemplateTypeRemoteMapper()
    }
}
