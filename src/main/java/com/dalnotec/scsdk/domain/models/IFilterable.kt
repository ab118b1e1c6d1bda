/*
 * Filter contract whose default accepts any constraint, null included.
 */
package com.dalnotec.scsdk.domain.models

interface IFilterable {
    fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        return true
    }
}
