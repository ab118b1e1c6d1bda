/*
 * Finds the kind for a requestCode; an unknown code such as 25 throws NoSuchElementException.
 */
@file:JvmName("ManagedAssetSelectItemTypesKt")

package com.dalnotec.scmcoredata.domain.logic.select.model

fun findSelectItemType(requestCode: Int): ManagedAssetSelectItemTypes {
    return ManagedAssetSelectItemTypes.values().first { it.requestCode == requestCode }
}
