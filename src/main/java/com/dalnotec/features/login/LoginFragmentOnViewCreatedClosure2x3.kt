/*
 * No-argument callback that passes a click to the view model's client-ID login handler.
 */
package com.dalnotec.features.login

internal class LoginFragmentOnViewCreatedClosure2x3(
    private val viewModel: LoginViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onClientIdLoginClicked()
    }
}
