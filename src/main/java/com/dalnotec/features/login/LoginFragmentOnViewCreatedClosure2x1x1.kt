/*
 * No-argument callback that sends the user to the Play Market through the fragment, but only while
 * the dialog's positive action is enabled.
 */
package com.dalnotec.features.login

import com.dalnotec.features.common.logintype.UpdateApplicationDialogUi

internal class LoginFragmentOnViewCreatedClosure2x1x1(
    private val ui: UpdateApplicationDialogUi,
    private val fragment: LoginFragment
) : Function0<Unit> {
    override fun invoke() {
        if (ui.isPositiveActionEnabled) {
            fragment.redirectToPlayMarket()
        }
    }
}
