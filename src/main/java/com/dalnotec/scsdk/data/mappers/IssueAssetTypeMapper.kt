/*
 * Wraps a plain asset type name in an IssueAssetType, filling in location, area and problem type
 * from the constructor values.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.domain.models.issue.IssueAssetType

class IssueAssetTypeMapper(
    val areaId: Int,
    val problemType: String,
    val storeId: Int
) : IMap<String, IssueAssetType> {
    override fun map(what: String): IssueAssetType {
        return IssueAssetType(name = what, locationId = storeId, areaId = areaId, problemType = problemType)
    }
}
