/*
 * Supplies an AuditAreaParamsMapper built with its no-argument constructor; the binding context
 * passed to invoke is left unused.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditAreaParamsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x32 : (NoArgBindingDI<Any>) -> AuditAreaParamsMapper {
    override fun invoke(p1: NoArgBindingDI<Any>): AuditAreaParamsMapper = AuditAreaParamsMapper()
}
