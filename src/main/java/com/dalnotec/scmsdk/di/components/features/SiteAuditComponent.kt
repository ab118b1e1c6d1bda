/*
 * Wires the site-audit feature together with Kodein DI and hands callers a ready ScmSiteAudit. A
 * private module binds local mappers, remote mappers, domain and parameter mappers, both data
 * sources and three repositories. provideSiteAudit builds a fresh direct container from that
 * module plus the caller-supplied root scope, and resolves the interactor from it. Constructor
 * arguments are filled with instance(), so every type requested this way must be bound either in
 * the module or in the root scope. A missing type only shows up when that binding is first
 * resolved.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckItemLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckItemTemplateLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckListLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckListTemplateLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditInfoLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.CheckItemCommentLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.CommentAttachmentLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.SearchHistoryLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.StatisticItemShortLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemAttachmentLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemCommentLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemQuantityLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemWorkOrderLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderAdditionalFieldLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderAttachmentLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderContactInfoLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderIssueRequestLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderTroubleshootingFieldLocalMapper
import com.dalnotec.scmsdk.data.core.local.siteaudit.SiteAuditLocalDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.AuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.CompletedAuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.SiteAuditIssueRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.StatisticItemRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.StatisticItemsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.filteredaudits.FilteredAuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditCheckItemTemplatesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditInfoTemplatesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditTemplateTypeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.siteaudit.SiteAuditRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditAreaMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditAttachmentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckItemMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckItemTemplateMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckListMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckListTemplateMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditInfoMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditInfoTemplateMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.CheckItemCommentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.CommentAttachmentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.CompletedSiteAuditMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.ExistedWorkOrderMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.SearchHistoryItemMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.StatisticItemShortMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderAttachmentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderTemplateMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditAreaParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckItemParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckItemRemoteParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckListParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckListRemoteParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.CommentParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.IssueLocalParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.StatisticItemLocalParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.WorkOrderTemplateParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.AssetMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.IssueFieldMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ProviderMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ServiceRequestInfoMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemAttachmentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemCommentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemComponentsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemQuantityMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemWorkOrderMapper
import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditCompletedAuditsRepositoryImpl
import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditRepositoryImpl
import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditTemplatesRepositoryImpl
import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditToolsProviderImpl
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.logic.siteaudit.SiteAuditInteractor
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditCompletedAuditsRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditTemplatesRepository
import com.dalnotec.scmsdk.data.datasources.local.siteaudit.SiteAuditLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource
import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditToolsProvider

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * Keeps the root container and the database handed in by the caller. database is internal rather
 * than private, so code elsewhere in the same Kotlin module can read it from a component
 * reference, such as the one passed into the local data source factory below.
 */
internal class SiteAuditComponent(private val rootScope: DI, internal val database: ScmSdkDatabase) {

