/*
 * Shows an asset's validation state as one checkable button. Its icon marks whether validation is
 * required and its text names the state. bind sets the icon, the checked state and the text in one
 * pass, and every text is resolved through setText.
 */
package com.dalnotec.features.assetfirst.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.AssetStatusViewBinding
import com.dalnotec.scsdk.domain.models.asset.AssetTagValidationStatus

class AssetStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: AssetStatusViewBinding = AssetStatusViewBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Runs after binding is inflated, because property initializers and init blocks run in the
     * order they are declared.
     */
    init {
        orientation = VERTICAL
    }

    fun bind(
        isValidated: Boolean,
        isValidateRequired: Boolean,
        assetTagStatus: AssetTagValidationStatus? = null,
    ) {
        val resId =
            if (isValidateRequired) R.drawable.asset_validation_required else R.drawable.asset_validation_optional
        binding.button.apply {
            setButtonDrawable(resId)
            isChecked = isValidated
        }
        when {
            isValidated -> {
                setText(com.dalnotec.localization.R.string.asset_validated)
            }

            else -> {
                setTextOfValidateStatus(isValidateRequired)
            }
        }

        // A non-null status overrides isValidated. For example, isValidated true with
        // NOT_VALIDATED and not required ends with the optional not-validated text while the
        // button stays checked. A null status keeps the first text.
        when (assetTagStatus) {
            AssetTagValidationStatus.VALIDATED -> {
                setText(com.dalnotec.localization.R.string.asset_validated)
            }

            AssetTagValidationStatus.NOT_VALIDATED,
            AssetTagValidationStatus.NOT_AVAILABLE,
            AssetTagValidationStatus.UNKNOWN,
            -> {
                setTextOfValidateStatus(isValidateRequired)
            }

            else -> {}
        }
    }

    fun setText(text: Int) {
        binding.button.text = context.getString(text)
    }

    private fun setTextOfValidateStatus(isValidateRequired: Boolean) {
        // Picks the required or the optional not-validated message, to match the icon that bind
        // chose.
        val validateRequired = if (isValidateRequired) {
            com.dalnotec.localization.R.string.asset_not_validated_required
        } else {
            com.dalnotec.localization.R.string.asset_not_validated_optional
        }
        setText(validateRequired)
    }
}
