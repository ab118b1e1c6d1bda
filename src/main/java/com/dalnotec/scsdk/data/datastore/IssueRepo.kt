/*
 * Loads the lists used to describe an issue, each narrowed by the one before: areas for a
 * location, problem types in an area, asset types for a problem type and problem codes for an
 * asset type, plus the asset issue list. The four lookup methods share one pipeline. They call the
 * endpoint and, on error, hand the throwable and a second, identical call to refreshTokenAndRetry
 * from BaseRepo. They then turn the response's data into domain models tagged with the request's
 * ids and sort them by name.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.AssetIssueMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IssueRepo @Inject constructor(
    private val assetIssueMapper: AssetIssueMapper
) : BaseRepo() {

    /**
     * Taken from SCSDK once, when the repo is built, rather than injected, so every method here
     * shares this one service instance.
     */
    private val apiService: ISCApiService = SCSDK.getSCApiService()

    /**
     * A null dashboard sends a null dashboard id. The result is the first response's areas, or an
     * empty list if the source completes without emitting; a null data field also gives an empty
     * list.
     */
    fun getIssuesArea(locationId: Int, dashboard: Dashboard? = null): Single<List<IssueArea>> {
        return apiService
            .getIssueAreaList(locationId, dashboard?.id)
            .onErrorResumeNext(Function {
                // A new request built from the same arguments is passed along with the error; what
                // is done with either depends on refreshTokenAndRetry.
                refreshTokenAndRetry(it, apiService.getIssueAreaList(locationId, dashboard?.id))
            })
            .map { dto ->
                dto.data.orEmpty()
                    .map {
                        // A missing id becomes 0 and a missing name becomes an empty string, so
                        // the sort by name below never meets null. locationId comes from the
                        // argument, not the response.
                        IssueArea(
                            id = it.id ?: 0,
                            name = it.name.orEmpty(),
                            locationId = locationId
                        )
                    }
            }
            .first(arrayListOf())
            .map { areas ->
                areas.sortedBy { it.name }
            }
    }

    fun getIssueProblemTypeList(
        areaId: Int, locationId: Int, dashboardSetupId: Int
    ): Single<List<IssueProblemType>> {
        return apiService
            .getIssueProblemTypeList(areaId, locationId, dashboardSetupId)
            .onErrorResumeNext(Function {
                refreshTokenAndRetry(
                    it,
                    apiService.getIssueProblemTypeList(areaId, locationId, dashboardSetupId)
                )
            })
            .map { dto ->
                (dto.data.orEmpty())
                    .map {
                        // Response data here is a list of plain strings. Each string becomes the
                        // name, and the area and location ids are copied from the request.
                        IssueProblemType(
                            locationId = locationId,
                            areaId = areaId,
                            name = it
                        )
                    }
            }
            .first(arrayListOf())
            .map { list ->
                list.sortedBy { it.name }
            }
    }

    fun getIssueAssetTypes(
        areaId: Int,
        problemType: String,
        locationId: Int,
        dashboardSetupId: Int
    ): Single<List<IssueAssetType>> {
        return apiService
            .getIssueAssetTypeList(areaId, problemType, locationId, dashboardSetupId)
            .onErrorResumeNext(Function {
                refreshTokenAndRetry(
                    it,
                    apiService.getIssueAssetTypeList(
                        areaId,
                        problemType,
                        locationId,
                        dashboardSetupId
                    )
                )
            })
            .map { dto ->
                (dto.data.orEmpty())
                    .map {
                        // These are positional arguments, so their order must match
                        // IssueAssetType's constructor. The response string comes first, then the
                        // request values.
                        IssueAssetType(
                            it,
                            locationId,
                            locationId,
                            areaId,
                            problemType
                        )
                    }
            }
            .first(arrayListOf())
            .map { issuesTypes ->
                issuesTypes.sortedBy { it.name }
            }
    }

    /**
     * Each code carries every selection that led to it. For example, area 3, type "Leak" and asset
     * "Pipe" returning ["Valve", "Drain"] gives two codes tagged 3/"Leak"/"Pipe", sorted to
     * "Drain", "Valve".
     */
    fun getIssueProblemCodes(
        areaId: Int,
        problemType: String,
        assetType: String,
        locationId: Int,
        dashboardSetupId: Int
    ): Single<List<IssueProblemCode>> {
        return apiService
            .getIssueProblemCodeList(
                areaId,
                problemType,
                assetType,
                locationId,
                dashboardSetupId
            )
            .onErrorResumeNext(Function {
                refreshTokenAndRetry(
                    it,
                    apiService.getIssueProblemCodeList(
                        areaId,
                        problemType,
                        assetType,
                        locationId,
                        dashboardSetupId
                    )
                )
            })
            .map { dto ->
                (dto.data.orEmpty())
                    .map {
                        IssueProblemCode(
                            areaId = areaId,
                            locationId = locationId,
                            problemType = problemType,
                            assetType = assetType,
                            name = it
                        )
                    }
            }
            .first(arrayListOf())
            .map { list ->
                list.sortedBy { it.name }
            }
    }

    /**
     * Unlike the lookups above, this returns an Observable that passes on every mapped emission,
     * not just the first, and it does not sort. Conversion is left to assetIssueMapper.
     */
    fun loadAssetIssueListObservable(
        subscriberId: Int,
        assetType: String,
        locationId: Int
    ): Observable<List<AssetIssue>> {
        // Work is subscribed on a new thread and results are delivered on the Android main thread.
        // The other methods here set no schedulers, so their callers choose the threads.
        return apiService
            .getAssetIssueList(subscriberId, assetType, locationId)
            .onErrorResumeNext(Function {
                refreshTokenAndRetry(it,
                    apiService.getAssetIssueList(subscriberId, assetType, locationId))
            })
            .map { assetIssueMapper.map(it) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
