/*
 * Holds one survey question as an immutable value that Android can pass between components inside
 * a Parcel. A Parcel stores no field names, so writeToParcel and CREATOR.createFromParcel must
 * handle the five fields in the same order and with the same encoding.
 */
package com.dalnotec.scsdk.domain.models.feedback

import android.os.Parcel
import android.os.Parcelable

data class SurveyQuestion(
    val id: Int,
    val subscriberId: Int,
    val userId: Int,
    val isDisabled: Boolean,
    val question: String
    
    
) : Parcelable {
    
    companion object CREATOR : Parcelable.Creator<SurveyQuestion> {
        override fun createFromParcel(parcel: Parcel): SurveyQuestion {
            // Reads the fields in the order writeToParcel wrote them. The Boolean comes back from
            // an Int, and any nonzero value counts as true.
            return SurveyQuestion(
                id = parcel.readInt(),
                subscriberId = parcel.readInt(),
                userId = parcel.readInt(),
                isDisabled = parcel.readInt() != 0,
                question = parcel.readString()!!
            )
        }
        
        override fun newArray(size: Int): Array<SurveyQuestion?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(subscriberId)
        parcel.writeInt(userId)
        parcel.writeInt(if (isDisabled) 1 else 0)
        parcel.writeString(question)
    }
}
