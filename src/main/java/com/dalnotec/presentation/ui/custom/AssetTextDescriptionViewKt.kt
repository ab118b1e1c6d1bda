/*
 * Looks up ValidationStatus entries by numeric value or by title, scanning the entries in
 * declaration order and returning the first match or null.
 */
@file:JvmName("AssetTextDescriptionViewKt")

package com.dalnotec.presentation.ui.custom

import android.content.Context
import com.dalnotec.localization.R
import kotlin.text.contains

fun findValidationStatusByValue(value: Int): ValidationStatus? {
    for (status: ValidationStatus in ValidationStatus.values()) {
        if (status.value == value) return status
    }
    return null
}

/**
 * The input is lowercased, inserted into a localized template and compared for equality with the
 * lowercased status title.
 */
fun Context.findValidationStatusByTitleContain(validationTitle: String): ValidationStatus? {
    for (status: ValidationStatus in ValidationStatus.values()) {
        if (
            status.title.lowercase() ==
            this.getString(
                R.string.asset__asset_for_comparison,
                validationTitle.lowercase()
            )
        )
            return status
    }
    return null
}

private fun String.contains(str: String): Boolean = this.contains(str, true)
