/*
 * Builds a SiteAuditTemplatesRepositoryImpl for a Kodein no-argument binding, taking all five of
 * its constructor dependencies from the container's direct DI view. Each dependency is looked up
 * by a generic type token, which is read from a TypeReference subclass's superType and paired with
 * the raw Java class, plus a null tag, so only untagged bindings match. Arguments are evaluated
 * left to right. The remote data source is fetched first, then the local data source, then the
 * three template mappers, and the first failed lookup stops construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.local.siteaudit.SiteAuditLocalDataSource
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditInfoTemplateMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckListTemplateMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckItemTemplateMapper
import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditTemplatesRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * A stateless singleton that acts as the provider function, so one function instance serves the
 * binding, while each call builds a new repository.
 */
internal object SiteAuditComponentDataModuleClosure1x67 :
    (NoArgBindingDI<*>) -> SiteAuditTemplatesRepositoryImpl {
    /**
     * The container calls this when the binding needs an instance. Each directDI.Instance lookup
     * throws if the container has no untagged binding of the requested type.
     */
    override fun invoke(context: NoArgBindingDI<*>): SiteAuditTemplatesRepositoryImpl {
        // Each cast to JVMTypeToken is unchecked, so every TypeReference's type argument must stay
        // equal to the class passed beside it. Otherwise the lookup targets one type while the
        // constructor receives it as another.
        return SiteAuditTemplatesRepositoryImpl(
            context.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x67x1().superType)
                        as JVMTypeToken<SiteAuditRemoteDataSource>,
                    SiteAuditRemoteDataSource::class.java
                ),
                null
            ),
            context.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x67x2().superType)
                        as JVMTypeToken<SiteAuditLocalDataSource>,
                    SiteAuditLocalDataSource::class.java
                ),
                null
            ),
            context.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x67x3().superType)
                        as JVMTypeToken<AuditInfoTemplateMapper>,
                    AuditInfoTemplateMapper::class.java
                ),
                null
            ),
            context.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x67x4().superType)
                        as JVMTypeToken<AuditCheckListTemplateMapper>,
                    AuditCheckListTemplateMapper::class.java
                ),
                null
            ),
            context.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x67x5().superType)
                        as JVMTypeToken<AuditCheckItemTemplateMapper>,
                    AuditCheckItemTemplateMapper::class.java
                ),
                null
            )
        )
    }
}
