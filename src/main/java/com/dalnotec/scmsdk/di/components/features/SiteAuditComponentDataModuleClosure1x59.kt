/*
 * Constructs IssueFieldMapper without dependencies; the ServiceRequestInfoMapper binding looks it
 * up first among its three injected sub-mappers.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.IssueFieldMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x59 :
    (NoArgBindingDI<Any>) -> IssueFieldMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): IssueFieldMapper =
        IssueFieldMapper()
}
