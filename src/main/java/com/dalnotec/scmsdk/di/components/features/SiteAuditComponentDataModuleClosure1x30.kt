/*
 * Builds a dependency-free AuditCheckListMapper, the type that closure 1x34 looks up when it
 * constructs an AuditAreaMapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckListMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x30 : (NoArgBindingDI<Any>) -> AuditCheckListMapper {
    override fun invoke(p1: NoArgBindingDI<Any>): AuditCheckListMapper = AuditCheckListMapper()
}
