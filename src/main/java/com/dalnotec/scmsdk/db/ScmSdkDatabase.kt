/*
 * Declares the SDK's local database as a SQLDelight Transacter that hands out one query object per
 * table group, covering accounts, profiles, subsidiaries, invoice filters, store locations,
 * notifications, work-order lookups and site-audit data. Code gets an instance only through the
 * companion's invoke, which forwards a SqlDriver and seven column adapters to the newInstance
 * extension on the interface's KClass. The companion's Schema, read from a second KClass
 * extension, describes the tables a driver works against. Query groups are read from the instance
 * rather than built by callers.
 */
package com.dalnotec.scmsdk.db

import com.dalnotec.scmsdk.db.invoice.InvoiceFilterLocal
import com.dalnotec.scmsdk.db.invoice.InvoiceFilterQueries
import com.dalnotec.scmsdk.db.notifications.LocationNotificationQueries
import com.dalnotec.scmsdk.db.scmsdk.newInstance
import com.dalnotec.scmsdk.db.scmsdk.schema
import com.dalnotec.scmsdk.db.siteaudit.AuditAreaQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemTemplateLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemTemplateQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListTemplateQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoQueries
import com.dalnotec.scmsdk.db.siteaudit.CheckItemCommentQueries
import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentQueries
import com.dalnotec.scmsdk.db.siteaudit.SiteAuditStatisticItemLocal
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
import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocal
import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocalQueries
import com.dalnotec.scmsdk.db.workorder.CategoryLocalQueries
import com.dalnotec.scmsdk.db.workorder.PriorityLocalQueries
import com.dalnotec.scmsdk.db.workorder.ProviderLocalQueries
import com.dalnotec.scmsdk.db.workorder.TradeLocalQueries
import com.dalnotec.scmsdk.db.workorder.WeatherTypeLocalQueries
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

/**
 * Every member is a read-only property typed by a query interface. Callers never construct query
 * objects themselves but read them from the database instance, so all of them come from the one
 * implementation of the Transacter this interface extends.
 */
interface ScmSdkDatabase : Transacter {
    /**
     * The Transacter methods this interface inherits, such as transaction, let several calls
     * across these query properties run as one unit.
     */
    val statisticItemCommentAttachmentQueries: StatisticItemCommentAttachmentQueries

    val accountQueries: AccountQueries

    val locationNotificationQueries: LocationNotificationQueries

    val categoryLocalQueries: CategoryLocalQueries

    val statisticItemCommentQueries: StatisticItemCommentQueries

    val tradeLocalQueries: TradeLocalQueries

    val checkItemCommentQueries: CheckItemCommentQueries

    val providerLocalQueries: ProviderLocalQueries

    val searchHistoryQueries: SearchHistoryQueries

    val commentAttachmentQueries: CommentAttachmentQueries

    val weatherTypeLocalQueries: WeatherTypeLocalQueries

    val profileQueries: ProfileQueries

    val priorityLocalQueries: PriorityLocalQueries

    val profilePermissionsQueries: ProfilePermissionsQueries

    val statisticItemWorkOrderQueries: StatisticItemWorkOrderQueries

    val profileFeaturesQueries: ProfileFeaturesQueries

    val workOrderTemplateQueries: WorkOrderTemplateQueries

    val subsidiariesQueries: SubsidiariesQueries

    val contactInfoQueries: ContactInfoQueries

    val auditCheckItemTemplateQueries: AuditCheckItemTemplateQueries

    val appConfirmSettingsQueries: AppConfirmSettingsQueries

    val workOrderAttachmentQueries: WorkOrderAttachmentQueries

    val auditCheckItemQueries: AuditCheckItemQueries

    val statisticItemQuantityQueries: StatisticItemQuantityQueries

    val auditInfoQueries: AuditInfoQueries

    val statisticItemQueries: StatisticItemQueries

    val auditCheckListTemplateQueries: AuditCheckListTemplateQueries

    val issueRequestInfoQueries: IssueRequestInfoQueries

    val additionalFieldQueries: AdditionalFieldQueries

    val storeLocationLocalQueries: StoreLocationLocalQueries

    val invoiceFilterQueries: InvoiceFilterQueries

    val auditCheckListQueries: AuditCheckListQueries

    val noteSettingsQueries: NoteSettingsQueries

    val statisticItemWorkOrderAttachmentQueries: StatisticItemWorkOrderAttachmentQueries

    val appSettingsQueries: AppSettingsQueries

    val additionalApprovalCodeQueries: AdditionalApprovalCodeQueries

    val auditAreaQueries: AuditAreaQueries

    val troubleshootingFieldQueries: TroubleshootingFieldQueries

    companion object {
        /**
         * This function is not marked operator, so it must be called as ScmSdkDatabase.invoke(...)
         * rather than ScmSdkDatabase(...). Seven adapters are required alongside the driver; for
         * example, InvoiceFilterLocal.Adapter supplies the list-to-String column adapters for that
         * row's list fields. The arguments are forwarded positionally in declaration order, so
         * adding, removing or reordering a parameter has to be mirrored in the newInstance call.
         */
        fun invoke(
            driver: SqlDriver,
            auditCheckItemLocalAdapter: AuditCheckItemLocal.Adapter,
            auditCheckItemTemplateLocalAdapter: AuditCheckItemTemplateLocal.Adapter,
            auditInfoLocalAdapter: AuditInfoLocal.Adapter,
            invoiceFilterLocalAdapter: InvoiceFilterLocal.Adapter,
            profileLocalAdapter: ProfileLocal.Adapter,
            siteAuditStatisticItemLocalAdapter: SiteAuditStatisticItemLocal.Adapter,
            storeLocationLocalAdapter: StoreLocationLocal.Adapter
        ): ScmSdkDatabase = ScmSdkDatabase::class.newInstance(
            driver,
            auditCheckItemLocalAdapter,
            auditCheckItemTemplateLocalAdapter,
            auditInfoLocalAdapter,
            invoiceFilterLocalAdapter,
            profileLocalAdapter,
            siteAuditStatisticItemLocalAdapter,
            storeLocationLocalAdapter
        )
        /**
         * Schema is a property with a custom getter, so the KClass schema extension is evaluated
         * again on every read rather than stored once. SqlDriver.Schema is the type SQLDelight
         * drivers take in order to create or migrate the tables.
         */
        val Schema: SqlDriver.Schema get() = ScmSdkDatabase::class.schema
    }
}
