/*
 * Kodein binding factory as a singleton function object: each invoke ignores the provider and
 * returns a new AuditInfoLocalMapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditInfoLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x1 : (NoArgBindingDI<*>) -> AuditInfoLocalMapper {
    override fun invoke(provider: NoArgBindingDI<*>): AuditInfoLocalMapper = AuditInfoLocalMapper()
}
