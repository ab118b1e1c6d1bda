/*
 * Produces an AuditInfoTemplateMapper from its no-argument constructor each time invoke runs,
 * without consulting the binding context.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditInfoTemplateMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x35 : (NoArgBindingDI<Any>) -> AuditInfoTemplateMapper {
    override fun invoke(p1: NoArgBindingDI<Any>): AuditInfoTemplateMapper = AuditInfoTemplateMapper()
}
