/*
 * Builds a SiteAuditRepositoryImpl by pulling each of its 24 constructor dependencies out of a
 * Kodein container, given a no-argument binding context. The object is itself the function type
 * (NoArgBindingDI) -> SiteAuditRepositoryImpl, so it can serve wherever such a factory is
 * expected, and it keeps no state of its own between calls. Every argument follows one pattern. A
 * generic type is read from a fresh helper object's superType and wrapped, together with the raw
 * class, in a GenericJVMTypeTokenDelegate. That delegate is then passed to directDI.Instance with
 * a null tag. The file-level Suppress lets this code use members the compiler would otherwise
 * report as invisible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.siteaudit.SiteAuditLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.providers.ProvidersRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditAreaMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditAttachmentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckItemMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditInfoMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.CheckItemCommentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.CommentAttachmentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.ExistedWorkOrderMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.SearchHistoryItemMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderAttachmentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderTemplateMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditAreaParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckItemParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckListParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckListRemoteParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.CommentParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.WorkOrderTemplateParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ServiceRequestInfoMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemComponentsMapper
import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditRepositoryImpl
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.repositories.migration.TokenRepository

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

// Each dependency is resolved from Kodein through its own generic type token.
internal object SiteAuditComponentDataModuleClosure1x66 : (NoArgBindingDI<out Any>) -> SiteAuditRepositoryImpl {
    /**
     * Each call constructs a new repository and runs all 24 lookups again. They run in the order
     * the named arguments are written, since Kotlin evaluates arguments in source order. The null
     * second argument asks for the untagged binding of each type, so a binding declared only with
     * a tag would not be found here. The cast to JVMTypeToken<T> is not checked at runtime, so the
     * raw class beside it names the same type the cast states; for example, the tokenRepository
     * slot pairs helper x2 with TokenRepository::class.java. A new dependency needs its own helper
     * and one more block in this same shape.
     */
    override fun invoke(bindingDI: NoArgBindingDI<out Any>): SiteAuditRepositoryImpl =
        SiteAuditRepositoryImpl(
            deviceProvider = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x1().superType) as JVMTypeToken<DeviceProvider>,
                    DeviceProvider::class.java
                ),
                null
            ),
            tokenRepository = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x2().superType) as JVMTypeToken<TokenRepository>,
                    TokenRepository::class.java
                ),
                null
            ),
            auditAreaParamsMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x3().superType) as JVMTypeToken<AuditAreaParamsMapper>,
                    AuditAreaParamsMapper::class.java
                ),
                null
            ),
            auditInfoMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x4().superType) as JVMTypeToken<AuditInfoMapper>,
                    AuditInfoMapper::class.java
                ),
                null
            ),
            auditAreaMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x5().superType) as JVMTypeToken<AuditAreaMapper>,
                    AuditAreaMapper::class.java
                ),
                null
            ),
            auditCheckItemMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x6().superType) as JVMTypeToken<AuditCheckItemMapper>,
                    AuditCheckItemMapper::class.java
                ),
                null
            ),
            auditCheckItemParamsMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x7().superType) as JVMTypeToken<AuditCheckItemParamsMapper>,
                    AuditCheckItemParamsMapper::class.java
                ),
                null
            ),
            auditCheckListParamsMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x8().superType) as JVMTypeToken<AuditCheckListParamsMapper>,
                    AuditCheckListParamsMapper::class.java
                ),
                null
            ),
            siteAuditLocalDataSource = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x9().superType) as JVMTypeToken<SiteAuditLocalDataSource>,
                    SiteAuditLocalDataSource::class.java
                ),
                null
            ),
            siteAuditRemoteDataSource = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x10().superType) as JVMTypeToken<SiteAuditRemoteDataSource>,
                    SiteAuditRemoteDataSource::class.java
                ),
                null
            ),
            workOrderRemoteDataSource = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x11().superType) as JVMTypeToken<WorkOrderRemoteDataSource>,
                    WorkOrderRemoteDataSource::class.java
                ),
                null
            ),
            commentParamsMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x12().superType) as JVMTypeToken<CommentParamsMapper>,
                    CommentParamsMapper::class.java
                ),
                null
            ),
            workOrderTemplateMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x13().superType) as JVMTypeToken<WorkOrderTemplateMapper>,
                    WorkOrderTemplateMapper::class.java
                ),
                null
            ),
            checkItemCommentMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x14().superType) as JVMTypeToken<CheckItemCommentMapper>,
                    CheckItemCommentMapper::class.java
                ),
                null
            ),
            auditAttachmentMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x15().superType) as JVMTypeToken<AuditAttachmentMapper>,
                    AuditAttachmentMapper::class.java
                ),
                null
            ),
            workOrderTemplateParamsMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x16().superType) as JVMTypeToken<WorkOrderTemplateParamsMapper>,
                    WorkOrderTemplateParamsMapper::class.java
                ),
                null
            ),
            auditCheckListRemoteParamsMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x17().superType) as JVMTypeToken<AuditCheckListRemoteParamsMapper>,
                    AuditCheckListRemoteParamsMapper::class.java
                ),
                null
            ),
            workOrderAttachmentMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x18().superType) as JVMTypeToken<WorkOrderAttachmentMapper>,
                    WorkOrderAttachmentMapper::class.java
                ),
                null
            ),
            serviceRequestInfoMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x19().superType) as JVMTypeToken<ServiceRequestInfoMapper>,
                    ServiceRequestInfoMapper::class.java
                ),
                null
            ),
            commentAttachmentMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x20().superType) as JVMTypeToken<CommentAttachmentMapper>,
                    CommentAttachmentMapper::class.java
                ),
                null
            ),
            searchHistoryItemMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x21().superType) as JVMTypeToken<SearchHistoryItemMapper>,
                    SearchHistoryItemMapper::class.java
                ),
                null
            ),
            statisticItemComponentsMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x22().superType) as JVMTypeToken<StatisticItemComponentsMapper>,
                    StatisticItemComponentsMapper::class.java
                ),
                null
            ),
            existedWorkOrderMapper = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x23().superType) as JVMTypeToken<ExistedWorkOrderMapper>,
                    ExistedWorkOrderMapper::class.java
                ),
                null
            ),
            providersRemoteDataSource = bindingDI.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x24().superType) as JVMTypeToken<ProvidersRemoteDataSource>,
                    ProvidersRemoteDataSource::class.java
                ),
                null
            )
        )
}
