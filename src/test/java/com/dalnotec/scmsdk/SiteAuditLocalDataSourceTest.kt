/*
 * Drives SiteAuditLocalDataSourceImpl on a fresh in-memory SDK database, with every query group
 * and local mapper it takes built by hand. The first case saves a check item as it comes from the
 * server, with one issue and its attachment, then reads it back and changes its rating. The second
 * adds a local comment and merges uploaded attachments into it. Attachment rows are also read
 * straight from the comment attachment queries, so both stored rows and mapped data are checked.
 */
package com.dalnotec.scmsdk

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
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderContactInfoLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderIssueRequestLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderTroubleshootingFieldLocalMapper
import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckItemInfoLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemAddCommentLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemUpdateCommentLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.SiteAuditIssueLocalParams
import com.dalnotec.scmsdk.data.core.local.siteaudit.SiteAuditLocalDataSourceImpl
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.RatingValueData
import com.dalnotec.scmsdk.data.model.siteaudit.local.SiteAuditIssueData
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import com.dalnotec.scmsdk.sdk.createScmSdkDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The site-audit local data source over the SDK's SQLDelight database: check items, their issues
 * and comment attachments as the audit screens store and read them.
 */
@RunWith(RobolectricTestRunner::class)
class SiteAuditLocalDataSourceTest {

    /**
     * In-memory because the driver has no name, and a new one for each test instance.
     */
    private val db = createScmSdkDatabase(
        AndroidSqliteDriver(ScmSdkDatabase.Schema, RuntimeEnvironment.getApplication(), null)
    )
    /**
     * One mapper instance shared by the comment mapper, the work order mapper and the data source
     * itself.
     */
    private val attachmentMapper = StatisticItemAttachmentLocalMapper()
    /**
     * The arguments are positional, so their order must match the constructor; two query groups of
     * the same type swapped would still compile.
     */
    private val dataSource = SiteAuditLocalDataSourceImpl(
        db.auditInfoQueries, db.auditAreaQueries, db.auditCheckListQueries, db.auditCheckItemQueries,
        db.statisticItemQueries, db.auditCheckListTemplateQueries, db.auditCheckItemTemplateQueries,
        db.additionalApprovalCodeQueries, db.workOrderTemplateQueries, db.contactInfoQueries,
        db.issueRequestInfoQueries, db.additionalFieldQueries, db.troubleshootingFieldQueries,
        db.workOrderAttachmentQueries, db.searchHistoryQueries, db.statisticItemWorkOrderQueries,
        db.statisticItemCommentQueries, db.statisticItemQuantityQueries,
        db.statisticItemCommentAttachmentQueries, db.statisticItemWorkOrderAttachmentQueries,
        AuditInfoLocalMapper(), SearchHistoryLocalMapper(), AuditCheckItemLocalMapper(StatisticItemShortLocalMapper()),
        AuditCheckListLocalMapper(), AuditCheckListTemplateLocalMapper(), AuditCheckItemTemplateLocalMapper(),
        db.checkItemCommentQueries, db.commentAttachmentQueries, CheckItemCommentLocalMapper(),
        CommentAttachmentLocalMapper(), WorkOrderLocalMapper(), WorkOrderIssueRequestLocalMapper(),
        WorkOrderContactInfoLocalMapper(), WorkOrderAdditionalFieldLocalMapper(),
        WorkOrderTroubleshootingFieldLocalMapper(), StatisticItemQuantityLocalMapper(),
        StatisticItemCommentLocalMapper(attachmentMapper), StatisticItemWorkOrderLocalMapper(attachmentMapper),
        attachmentMapper
    )

