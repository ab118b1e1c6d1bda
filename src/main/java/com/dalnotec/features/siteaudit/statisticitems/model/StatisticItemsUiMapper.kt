/*
 * Builds StatisticItemUi rows for audit statistics, both from a short statistic item of an earlier
 * audit (map) and from the full check item of the current audit (mapFromCheckItem). Each path
 * first settles on one RatingValue and passes it to the same private helpers, so the title
 * background, the text colour, the status icon and the status text always agree for a given
 * rating. The current-audit path also builds child StatisticItemValueUi entries from comments and
 * work orders, and hands their attachments to AttachmentUiMapper. Every date goes through mapDate
 * with the mobile-format flag that the public call received.
 */
package com.dalnotec.features.siteaudit.statisticitems.model

import com.dalnotec.brandbook.R
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUiMapper
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemComment
import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemWorkOrder
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.ExistedWorkOrder
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderAttachmentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.toolskit.extensions.date.stringToDate
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

class StatisticItemsUiMapper @Inject constructor(
    private val attachmentUiMapper: AttachmentUiMapper,
    private val resourceProvider: ResourceProvider,
    private val checkItemUiMapper: CheckItemUiMapper,
    private val ratingValueModeMapper: RatingValueModeMapper,
    private val mobileDateProvider: MobileDateProvider
) {

    /**
     * Derives the rating from system, score and range, because the short model carries no
     * RatingValue. The row starts collapsed, with no child values and an empty quantity pair,
     * since only the counts are known here, and the status text colour is always green.
     */
    fun map(model: AuditCheckItem.StatisticItemShort, isDateFormatMobileEnabled: Boolean): StatisticItemUi {
        val ratingValue = getRatingValue(model.system, model.score, model.range)
        return StatisticItemUi(
            id = model.id,
            itemValues = emptyList(),
            quantity = "" to 0,
            title = mapDate(model.date, isDateFormatMobileEnabled),
            titleBackgroundResId = getTitleBackgroundResId(ratingValue),
            titleTextColorResId = getTitleTextColorResId(ratingValue),
            statusIconResId = getStatusIconResId(ratingValue),
            statusText = getStatusText(ratingValue),
            statusTextColorResId = R.color.colorGreen,
            workOrderCount = model.workOrderCount,
            commentsCount = model.commentsCount,
            quantityCount = model.quantityCount,
            attachmentsCount = model.attachmentsCount,
            system = model.system,
            score = model.score,
            range = model.range,
            isExpanded = false,
            ratingValueMode = ratingValueModeMapper.map(ratingValue),
            isHasData = true
        )
    }

    /**
     * Takes the rating straight from the model. The id, score and system are set to 0, and the
     * title is the localized current-audit label instead of a date.
     */
    fun mapFromCheckItem(model: AuditCheckItem, isDateFormatMobileEnabled: Boolean): StatisticItemUi {
        val ratingValue = model.ratingValue

        // A colour id of 0 is read as "no colour" and replaced by green when the row is built.
        val colorRes = checkItemUiMapper.mapRatingValue(model.ratingValue, model.passThreshold).titleColorRes

        // Gives the same ("", 0) pair as map when no quantity exists.
        val quantityValue = when (val quantity = model.quantity) {
            is AuditCheckItem.Quantity.Exist -> quantity.title to quantity.value
            AuditCheckItem.Quantity.NotExist -> "" to 0
        }

        // Children keep this order: comments first, then work order templates, then existing work
        // orders.
        val values = mutableListOf<StatisticItemValueUi>()
        with (model) {
            // Every comment is stamped with the check item's date, because CheckItemComment is
            // mapped with a date passed in by the caller.
            values.addAll(comments.map { mapCommentAttachment(it, date, isDateFormatMobileEnabled) })
            values.addAll(workOrderTemplates.map { mapWorkOrderAttachment(it, isDateFormatMobileEnabled) })
            values.addAll(existedWorkOrders.map { mapWorkOrderAttachment(it, isDateFormatMobileEnabled) })
        }

        // workOrderCount adds templates and existing work orders. attachmentsCount adds comment
        // attachments, where a null list counts as empty, to template attachments. For example, 2
        // comments with 1 and null attachments plus a template with 3 give 4.
        return StatisticItemUi(
            id = 0,
            itemValues = values,
            quantity = quantityValue,
            title = resourceProvider.getString(com.dalnotec.localization.R.string.Current_Audit),
            titleBackgroundResId = getTitleBackgroundResId(ratingValue),
            titleTextColorResId = getTitleTextColorResId(ratingValue),
            statusIconResId = getStatusIconResId(ratingValue),
            statusText = getStatusText(ratingValue),
            statusTextColorResId = if (colorRes == 0) R.color.colorGreen else colorRes,
            workOrderCount = model.workOrderTemplates.size + model.existedWorkOrders.size,
            commentsCount = model.comments.size,
            quantityCount = getQuantityCount(model.quantity),
            attachmentsCount = model.comments
                .flatMap { it.commentAttachments ?: emptyList() }
                .size +
                model.workOrderTemplates
                .flatMap { it.attachments }
                .size,
            score = 0,
            system = 0,
            range = model.range,
            isExpanded = false,
            ratingValueMode = ratingValueModeMapper.map(ratingValue),
            isHasData = true
        )
    }

    /**
     * Returns a presence flag, not an amount: an existing quantity of any value counts as 1.
     */
    private fun getQuantityCount(quantity: AuditCheckItem.Quantity): Int {
        return if (quantity is AuditCheckItem.Quantity.Exist) 1 else 0
    }

    /**
     * Shows the bare number with no percent sign, so Percentage(85) becomes "85". Every other
     * rating gets empty text and relies on the icon instead.
     */
    private fun getStatusText(ratingValue: RatingValue): String {
        return when (ratingValue) {
            is RatingValue.Numeric -> ratingValue.number.toString()
            is RatingValue.Percentage -> ratingValue.percent.toString()
            else -> ""
        }
    }

    /**
     * Checked and Good share one icon. Numeric, Percentage and any other value get 0, meaning no
     * icon resource.
     */
    private fun getStatusIconResId(ratingValue: RatingValue): Int {
        return when (ratingValue) {
            RatingValue.Untouched -> R.drawable.ic_more_blue
            RatingValue.NA -> R.drawable.ic_na_blue2
            RatingValue.Checked -> R.drawable.ic_check_blue
            RatingValue.Fail -> R.drawable.ic_clear_white
            RatingValue.Good -> R.drawable.ic_check_blue
            RatingValue.Great -> R.drawable.ic_audit_great_blue
            else -> 0
        }
    }

    /**
     * Only Fail gets the error colour. Every other rating uses the gray frame selector drawable,
     * and both are returned as plain resource ids.
     */
    private fun getTitleBackgroundResId(ratingValue: RatingValue) =
        if (ratingValue == RatingValue.Fail) R.color.error else R.drawable.frame_gray_bg_selector

    /**
     * Pairs with the background above: Fail shows surface-coloured text on the error background.
     */
    private fun getTitleTextColorResId(ratingValue: RatingValue) =
        if (ratingValue == RatingValue.Fail) R.color.surface else R.color.scui_color_blue_dark

    /**
     * A null score gives NA whatever the system is. Systems 1 and 3 match the score by its
     * position in range, not by its value: with system 3 and range [10, 20, 30], a score of 20 has
     * index 1 and gives Good, while 25 is missing, has index -1 and gives Untouched. Systems 2 and
     * 4 wrap the score and ignore range, and an unknown system gives Untouched.
     */
    fun getRatingValue(system: Int, score: Int?, range: List<Int>): RatingValue {
        if (score == null) return RatingValue.NA

        return when (system) {
            // checkbox: fail / checked
            1 -> {
                // indexOf finds the first match, so if range holds a value twice, the earlier
                // position wins. With range [0, 1], a score of 1 gives Checked.
                when (range.indexOf(score)) {
                    0 -> RatingValue.Fail
                    1 -> RatingValue.Checked
                    else -> RatingValue.Untouched
                }
            }
            // The number is taken as given, with no check against range.
            2 -> {
                RatingValue.Numeric(score)
            }
            4 -> {
                RatingValue.Percentage(score)
            }
            // fail / good / great
            3 -> {
                when (range.indexOf(score)) {
                    0 -> RatingValue.Fail
                    1 -> RatingValue.Good
                    2 -> RatingValue.Great
                    else -> RatingValue.Untouched
                }
            }
            else -> RatingValue.Untouched
        }
    }

    /**
     * Comments of earlier statistic items are never persistent and carry no user name. Their own
     * date is formatted, and the comment id is passed along with each attachment.
     */
    fun mapCommentAttachment(model: StatisticItemComment, isDateFormatMobileEnabled: Boolean): StatisticItemValueUi =
        StatisticItemValueUi.StatisticItemCommentUi(
            id = model.id,
            serverId = model.id.orZero(),
            date = mapDate(model.date, isDateFormatMobileEnabled),
            commentText = model.description,
            isPersistent = false,
            userName = "",
            attachments = model.attachments.map {
                attachmentUiMapper.mapCommentAttachment(it, model.id)
            }
        )

    /**
     * The date comes from the caller and not from the comment. A null description becomes empty
     * text, and null attachments become an empty list.
     */
    fun mapCommentAttachment(model: CheckItemComment, date: String, isDateFormatMobileEnabled: Boolean): StatisticItemValueUi =
        StatisticItemValueUi.StatisticItemCommentUi(
            id = model.id,
            serverId = model.serverId,
            date = mapDate(date, isDateFormatMobileEnabled),
            commentText = model.description.orEmpty(),
            isPersistent = model.persistent,
            userName = model.userName,
            attachments = model.commentAttachments?.map {
                attachmentUiMapper.mapCommentAttachment(it)
            }.orEmpty()
        )

    /**
     * Attachments arrive as a separate list. The item's description fills both the notes and the
     * description fields, and the entry is marked as uploaded.
     */
    fun mapWorkOrderAttachment(model: StatisticItemWorkOrder, attachments: List<WorkOrderAttachmentInfo>, isDateFormatMobileEnabled: Boolean): StatisticItemValueUi =
        StatisticItemValueUi.StatisticItemWorkOrderUi(
            id = model.id,
            problemCode = model.problemCode,
            priority = model.priority,
            date = mapDate(model.scheduleDate, isDateFormatMobileEnabled),
            additionNotes = model.description,
            description = model.description,
            attachments = attachments.map { attachmentUiMapper.mapWorkOrderAttachment(it) },
            isUploaded = true
        )

    /**
     * Templates are marked not uploaded. Their notes come from description, and the shown
     * description comes from selection.
     */
    fun mapWorkOrderAttachment(model: WorkOrderTemplate, isDateFormatMobileEnabled: Boolean): StatisticItemValueUi =
        StatisticItemValueUi.StatisticItemWorkOrderUi(
            id = model.id,
            problemCode = model.problemCode,
            priority = model.priority,
            date = mapDate(model.scheduledDate, isDateFormatMobileEnabled),
            additionNotes = model.description,
            description = model.selection,
            attachments = model.attachments.map { attachmentUiMapper.mapWorkOrderTemplateAttachment(it) },
            isUploaded = false,
        )

    /**
     * Both cases take serverId as the id. A NotUploaded order keeps only that id, leaves every
     * text field blank with no attachments, and still sets isUploaded to true.
     */
    private fun mapWorkOrderAttachment(model: ExistedWorkOrder, isDateFormatMobileEnabled: Boolean): StatisticItemValueUi =
        when (model) {
            is ExistedWorkOrder.Uploaded ->
                StatisticItemValueUi.StatisticItemWorkOrderUi(
                    id = model.serverId,
                    problemCode = model.problemCode,
                    priority = model.priority,
                    date = mapDate(model.scheduledDate, isDateFormatMobileEnabled),
                    additionNotes = model.description,
                    description = model.description,
                    attachments = model.attachments.map { attachmentUiMapper.mapExistedWorkOrderAttachment(it) },
                    isUploaded = true
                )
            is ExistedWorkOrder.NotUploaded ->
                StatisticItemValueUi.StatisticItemWorkOrderUi(
                    id = model.serverId,
                    problemCode = "",
                    priority = "",
                    date = "",
                    additionNotes = "",
                    description = "",
                    attachments = emptyList(),
                    isUploaded = true
                )
        }

    /**
     * Expects input in the pattern year-month-day, then T, then hours:minutes. The flag is passed
     * on so MobileDateProvider can choose its day-month-year output format.
     */
    private fun mapDate(date: String, isDateFormatMobileEnabled: Boolean): String =
        mobileDateProvider.formatByLocaleDayMonthYear(
            date.stringToDate("yyyy-MM-dd'T'HH:mm"),
            isDateFormatMobileEnabled
        )
}
