/*
 * Resolves a title string to its enum constant by exact, case-sensitive match, else UNKNOWN.
 */
@file:JvmName("AssetFieldsTitlesKt")

package com.dalnotec.scmcoredata.api.features.managedasset.types

fun getAssetTitleByValue(value: String) = AssetFieldsTitles.values().find { it.value == value } ?: AssetFieldsTitles.UNKNOWN
