/*
 * Supplies an AuditInfoTemplatesRemoteMapper to the container, built on each call around an
 * AuditTemplateTypeRemoteMapper resolved from that same container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditInfoTemplatesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditTemplateTypeRemoteMapper
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x23 : (NoArgBindingDI<*>) -> AuditInfoTemplatesRemoteMapper {

    override fun invoke(provider: NoArgBindingDI<*>): AuditInfoTemplatesRemoteMapper {
        val directDI = (provider as DirectDIAware).directDI
        // Lookup is keyed by the declared type, so an AuditTemplateTypeRemoteMapper binding must
        // be registered or this call fails.
        val auditTemplateTypeRemoteMapper: AuditTemplateTypeRemoteMapper = directDI.instance()
        return AuditInfoTemplatesRemoteMapper(auditTemplateTypeRemoteMapper)
    }
}
