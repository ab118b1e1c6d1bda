/*
 * Bundles the start screen, service request info, an optional asset and the issue list as a
 * hand-written Parcelable, so they can travel between Android components. writeToParcel and
 * Creator.createFromParcel must read and write the fields in the same order.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

data class AssetsParams(
    val startScreen: CreateWorkOrderTypeScreen,
    val serviceRequestInfo: ServiceRequestInfo,
    val asset: Asset? = null,
    val issueList: IssueList
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The enum is stored by its name and restored with valueOf, which throws if the name
            // matches no constant.
            writeString(startScreen.name)
            writeParcelable(serviceRequestInfo, flags)
            writeParcelable(asset, flags)
            writeParcelable(issueList, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AssetsParams> {
        /**
         * Reads the fields in the order writeToParcel wrote them. Only asset may be null; the
         * other reads are asserted non-null and throw if absent.
         */
        override fun createFromParcel(parcel: Parcel) = AssetsParams(
            CreateWorkOrderTypeScreen.valueOf(parcel.readString()!!),
            parcel.readParcelable(AssetsParams::class.java.classLoader)!!,
            parcel.readParcelable(AssetsParams::class.java.classLoader),
            parcel.readParcelable(AssetsParams::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<AssetsParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetsParams> = Creator()
    }
}
