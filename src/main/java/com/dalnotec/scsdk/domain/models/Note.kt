/*
 * Holds one note with its text, date, flags, author details, attachments and recipients, and
 * passes it between components as a Parcelable. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so the two must change together. compareTo orders notes
 * newest first for sorting.
 */
package com.dalnotec.scsdk.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.application.tools.extension.KParcelable
import com.dalnotec.scsdk.application.tools.extension.readDate
import com.dalnotec.scsdk.application.tools.extension.writeDate
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import java.util.Date
import kotlin.jvm.JvmField

class Note : KParcelable, Comparable<Note> {

    var id: Int = 0

    var number: Int = 0

    var data: String = ""

    var date: Date? = null

    var isActionRequired: Boolean = false

    var mailedTo: String = ""

    var createdBy: String = ""

    var attachmentList: List<Attachment> = ArrayList()

    var recipientList: List<String> = ArrayList()

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        number = parcel.readInt()
        data = parcel.readString().orEmpty()
        date = parcel.readDate()
        // The flag travels as an int, 1 or 0, and any nonzero value reads back as true.
        isActionRequired = parcel.readInt() != 0
        mailedTo = parcel.readString().orEmpty()
        createdBy = parcel.readString().orEmpty()
        // A null list from the parcel becomes an empty list, so the list fields are never null
        // after unparcelling.
        attachmentList = parcel.createTypedArrayList(Attachment.CREATOR).orEmpty()
        recipientList = parcel.createStringArrayList().orEmpty()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(number)
        dest.writeString(data)
        dest.writeDate(date)
        dest.writeInt((if (isActionRequired) 1 else 0))
        dest.writeString(mailedTo)
        dest.writeString(createdBy)
        dest.writeTypedList(attachmentList)
        dest.writeStringList(recipientList)
    }

    /**
     * Sorts newest date first, because the comparison runs from other to this. Equal dates fall
     * back to the larger id first. A null date on either side counts as equal.
     */
    override fun compareTo(other: Note): Int = when {
        //at first, we need to sort by date
        other.date != null && date != null && other.date!!.compareTo(date) == 0 -> other.id.compareTo(id)
        // Reached only when the dates differ or one of them is null; if this date is earlier than
        // the other's, the else branch gives a positive value and this note sorts after it.
        date == null -> 0
        else -> other.date?.compareTo(date) ?: 0
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Note> = object : Parcelable.Creator<Note> {
            override fun createFromParcel(source: Parcel): Note = Note(source)
            override fun newArray(i: Int): Array<Note?> = arrayOfNulls(i)
        }
    }

}
