/*
 * Bundles an optional location, subscriber, dashboard and chosen issue area, problem type, asset
 * type and problem code into one Parcelable. writeToParcel writes each field as a presence int
 * followed, when non-null, by its value or the nested object's own parcel data. The Parcel
 * constructor reads the fields back in the same order and hands each nested object to its type's
 * creator. Both methods must keep the same field order, because the parcel has no field names or
 * lengths.
 */
package com.dalnotec.scsdk.domain.models.issue

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.Dashboard

open class IssueList(
    var locationId: Int? = null,
    var subscriberId: Int? = null,
    var dashboard: Dashboard? = null,
    var issueArea: IssueArea? = null,
    var issueProblemType: IssueProblemType? = null,
    var issueAssetType: IssueAssetType? = null,
    var issueProblemCode: IssueProblemCode? = null
) : Parcelable {

    /**
     * Each field begins with a presence int: 0 gives null and skips the body, and any other value
     * reads the body. Nested objects are decoded at the same offset where their writeToParcel
     * wrote them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<Dashboard>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else IssueArea.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else IssueProblemType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else IssueAssetType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else IssueProblemCode.CREATOR.createFromParcel(parcel)
    )

    /**
     * For example, an instance with only locationId 4 set writes 1 and 4, followed by six 0 flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (locationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Mutable properties do not smart-cast, so !! restates the non-null value that the
            // check above found.
            parcel.writeInt(locationId!!)
        }

        if (subscriberId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscriberId!!)
        }

        if (dashboard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline into the same parcel and receives the
            // caller's flags.
            dashboard!!.writeToParcel(parcel, flags)
        }

        if (issueArea == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            issueArea!!.writeToParcel(parcel, flags)
        }

        if (issueProblemType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            issueProblemType!!.writeToParcel(parcel, flags)
        }

        if (issueAssetType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            issueAssetType!!.writeToParcel(parcel, flags)
        }

        if (issueProblemCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            issueProblemCode!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IssueList> {
        /**
         * This always builds a plain IssueList, even when a subclass of this open class was
         * written.
         */
        override fun createFromParcel(parcel: Parcel): IssueList {
            return IssueList(parcel)
        }

        override fun newArray(size: Int): Array<IssueList?> {
            return arrayOfNulls(size)
        }
    }
}
