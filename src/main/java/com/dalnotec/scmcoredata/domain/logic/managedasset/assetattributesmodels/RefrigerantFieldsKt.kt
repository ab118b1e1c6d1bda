/*
 * Keeps the attributes whose name exactly matches any given title, in their original order; an
 * empty titles list returns nothing.
 */
@file:JvmName("RefrigerantFieldsKt")

package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute

fun List<AssetTypeAttribute>.filterAttributesByTitles(titles: List<String>): List<AssetTypeAttribute> {
    return this.filter {
        titles.contains(it.name)
    }
}
