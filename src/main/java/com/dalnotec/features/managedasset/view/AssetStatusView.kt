package com.dalnotec.features.managedasset.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import com.dalnotec.brandbook.R
import com.dalnotec.localization.R as LocalizationR

/**
 * The validation status of a managed asset: an icon and its label. UNKNOWN shows nothing; a
 * reason, when given, follows the label of an asset that could not be validated.
 */
class AssetStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialTextView(context, attrs, defStyleAttr) {

    enum class AssetStatusUi(@DrawableRes val iconResId: Int, @StringRes val textResId: Int) {
        NOT_VALIDATED(R.drawable.ic_asset_not_validated, LocalizationR.string.asset__asset_validation_not_validated),
        VALIDATED(R.drawable.ic_asset_validated, LocalizationR.string.asset_validated),
        FAILED_VALIDATION(R.drawable.ic_asset_failed_validation, LocalizationR.string.asset__asset_failed_validation),
        CANT_BE_VALIDATED(R.drawable.ic_asset_cant_be_validated, LocalizationR.string.asset__asset_validation_cant_validated),
        UNKNOWN(0, 0),
    }

    fun updateStatusViewUi(statusUi: AssetStatusUi, unableToScanReason: String? = null) {
        isVisible = statusUi != AssetStatusUi.UNKNOWN
        if (statusUi == AssetStatusUi.UNKNOWN) return
        setCompoundDrawablesRelativeWithIntrinsicBounds(statusUi.iconResId, 0, 0, 0)
        val label = context.getString(statusUi.textResId)
        text = if (statusUi == AssetStatusUi.CANT_BE_VALIDATED && !unableToScanReason.isNullOrBlank()) {
            "$label: $unableToScanReason"
        } else {
            label
        }
    }
}

/**
 * The status shown for a validation status id of the server: 0 not validated, 1 validated,
 * 2 failed, 3 could not be validated; no id or another id is UNKNOWN.
 */
fun getAssetValidationStatusUi(statusId: Int?): AssetStatusView.AssetStatusUi = when (statusId) {
    0 -> AssetStatusView.AssetStatusUi.NOT_VALIDATED
    1 -> AssetStatusView.AssetStatusUi.VALIDATED
    2 -> AssetStatusView.AssetStatusUi.FAILED_VALIDATION
    3 -> AssetStatusView.AssetStatusUi.CANT_BE_VALIDATED
    else -> AssetStatusView.AssetStatusUi.UNKNOWN
}
