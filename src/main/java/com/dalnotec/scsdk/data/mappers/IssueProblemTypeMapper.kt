/*
 * Builds an IssueProblemType from a name string, adding the area and store ids passed to the
 * constructor.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.domain.models.issue.IssueProblemType

class IssueProblemTypeMapper(val areaId: Int, val storeId: Int) : IMap<String, IssueProblemType> {
    override fun map(what: String): IssueProblemType {
        return IssueProblemType(locationId = storeId, areaId = areaId, name = what)
    }
}
