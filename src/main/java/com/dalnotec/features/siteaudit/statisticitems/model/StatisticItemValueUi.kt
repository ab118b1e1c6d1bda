package com.dalnotec.features.siteaudit.statisticitems.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry under a statistic item: a comment, a work order or a quantity. The mapper fills the
 * constructor fields; the adapter reads some of them under their screen names (a comment's text
 * as description, a work order's description as selection and its date as scheduledDate). The
 * entries travel in the statistic item's parcel.
 */
sealed class StatisticItemValueUi : Parcelable {

    @Parcelize
    data class StatisticItemCommentUi(
        val id: Int,
        val serverId: Int?,
        val date: String,
        val commentText: String,
        val isPersistent: Boolean,
        val userName: String,
        val attachments: List<AttachmentUi>,
    ) : StatisticItemValueUi() {
        val description: String get() = commentText
        val commentAttachments: List<AttachmentUi> get() = attachments
    }

    @Parcelize
    data class StatisticItemWorkOrderUi(
        val id: Int,
        val problemCode: String,
        val priority: String,
        val date: String,
        val additionNotes: String,
        val description: String,
        val attachments: List<AttachmentUi>,
        val isUploaded: Boolean,
    ) : StatisticItemValueUi() {
        val selection: String get() = description
        val scheduledDate: String get() = date
        val workOrderAttachments: List<AttachmentUi> get() = attachments
    }

    @Parcelize
    data class StatisticItemQuantityUi(
        val currency: String,
        val value: Int,
    ) : StatisticItemValueUi() {
        val title: String get() = currency
    }
}
