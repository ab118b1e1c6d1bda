/*
 * Carries the inputs of the issue-selector scan screen and makes them Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order. That order is the
 * enum name as a string, then each nullable Int as a presence flag plus value, then asset and
 * issueList as nested Parcelables.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model

import android.os.Parcel
import android.os.Parcelable

import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueList

data class IssueSelectorScanParams(
    val typeScreen: CreateWorkOrderTypeScreen,
    val dashboardId: Int? = null,
    val locationId: Int? = null,
    val subscriberId: Int? = null,
    val asset: Asset? = null,
    val issueList: IssueList,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeScreen.name)
        // Each nullable Int is written as a 0/1 flag, followed by the value only when present:
        // dashboardId = 7 writes 1 then 7, while null writes just 0.
        if (dashboardId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dashboardId)
        }
        if (locationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationId)
        }
        if (subscriberId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscriberId)
        }
        // asset may be null here, but issueList is read back with !!, so it must be present.
        parcel.writeParcelable(asset, flags)
        parcel.writeParcelable(issueList, flags)
    }

    companion object CREATOR : Parcelable.Creator<IssueSelectorScanParams> {
        override fun createFromParcel(parcel: Parcel): IssueSelectorScanParams {
            // Reads the fields in the order they were written; readString()!! throws if no enum
            // name was stored, and valueOf throws if the name matches no CreateWorkOrderTypeScreen
            // constant.
            return IssueSelectorScanParams(
                typeScreen = CreateWorkOrderTypeScreen.valueOf(parcel.readString()!!),
                dashboardId = if (parcel.readInt() == 0) null else parcel.readInt(),
                locationId = if (parcel.readInt() == 0) null else parcel.readInt(),
                subscriberId = if (parcel.readInt() == 0) null else parcel.readInt(),
                asset = parcel.readParcelable(IssueSelectorScanParams::class.java.classLoader),
                issueList = parcel.readParcelable(IssueSelectorScanParams::class.java.classLoader)!!,
            )
        }

        /**
         * Supplies the empty typed array that Parcelable needs when reading arrays of these
         * params.
         */
        override fun newArray(size: Int): Array<IssueSelectorScanParams?> {
            return arrayOfNulls(size)
        }
    }
}
