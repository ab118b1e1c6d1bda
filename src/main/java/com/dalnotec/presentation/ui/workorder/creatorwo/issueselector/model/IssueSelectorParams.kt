/*
 * Carries the issue selector's inputs across Parcel boundaries. writeToParcel and createFromParcel
 * must handle the same fields in the same order: screen name, dashboard count, each dashboard,
 * issue list, check item id.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueList

data class IssueSelectorParams(
    val typeScreen: CreateWorkOrderTypeScreen,
    val dashboards: List<Dashboard>,
    val issueList: IssueList,
    val checkItemId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name and restored with valueOf, so a renamed constant fails to
        // read back.
        dest.writeString(typeScreen.name)
        // The count prefix tells the reader how many dashboards follow, e.g. 2 and then two
        // parcelables.
        dest.writeInt(dashboards.size)
        for (dashboard in dashboards) {
            dest.writeParcelable(dashboard, flags)
        }
        dest.writeParcelable(issueList, flags)
        dest.writeString(checkItemId)
    }

    companion object CREATOR : Parcelable.Creator<IssueSelectorParams> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): IssueSelectorParams {
            val typeScreen = CreateWorkOrderTypeScreen.valueOf(source.readString()!!)
            val countDashboards = source.readInt()
            val dashboards = ArrayList<Dashboard?>(countDashboards)

            for (i in 0 until countDashboards) {
                dashboards.add(source.readParcelable(IssueSelectorParams::class.java.classLoader))
            }
            // The !! makes a missing issue list or check item id fail with NullPointerException
            // instead of producing a partial object.
            val issueList = source.readParcelable<IssueList>(IssueSelectorParams::class.java.classLoader)!!
            val checkItemId =
                source.readString()!!

            return IssueSelectorParams(typeScreen, dashboards as List<Dashboard>, issueList, checkItemId)

        }

        override fun newArray(size: Int): Array<IssueSelectorParams?> = arrayOfNulls(size)

    }

}
