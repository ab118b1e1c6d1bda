/*
 * Static helpers on lists of attachments, recipients, statuses, reviews and work orders. Reviews
 * are matched to work orders by trackingNumber against the order id and converted to Feedback
 * through the given mapper.
 */
package com.dalnotec.shared.util

import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper
import com.dalnotec.scsdk.domain.models.Recipient
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.Review
import com.dalnotec.scsdk.domain.models.status.Status
import com.dalnotec.scsdk.domain.models.status.WoStatus
import kotlin.jvm.JvmStatic

object JavaUtils {

    private const val SEPARATOR_COMMA = ","

    /**
     * JvmStatic exposes each extension to Java as a static method taking the receiver as its first
     * argument.
     */
    @JvmStatic
    fun ArrayList<Attachment>.getVideoAttachmentsCount(): Int =
        count { it.isVideo }

    @JvmStatic
    fun List<Recipient>.getEmailsString(): String =
        filter { it.selected && it.email.isNotEmpty() }
            .joinToString(separator = SEPARATOR_COMMA) { it.email }

    /**
     * The name is compared with the status's primary value, ignoring case.
     */
    @JvmStatic
    fun List<Status>.getStartStatus(status: WoStatus): Status? =
        firstOrNull { it.name.equals(status.primary, true) }

    /**
     * Every matching review is mapped before the first result is taken.
     */
    @JvmStatic
    fun List<Review>.getFeedback(workOrderId: Int, mapper: ReviewFeedbackMapper): Feedback? =
        filter { it.trackingNumber == workOrderId }
            .map { mapper.map(it) }
            .firstOrNull()

    @JvmStatic
    fun List<WorkOrder>.getWorkOrderFrom(feedbackWorkOrderId: Int): WorkOrder? =
        firstOrNull { it.id == feedbackWorkOrderId }

    @JvmStatic
    fun List<WorkOrder>.getWorkOrderReviewIds(): MutableList<Int> =
        filter { it.askForReviews }.map { it.id }.toMutableList()

    /**
     * Each work order is modified in place; if several reviews match, the last one's feedback
     * remains, and orders with no match keep their existing feedback.
     */
    @JvmStatic
    fun List<Review>.getWosWithFeedback(wos: List<WorkOrder>, mapper: ReviewFeedbackMapper): List<WorkOrder> =
        wos.map { wo ->
            filter { it.trackingNumber == wo.id }
                .forEach { wo.feedback = mapper.map(it) }
            wo
        }
}
