/*
 * Turns an AssetIssue, or loose selection values, into new IssueArea, IssueAssetType,
 * IssueProblemType and IssueProblemCode objects. Only the passed fields are set, and the rest keep
 * their defaults. Later builders carry the earlier selections along, so a problem code holds the
 * area id, problem type and asset type as well as its own name.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.mapper

import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import javax.inject.Inject

class AssetIssueMapper @Inject constructor() {

    /**
     * The AssetIssue's id becomes the area id, and its area text becomes the name.
     */
    fun mapIssueArea(assetIssue: AssetIssue): IssueArea {
        return IssueArea().apply {
            id = assetIssue.id
            name = assetIssue.area
        }
    }

    /**
     * This overload is keyed by location, so areaId and problemType keep the IssueAssetType
     * defaults.
     */
    fun mapIssueAssetType(locationId: Int, assetType: String): IssueAssetType {
        return IssueAssetType().apply {
            this.locationId = locationId
            name = assetType
        }
    }

    fun mapIssueProblemType(areaId: Int, problemType: String): IssueProblemType {
        return IssueProblemType().apply {
            this.areaId = areaId
            name = problemType
        }
    }

    /**
     * This overload is keyed by area and problem type, and locationId keeps its default.
     */
    fun mapIssueAssetType(areaId: Int, problemType: String, assetType: String): IssueAssetType {
        return IssueAssetType().apply {
            this.areaId  = areaId
            this.problemType = problemType
            name = assetType
        }
    }

    fun mapIssueProblemCode(areaId: Int, problemType: String, assetType: String, problemCode: String): IssueProblemCode {
        return IssueProblemCode().apply {
            this.areaId = areaId
            this.problemType = problemType
            this.assetType = assetType
            name = problemCode
        }
    }
}
