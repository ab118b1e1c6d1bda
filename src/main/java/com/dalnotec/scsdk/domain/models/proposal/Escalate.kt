/*
 * Carries the fields of a proposal action (codes, tracking and PO numbers, comment, reject reason,
 * notification emails) and lets them cross Android Parcel boundaries. writeToParcel writes eleven
 * values in primary-constructor order, and the nested Creator reads them back in that same order,
 * so adding or reordering a field means changing both lists together.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.os.Parcel
import android.os.Parcelable

data class Escalate(
    var action: String = "",
    var woType: Int = 0,
    var trackingNumber: Int = 0,
    var poNumber: String = "",
    var category: String? = null,
    var approvalCode: String = "",
    var priority: String? = null,
    var comment: String = "",
    var rejectCodeId: Int = 0,
    var reasonString: String = "",
    var emailsToNotify: String = ""
) : Parcelable {

    constructor(actn: String) : this() {
        action = actn
    }

    /**
     * A null emails argument becomes an empty string, so emailsToNotify stays non-null and is read
     * back with !!.
     */
    constructor(actn: String, cmt: String, rsn: ProposalReason, emails: String? = null) : this() {
        action = actn
        comment = cmt
        rejectCodeId = rsn.id
        reasonString = rsn.name
        emailsToNotify = emails ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeInt(woType)
        parcel.writeInt(trackingNumber)
        parcel.writeString(poNumber)
        parcel.writeString(category)
        parcel.writeString(approvalCode)
        parcel.writeString(priority)
        parcel.writeString(comment)
        parcel.writeInt(rejectCodeId)
        parcel.writeString(reasonString)
        parcel.writeString(emailsToNotify)
    }

    class Creator : Parcelable.Creator<Escalate> {
        override fun createFromParcel(parcel: Parcel): Escalate {
            // Reads happen in writeToParcel's order: the first readInt is woType and the second is
            // trackingNumber. Only category and priority are read without !! because they are the
            // only nullable strings.
            return Escalate(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Escalate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Escalate> = Creator()
    }
}
