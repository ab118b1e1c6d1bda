/*
 * Selection behaviour. SelectParams parcels it by constant name and restores it with valueOf.
 */
package com.dalnotec.features.selectWithPagination.api.model

enum class SelectMode {
    SINGLE_SELECT, SINGLE_SELECT_WITHOUT_APPLY, MULTI_SELECT
}
