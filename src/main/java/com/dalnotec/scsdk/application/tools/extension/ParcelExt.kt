package com.dalnotec.scsdk.application.tools.extension

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A Parcelable whose describeContents is 0; implementers write themselves in writeToParcel.
 */
interface KParcelable : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int)
}

/** A null date is written as -1 and read back as null. */
fun Parcel.writeDate(date: Date?) {
    writeLong(date?.time ?: -1L)
}

fun Parcel.readDate(): Date? {
    val time = readLong()
    return if (time != -1L) Date(time) else null
}