    /**
     * With allowSilentOverride set to false, binding the same type twice inside this module fails
     * when the container is built. A new mapper must therefore get exactly one bind line here.
     */
    private val dataModule = DI.Module("siteAuditDataModule", allowSilentOverride = false) {

        // Local mappers are bound with provider, so each resolution constructs a new object and no
        // mapper instance is shared between the consumers that request it.
        bind<AuditInfoLocalMapper>() with provider { AuditInfoLocalMapper() }
        // The single instance() argument is resolved by the constructor's parameter type at call
        // time. It pulls another binding from this container, which must exist or resolution
        // throws.
        bind<AuditCheckItemLocalMapper>() with provider { AuditCheckItemLocalMapper(instance()) }
        bind<StatisticItemShortLocalMapper>() with provider { StatisticItemShortLocalMapper() }
        bind<AuditCheckListLocalMapper>() with provider { AuditCheckListLocalMapper() }
        bind<CheckItemCommentLocalMapper>() with provider { CheckItemCommentLocalMapper() }
        bind<CommentAttachmentLocalMapper>() with provider { CommentAttachmentLocalMapper() }
        bind<WorkOrderLocalMapper>() with provider { WorkOrderLocalMapper() }
        bind<WorkOrderIssueRequestLocalMapper>() with provider { WorkOrderIssueRequestLocalMapper() }
        bind<WorkOrderContactInfoLocalMapper>() with provider { WorkOrderContactInfoLocalMapper() }
        bind<WorkOrderAttachmentLocalMapper>() with provider { WorkOrderAttachmentLocalMapper() }
        bind<WorkOrderAdditionalFieldLocalMapper>() with provider { WorkOrderAdditionalFieldLocalMapper() }
        bind<WorkOrderTroubleshootingFieldLocalMapper>() with provider { WorkOrderTroubleshootingFieldLocalMapper() }
        bind<SearchHistoryLocalMapper>() with provider { SearchHistoryLocalMapper() }
        bind<StatisticItemAttachmentLocalMapper>() with provider { StatisticItemAttachmentLocalMapper() }
        bind<StatisticItemQuantityLocalMapper>() with provider { StatisticItemQuantityLocalMapper() }
        // Like the check-item mapper above, this one and the next take one dependency resolved by
        // type from the same container when the provider runs.
        bind<StatisticItemCommentLocalMapper>() with provider { StatisticItemCommentLocalMapper(instance()) }
        bind<StatisticItemWorkOrderLocalMapper>() with provider { StatisticItemWorkOrderLocalMapper(instance()) }

        // The local data source is not constructed inline. A separate factory receives this
        // component and is invoked with the provider's binding context, so it can resolve further
        // instances and read the component's state. Because it is a provider, each request builds
        // a new data source.
        bind<SiteAuditLocalDataSource>() with provider { SiteAuditComponentDataModuleClosure1x18(this@SiteAuditComponent).invoke(this) }

        // Remote-side mappers follow; these are also providers, created anew on every lookup.
        bind<StatisticItemsRemoteMapper>() with provider { StatisticItemsRemoteMapper() }
        bind<SiteAuditIssueRemoteMapper>() with provider { SiteAuditIssueRemoteMapper(instance()) }
        // Both arguments are resolved independently by the parameter types at their positions.
        // Swapping constructor parameters of different types needs no change here, but adding one
        // does.
        bind<AuditInfoRemoteMapper>() with provider { AuditInfoRemoteMapper(instance(), instance()) }
        bind<AuditCheckItemTemplatesRemoteMapper>() with provider { AuditCheckItemTemplatesRemoteMapper() }
        bind<AuditInfoTemplatesRemoteMapper>() with provider { AuditInfoTemplatesRemoteMapper(instance()) }
        bind<AuditTemplateTypeRemoteMapper>() with provider { AuditTemplateTypeRemoteMapper() }
        bind<CompletedAuditInfoRemoteMapper>() with provider { CompletedAuditInfoRemoteMapper() }
        bind<FilteredAuditInfoRemoteMapper>() with provider { FilteredAuditInfoRemoteMapper() }
        bind<CompletedSiteAuditMapper>() with provider { CompletedSiteAuditMapper() }

        // The remote data source takes ten dependencies, all positional instance() calls. Any type
        // among them that this module does not bind has to be reachable through rootScope, which
        // the direct container extends.
        bind<SiteAuditRemoteDataSource>() with provider { SiteAuditRemoteDataSourceImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        // Built with no arguments, so it depends on nothing from either container.
        bind<SiteAuditToolsProvider>() with provider { SiteAuditToolsProviderImpl() }

        // Mappers for the data layer's own models and for parameter objects start here. Several
        // take dependencies that are themselves bound in this block. Kodein resolves these lazily
        // at construction time, so the order of the bind lines does not matter.
        bind<AuditCheckListMapper>() with provider { AuditCheckListMapper() }
        bind<StatisticItemRemoteMapper>() with provider { StatisticItemRemoteMapper() }
        bind<AuditAreaParamsMapper>() with provider { AuditAreaParamsMapper() }
        bind<AuditInfoMapper>() with provider { AuditInfoMapper() }
        bind<AuditAreaMapper>() with provider { AuditAreaMapper(instance()) }
        bind<AuditInfoTemplateMapper>() with provider { AuditInfoTemplateMapper() }
        bind<ExistedWorkOrderMapper>() with provider { ExistedWorkOrderMapper(instance()) }
        // Four arguments, each resolved by type when this provider runs. Since the dependencies
        // are providers too, every AuditCheckItemMapper gets its own fresh set of them.
        bind<AuditCheckItemMapper>() with provider { AuditCheckItemMapper(instance(), instance(), instance(), instance()) }
        bind<CheckItemCommentMapper>() with provider { CheckItemCommentMapper(instance()) }
        bind<CommentAttachmentMapper>() with provider { CommentAttachmentMapper() }
        bind<StatisticItemShortMapper>() with provider { StatisticItemShortMapper() }
        bind<AuditCheckItemParamsMapper>() with provider { AuditCheckItemParamsMapper(instance(), instance(), instance()) }
        bind<IssueLocalParamsMapper>() with provider { IssueLocalParamsMapper() }
        bind<StatisticItemLocalParamsMapper>() with provider { StatisticItemLocalParamsMapper() }
        bind<AuditCheckListParamsMapper>() with provider { AuditCheckListParamsMapper() }
        bind<AuditCheckListTemplateLocalMapper>() with provider { AuditCheckListTemplateLocalMapper() }
        bind<AuditCheckListTemplateMapper>() with provider { AuditCheckListTemplateMapper() }
        bind<AuditCheckItemTemplateLocalMapper>() with provider { AuditCheckItemTemplateLocalMapper() }
        bind<AuditCheckItemTemplateMapper>() with provider { AuditCheckItemTemplateMapper() }
        bind<CommentParamsMapper>() with provider { CommentParamsMapper() }
        bind<WorkOrderTemplateMapper>() with provider { WorkOrderTemplateMapper() }
        bind<AuditAttachmentMapper>() with provider { AuditAttachmentMapper() }
        bind<WorkOrderTemplateParamsMapper>() with provider { WorkOrderTemplateParamsMapper() }
        bind<AuditCheckItemRemoteParamsMapper>() with provider { AuditCheckItemRemoteParamsMapper() }
        bind<AuditCheckListRemoteParamsMapper>() with provider { AuditCheckListRemoteParamsMapper(instance()) }
        bind<WorkOrderAttachmentMapper>() with provider { WorkOrderAttachmentMapper() }
        // Takes three dependencies resolved by parameter type from this container.
        bind<ServiceRequestInfoMapper>() with provider { ServiceRequestInfoMapper(instance(), instance(), instance()) }
        bind<AssetMapper>() with provider { AssetMapper() }
        bind<ProviderMapper>() with provider { ProviderMapper() }
        bind<IssueFieldMapper>() with provider { IssueFieldMapper() }

        // Statistic-item mappers follow. The components mapper at the end of this group depends on
        // three bindings resolved by type, which must all be bound in this module or reachable
        // through rootScope.
        bind<SearchHistoryItemMapper>() with provider { SearchHistoryItemMapper() }
        bind<StatisticItemAttachmentMapper>() with provider { StatisticItemAttachmentMapper() }
        bind<StatisticItemWorkOrderMapper>() with provider { StatisticItemWorkOrderMapper(instance()) }
        bind<StatisticItemCommentMapper>() with provider { StatisticItemCommentMapper(instance()) }
        bind<StatisticItemQuantityMapper>() with provider { StatisticItemQuantityMapper() }
        bind<StatisticItemComponentsMapper>() with provider { StatisticItemComponentsMapper(instance(), instance(), instance()) }

        // Repositories use singleton, unlike everything above. Within one container the repository
        // is built once, on first request, and then reused. Its many positional instance()
        // arguments are resolved at that moment. Since provideSiteAudit builds a new container on
        // each call, the singleton lives only as long as that container, not across calls.
        bind<SiteAuditRepository>() with singleton { SiteAuditRepositoryImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        // Also a singleton per container. Its five dependencies are resolved once, when the
        // repository is first requested.
        bind<SiteAuditTemplatesRepository>() with singleton { SiteAuditTemplatesRepositoryImpl(instance(), instance(), instance(), instance(), instance()) }
        // Singleton per container with two dependencies, resolved on first request like the other
        // repositories.
        bind<SiteAuditCompletedAuditsRepository>() with singleton { SiteAuditCompletedAuditsRepositoryImpl(instance(), instance()) }
    }

    /**
     * Each call builds a new DI container and returns a newly constructed interactor. Two calls
     * therefore yield separate interactors with separate repository singletons and no shared state
     * through this component.
     */
    fun provideSiteAudit(): ScmSiteAudit {
        // DI.direct builds the container eagerly and returns a DirectDI, so binding conflicts in
        // the module or against the extended scope surface here, during this call.
        val directDI = DI.direct {
            import(dataModule)
            // Extending rootScope exposes its bindings to everything resolved here. This is how
            // types not declared in dataModule, including the tagged exception mapper below, are
            // found.
            extend(rootScope)

            // The interactor is bound only in this per-call container, not in dataModule. Five
            // arguments resolve untagged by type. The last one requests the binding tagged
            // ExceptionMapperTag.Failure, so an untagged binding of the same type would not
            // satisfy it and the tagged one must exist in a reachable scope.
            bind<ScmSiteAudit>() with provider { SiteAuditInteractor(instance(), instance(), instance(), instance(), instance(), instance(ExceptionMapperTag.Failure)) }
        }
        // The type argument of instance() is inferred from the declared return type ScmSiteAudit.
        // That type maps to the provider above, so this resolves the interactor and, transitively,
        // its repositories and mappers.
        return directDI.instance()
    }
}
