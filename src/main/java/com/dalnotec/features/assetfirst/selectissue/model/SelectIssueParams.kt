/*
 * Carries the inputs of the issue-selection screen as a Parcelable so they can travel through an
 * Android Bundle or Intent. writeToParcel writes the seven fields in declaration order, and
 * Creator reads them back in that same order, so any added, removed or reordered field must change
 * in both places at once. CREATOR is the static field Android looks up to rebuild instances.
 */
package com.dalnotec.features.assetfirst.selectissue.model

import android.os.Parcel
import android.os.Parcelable

import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueList

data class SelectIssueParams(
                val dashboardId: Int,
                val asset: Asset,
                val assetIssue: AssetIssue,
                val issueList: IssueList,
                val locationId: Int,
                val subscriberId: Int,
                val storeName: String
) : Parcelable {

        /**
         * Parcel values have no names, so this write order is the only contract with
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                        writeInt(dashboardId)
                        writeParcelable(asset, flags)
                        writeParcelable(assetIssue, flags)
                        writeParcelable(issueList, flags)
                        writeInt(locationId)
                        writeInt(subscriberId)
                        writeString(storeName)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<SelectIssueParams> {
                /**
                 * The !! assertions make a parcel holding null for the asset, issue, list or store
                 * name throw NullPointerException instead of building a partial object; nested
                 * Parcelables load through this class's class loader.
                 */
                override fun createFromParcel(source: Parcel): SelectIssueParams {
                        return SelectIssueParams(
                                        source.readInt(),
                                        source.readParcelable<Asset>(SelectIssueParams::class.java.classLoader)!!,
                                        source.readParcelable<AssetIssue>(SelectIssueParams::class.java.classLoader)!!,
                                        source.readParcelable<IssueList>(SelectIssueParams::class.java.classLoader)!!,
                                        source.readInt(),
                                        source.readInt(),
                                        source.readString()!!
                        )
                }

                override fun newArray(size: Int): Array<SelectIssueParams?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SelectIssueParams> = Creator()
        }
}
