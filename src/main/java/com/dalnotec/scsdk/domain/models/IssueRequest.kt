/*
 * Flat Parcelable request built from an IssueList, copying its area id and name, dashboard id,
 * problem type name and asset type name.
 */
package com.dalnotec.scsdk.domain.models

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.issue.IssueList
import kotlinx.parcelize.Parcelize

@Parcelize
data class IssueRequest(
        var areaId: Int = 0,
        var dashboardId: Int? = null,
        var areaName: String = "",
        var problemType: String = "",
        var equipmentType: String = ""
) : Parcelable {

    /**
     * Starts from all defaults, then fills each field; when a nested object is missing, the field
     * gets 0 or an empty string, while dashboardId stays null.
     */
    constructor(issueList: IssueList) : this() {
        areaId = issueList.issueArea?.id ?: 0
        dashboardId = issueList.dashboard?.id
        areaName = issueList.issueArea?.name ?: ""
        problemType = issueList.issueProblemType?.name ?: ""
        equipmentType = issueList.issueAssetType?.name ?: ""
    }
}