    @Test
    fun serverCheckItemIsStoredWithItsIssueAttachmentsAndRated() = runBlocking {
        // The attachment a server issue carries. Only fileName, remoteName and contentUrl are
        // filled, and contentUrl is what the stored comment attachment's url is checked against.
        val photo = SiteAuditIssueData.Attachment(
            id = 501, name = "photo.jpg", description = "", timestamp = "", uri = "", noteId = 0, type = 0,
            path = "", remoteName = "r-photo.jpg", fileName = "photo.jpg", contentUrl = "https://files/photo.jpg"
        )
        // Issue 12 of check item ci-1; its id becomes the stored comment's server id.
        val issue = SiteAuditIssueLocalParams(
            id = 12, checkItemId = "ci-1", description = "Cracked tile", date = "2024-05-01",
            persistent = true, userName = "Ann", attachments = listOf(photo)
        )
        // One check item with serverId 77, score -1, range 0 to 1, and one already uploaded work
        // order, 3001.
        dataSource.saveAuditCheckItemInfo(
            listOf(
                AuditCheckItemInfoLocalParams(
                    checkItemId = "ci-1", auditCheckListId = "cl-1", name = "Floor", description = "",
                    date = "2024-05-01", impact = "", ratingSystem = 1, passThreshold = 0, status = 0, score = -1,
                    range = listOf(0, 1), sortOrder = 1, isUseNumericRatingSystem = false, issues = listOf(issue),
                    statisticItems = emptyList(), quantity = null, quantityId = 0, isUnlisted = false,
                    workOrderIds = emptyList(), serverId = 77, existedWorkOrderIds = listOf(3001)
                )
            )
        )

        // single fails unless exactly one item is stored for cl-1.
        val stored = dataSource.getAllItemsByAuditCheckListId("cl-1").single()
        // A score of -1 reads back as Untouched.
        assertEquals(RatingValueData.Untouched, stored.ratingValue)
        // The issue's attachment is joined to the stored comment through the issue's server id.
        val comment = stored.comments.single()
        assertEquals(12, comment.serverId)
        // commentAttachments is nullable; here it must hold exactly the issue's one attachment,
        // with its contentUrl as url.
        assertEquals("https://files/photo.jpg", comment.commentAttachments!!.single().url)
        // existedWorkOrderIds come back when queried by check item id.
        assertEquals(listOf(3001), dataSource.getUploadedWorkOrdersByCheckItemId("ci-1"))

        // A pass/fail "checked" stores the second score of the range, which reads back as checked.
        dataSource.setRatingValue("ci-1", RatingValueData.Checked)
        // The score moves from -1 to 1, the second element of the range 0, 1.
        assertEquals(1, dataSource.getCheckItemById("ci-1")!!.score)
        // The stored 1 maps back to Checked, so setting and reading agree.
        assertEquals(RatingValueData.Checked, dataSource.getCheckItemById("ci-1")!!.ratingValue)
    }

    @Test
    fun uploadedAttachmentsMergeIntoALocalCommentByFileName() = runBlocking {
        // Two attachments not yet uploaded, with remoteName empty. The returned id links the later
        // update to this comment.
        val commentId = dataSource.addLocalComment(
            CheckItemAddCommentLocalParams("ci-1", "Loose rail", false, "2024-05-01", "Ann"),
            listOf(attachment("a.jpg", ""), attachment("b.jpg", ""))
        )

        // isReplaceAllAttachments false asks for a merge by file name rather than a replacement of
        // the list. isPosted true is the flag the merged rows end up with.
        dataSource.updateLocalCommentAttachments(
            CheckItemUpdateCommentLocalParams(commentId, "Loose rail", false, null, isReplaceAllAttachments = false, isPosted = true),
            listOf(attachment("b.jpg", "r-b.jpg"), attachment("c.jpg", "r-c.jpg"))
        )

        // b is updated, c is added, and a (not uploaded) stays as it was.
        val byName = db.commentAttachmentQueries.getAttachmentsByCommentId(commentId).executeAsList().associateBy { it.fileName }
        assertEquals(setOf("a.jpg", "b.jpg", "c.jpg"), byName.keys)
        // a keeps its empty remoteName and isPosted false.
        assertEquals("" to false, byName.getValue("a.jpg").let { it.remoteName to it.isPosted })
        // b carries isPosted false in its data yet reads back true, so the flag comes from the
        // update params, not from the attachment objects.
        assertEquals("r-b.jpg" to true, byName.getValue("b.jpg").let { it.remoteName to it.isPosted })
        assertEquals("r-c.jpg" to true, byName.getValue("c.jpg").let { it.remoteName to it.isPosted })
    }

    /**
     * id and commentId are 0 here, and the stored rows still belong to the comment, so the data
     * source call sets the link. filePath is built from the file name.
     */
    private fun attachment(fileName: String, remoteName: String) = CommentAttachmentData(
        id = 0, commentId = 0, fileName = fileName, filePath = "/sdcard/$fileName", mimeType = "image/jpeg",
        remoteName = remoteName, isPosted = false, serverId = null, url = "", urlResized = ""
    )
}
