/*
 * Returns a new AuditInfoMapper on each invoke call, taking nothing from the container it is
 * handed.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditInfoMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x33 : (NoArgBindingDI<Any>) -> AuditInfoMapper {
    override fun invoke(p1: NoArgBindingDI<Any>): AuditInfoMapper = AuditInfoMapper()
}
