/*
 * Fetches issue-reporting data from the remote service obtained from ScApi and turns the responses
 * into domain models, either through the injected mappers or by building them inline. Areas,
 * problem types, asset types and problem codes form a narrowing chain of lookups. Each item copies
 * the area, problem type, asset type and location passed in, so it carries the selection that
 * produced it. Every method asks ScApi for the service again instead of keeping one. List lookups
 * give an empty list when the response has no data.
 */
package com.dalnotec.scsdk.data.datastore.issuelist

import com.dalnotec.scsdk.data.mappers.AssetIssueMapper
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper
import com.dalnotec.scsdk.data.mappers.IssueSolvedMapper
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueField
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.scsdk.domain.models.issue.IssueSolved
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import javax.inject.Inject

class IssueListRepositoryImpl @Inject constructor(
    private val scService: ScApi,
    private val assetIssueMapper: AssetIssueMapper,
    private val issueFieldMapper: IssueFieldMapper,
    private val issueSolvedMapper: IssueSolvedMapper
): IssueListRepository {

    override suspend fun getIssueListItemsByAssetType(
        subscriberId: Int,
        assetType: String,
        locationId: Int?,
        setupId: Int?
    ): List<AssetIssue> {
        // Unlike the lookups below, there is no null fallback here: every returned item goes
        // through assetIssueMapper as it is.
        val service = scService.getService()
        return service.getIssueListItemsByAssetType(subscriberId, assetType, locationId, setupId)
            .map {
                assetIssueMapper.map(it)
            }
    }

    override suspend fun getIssuesAreas(locationId: Int, dashboardId: Int?) =
        scService.getService().getIssueAreaList(locationId, dashboardId).data?.map {
            // A missing id becomes 0 and a missing name becomes an empty string, so nameless areas
            // sort first.
            IssueArea(id = it.id ?: 0, name = it.name.orEmpty(), locationId = locationId)
        }?.sortedBy { it.name } ?: emptyList()


    override suspend fun getProblemTypes(areaId: Int, locationId: Int, dashboardSetupId: Int) =
        scService.getService().getIssueProblemTypeList(areaId, locationId, dashboardSetupId).data?.map {
            IssueProblemType(
                locationId = locationId,
                areaId = areaId,
                name = it
            )
        }?.sortedBy { it.name } ?: emptyList()


    override suspend fun getAssetTypes(areaId: Int, problemType: String, locationId: Int, dashboardSetupId: Int) =
        scService.getService().getIssueAssetTypeList(areaId, problemType, locationId, dashboardSetupId).data?.map {
            IssueAssetType(
                locationId = locationId,
                areaId = areaId,
                problemType = problemType,
                name = it
            )
        }?.sortedBy { it.name } ?: emptyList()


    override suspend fun getProblemCodes(areaId: Int, problemType: String, assetType: String, locationId: Int, dashboardSetupId: Int) =
        scService.getService().getIssueProblemCodeList(areaId, problemType, assetType, locationId, dashboardSetupId).data?.map {
            IssueProblemCode(
                locationId = locationId,
                areaId = areaId,
                problemType = problemType,
                assetType = assetType,
                name = it
            )
        }?.sortedBy { it.name } ?: emptyList()

    /**
     * Maps one field response; the list overload of the same mapper is used in loadGlobalFields.
     */
    override suspend fun loadField(id: String, dashboardSetupId: Int?): IssueField =
        issueFieldMapper.map(scService.getService().getField(id, dashboardSetupId))

    override suspend fun loadGlobalFields(subscriberId: Int, locationId: Int, dashboardSetupId: Int): List<IssueField> =
        issueFieldMapper.map(scService.getService().getGlobalFields(subscriberId, locationId, dashboardSetupId).issueFieldList)

    override suspend fun postSolvedIssue(issueSolved: IssueSolved) {
        // Converts the domain model to the request body, and any response is discarded.
        scService.getService().postSolvedIssue(issueSolvedMapper.map(issueSolved))
    }

}
