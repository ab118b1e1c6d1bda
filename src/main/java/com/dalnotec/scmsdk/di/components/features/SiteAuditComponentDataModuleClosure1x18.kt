/*
 * Builds the site audit local data source for a Kodein binding from two sources of dependencies:
 * mapper objects resolved from the DI container through the provider passed to invoke, and query
 * objects read straight from the database held by the enclosing SiteAuditComponent. The class is
 * itself a function from NoArgBindingDI to SiteAuditLocalDataSourceImpl, so it can be handed
 * wherever Kodein expects a no-argument creation function. Nothing is cached here. All state lives
 * in the component and in the container, and both must be ready before the function is called.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckItemLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckItemTemplateLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckListLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckListTemplateLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditInfoLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.CheckItemCommentLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.CommentAttachmentLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.SearchHistoryLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemAttachmentLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemCommentLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemQuantityLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemWorkOrderLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderAdditionalFieldLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderContactInfoLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderIssueRequestLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderTroubleshootingFieldLocalMapper
import com.dalnotec.scmsdk.data.core.local.siteaudit.SiteAuditLocalDataSourceImpl
import com.dalnotec.scmsdk.db.siteaudit.AuditAreaQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemTemplateQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListTemplateQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoQueries
import com.dalnotec.scmsdk.db.siteaudit.CheckItemCommentQueries
import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentQueries
import com.dalnotec.scmsdk.db.siteaudit.StatisticItemQueries
import com.dalnotec.scmsdk.db.siteaudit.searchhistory.SearchHistoryQueries
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemCommentAttachmentQueries
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemCommentQueries
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemQuantityQueries
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderAttachmentQueries
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.AdditionalApprovalCodeQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.AdditionalFieldQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.ContactInfoQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.IssueRequestInfoQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.TroubleshootingFieldQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.WorkOrderAttachmentQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.WorkOrderTemplateQueries

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Keeps the component only to reach its database. The mappers are not taken from the component but
 * from whichever container calls invoke.
 */
