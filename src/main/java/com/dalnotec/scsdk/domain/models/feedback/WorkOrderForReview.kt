/*
 * Holds one work order offered for review, and serves as a selectable list item, a filter target
 * and a Parcelable. map wraps the order with name as its label, and toString also returns name, so
 * both show the same text. writeToParcel and createFromParcel must mirror each other field for
 * field. The nullable review and status are each preceded by an Int flag, 0 for absent and 1 for
 * present, which tells the reader whether a nested object follows.
 */
package com.dalnotec.scsdk.domain.models.feedback

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.scsdk.domain.models.IFilterable
import com.dalnotec.scsdk.domain.models.status.WoStatus
import java.util.Date

data class WorkOrderForReview(
    var name: String = "",
    var trackingNumber: Int = 0,
    var description: String = "",
    var caller: String = "",
    var callDate: Date? = null,
    var scheduledDate: Date? = null,
    var createdBy: String = "",
    var vendor: String = "",
    var vendorPhone: String = "",
    var prioritySub: String = "",
    var trade: String = "",
    var category: String = "",
    var review: Review? = null,
    var status: WoStatus? = null,
    var isChecked: Boolean = false
    
) : SimpleItem, IFilterable, Parcelable {
    
    override fun toString() = name
    
    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(name, item = this)
    }
    
    /**
     * Matches when the constraint is null or empty, or when it appears, ignoring case, in trade,
     * in vendor or in the decimal text of trackingNumber. For example, the constraint "12" matches
     * trackingNumber 4123 because "4123" contains "12".
     */
    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        return constraint.isNullOrEmpty() ||
                trade.contains(constraint, true) ||
                trackingNumber.toString().contains(constraint, true) ||
                vendor.contains(constraint, true)
    }
    
    companion object CREATOR : Parcelable.Creator<WorkOrderForReview> {
        override fun createFromParcel(parcel: Parcel): WorkOrderForReview {
            return WorkOrderForReview(
                name = parcel.readString()!!,
                trackingNumber = parcel.readInt(),
                description = parcel.readString()!!,
                caller = parcel.readString()!!,
                callDate = parcel.readSerializable() as Date?,
                scheduledDate = parcel.readSerializable() as Date?,
                createdBy = parcel.readString()!!,
                vendor = parcel.readString()!!,
                vendorPhone = parcel.readString()!!,
                prioritySub = parcel.readString()!!,
                trade = parcel.readString()!!,
                category = parcel.readString()!!,
                review = if (parcel.readInt() == 0) null else Review.CREATOR.createFromParcel(
                    parcel
                ),
                status = if (parcel.readInt() == 0) null else WoStatus.createFromParcel(parcel),
                isChecked = parcel.readInt() != 0
            )
        }
        
        override fun newArray(size: Int): Array<WorkOrderForReview?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(trackingNumber)
        parcel.writeString(description)
        parcel.writeString(caller)
        parcel.writeSerializable(callDate)
        parcel.writeSerializable(scheduledDate)
        parcel.writeString(createdBy)
        parcel.writeString(vendor)
        parcel.writeString(vendorPhone)
        parcel.writeString(prioritySub)
        parcel.writeString(trade)
        parcel.writeString(category)
        
        // The flag must be written before the nested object so that createFromParcel can decide
        // whether to parse one. Leaving it out would shift every later field.
        if (review == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            review?.writeToParcel(parcel, flags)
        }
        
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status?.writeToParcel(parcel, flags)
        }
        
        parcel.writeInt(if (isChecked) 1 else 0)
    }
}
