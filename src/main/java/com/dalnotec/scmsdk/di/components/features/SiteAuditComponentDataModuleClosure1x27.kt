/*
 * Supplies a CompletedSiteAuditMapper to the container, constructing a new dependency-free
 * instance on each call and leaving the provider unused.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.CompletedSiteAuditMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x27 :
    (NoArgBindingDI<*>) -> CompletedSiteAuditMapper {

    override fun invoke(provider: NoArgBindingDI<*>): CompletedSiteAuditMapper {
        return CompletedSiteAuditMapper()
    }
}