internal class SiteAuditComponentDataModuleClosure1x18(private val component: SiteAuditComponent) :
    (NoArgBindingDI<*>) -> SiteAuditLocalDataSourceImpl {

    /**
     * Each call looks up every dependency again and constructs a new SiteAuditLocalDataSourceImpl,
     * so how many instances exist is decided by the binding that calls this function. If any
     * mapper type has no binding in the container, the instance() lookup throws and no data source
     * is built.
     */
    override fun invoke(provider: NoArgBindingDI<*>): SiteAuditLocalDataSourceImpl {
        // Resolved in the same order as the bindings are looked up at runtime.
        val auditInfoMapper: AuditInfoLocalMapper = provider.instance()
        val auditCheckItemMapper: AuditCheckItemLocalMapper = provider.instance()
        val auditCheckListMapper: AuditCheckListLocalMapper = provider.instance()
        // Query objects come from component.database rather than from the container, so no DI
        // binding can replace them. A different database has to be supplied through the component.
        val auditInfoQueries: AuditInfoQueries = component.database.auditInfoQueries
        val auditAreaQueries: AuditAreaQueries = component.database.auditAreaQueries
        val auditCheckListQueries: AuditCheckListQueries = component.database.auditCheckListQueries
        val auditCheckItemQueries: AuditCheckItemQueries = component.database.auditCheckItemQueries
        val statisticItemQueries: StatisticItemQueries = component.database.statisticItemQueries
        val workOrderTemplateQueries: WorkOrderTemplateQueries = component.database.workOrderTemplateQueries
        val auditCheckItemTemplateQueries: AuditCheckItemTemplateQueries = component.database.auditCheckItemTemplateQueries
        val additionalApprovalCodeQueries: AdditionalApprovalCodeQueries = component.database.additionalApprovalCodeQueries
        val auditCheckListTemplateQueries: AuditCheckListTemplateQueries = component.database.auditCheckListTemplateQueries
        val contactInfoQueries: ContactInfoQueries = component.database.contactInfoQueries
        val issueRequestInfoQueries: IssueRequestInfoQueries = component.database.issueRequestInfoQueries
        val additionalFieldQueries: AdditionalFieldQueries = component.database.additionalFieldQueries
        val troubleshootingFieldQueries: TroubleshootingFieldQueries = component.database.troubleshootingFieldQueries
        val workOrderAttachmentQueries: WorkOrderAttachmentQueries = component.database.workOrderAttachmentQueries
        val searchHistoryQueries: SearchHistoryQueries = component.database.searchHistoryQueries
        val statisticItemWorkOrderQueries: StatisticItemWorkOrderQueries = component.database.statisticItemWorkOrderQueries
        val statisticItemCommentQueries: StatisticItemCommentQueries = component.database.statisticItemCommentQueries
        val statisticItemQuantityQueries: StatisticItemQuantityQueries = component.database.statisticItemQuantityQueries
        val statisticItemCommentAttachmentQueries: StatisticItemCommentAttachmentQueries =
            component.database.statisticItemCommentAttachmentQueries
        val statisticItemWorkOrderAttachmentQueries: StatisticItemWorkOrderAttachmentQueries =
            component.database.statisticItemWorkOrderAttachmentQueries
        val searchHistoryMapper: SearchHistoryLocalMapper = provider.instance()
        val auditCheckListTemplateMapper: AuditCheckListTemplateLocalMapper = provider.instance()
        val auditCheckItemTemplateMapper: AuditCheckItemTemplateLocalMapper = provider.instance()
        // These two comment query objects are fetched late, among the mappers. In the constructor
        // call they sit in the middle of the argument list, between the template mappers and the
        // comment mappers.
        val checkItemCommentQueries: CheckItemCommentQueries = component.database.checkItemCommentQueries
        val commentAttachmentQueries: CommentAttachmentQueries = component.database.commentAttachmentQueries
        val checkItemCommentMapper: CheckItemCommentLocalMapper = provider.instance()
        val commentAttachmentMapper: CommentAttachmentLocalMapper = provider.instance()
        // The work order mappers cover the order itself and its issue request, contact info,
        // additional field and troubleshooting field parts. They line up with the work order
        // template query objects fetched above.
        val workOrderMapper: WorkOrderLocalMapper = provider.instance()
        val workOrderIssueRequestMapper: WorkOrderIssueRequestLocalMapper = provider.instance()
        val workOrderContactInfoMapper: WorkOrderContactInfoLocalMapper = provider.instance()
        val workOrderAdditionalFieldMapper: WorkOrderAdditionalFieldLocalMapper = provider.instance()
        val workOrderTroubleshootingFieldMapper: WorkOrderTroubleshootingFieldLocalMapper = provider.instance()
        // There are four statistic item mappers but only one attachment mapper, while two
        // attachment query types exist above, one for comments and one for work orders.
        val statisticItemQuantityMapper: StatisticItemQuantityLocalMapper = provider.instance()
        val statisticItemCommentMapper: StatisticItemCommentLocalMapper = provider.instance()
        val statisticItemWorkOrderMapper: StatisticItemWorkOrderLocalMapper = provider.instance()
        val statisticItemAttachmentMapper: StatisticItemAttachmentLocalMapper = provider.instance()
        // Arguments are positional, so their order must match the constructor's parameter order
        // exactly. First come the twenty query objects for audits, templates, work order
        // templates, search history and statistic items, then six mappers, then the check item
        // comment and attachment queries, then the remaining eleven mappers. This sequence differs
        // from the order in which the values are fetched above, so a new dependency must be placed
        // correctly in both lists separately.
        return SiteAuditLocalDataSourceImpl(
            auditInfoQueries,
            auditAreaQueries,
            auditCheckListQueries,
            auditCheckItemQueries,
            statisticItemQueries,
            auditCheckListTemplateQueries,
            auditCheckItemTemplateQueries,
            additionalApprovalCodeQueries,
            workOrderTemplateQueries,
            contactInfoQueries,
            issueRequestInfoQueries,
            additionalFieldQueries,
            troubleshootingFieldQueries,
            workOrderAttachmentQueries,
            searchHistoryQueries,
            statisticItemWorkOrderQueries,
            statisticItemCommentQueries,
            statisticItemQuantityQueries,
            statisticItemCommentAttachmentQueries,
            statisticItemWorkOrderAttachmentQueries,
            auditInfoMapper,
            searchHistoryMapper,
            auditCheckItemMapper,
            auditCheckListMapper,
            auditCheckListTemplateMapper,
            auditCheckItemTemplateMapper,
            checkItemCommentQueries,
            commentAttachmentQueries,
            checkItemCommentMapper,
            commentAttachmentMapper,
            workOrderMapper,
            workOrderIssueRequestMapper,
            workOrderContactInfoMapper,
            workOrderAdditionalFieldMapper,
            workOrderTroubleshootingFieldMapper,
            statisticItemQuantityMapper,
            statisticItemCommentMapper,
            statisticItemWorkOrderMapper,
            statisticItemAttachmentMapper
        )
    }
}
