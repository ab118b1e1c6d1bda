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
     * locationId is stored as workOrderId in every part of the resulting IssueList.
     */
    fun map(locationId: Int, dashboard: Dashboard, assetIssue: AssetIssue): IssueList {
        val dashboardId = dashboard.id
        val assetId = assetIssue.id
        val problemType = assetIssue.problemType
        val assetType = assetIssue.assetType
        val issueProblemType = IssueProblemType(
            workOrderId = locationId,
            assetId = assetId,
            problemTypeId = problemType
        )
        val issueArea = IssueArea(
            assetId = assetId,
            areaId = assetIssue.area,
            workOrderId = locationId
        )
        val issueAssetType = IssueAssetType(
            assetTypeId = assetType,
            workOrderId = locationId,
            assetId = assetId,
            problemTypeId = problemType
        )
        // The problem code stays empty here; only the ids known from the asset issue are filled.
        val issueProblemCode = IssueProblemCode(
            workOrderId = locationId,
            assetId = assetId,
            problemTypeId = problemType,
            assetTypeId = assetType,
            problemCodeId = ""
        ).apply {
            // dashboardId is set after construction through a mutable property, not a constructor
            // argument.
            this.dashboardId = dashboardId
        }

        val issueList = IssueList(
            workOrderId = locationId,
            dashboard = dashboard,
            issueProblemType = issueProblemType,
            issueArea = issueArea,
            issueAssetType = issueAssetType,
            issueProblemCode = issueProblemCode
        )

        return issueList
    }

}
