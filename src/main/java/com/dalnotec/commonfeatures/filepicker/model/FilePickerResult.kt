/*
 * Moves a list of FileInfo entries and a boolean flag through a Parcel. The list size goes first,
 * then each entry, then the flag, and they are read back in that same order.
 */
package com.dalnotec.commonfeatures.filepicker.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FilePickerResult(val filesInfo: List<FileInfo>,
                            val isChecked: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The count is written first so createFromParcel knows how many FileInfo entries to read
        // back.
        writeInt(filesInfo.size)
        filesInfo.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        writeInt(if (isChecked) 1 else 0)
    }


    companion object CREATOR : android.os.Parcelable.Creator<FilePickerResult> {

        override fun createFromParcel(parcel: Parcel): FilePickerResult = with(parcel) {
            val size = readInt()

            val filesInfo = (0 until size)
                    .map {
                        // Each entry is read with FileInfo's creator, pairing one for one with the
                        // writeToParcel calls.
                        parcelableCreator<FileInfo>().createFromParcel(parcel)
                    }
            val isChecked = readInt() != 0
            FilePickerResult(filesInfo, isChecked)
        }

        override fun newArray(size: Int): Array<FilePickerResult?> = arrayOfNulls(size)

    }

}
