/*
 * Supplies a CompletedAuditInfoRemoteMapper to the container; having no constructor arguments, it
 * ignores the provider and returns a new instance per call.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.CompletedAuditInfoRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x25 : (NoArgBindingDI<*>) -> CompletedAuditInfoRemoteMapper {

    override fun invoke(provider: NoArgBindingDI<*>): CompletedAuditInfoRemoteMapper {
        return CompletedAuditInfoRemoteMapper()
    }
}
