/*
 * Turns a raw work-type string into its localized name through a case-insensitive match on the
 * entries. Unlike status labels, it is not uppercased, and an unknown work type such as "Install"
 * is returned unchanged.
 */
package com.dalnotec.scsdk.domain.models.status

import android.content.Context
import androidx.annotation.StringRes
import com.dalnotec.localization.R

enum class WorkTypes(val workType: String, @StringRes val translation: Int) {
    REPAIR("Repair", R.string.work_type__repair),
    TRAVEL("Travel", R.string.work_type__travel),
    ADMIN("Admin", R.string.work_type__admin);

    companion object {
        fun getTranslationByWorkType(workType: String, context: Context): String {
            return values().firstOrNull {
                it.workType.equals(workType, true)
            }?.translation?.let {
                context.getString(it)
            } ?: workType
        }
    }
}
