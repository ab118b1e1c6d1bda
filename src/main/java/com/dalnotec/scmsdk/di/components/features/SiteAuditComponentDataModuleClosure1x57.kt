/*
 * Creates an AssetMapper with no dependencies; the ServiceRequestInfoMapper binding function
 * resolves it as one of its three inputs.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.AssetMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x57 :
    (NoArgBindingDI<Any>) -> AssetMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): AssetMapper = AssetMapper()
}
