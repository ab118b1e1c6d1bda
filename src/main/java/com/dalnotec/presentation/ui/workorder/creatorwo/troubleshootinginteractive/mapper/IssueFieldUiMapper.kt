/*
 * Converts issue fields into form state for the interactive troubleshooting form, and converts
 * that state back into domain values. map builds the state from the field's stored value and
 * error, while mapInputValue rebuilds it on each edit by running the validator. Both use the same
 * hint and input-type helpers, so these stay fixed while the user types.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper

import android.text.InputType
import com.dalnotec.application.utils.ValidationInteractiveTroubleshooting
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField
import com.dalnotec.scsdk.domain.models.issue.IssueField
import java.util.Locale
import javax.inject.Inject

class IssueFieldUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    companion object {
        val SEPARATOR = "/"
    }

    /**
     * validationResult is true exactly when the stored error message is non-empty, which is the
     * same meaning mapInputValue gives it.
     */
    fun map(issueField: IssueField): IssueFieldUi =
        IssueFieldUi(
            issueField = issueField,
            hint = getHint(issueField.isRequired),
            value = issueField.value,
            inputType = getInputType(issueField.allow),
            errorMessage = issueField.errorMessage,
            validationResult = issueField.errorMessage.isNotEmpty()
        )

    /**
     * The typed value replaces the stored one, so clearing the field also clears any earlier
     * error.
     */
    fun mapInputValue(issueField: IssueField, value: String): IssueFieldUi =
        validateField(issueField, value).let {
            IssueFieldUi(
                issueField = issueField,
                hint = getHint(issueField.isRequired),
                value = value,
                inputType = getInputType(issueField.allow),
                errorMessage = it.first,
                validationResult = it.second
            )
        }

    fun mapToTroubleShootingField(issueFieldUi: IssueFieldUi): TroubleshootingField =
        TroubleshootingField(HtmlUtils.convertToStyledText(issueFieldUi.issueField.header).toString(), issueFieldUi.value)

    /**
     * Both ends are padded with a space, so header Pressure and value 12 give " Pressure: 12 ".
     */
    fun mapToDescription(issueFieldUi: IssueFieldUi): String =
        String.format(Locale.getDefault(), " %s: %s ", HtmlUtils.convertToStyledText(issueFieldUi.issueField.header), issueFieldUi.value)

    /**
     * Required fields get the localized Required string in parentheses with a leading space; other
     * fields get an empty string.
     */
    private fun getHint(isRequired: Boolean): String =
        if (isRequired) " (${resourceProvider.getString(R.string.Required)})" else ""

    /**
     * A null allow value, or any other allow value, falls back to text input.
     */
    private fun getInputType(allow: IssueField.AllowEnum?): Int =
        when (allow) {
            IssueField.AllowEnum.NUMBERS -> InputType.TYPE_CLASS_NUMBER
            IssueField.AllowEnum.DECIMALS -> InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT
        }

    /**
     * The flag is true only when a non-empty value fails validation; an empty or valid value
     * yields "" and false.
     */
    private fun validateField(localField: IssueField, value: String): Pair<String, Boolean> {
        val validation = ValidationInteractiveTroubleshooting()
        validation.validateField(localField, value).let { isValid ->
            return if (!isValid && value.isNotEmpty()) {
                // The max-value message is used unless the min-value check is the one that fails
                var errorMessage = resourceProvider.getString(R.string.troublesshooting_max_value_error_message, localField.max)
                // Only this separate min check can replace the message, so any other failure shows
                // the max-value text.
                if (!validation.validateFieldMinValue(localField, value)) errorMessage = resourceProvider.getString(R.string.troublesshooting_min_value_error_message, localField.min)
                errorMessage to true
            } else {
                "" to false
            }
        }
    }
}
