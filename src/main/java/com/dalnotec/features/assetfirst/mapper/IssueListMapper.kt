/*
 * Assembles an IssueList from a dashboard and an asset issue. It builds the problem type, area,
 * asset type and problem code pieces from the issue's strings. The issue's problemType feeds three
 * pieces and assetType two, so they stay consistent with each other, and only the problem code
 * carries the dashboard id.
 */
package com.dalnotec.features.assetfirst.mapper

import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import javax.inject.Inject

class IssueListMapper @Inject constructor() {

    /**
     * locationId is stored in every part of the resulting IssueList.
     */
    fun map(locationId: Int, dashboard: Dashboard, assetIssue: AssetIssue): IssueList {
        val dashboardId = dashboard.id
        val problemType = assetIssue.problemType
        val assetType = assetIssue.assetType
        val issueProblemType = IssueProblemType(
            locationId = locationId,
            name = problemType
        )
        val issueArea = IssueArea(
            name = assetIssue.area,
            locationId = locationId
        )
        val issueAssetType = IssueAssetType(
            name = assetType,
            locationId = locationId,
            problemType = problemType
        )
        // The problem code gets an empty name. dashboardId is not a constructor argument here; it
        // is assigned as a mutable property inside apply, after construction.
        val issueProblemCode = IssueProblemCode(
            locationId = locationId,
            problemType = problemType,
            assetType = assetType,
            name = ""
        ).apply {
            this.dashboardId = dashboardId
        }

        // The whole dashboard is stored too, alongside the id that was already copied into the
        // problem code.
        return IssueList(
            locationId = locationId,
            dashboard = dashboard,
            issueProblemType = issueProblemType,
            issueArea = issueArea,
            issueAssetType = issueAssetType,
            issueProblemCode = issueProblemCode
        )
    }

}
