/*
 * Checks the text typed into the email field and, only when every address passes, asks the view
 * model to send to them. Whitespace is removed, the text is split on commas, colons and
 * semicolons, and each piece is tested with isValidEmail. The cleaned list goes to the input
 * drawable, and a single reduce updates the send tint, the enabled flag and the error message.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.brandbook.R
import com.dalnotec.scsdk.application.tools.extension.isValidEmail
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckListsViewModelOnEmailsChangedClosure2(
    private val email: String,
    private val viewModel: SiteAuditCheckListsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Whitespace is dropped and the input is split on any of the accepted separators
        val parsedEmails = email.replace("\\s".toRegex(), "").split(",", ":", ";")

        val emailFormatResult = parsedEmails.map { it.isValidEmail() }
        val isValidEmails = !emailFormatResult.contains(false)
        val emails = parsedEmails.joinToString()
        // Blank input keeps the error message hidden even when validation fails.
        val isEmailErrorMessageVisible = !isValidEmails && email.isNotBlank()
        val sendActionColor =
            if (isEmailErrorMessageVisible) R.color.error
            else R.color.onSurfaceSecondary

        viewModel.setEmailInputDrawable(emails)
        viewModel.reduce(scope) {
            it.copy(
                sendEmailTintColor = sendActionColor,
                isSendEmailActionEnabled = isValidEmails,
                isEmailErrorMessageVisible = isEmailErrorMessageVisible
            )
        }
        if (isValidEmails) viewModel.sendEmail(emails)
    }
}
