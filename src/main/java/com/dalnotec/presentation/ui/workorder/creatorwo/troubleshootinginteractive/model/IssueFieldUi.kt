/*
 * Form state for one issue field: its typed value, hint, keyboard type and error message.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model

import com.dalnotec.scsdk.domain.models.issue.IssueField

data class IssueFieldUi(
    val issueField: IssueField,
    val hint: String,
    val value: String,
    val inputType: Int,
    val errorMessage: String,
    val validationResult: Boolean
)
