/*
 * Maps a title to its usage type by exact, case-sensitive comparison, returning UNKNOWN when none
 * matches.
 */
@file:JvmName("RefrigerantUsageTypeKt")

package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels

fun getRefrigerantUsageTypeByTitle(title: String): RefrigerantUsageType {
    return RefrigerantUsageType.values().firstOrNull {
        it.title == title
    } ?: RefrigerantUsageType.UNKNOWN
}
