/*
 * Builds an IssueProblemCode from a bare name string. Every name mapped by one instance gets the
 * same store, area, problem type and asset type.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode

class IssueProblemCodeMapper(
    val areaId: Int,
    val problemType: String,
    val assetType: String,
    val storeId: Int
) : IMap<String, IssueProblemCode> {
    override fun map(what: String): IssueProblemCode {
        return IssueProblemCode(locationId = storeId, areaId = areaId, problemType = problemType, assetType = assetType, name = what)
    }
}
