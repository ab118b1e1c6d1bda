/*
 * Turns a LoginUserType into the title, message and button setup of the update-application dialog.
 * Every string is resolved through the delegated ResourceProvider. DEFAULT is the only type that
 * gets a download action and a cancel action. MDM and CHINA_LOCALE both show a warning title with
 * an OK button and a disabled positive action. NONE gets the defaults of
 * UpdateApplicationDialogUi, except that its positive action is turned off.
 */
package com.dalnotec.features.common.logintype.mapper

import com.dalnotec.features.common.logintype.LoginUserType
import com.dalnotec.features.common.logintype.UpdateApplicationDialogUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import javax.inject.Inject

class UpdateApplicationDialogUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : ResourceProvider by resourceProvider {

    /**
     * The when is returned as a value and has no else branch. Adding a value to LoginUserType
     * therefore requires a new branch here.
     */
    fun map(loginUserType: LoginUserType): UpdateApplicationDialogUi {
        return when (loginUserType) {
            // Only isPositiveActionEnabled is set here. The title, message and action titles keep
            // whatever defaults UpdateApplicationDialogUi declares.
            LoginUserType.NONE -> UpdateApplicationDialogUi(isPositiveActionEnabled = false)
            // isPositiveActionEnabled is not passed, so whether the download action is enabled
            // comes from the default in UpdateApplicationDialogUi.
            LoginUserType.DEFAULT -> {
                UpdateApplicationDialogUi(
                    title = getString(R.string.dialog_update_application_title_update_required),
                    message = getString(R.string.dialog_update_application_description_common),
                    positiveActionTitle = getString(R.string.dialog_update_application_action_download),
                    negativeActionTitle = getString(R.string.dialog_update_application_action_cancel)
                )
            }
            // Uses the MDM-specific description and passes no negative action title, so the dialog
            // offers only the OK action.
            LoginUserType.MDM -> {
                UpdateApplicationDialogUi(
                    title = getString(R.string.dialog_update_application_title_warning),
                    message = getString(R.string.dialog_update_application_description_mdm),
                    positiveActionTitle = getString(R.string.dialog_update_application_action_ok),
                    isPositiveActionEnabled = false
                )
            }
            // Matches the MDM branch except for the message, which reuses the common description
            // shown for DEFAULT.
            LoginUserType.CHINA_LOCALE -> {
                UpdateApplicationDialogUi(
                    title = getString(R.string.dialog_update_application_title_warning),
                    message = getString(R.string.dialog_update_application_description_common),
                    positiveActionTitle = getString(R.string.dialog_update_application_action_ok),
                    isPositiveActionEnabled = false
                )
            }
        }
    }
}
