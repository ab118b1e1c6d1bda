/*
 * Describes one approval code option that Android can pass between components as a Parcel and that
 * a simple selector can list by its name.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

data class ApprovalCodesOptionUi(
    var id: Int = 0,
    var name: String = "",
    val additionalApprovalCodeId: Int,
    val optionValue: String
) : Parcelable, SimpleItem {

    override fun toString(): String {
        return name
    }

    /**
     * The name becomes the label and the option itself the payload; the context is not used.
     */
    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(name, null, this, false, false)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApprovalCodesOptionUi> = object : Parcelable.Creator<ApprovalCodesOptionUi> {
            override fun newArray(size: Int): Array<ApprovalCodesOptionUi?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ApprovalCodesOptionUi {
                // Fields are read in the order writeToParcel writes them (int, string, int,
                // string); a null string fails the non-null assertion.
                return ApprovalCodesOptionUi(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
            }
        }

        // Index of the first option whose value matches the name, ignoring case; -1 if none
        @JvmStatic
        fun findByName(items: List<*>?, name: String?): Int {
            // Compares against optionValue, not name: "ABC" finds an option whose optionValue is
            // "abc", and entries of other types are skipped.
            return if (name == null || items == null) -1 else items.indexOfFirst { item -> item is ApprovalCodesOptionUi && name.equals(item.optionValue, true) }
        }
    }

    /**
     * This write order must match the read order in CREATOR, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(additionalApprovalCodeId)
        dest.writeString(optionValue)
    }

    override fun describeContents(): Int = 0
}
