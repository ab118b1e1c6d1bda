/*
 * Supplies a SiteAuditCompletedAuditsRepositoryImpl to a Kodein no-argument binding, resolving the
 * remote data source first and the completed-audit mapper second. The tokens come from the
 * superType of SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x68x1 and x2, each
 * paired with its raw class and a null tag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.siteaudit.CompletedSiteAuditMapper
import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditCompletedAuditsRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object SiteAuditComponentDataModuleClosure1x68 :
    (NoArgBindingDI<*>) -> SiteAuditCompletedAuditsRepositoryImpl {
    override fun invoke(context: NoArgBindingDI<*>): SiteAuditCompletedAuditsRepositoryImpl {
        // Both lookups run before construction. If either type has no untagged binding, Kodein
        // throws and no repository is built.
        return SiteAuditCompletedAuditsRepositoryImpl(
            context.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x68x1().superType)
                        as JVMTypeToken<SiteAuditRemoteDataSource>,
                    SiteAuditRemoteDataSource::class.java
                ),
                null
            ),
            context.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x68x2().superType)
                        as JVMTypeToken<CompletedSiteAuditMapper>,
                    CompletedSiteAuditMapper::class.java
                ),
                null
            )
        )
    }
}
