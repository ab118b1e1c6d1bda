/*
 * Declares suspend lookups that narrow a location's issues step by step (area, then problem type,
 * then asset type, then problem code), plus form-field loads and a post of a solved issue. Callers
 * must run them in a coroutine.
 */
package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueField
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.scsdk.domain.models.issue.IssueSolved

/**
 * The issue tree of a location (area, problem type, asset type, problem code) and its form fields.
 */
interface IssueListRepository {

    /**
     * locationId and setupId are nullable here, unlike getProblemTypes and the calls after it,
     * which require both a location and a dashboard setup id.
     */
    suspend fun getIssueListItemsByAssetType(subscriberId: Int, assetType: String, locationId: Int?, setupId: Int?): List<AssetIssue>

    suspend fun getIssuesAreas(locationId: Int, dashboardId: Int?): List<IssueArea>

    suspend fun getProblemTypes(areaId: Int, locationId: Int, dashboardSetupId: Int): List<IssueProblemType>

    /**
     * Each step takes every earlier selection again; for example, getProblemCodes needs the area,
     * problem type and asset type already chosen.
     */
    suspend fun getAssetTypes(areaId: Int, problemType: String, locationId: Int, dashboardSetupId: Int): List<IssueAssetType>

    suspend fun getProblemCodes(areaId: Int, problemType: String, assetType: String, locationId: Int, dashboardSetupId: Int): List<IssueProblemCode>

    suspend fun loadField(id: String, dashboardSetupId: Int?): IssueField

    suspend fun loadGlobalFields(subscriberId: Int, locationId: Int, dashboardSetupId: Int): List<IssueField>

    suspend fun postSolvedIssue(issueSolved: IssueSolved)
}
