/*
 * Returns a new ProviderMapper per call; it is one of the inputs resolved when
 * ServiceRequestInfoMapper is built.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ProviderMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x58 :
    (NoArgBindingDI<Any>) -> ProviderMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): ProviderMapper = ProviderMapper()
}
