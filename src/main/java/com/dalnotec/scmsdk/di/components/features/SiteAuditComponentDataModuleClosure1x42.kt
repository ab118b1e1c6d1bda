/*
 * Builds an IssueLocalParamsMapper for a Kodein no-argument binding directly, without resolving
 * anything from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.params.IssueLocalParamsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x42 : (NoArgBindingDI<Any>) -> IssueLocalParamsMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): IssueLocalParamsMapper {

        return IssueLocalParamsMapper()
    }
}
