/*
 * Parcelable checklist answer that Gson deserializes. Its ordering sorts by ascending question id
 * and, within one question, puts the newest updatedDate first.
 */
package com.dalnotec.scsdk.data.dto.checklist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckListResponse(
    @SerializedName("Pictures")
    var pictures: List<CheckListResponsePicture>,
    @SerializedName("Question")
    val question: CheckListResponseQuestion,
    @SerializedName("Answer")
    val answer: String,
    @SerializedName("Id")
    val answerId: Int,
    @SerializedName("UpdatedDate")
    val updatedDate: Date
) : Parcelable, Comparable<CheckListResponse> {
    override fun compareTo(other: CheckListResponse): Int {
        return if (question.id == other.question.id) {
            // The operands are swapped to give descending dates, so an update at 10:00 sorts
            // before one at 09:00.
            other.updatedDate.compareTo(updatedDate)
        } else {
            question.id.compareTo(other.question.id)
        }
    }
}
