/*
 * Stores and reads the site-audit data on the device through SQLDelight query objects, and turns
 * database rows into data models and data models into rows with the injected mappers. Read methods
 * either run a query once, or return a Flow built with asFlow that runs the query again and remaps
 * the rows each time its tables are notified of a change. Rows that depend on a parent, such as
 * comments with their attachments, statistic items and work order templates with their contact and
 * issue rows, are loaded with extra queries per parent row. Write methods wrap inserts, updates
 * and deletes in transactions; most multi-row saves hand a transaction body object, built from the
 * arguments and this instance, to the query object's transaction. Some paths need their steps in a
 * set order, for example inserting comments before reading back their generated ids.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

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
import com.dalnotec.scmsdk.data.core.local.models.params.AuditAreaInfoLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckItemInfoLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckListInfoLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.AuditInfoLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemAddCommentLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemUpdateCommentLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.CommentAttachmentLocalParams
import com.dalnotec.scmsdk.data.core.local.models.siteaudit.AuditAreaGroupByLocal
import com.dalnotec.scmsdk.data.datasources.local.siteaudit.SiteAuditLocalDataSource
import com.dalnotec.scmsdk.data.model.siteaudit.AuditAreaData
import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckItemData
import com.dalnotec.scmsdk.data.model.siteaudit.AuditData
import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.RatingValueData
import com.dalnotec.scmsdk.data.model.siteaudit.SearchHistoryItemData
import com.dalnotec.scmsdk.data.model.siteaudit.StatisticItemData
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckItemTemplateData
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckListTemplateData
import com.dalnotec.scmsdk.data.model.siteaudit.statisticitem.StatisticItemComponentsData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentInfoData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditToolsProvider
import com.dalnotec.scmsdk.db.siteaudit.AuditAreaLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditAreaQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemTemplateQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListTemplateQueries
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoQueries
import com.dalnotec.scmsdk.db.siteaudit.CheckItemCommentQueries
import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentQueries
import com.dalnotec.scmsdk.db.siteaudit.GetAreaWithCheckList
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
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderTemplateLocal
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.TroubleshootingFieldQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.WorkOrderAttachmentQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.WorkOrderTemplateQueries
import com.dalnotec.scmsdk.tools.extension.splitEmails
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Receives every query object and mapper through the constructor and keeps no other state, so all
 * data lives in the database. The transaction body objects created in the save and update methods
 * are given this instance as an argument.
 */
