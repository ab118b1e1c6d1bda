/*
 * Builds the site audit remote data source by pulling each of its ten constructor dependencies out
 * of the Kodein container: a provider delegate passed as urlProvider, a Ktor HttpClient, an
 * HttpExceptionMapper and seven remote mappers. Every lookup takes the same path. A TypeReference
 * subclass exposes its generic supertype, typeToken turns that into a token, and directDI.Instance
 * resolves the binding for it. The file-level suppressions let this code use Kodein declarations
 * that are not visible from outside that library.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.SiteAuditProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.AuditAttachmentRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.AuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.CompletedAuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.StatisticItemRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.filteredaudits.FilteredAuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditCheckItemTemplatesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditInfoTemplatesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.siteaudit.SiteAuditRemoteDataSourceImpl
import io.ktor.client.HttpClient
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Erasure means the casts from typeToken's result to JVMTypeToken<T> cannot be checked at run
 * time, so this silences the warning. Keeping each TypeReference's type argument equal to the T in
 * its cast is what makes the lookup and the cast agree.
 */
@Suppress("UNCHECKED_CAST")
internal object SiteAuditComponentDataModuleClosure1x28 : (NoArgBindingDI<Any>) -> SiteAuditRemoteDataSourceImpl {
    /**
     * Arguments are evaluated in the order written, so dependencies are resolved from urlProvider
     * down to auditAttachmentRemoteMapper. If any lookup finds no matching untagged binding,
     * Kodein throws and the data source is not created. The second argument to Instance is the
     * tag, and null selects the binding declared without one. GenericJVMTypeTokenDelegate pairs
     * the generic token with the raw class, so changing a parameter type means updating the
     * TypeReference's argument and the class literal together. Each call builds a new data source.
     * Whether one instance is shared depends on how this closure is bound.
     */
    override fun invoke(provider: NoArgBindingDI<Any>): SiteAuditRemoteDataSourceImpl = SiteAuditRemoteDataSourceImpl(
        urlProvider = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x1().superType) as JVMTypeToken<SiteAuditProviderDelegate>,
                SiteAuditProviderDelegate::class.java
            ),
            null
        ),
        client = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x2().superType) as JVMTypeToken<HttpClient>,
                HttpClient::class.java
            ),
            null
        ),
        httpExceptionMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x3().superType) as JVMTypeToken<HttpExceptionMapper>,
                HttpExceptionMapper::class.java
            ),
            null
        ),
        auditInfoRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x4().superType) as JVMTypeToken<AuditInfoRemoteMapper>,
                AuditInfoRemoteMapper::class.java
            ),
            null
        ),
        auditCheckItemTemplatesRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x5().superType) as JVMTypeToken<AuditCheckItemTemplatesRemoteMapper>,
                AuditCheckItemTemplatesRemoteMapper::class.java
            ),
            null
        ),
        auditInfoTemplatesRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x6().superType) as JVMTypeToken<AuditInfoTemplatesRemoteMapper>,
                AuditInfoTemplatesRemoteMapper::class.java
            ),
            null
        ),
        completedAuditInfoRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x7().superType) as JVMTypeToken<CompletedAuditInfoRemoteMapper>,
                CompletedAuditInfoRemoteMapper::class.java
            ),
            null
        ),
        filteredAuditInfoRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x8().superType) as JVMTypeToken<FilteredAuditInfoRemoteMapper>,
                FilteredAuditInfoRemoteMapper::class.java
            ),
            null
        ),
        statisticItemRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x9().superType) as JVMTypeToken<StatisticItemRemoteMapper>,
                StatisticItemRemoteMapper::class.java
            ),
            null
        ),
        auditAttachmentRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x10().superType) as JVMTypeToken<AuditAttachmentRemoteMapper>,
                AuditAttachmentRemoteMapper::class.java
            ),
            null
        )
    )
}
