/*
 * Assembles a ServiceRequestInfoMapper from three sub-mappers pulled out of the container;
 * IssueFieldMapper, ProviderMapper and AssetMapper are each supplied by the binding functions in
 * SiteAuditComponentDataModuleClosure1x59, 1x58 and 1x57.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.AssetMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.IssueFieldMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ProviderMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ServiceRequestInfoMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x56 :
    (NoArgBindingDI<Any>) -> ServiceRequestInfoMapper {
    /**
     * Each of the three lookups must find a binding, or the call fails before the
     * ServiceRequestInfoMapper is constructed.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): ServiceRequestInfoMapper =
        ServiceRequestInfoMapper(
            binding.instance<IssueFieldMapper>(),
            binding.instance<ProviderMapper>(),
            binding.instance<AssetMapper>(),
        )
}
