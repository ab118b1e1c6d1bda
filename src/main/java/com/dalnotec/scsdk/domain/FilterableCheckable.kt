package com.dalnotec.scsdk.domain

import com.dalnotec.scsdk.domain.models.IFilterable

/**
 * A filter list entry: an id, the name shown and whether it is ticked.
 */
interface FilterableCheckable : IFilterable {
    var id: Int
    var name: String
    var isChecked: Boolean
}