internal class SiteAuditLocalDataSourceImpl(
    internal val auditInfoQueries: AuditInfoQueries,
    internal val auditAreaQueries: AuditAreaQueries,
    internal val auditCheckListQueries: AuditCheckListQueries,
    internal val auditCheckItemQueries: AuditCheckItemQueries,
    internal val statisticItemQueries: StatisticItemQueries,
    internal val auditCheckListTemplateLocalQueries: AuditCheckListTemplateQueries,
    internal val auditCheckItemTemplateLocalQueries: AuditCheckItemTemplateQueries,
    internal val additionalApprovalCodeQueries: AdditionalApprovalCodeQueries,
    private val workOrderTemplateQueries: WorkOrderTemplateQueries,
    internal val contactInfoQueries: ContactInfoQueries,
    internal val issueRequestInfoQueries: IssueRequestInfoQueries,
    internal val additionalFieldQueries: AdditionalFieldQueries,
    internal val troubleshootingFieldQueries: TroubleshootingFieldQueries,
    internal val workOrderAttachmentQueries: WorkOrderAttachmentQueries,
    private val searchHistoryQueries: SearchHistoryQueries,
    internal val statisticItemWorkOrderQueries: StatisticItemWorkOrderQueries,
    internal val statisticItemCommentQueries: StatisticItemCommentQueries,
    private val statisticItemQuantityQueries: StatisticItemQuantityQueries,
    internal val statisticItemCommentAttachmentQueries: StatisticItemCommentAttachmentQueries,
    internal val statisticItemWorkOrderAttachmentQueries: StatisticItemWorkOrderAttachmentQueries,
    internal val auditInfoLocalMapper: AuditInfoLocalMapper,
    internal val searchHistoryLocalMapper: SearchHistoryLocalMapper,
    private val auditCheckItemLocalMapper: AuditCheckItemLocalMapper,
    private val auditCheckListLocalMapper: AuditCheckListLocalMapper,
    internal val auditCheckListTemplateLocalMapper: AuditCheckListTemplateLocalMapper,
    internal val auditCheckItemTemplateLocalMapper: AuditCheckItemTemplateLocalMapper,
    internal val checkItemCommentQueries: CheckItemCommentQueries,
    internal val commentAttachmentQueries: CommentAttachmentQueries,
    internal val checkItemCommentLocalMapper: CheckItemCommentLocalMapper,
    internal val commentAttachmentLocalMapper: CommentAttachmentLocalMapper,
    private val workOrderLocalMapper: WorkOrderLocalMapper,
    private val workOrderIssueRequestLocalMapper: WorkOrderIssueRequestLocalMapper,
    private val workOrderContactInfoLocalMapper: WorkOrderContactInfoLocalMapper,
    internal val workOrderAdditionalFieldLocalMapper: WorkOrderAdditionalFieldLocalMapper,
    internal val workOrderTroubleshootingFieldLocalMapper: WorkOrderTroubleshootingFieldLocalMapper,
    private val statisticItemQuantityLocalMapper: StatisticItemQuantityLocalMapper,
    private val statisticItemCommentLocalMapper: StatisticItemCommentLocalMapper,
    private val statisticItemWorkOrderLocalMapper: StatisticItemWorkOrderLocalMapper,
    internal val statisticItemAttachmentLocalMapper: StatisticItemAttachmentLocalMapper
) : SiteAuditLocalDataSource {

    // Runs the user's search history query once and maps each row; a user with no rows gets an
    // empty list.
    override suspend fun getOnSearchHistory(userId: Long): List<SearchHistoryItemData> =
        searchHistoryQueries.getByUserId(userId).executeAsList()
            .map { searchHistoryLocalMapper.map(it) }

    // The Flow emits once on collection and again after each change to the search history table,
    // and each emission runs the query anew and maps every row.
    override suspend fun subscribeOnSearchHistory(userId: Long): Flow<List<SearchHistoryItemData>> =
        searchHistoryQueries.getByUserId(userId).asFlow()
            .map { query -> query.executeAsList().map { searchHistoryLocalMapper.map(it) } }

    override suspend fun addSearchHistoryItem(item: SearchHistoryItemData?) {
        // A null item is ignored and nothing is written; otherwise null goes in as the first
        // argument, followed by the item's user id, date and text.
        item?.let { searchHistoryQueries.insert(null, it.userId, it.date, it.text) }
    }

    override suspend fun deleteSearchHistoryItemById(id: Long) {
        // The delete runs in its own transaction, so subscribers of the search history Flow are
        // notified once it commits.
        searchHistoryQueries.transaction {
            searchHistoryQueries.delete(id)
        }
    }

    // Emits the audit's isDataChange flag on every change to its table; when no row has this id,
    // such as after removeAuditInfo, the Flow emits false instead of failing.
    override suspend fun subscribeOnDateChangeFlag(auditId: Long): Flow<Boolean> =
        auditInfoQueries.getById(auditId)
            .asFlow()
            .map { it.executeAsOneOrNull()?.isDataChange ?: false }

    // Sets the changed flag to true in its own transaction; makeAuditAsUnchanged below writes
    // false the same way, and subscribeOnDateChangeFlag sees either write.
    override suspend fun makeAuditAsChanged(auditId: Long) {
        auditInfoQueries.transaction {
            auditInfoQueries.makeAdChanged(true, auditId)
        }
    }

    override suspend fun makeAuditAsUnchanged(auditId: Long) {
        auditInfoQueries.transaction {
            auditInfoQueries.makeAdChanged(false, auditId)
        }
    }

    // Builds the list of unsent audits, those whose serverId is 0, for a user by merging two
    // reads: rows that come with item counts, and all of the user's rows.
    override suspend fun getAuditInfo(userId: Int): List<AuditData> {
        val auditItemsLocal = auditInfoQueries.auditInfoWithItemsCountByUserId(userId).executeAsList()
        val allLocalAudits = auditInfoQueries.getByUserId(userId).executeAsList()

        // The zero-serverId filter runs on the mapped models, so the mapper has to carry serverId
        // over unchanged for the filter to hold.
        val auditItemsData = allLocalAudits.map { auditInfoLocalMapper.mapLocalToData(it) }.filter { it.serverId == 0 }
        val auditItemsItemsCount = auditItemsLocal.map { auditInfoLocalMapper.mapLocalToData(it) }.filter { it.serverId == 0 }

        // Rows with counts come first; a plain row is added only when its id has no counted row.
        // For example, counted ids 1 and 2 and plain ids 1, 2 and 3 give audits 1 and 2 with
        // counts, then audit 3.
        return auditItemsItemsCount + (auditItemsData.filter { it.auditInfoId !in auditItemsItemsCount.map { item -> item.auditInfoId } })
    }

    // Emits again whenever the counted audit query is invalidated, then merges its mapped rows
    // with a fresh getAuditInfo result for the same user.
    override suspend fun subscribeOnAuditInfo(userId: Int): Flow<List<AuditData>> =
        auditInfoQueries.auditInfoWithItemsCountByUserId(userId).asFlow()
            .map { query ->
                val list = query.executeAsList().map { auditInfoLocalMapper.mapLocalToData(it) }
                // getAuditInfo runs two more queries on each emission, so every table change costs
                // three reads in all.
                val allLocalDataList = getAuditInfo(userId)
                // Here the merge order is reversed from getAuditInfo: audits from getAuditInfo
                // whose id has no counted row come first, then every counted row. The counted rows
                // are not filtered by serverId in this path.
                allLocalDataList.filter {
                    it.auditInfoId !in list.map { item -> item.auditInfoId }
                } + list
            }

    // Reads the single counted row for this audit; no row gives null, and more than one row makes
    // executeAsOneOrNull throw.
    override suspend fun getAuditInfoById(auditInfoId: Long): AuditData? =
        auditInfoQueries.auditInfoWithItemsCount(auditInfoId).executeAsOneOrNull()?.let { auditInfoLocalMapper.mapLocalToData(it) }

    // With isSearchCompletedAlso false only rows whose serverId is 0 are kept; with true every row
    // for the location and template is returned. The filter runs on the local rows before mapping.
    override suspend fun getAuditsInfoByLocationAndTemplateId(locationId: Int, templateId: Int, isSearchCompletedAlso: Boolean): List<AuditData> =
        auditInfoQueries.getByLocationAndTemplateId(locationId, templateId)
            .executeAsList()
            .filter { isSearchCompletedAlso || it.serverId == 0 }
            .map { auditInfoLocalMapper.mapLocalToData(it) }

    // Each emission of the area query reruns the plain area list query for the same audit, so
    // areas without matching rows still appear in the result.
    override suspend fun subscribeOnAuditAreas(auditInfoId: Long): Flow<List<AuditAreaData>> =
        auditAreaQueries.getAreaWithCheckList(auditInfoId).asFlow()
            .map { getAreaWithCheckListResult ->
                mapAreaWithCheckList(getAreaWithCheckListResult, auditAreaQueries.getAreasByAuditId(auditInfoId).executeAsList())
            }

    // Groups the query rows by area, maps each row of a group to a check list, and then appends
    // areas from allLocalDataList that have no rows. filterIsInstance drops any row that is not a
    // GetAreaWithCheckList, since the query is typed Query<*>.
    internal fun mapAreaWithCheckList(query: Query<*>, allLocalDataList: List<AuditAreaLocal>): List<AuditAreaData> =
        query.executeAsList().filterIsInstance<GetAreaWithCheckList>().groupBy {
            // The group key holds all four area fields, so two rows with the same auditAreaId but
            // a different name or sortOrder would form two separate areas. groupBy keeps the order
            // in which each key first appears.
            AuditAreaGroupByLocal(
                auditAreaId = it.auditAreaId,
                serverId = it.serverId,
                name = it.name,
                sortOrder = it.sortOrder
            )
        }.map { (audit, checkLists) ->
            AuditAreaData(
                auditAreaId = audit.auditAreaId,
                serverId = audit.serverId,
                name = audit.name,
                sortOrder = audit.sortOrder,
                checkLists = checkLists.map { checkList ->
                    auditCheckListLocalMapper.mapFromLocal(checkList)
                }
            )
        }.let {
            // An area from the plain list is added only if its auditAreaId is not among the
            // grouped areas. For example, grouped areas 4 and 7 and plain areas 4, 7 and 9 give
            // areas 4 and 7 with check lists, then area 9 with whatever check lists the mapper
            // sets.
            it + (allLocalDataList.map { data -> auditInfoLocalMapper.mapLocalToData(data) }
                .filter { area -> area.auditAreaId !in it.map { item -> item.auditAreaId } })
        }

    // Each emission maps the check items with mapAuditCheckItemsLocal, which runs per-item queries
    // for statistic items, comments and attachments. The Flow is driven only by the check item
    // query's change notifications.
    override suspend fun subscribeOnAuditCheckItems(checkListId: String): Flow<List<AuditCheckItemData>> =
        auditCheckItemQueries.getItemsByAuditCheckListId(checkListId).asFlow()
            .map { getByAuditCheckListIdResult ->
                mapAuditCheckItemsLocal(getByAuditCheckListIdResult.executeAsList())
            }
            .filterNotNull()

    // For each comment the attachments are read with one more query and copied into the mapped
    // comment. A change to the attachment table alone does not make this Flow emit, because only
    // the comment query is observed.
    override suspend fun subscribeOnCheckItemComments(checkItemId: String): Flow<List<CheckItemCommentData>> =
        checkItemCommentQueries.getCommentsByCheckItemId(checkItemId).asFlow()
            .map { getCommentsByCheckItemIdResult ->
                getCommentsByCheckItemIdResult.executeAsList()
                    .map { commentLocal ->
                        checkItemCommentLocalMapper.mapToData(commentLocal).let { comment ->
                            comment.copy(commentAttachments = commentAttachmentQueries.getAttachmentsByCommentId(comment.id).executeAsList().map { commentAttachmentLocalMapper.map(it) })
                        }
                    }
            }
            .filterNotNull()

    // Same comment and attachment assembly as subscribeOnCheckItemComments, but over every comment
    // in the table, with one attachment query per comment on each emission.
    override suspend fun subscribeOnAllComments(): Flow<List<CheckItemCommentData>> =
        checkItemCommentQueries.getAll().asFlow()
            .map { getAllResult ->
                getAllResult.executeAsList().map { commentLocal ->
                    checkItemCommentLocalMapper.mapToData(commentLocal).let { comment ->
                        comment.copy(commentAttachments = commentAttachmentQueries.getAttachmentsByCommentId(comment.id).executeAsList().map { commentAttachmentLocalMapper.map(it) })
                    }
                }
            }
            .filterNotNull()

    // Every template is built by mapWorkOrderTemplateLocal, which runs six child queries per
    // template and throws if a template lacks its contact or issue request row.
    override suspend fun subscribeOnWorkOrderTemplates(checkItemId: String): Flow<List<WorkOrderTemplateData>> =
        workOrderTemplateQueries.getByCheckItemId(checkItemId).asFlow()
            .map { getByCheckItemIdResult ->
                getByCheckItemIdResult.executeAsList()
                    .map { mapWorkOrderTemplateLocal(it) }
            }

    override suspend fun subscribeOnCommentAttachments(): Flow<List<CommentAttachmentData>> =
        commentAttachmentQueries.getAll().asFlow()
            .map { getAllResult ->
                getAllResult.executeAsList()
                    .map { commentAttachmentLocalMapper.map(it) }
            }

    // Emits only the attachments of one comment, remapped on each change to the query's tables.
    override suspend fun subscribeOnCommentAttachmentsByCommentId(commentId: Int): Flow<List<CommentAttachmentData>> =
        commentAttachmentQueries.getAttachmentsByCommentId(commentId).asFlow()
            .map { getAttachmentsByCommentIdResult ->
                getAttachmentsByCommentIdResult.executeAsList()
                    .map { commentAttachmentLocalMapper.map(it) }
            }

    // Reads the areas once, then runs one check list query per area and puts the mapped check
    // lists into a copy of each mapped area. The result keeps the order of the area query.
    override suspend fun getAreasWithCheckLists(auditInfoId: Long): List<AuditAreaData> {
        val result = ArrayList<AuditAreaData>()
        for (item in auditAreaQueries.getAreasByAuditId(auditInfoId).executeAsList()) {
            val mapped = auditInfoLocalMapper.mapLocalToData(item)
            result.add(
                mapped.copy(checkLists = auditCheckListQueries.getItemsByAuditAreaId(mapped.auditAreaId).executeAsList().map { auditCheckListLocalMapper.mapFromLocal(it) })
            )
        }
        return result
    }

    // True when at least one local audit has this server id; more than one matching row also gives
    // true.
    override suspend fun hasAuditInfoByServerId(serverId: Int): Boolean =
        auditInfoQueries.getByServerId(serverId)
            .executeAsList().isNotEmpty()

    // Renames the check list without a transaction wrapper, so the single update statement is the
    // whole change.
    override suspend fun updateAuditCheckList(auditCheckListId: String, auditCheckListName: String) {
        auditCheckListQueries.updateName(
            name = auditCheckListName,
            checkListId = auditCheckListId
        )
    }

    // Deletes only by audit id; whether area, check list or item rows go too depends on the
    // schema, since no other table is touched here.
    override suspend fun removeAuditInfo(auditInfoId: Long) {
        auditInfoQueries.transaction {
            auditInfoQueries.deleteById(auditInfoId)
        }
    }

    // executeAsOne throws when no check list has this id, so callers must only pass ids that
    // exist.
    override suspend fun isCustomAuditCheckList(auditCheckListId: String): Boolean =
        auditCheckListQueries.getById(auditCheckListId).executeAsOne().isCustom

    override suspend fun removeAuditCheckList(auditCheckListId: String) {
        auditCheckListQueries.deleteById(auditCheckListId)
    }

    override suspend fun removeAuditCheckListItems(auditCheckListId: String) {
        auditCheckItemQueries.deleteByCkeckListId(auditCheckListId)
    }

    // Uses the getAllItems query, which is separate from the getItems query observed in
    // subscribeOnAuditCheckItems, then builds each item with mapAuditCheckItemsLocal.
    override suspend fun getAllItemsByAuditCheckListId(auditCheckListId: String): List<AuditCheckItemData> =
        mapAuditCheckItemsLocal(auditCheckItemQueries.getAllItemsByAuditCheckListId(auditCheckListId).executeAsList())

    // Builds each check item from its row plus three reads per item: statistic items, comments,
    // and the attachments of each comment. The two rating constants go to the mapper so it can
    // tell untouched and N/A scores from real ones.
    internal fun mapAuditCheckItemsLocal(items: List<AuditCheckItemLocal>) =
        items.map { checkItemLocal ->
            auditCheckItemLocalMapper.mapLocalToData(
                checkItemLocal,
                statisticItemQueries.getStatisticItemByCheckItemId(checkItemLocal.checkItemId).executeAsList(),
                checkItemCommentQueries.getCommentsByCheckItemId(checkItemLocal.checkItemId).executeAsList()
                    .map { checkItemCommentLocalMapper.mapToData(it) }
                    .map {
                        // Each mapped comment is copied with its attachments in place, so the
                        // mapper receives complete comments.
                        it.copy(commentAttachments = commentAttachmentQueries.getAttachmentsByCommentId(it.id).executeAsList().map { attachmentLocal -> commentAttachmentLocalMapper.map(attachmentLocal) })
                    },
                // -1 marks an untouched score, -2 marks N/A
                SiteAuditToolsProvider.RATING_UNTOUCHED_SCORE_VALUE,
                SiteAuditToolsProvider.RATING_NA_SCORE_VALUE
            )
        }

    // The item list is read before the transaction opens, so the date is written only to items
    // that existed at that moment.
    override suspend fun unlistAuditCheckListItems(auditCheckListId: String, currentDate: String) {
        val items = auditCheckItemQueries.getItemsByAuditCheckListId(auditCheckListId).executeAsList()
        auditCheckItemQueries.transaction {
            items.forEach {
                auditCheckItemQueries.updateDate(currentDate, it.checkItemId)
            }
        }
        // The unlist flag is set in a second transaction after the item dates are committed; a
        // failure here leaves the new dates stored while the check list stays listed.
        auditCheckListQueries.transaction {
            auditCheckListQueries.setUnlist(true, auditCheckListId)
        }
    }

    override suspend fun removeAuditCheckItem(auditCheckItemId: String) {
        auditCheckItemQueries.deleteById(auditCheckItemId)
    }

    // Builds one AuditInfoLocal row field by field from the params and inserts it; the audit id
    // comes from the params, not from the database.
    override suspend fun saveAuditInfo(params: AuditInfoLocalParams) {
        auditInfoQueries.insert(
            AuditInfoLocal(
                userId = params.userId,
                auditInfoId = params.auditInfoId,
                templateId = params.templateId,
                templateName = params.templateName,
                locationId = params.locationId,
                locationName = params.locationName,
                city = params.city,
                state = params.state,
                zip = params.zip,
                country = params.country,
                startDate = params.startDate,
                timeZone = params.timeZone,
                endDate = params.endDate,
                isSendEmail = params.isSendEmail,
                emails = params.emails,
                serverId = params.serverId,
                isDataChange = params.isDataChange,
                address = params.address,
                storeId = params.storeId,
            )
        )
    }


    // All area rows are written by the given transaction body in one transaction, so one failure
    // rolls back the whole list.
    override suspend fun saveAuditAreaInfo(params: List<AuditAreaInfoLocalParams>) {
        auditAreaQueries.transaction(body = SiteAuditLocalDataSourceImplSaveAuditAreaInfoClosure2(params, this))
    }

    // The returned ids come straight from params, in params order, and do not depend on what the
    // transaction body wrote.
    override suspend fun saveAuditCheckListInfo(params: List<AuditCheckListInfoLocalParams>): List<String> {
        auditCheckListQueries.transaction(body = SiteAuditLocalDataSourceImplSaveAuditCheckListInfoClosure2(params, this))
        return params.map { it.checkListId }
    }


    // The whole list of check items is saved by one transaction body on the check item query
    // object.
    override suspend fun saveAuditCheckItemInfo(params: List<AuditCheckItemInfoLocalParams>) {
        auditCheckItemQueries.transaction(body = SiteAuditLocalDataSourceImplSaveAuditCheckItemInfoClosure2(params, this))
    }

    // Saves the comments of one check item, reads them back, and then saves the attachments
    // against the stored rows. The read-back needs the first transaction to have committed its
    // inserts.
    internal fun saveCheckItemsIssues(checkItem: AuditCheckItemInfoLocalParams) {
        checkItemCommentQueries.transaction(body = SiteAuditLocalDataSourceImplSaveCheckItemsIssuesClosure(checkItem, this))
        // Comments are read back after insert to get their generated ids; attachments are matched
        // to their comment by server id.
        val savedComments = checkItemCommentQueries.getCommentsByCheckItemId(checkItem.checkItemId).executeAsList()
        commentAttachmentQueries.transaction(body = SiteAuditLocalDataSourceImplSaveCheckItemsIssuesClosure2(checkItem, savedComments, this))
    }

    // Writes the statistic items of one check item in a single transaction through its body
    // object.
    internal fun saveStatisticsItems(checkItem: AuditCheckItemInfoLocalParams) {
        statisticItemQueries.transaction(body = SiteAuditLocalDataSourceImplSaveStatisticsItemsClosure(checkItem, this))
    }

    // The transaction is opened on the check item query object, while the body is given the
    // templates, this instance and the template id.
    override suspend fun saveAuditCheckListTemplates(templateId: Int, templates: List<AuditCheckListTemplateData>) {
        auditCheckItemQueries.transaction(body = SiteAuditLocalDataSourceImplSaveAuditCheckListTemplatesClosure2(templates, this, templateId))
    }

    // Like saveAuditCheckListTemplates, the work runs in a transaction on the check item query
    // object, with both template ids passed to the body.
    override suspend fun saveAuditCheckItemTemplates(
        checkListTemplateId: Int,
        templateId: Int,
        templates: List<AuditCheckItemTemplateData>
    ) {
        auditCheckItemQueries.transaction(body = SiteAuditLocalDataSourceImplSaveAuditCheckItemTemplatesClosure2(templates, this, checkListTemplateId, templateId))
    }

    // Maps every check list template stored for the template id, in the order the query returns
    // them.
    override suspend fun getAuditCheckListTemplates(templateId: Int): List<AuditCheckListTemplateData> =
        auditCheckListTemplateLocalQueries.getCheckListTemplatesByTemplateId(templateId)
            .executeAsList().map { auditCheckListTemplateLocalMapper.mapToData(it) }

    // Only checkListTemplateId is used to select the rows.
    override suspend fun getAuditCheckItemTemplates(templateId: Int, checkListTemplateId: Int): List<AuditCheckItemTemplateData> =
        auditCheckItemTemplateLocalQueries.getByCheckListTemplateId(checkListTemplateId)
            .executeAsList().map { auditCheckItemTemplateLocalMapper.mapToData(it) }

    // Writes the date without a transaction wrapper; unlistAuditCheckListItems calls the same
    // query for many items inside one transaction.
    override suspend fun updateCheckItemDate(checkItemId: String, date: String) {
        auditCheckItemQueries.updateDate(
            date = date,
            checkItemId = checkItemId
        )
    }

    // Turns the chosen rating into a stored score using the item's range list, then writes it.
    // executeAsOne throws when no item has this id.
    override suspend fun setRatingValue(checkItemId: String, value: RatingValueData) {
        auditCheckItemQueries.getById(checkItemId).executeAsOne().apply {
            // The value of this when is the score: each branch yields an Int that also passes on
            // to the update.
            when (value) {
                RatingValueData.Good,
                RatingValueData.Checked -> {
                    // Good and Checked take the second range entry, Fail the first and Great the
                    // third. For a range of [0, 5, 10], Good gives 5, Fail gives 0 and Great gives
                    // 10; with a range of size 2, Great gives 0.
                    if (range.size >= 2) range[1] else 0
                }
                RatingValueData.Fail -> {
                    if (range.size >= 2) range[0] else 0
                }
                // A range shorter than the needed index falls back to 0, not to an error, so a
                // two-step range cannot hold a Great score.
                RatingValueData.Great -> {
                    if (range.size >= 3) range[2] else 0
                }
                RatingValueData.NA -> {
                    SiteAuditToolsProvider.RATING_NA_SCORE_VALUE
                }
                is RatingValueData.Numeric -> {
                    value.number
                }
                is RatingValueData.Percentage -> {
                    value.percent
                }
                RatingValueData.Untouched -> {
                    SiteAuditToolsProvider.RATING_UNTOUCHED_SCORE_VALUE
                }
                else -> {
                    0
                }
            }.also { score ->
                auditCheckItemQueries.transaction {
                    // The score is written in its own transaction after the row was read, so a
                    // change made to the item between the read and the write is not seen.
                    auditCheckItemQueries.updateScore(score, checkItemId)
                }
            }
        }
    }

    // Builds one item the same way as mapAuditCheckItemsLocal; no row gives null, and the inner
    // lambdas shadow it, so the comment mapping uses the comment row, not the check item.
    override suspend fun getCheckItemById(checkItemId: String): AuditCheckItemData? =
        auditCheckItemQueries.getById(checkItemId).executeAsOneOrNull()?.let { auditCheckItemLocalMapper.mapLocalToData(
            it,
            statisticItemQueries.getStatisticItemByCheckItemId(it.checkItemId).executeAsList(),
            checkItemCommentQueries.getCommentsByCheckItemId(it.checkItemId).executeAsList()
                .map { checkItemCommentLocalMapper.mapToData(it) }
                .map {
                    it.copy(commentAttachments = commentAttachmentQueries.getAttachmentsByCommentId(it.id).executeAsList().map { commentAttachmentLocalMapper.map(it) })
                },
            SiteAuditToolsProvider.RATING_UNTOUCHED_SCORE_VALUE,
            SiteAuditToolsProvider.RATING_NA_SCORE_VALUE
        ) }

    // Stores the pair as given; how it is split into columns is up to the query.
    override suspend fun setQuantityValue(checkItemId: String, quantity: Pair<String, Int>) {
        auditCheckItemQueries.transaction {
            auditCheckItemQueries.updateQuantity(quantity, checkItemId)
        }
    }

    // Inserts the comment and returns its new row id, read with lastInsertRowId inside the same
    // transaction so it refers to this insert.
    override suspend fun saveComment(paramsAdd: CheckItemAddCommentLocalParams, commentAttachments: List<CommonAttachmentData>): Int =
        checkItemCommentQueries.transactionWithResult {
            checkItemCommentQueries.insert(
                auditCheckItemId = paramsAdd.checkItemId,
                date = paramsAdd.date,
                userName = paramsAdd.userName,
                description = paramsAdd.commentText,
                isPersistent = paramsAdd.isPersistent
            )

            checkItemCommentQueries.lastInsertRowId().executeAsOne().toInt().also {
                // With an empty list only the comment is stored.
                if (commentAttachments.isNotEmpty()) {
                    // The attachment transaction is nested in the comment transaction, so the
                    // comment and its attachments commit together or not at all.
                    commentAttachmentQueries.transaction(body = SiteAuditLocalDataSourceImplSaveCommentClosure2x1(commentAttachments, this@SiteAuditLocalDataSourceImpl, it))
                }
            }
        }

    // Unlike saveComment, the attachment body runs even for an empty list, and nothing is
    // returned, so the new comment id stays inside this method.
    override suspend fun saveCommentWithUploadedAttachments(paramsAdd: CheckItemAddCommentLocalParams, uploadedAttachments: List<CommentAttachmentData>) {
        checkItemCommentQueries.transaction {
            checkItemCommentQueries.insert(
                auditCheckItemId = paramsAdd.checkItemId,
                date = paramsAdd.date,
                userName = paramsAdd.userName,
                description = paramsAdd.commentText,
                isPersistent = paramsAdd.isPersistent
            )

            // The id comes from the last insert on the connection, taken inside the transaction
            // just after the comment insert.
            checkItemCommentQueries.lastInsertRowId().executeAsOne().toInt().let {
                commentAttachmentQueries.transaction(body = SiteAuditLocalDataSourceImplSaveCommentWithUploadedAttachmentsClosure2x1(uploadedAttachments, this@SiteAuditLocalDataSourceImpl, it))
            }
        }

    }

    // Adds the attachments for an existing comment id in a single transaction; nothing here
    // deletes older attachments.
    override suspend fun saveCommentAttachments(commentId: Int, commentAttachments: List<CommonAttachmentData>) {
        commentAttachmentQueries.transaction(body = SiteAuditLocalDataSourceImplSaveCommentAttachmentsClosure2(commentAttachments, this, commentId))
    }

    // Makes the comment's stored attachments match the given list by file name: it removes,
    // updates or inserts. All three steps share one transaction.
    override suspend fun updateAttachments(commentId: Int, commentAttachments: List<CommentAttachmentData>) {
        commentAttachmentQueries.transaction {

            // The existing rows are read once before any delete, so the later lookups still see
            // rows that were just deleted; those names are absent from the new list, so no lookup
            // matches them.
            val existingAttachments = commentAttachmentQueries.getAttachmentsByCommentId(commentId).executeAsList()
            // A stored file whose name is not in the new list is deleted by file name.
            existingAttachments
                .filter { local -> commentAttachments.none { local.fileName == it.fileName } }
                .forEach { item -> commentAttachmentQueries.deleteByFileName(item.fileName) }

            // A posted attachment keeps its remote name and gets an empty path; an unposted one
            // keeps its path and gets an empty remote name. Names not yet stored are inserted as
            // unposted with a null server id, whatever their isPosted value.
            commentAttachments.forEach { attachment ->
                existingAttachments.find { it.fileName == attachment.fileName }?.let { local ->
                    if (attachment.isPosted) commentAttachmentQueries.updateAttachmentByFileName(
                        attachment.remoteName, "", attachment.mimeType, attachment.isPosted, attachment.url, attachment.urlResized, attachment.fileName
                    ) else commentAttachmentQueries.updateAttachmentByFileName(
                        "", attachment.filePath, attachment.mimeType, attachment.isPosted, attachment.url, attachment.urlResized, attachment.fileName
                    )
                } ?: commentAttachmentQueries.insert(
                    commentId = commentId,
                    fileName = attachment.fileName,
                    remoteName = attachment.remoteName,
                    filePath = attachment.filePath,
                    mimeType = attachment.mimeType,
                    isPosted = false,
                    serverId = null,
                    url = attachment.url,
                    urlResized = attachment.urlResized
                )
            }
        }
    }

    // The text and persistence flag are updated in one transaction, and the attachments are saved
    // afterwards in another, so the two are not atomic.
    override suspend fun updateComment(paramsUpdate: CheckItemUpdateCommentLocalParams) {
        checkItemCommentQueries.transaction {
            checkItemCommentQueries.update(
                description = paramsUpdate.commentText,
                isPersistent = paramsUpdate.isPersistent,
                id = paramsUpdate.commentId
            )
        }
        // A null attachment list leaves the attachments untouched, while a non-null list is added
        // through saveCommentAttachments without deleting the current ones.
        paramsUpdate.commentAttachments?.let { saveCommentAttachments(paramsUpdate.commentId, it) }
    }

    // Same flow as saveComment, but the attachments are already CommentAttachmentData; the new
    // comment id is returned and an empty list stores only the comment.
    override suspend fun addLocalComment(paramsAdd: CheckItemAddCommentLocalParams, commentAttachments: List<CommentAttachmentData>): Int =
        checkItemCommentQueries.transactionWithResult {
            checkItemCommentQueries.insert(
                auditCheckItemId = paramsAdd.checkItemId,
                date = paramsAdd.date,
                userName = paramsAdd.userName,
                description = paramsAdd.commentText,
                isPersistent = paramsAdd.isPersistent
            )

            checkItemCommentQueries.lastInsertRowId().executeAsOne().toInt().also {
                if (commentAttachments.isNotEmpty()) {
                    commentAttachmentQueries.transaction(body = SiteAuditLocalDataSourceImplAddLocalCommentClosure2x1(commentAttachments, this@SiteAuditLocalDataSourceImpl, it))
                }
            }
        }

    // Updates the comment and then syncs its attachments with updateAttachments, each in its own
    // transaction.
    override suspend fun updateLocalComment(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        commonAttachments: List<CommentAttachmentData>
    ) {
        checkItemCommentQueries.transaction(body = SiteAuditLocalDataSourceImplUpdateLocalCommentClosure2x1(checkItemCommentQueries, commentText, isPersistent, commentId))
        // Attachments missing from commonAttachments are deleted, so an empty list removes every
        // stored attachment of this comment.
        updateAttachments(commentId, commonAttachments)
    }

    // Only the attachment query object is used here; the comment text is not touched.
    override suspend fun updateLocalCommentAttachments(paramsUpdate: CheckItemUpdateCommentLocalParams, uploadedAttachments: List<CommentAttachmentData>) {
        commentAttachmentQueries.transaction(body = SiteAuditLocalDataSourceImplUpdateLocalCommentAttachmentsClosure2(paramsUpdate, this, uploadedAttachments))
    }

    // apply makes commentText, isPersistent and commentId refer to paramsUpdate's fields inside
    // this block.
    override suspend fun updateCommentWithUploadedAttachments(paramsUpdate: CheckItemUpdateCommentLocalParams, uploadedAttachments: List<CommentAttachmentData>) {
        paramsUpdate.apply {
            checkItemCommentQueries.transaction {
                checkItemCommentQueries.update(
                    description = commentText,
                    isPersistent = isPersistent,
                    id = commentId
                )
                // The attachment transaction is nested in the comment update transaction, so the
                // text change and the attachment change commit together.
                commentAttachmentQueries.transaction(body = SiteAuditLocalDataSourceImplUpdateCommentWithUploadedAttachmentsClosure2x1(paramsUpdate, this@SiteAuditLocalDataSourceImpl, uploadedAttachments))
            }
        }
    }

    // Removes every attachment of the comment in one statement.
    override suspend fun deleteCommentAttachmentsByCommentId(commentId: Int) {
        commentAttachmentQueries.transaction {
            commentAttachmentQueries.deleteByCommentId(commentId)
        }
    }

    override suspend fun deleteCommentAttachmentsById(attachmentId: Int) {
        commentAttachmentQueries.transaction {
            commentAttachmentQueries.deleteById(attachmentId)
        }
    }

    // Removes the comment's attachments except those whose file names are in the list, in one
    // statement.
    override suspend fun deleteCommentAttachmentsByCommentId(commentId: Int, fileNameExceptions: List<String>) {
        commentAttachmentQueries.transaction {
            commentAttachmentQueries.deleteByCommentIdWithExceptions(commentId, fileNameExceptions)
        }
    }

    // Deletes the comment row without a transaction wrapper and without deleting its attachments
    // here.
    override suspend fun deleteComment(commentId: Int) {
        checkItemCommentQueries.deleteById(commentId)
    }

    override suspend fun deleteAttachment(attachmentId: Int) {
        commentAttachmentQueries.transaction {
            commentAttachmentQueries.deleteById(attachmentId)
        }
    }

    // Keeps only the attachments whose ids are in excludeIds and deletes the others.
    override suspend fun deleteAllAttachmentsExceptIds(commentId: Int, excludeIds: List<Int?>) {
        // An empty list means keep nothing, so one bulk delete by comment id is used.
        if (excludeIds.isEmpty()) {
            deleteCommentAttachmentsByCommentId(commentId)
        } else {
            // Otherwise each unlisted attachment is deleted one at a time, each in its own
            // transaction. For example, excludeIds [3, null] and stored ids 1, 3 and 4 delete 1
            // and 4; the null entry matches no row.
            commentAttachmentQueries.getAttachmentsByCommentId(commentId).executeAsList()
                .filter { !excludeIds.contains(it.id) }
                .forEach {
                    deleteAttachment(it.id)
                }
        }
    }

    override suspend fun deleteAttachmentForCommentByFileName(fileName: String) {
        commentAttachmentQueries.transaction {
            commentAttachmentQueries.deleteByFileName(fileName)
        }
    }

    // Deletes work order template attachments by name, in a table separate from comment
    // attachments.
    override suspend fun deleteAttachmentForWorkOrderTemplateByFileName(fileName: String) {
        workOrderAttachmentQueries.transaction {
            workOrderAttachmentQueries.deleteByName(fileName)
        }
    }

    // Reads the templates once and builds each one with mapWorkOrderTemplateLocal.
    override suspend fun getWorkOrdersTemplatesByCheckItemId(checkItemId: String): List<WorkOrderTemplateData> =
        workOrderTemplateQueries.getByCheckItemId(checkItemId).executeAsList()
            .map { mapWorkOrderTemplateLocal(it) }


    override suspend fun getWorkOrdersTemplatesByAuditInfoId(auditInfoId: Long): List<WorkOrderTemplateData> =
        workOrderTemplateQueries.getByAuditId(auditInfoId).executeAsList()
            .map { mapWorkOrderTemplateLocal(it) }

    // Walks areas, check lists and every item of each list, and gives one pair of check item id
    // and work order id for each stored work order. An item with a null or empty list adds
    // nothing; an item with [11, 12] adds two pairs.
    override suspend fun getUploadedWorkOrders(auditInfoId: Long): List<Pair<String, Int>> =
        auditAreaQueries.getAreasByAuditId(auditInfoId).executeAsList().flatMap { local ->
            auditCheckListQueries.getItemsByAuditAreaId(local.auditAreaId).executeAsList().flatMap { checkList ->
                auditCheckItemQueries.getAllItemsByAuditCheckListId(checkList.checkListId).executeAsList().flatMap { checkItem ->
                    checkItem.existedWorkOrders.orEmpty().map { checkItem.checkItemId to it }
                }
            }
        }

    // executeAsOne throws when the item is missing; a present item with no work orders gives an
    // empty list.
    override suspend fun getUploadedWorkOrdersByCheckItemId(checkItemId: String): List<Int> =
        auditCheckItemQueries.getById(checkItemId).executeAsOne().existedWorkOrders.orEmpty()

    // Changes only the server id of the template with this local id.
    override suspend fun updateWorkOrderTemplateServerId(templateId: Int, serverId: Int) {
        workOrderTemplateQueries.updateServerId(serverId, templateId)
    }

    // Builds one template model from its row and six child queries keyed by the template id.
    internal fun mapWorkOrderTemplateLocal(workOrderTemplate: SiteAuditWorkOrderTemplateLocal): WorkOrderTemplateData {
        // executeAsOne requires exactly one contact row and exactly one issue request row; zero or
        // several rows make it throw, so every stored template needs both.
        val contactInfo = contactInfoQueries.getByWorkOrderTemplateId(workOrderTemplate.id).executeAsOne()
        val issueRequestInfo = issueRequestInfoQueries.getByWorkOrderTemplateId(workOrderTemplate.id).executeAsOne()
        // Attachments, additional fields, troubleshooting fields and approval codes may be empty
        // lists.
        val attachments = workOrderAttachmentQueries.getByWorkOrderTemplateId(workOrderTemplate.id).executeAsList()
        val additionalFields = additionalFieldQueries.getByWorkOrderTemplateId(workOrderTemplate.id).executeAsList()
        val troubleshootingFields = troubleshootingFieldQueries.getByWorkOrderTemplateId(workOrderTemplate.id).executeAsList()
        val approvalCodes = additionalApprovalCodeQueries.getByWorkOrderTemplateId(workOrderTemplate.id).executeAsList()

        return workOrderLocalMapper.map(
            templateModel = workOrderTemplate,
            contactInfoModel = contactInfo,
            issueInfo = issueRequestInfo,
            attachmentModels = attachments,
            additionalInfoModels = additionalFields,
            interactiveTroubleshootingFields = troubleshootingFields,
            additionalApprovalCode = approvalCodes
        )
    }

    // Maps the data to a row, inserts it and all its child rows in one transaction, and returns
    // the id used for them.
    override suspend fun saveWorkOrderTemplate(checkItemId: String, params: WorkOrderTemplateData, uploadedAttachments: List<CommonAttachmentData>): Int {
        // The id comes from the mapped row, not from the database, so the children written below
        // are keyed by the value the mapper set.
        val mapped: SiteAuditWorkOrderTemplateLocal = workOrderLocalMapper.mapToLocal(checkItemId, params)
        workOrderTemplateQueries.transaction {
            // The template row is inserted before its children, and each child transaction below
            // is nested in this one, so the whole template commits together.
            workOrderTemplateQueries.insert(mapped)
            params.contractInfo.let { contactInfo ->
                workOrderContactInfoLocalMapper.map(mapped.id, contactInfo).also {
                    contactInfoQueries.transaction(body = SiteAuditLocalDataSourceImplSaveWorkOrderTemplateClosure2x1(this@SiteAuditLocalDataSourceImpl, mapped.id, it))
                }
            }

            params.issueRequestInfo.let { issueRequestInfo ->
                workOrderIssueRequestLocalMapper.map(mapped.id, issueRequestInfo).also {
                    issueRequestInfoQueries.transaction(body = SiteAuditLocalDataSourceImplSaveWorkOrderTemplateClosure2x2(this@SiteAuditLocalDataSourceImpl, mapped.id, it))
                }
            }
            // The stored attachments come from uploadedAttachments, not from the params.
            workOrderAttachmentQueries.transaction(body = SiteAuditLocalDataSourceImplSaveWorkOrderTemplateClosure2x3(uploadedAttachments, this@SiteAuditLocalDataSourceImpl, mapped.id))

            additionalFieldQueries.transaction(body = SiteAuditLocalDataSourceImplSaveWorkOrderTemplateClosure2x4(params, this@SiteAuditLocalDataSourceImpl, mapped.id))

            troubleshootingFieldQueries.transaction(body = SiteAuditLocalDataSourceImplSaveWorkOrderTemplateClosure2x5(params, this@SiteAuditLocalDataSourceImpl, mapped.id))

            additionalApprovalCodeQueries.transaction(body = SiteAuditLocalDataSourceImplSaveWorkOrderTemplateClosure2x6(params, this@SiteAuditLocalDataSourceImpl, mapped.id))
        }
        // Returns the mapper's id after the transaction commits; if a nested step throws, the
        // exception propagates and nothing is returned.
        return mapped.id
    }

    // Deletes only when both the template id and the check item id match the row.
    override suspend fun deleteWorkOrderTemplate(checkItemId: String, workOrderTemplateId: Int) {
        workOrderTemplateQueries.transaction {
            workOrderTemplateQueries.delete(workOrderTemplateId, checkItemId)
        }
    }

    // Overwrites the template fields, the contact info and the approval codes in one transaction,
    // then updates the attachments in a second one.
    override suspend fun updateWorkOrderTemplate(
        workOrderTemplateId: Int,
        checkItemId: String,
        params: WorkOrderTemplateData,
        uploadedAttachments: List<CommonAttachmentData>,
        isReplaceAllAttachments: Boolean,
        isPosted: Boolean
    ) {
        // The mapped row serves only as a source of field values; the update is keyed by
        // workOrderTemplateId, not by the row's own id.
        workOrderLocalMapper.mapToLocal(checkItemId, params).apply {
            workOrderTemplateQueries.transaction {
                workOrderTemplateQueries.update(
                    assetId = assetId,
                    purchaseNumber = purchaseNumber,
                    description = description,
                    scheduledDate = scheduledDate,
                    priority = priority,
                    callerName = callerName,
                    problemCode = problemCode,
                    callDate = callDate,
                    comment = comment,
                    nte = nte,
                    currencyId = currencyId,
                    problemSource = problemSource,
                    primaryValue = primaryValue,
                    extended = extended,
                    category = category,
                    setupId = setupId,
                    weatherTypeId = weatherTypeId,
                    weatherTypeName = weatherTypeName,
                    selection = selection,
                    providerEmails = providerEmails,
                    glCode = glCode,
                    workOrderNumber = workOrderNumber,
                    id = workOrderTemplateId
                )

                params.contractInfo.let { contactInfo ->
                    workOrderContactInfoLocalMapper.map(workOrderTemplateId, contactInfo).also {
                        contactInfoQueries.transaction(body = SiteAuditLocalDataSourceImplUpdateWorkOrderTemplateClosure2x1(this@SiteAuditLocalDataSourceImpl, it, workOrderTemplateId))
                    }
                }

                // Issue request, additional and troubleshooting field rows are not written in this
                // method.
                additionalApprovalCodeQueries.transaction(body = SiteAuditLocalDataSourceImplUpdateWorkOrderTemplateClosure2x2(params, this@SiteAuditLocalDataSourceImpl, workOrderTemplateId))
            }
        }
        // Runs after the template transaction commits, so a failure here leaves the new fields
        // stored with the old attachments.
        updateWoTemplateAttachments(workOrderTemplateId, uploadedAttachments, isReplaceAllAttachments, isPosted)
    }

    override suspend fun deleteWoTemplateAttachmentsByWorkOrderTemplateId(workOrderTemplateId: Int) {
        workOrderAttachmentQueries.transaction {
            workOrderAttachmentQueries.deleteByWorkOrderTemplateId(workOrderTemplateId)
        }
    }

    // The body object receives the replace-all flag, the template id, the attachment list and the
    // posted flag, and all its work shares one transaction.
    override suspend fun updateWoTemplateAttachments(
        workOrderTemplateId: Int,
        uploadedAttachments: List<CommonAttachmentData>,
        isReplaceAllAttachments: Boolean,
        isPosted: Boolean
    ) {
        workOrderAttachmentQueries.transaction(body = SiteAuditLocalDataSourceImplUpdateWoTemplateAttachmentsClosure2(isReplaceAllAttachments, this, workOrderTemplateId, uploadedAttachments, isPosted))
    }

    // The string is converted with splitEmails before it is stored on the audit.
    override suspend fun updateEmails(auditInfoId: Long, emails: String) {
        auditInfoQueries.updateEmails(emails.splitEmails(), auditInfoId)
    }

    // Writes only the send-email flag of the audit.
    override suspend fun updateSendOnEmailFlag(auditInfoId: Long, isSendEmail: Boolean) {
        auditInfoQueries.updateSendEmails(isSendEmail, auditInfoId)
    }

    // Returns the first template of the check item whose issue request problem type matches,
    // ignoring case, or null. For example, "Leak" matches a stored "LEAK"; a template with no
    // issue row never matches.
    override suspend fun isWorkOrderTemplateExistsByProblemType(
        checkItemId: String,
        problemType: String
    ): WorkOrderTemplateData? =
        workOrderTemplateQueries.getByCheckItemId(checkItemId).executeAsList().find { template ->
            issueRequestInfoQueries.getByWorkOrderTemplateId(template.id).executeAsOneOrNull()?.let { issue ->
                issue.problemType.equals(problemType, ignoreCase = true)
            } == true
        }?.let { mapWorkOrderTemplateLocal(it) }

    // Builds the comments, work orders and quantity of one statistic item, each child list with
    // its attachments.
    override suspend fun getStatisticItemDataById(id: Int): StatisticItemComponentsData =
        with(statisticItemCommentQueries) {
            val comments = getByStatisticItemId(id).executeAsList().map {
                statisticItemCommentLocalMapper.map(
                    it, statisticItemCommentAttachmentQueries.getByCommentId(it.id).executeAsList()
                )
            }
            val workOrders = statisticItemWorkOrderQueries.getByStatisticItemId(id)
                .executeAsList().map {
                    statisticItemWorkOrderLocalMapper.map(
                        it, statisticItemWorkOrderAttachmentQueries
                            .getByWorkOrderId(it.id).executeAsList()
                    )
                }
            // A quantity is dropped when its value is 0 or its currency is empty; for example,
            // value 5 with currency "" gives null.
            val quantity = statisticItemQuantityQueries.getByStatisticItemId(id)
                .executeAsOneOrNull()?.let { quantityLocal ->
                    statisticItemQuantityLocalMapper.map(quantityLocal)
                        ?.takeIf { it.value != 0 && it.currency.isNotEmpty() }
                }
            // Work orders and comments are lists that may be empty, while quantity may be null.
            StatisticItemComponentsData(
                workOrders = workOrders,
                comments = comments,
                quantity = quantity
            )
        }


    // Maps the components to rows first, then writes comments, work orders, the quantity, work
    // order attachments and comment attachments in five separate transactions, in that order.
    override suspend fun saveStatisticItemComponents(
        statisticItemId: Int,
        checkItemId: String,
        workOrders: List<StatisticItemData.WorkOrder>,
        comments: List<StatisticItemData.Comment>,
        quantity: Pair<String, Int>,
        workOrderAttachments: List<Pair<Int, WorkOrderAttachmentInfoData>>,
        commentAttachments: List<Pair<Int, CommentAttachmentLocalParams>>
    ) {
        // Every row gets both the statistic item id and the check item id, so the components are
        // tied to both.
        val workOrdersLocal = workOrders.map {
            statisticItemWorkOrderLocalMapper.mapToLocal(statisticItemId, checkItemId, it)
        }

        val commentsLocal = comments.map {
            statisticItemCommentLocalMapper.mapToLocal(statisticItemId, checkItemId, it)
        }

        val quantityLocal = statisticItemQuantityLocalMapper.mapToLocal(statisticItemId, checkItemId, quantity)

        // Each transaction commits on its own; a failure in a later step leaves the earlier steps
        // stored.
        statisticItemCommentQueries.transaction(body = SiteAuditLocalDataSourceImplSaveStatisticItemComponentsClosure2(commentsLocal, this))

        statisticItemWorkOrderQueries.transaction(body = SiteAuditLocalDataSourceImplSaveStatisticItemComponentsClosure3(workOrdersLocal, this))

        // One quantity row is inserted on every call, even when quantity holds a zero value or an
        // empty currency; getStatisticItemDataById hides such a quantity when it reads it back.
        statisticItemQuantityQueries.transaction {
            statisticItemQuantityQueries.insert(quantityLocal)
        }

        // The attachment pairs carry their own Int key, given by the caller, and are passed on as
        // they are.
        statisticItemWorkOrderAttachmentQueries.transaction(body = SiteAuditLocalDataSourceImplSaveStatisticItemComponentsClosure5(workOrderAttachments, this))

        statisticItemCommentAttachmentQueries.transaction(body = SiteAuditLocalDataSourceImplSaveStatisticItemComponentsClosure6(commentAttachments, this))
    }
}
