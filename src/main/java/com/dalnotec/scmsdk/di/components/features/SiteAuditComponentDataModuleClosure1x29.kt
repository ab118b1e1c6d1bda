/*
 * Supplies the container with a SiteAuditToolsProviderImpl, which needs no dependencies; every
 * invoke call constructs a new one and ignores the provider.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditToolsProviderImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x29 : (NoArgBindingDI<Any>) -> SiteAuditToolsProviderImpl {
    override fun invoke(provider: NoArgBindingDI<Any>): SiteAuditToolsProviderImpl = SiteAuditToolsProviderImpl()
}
