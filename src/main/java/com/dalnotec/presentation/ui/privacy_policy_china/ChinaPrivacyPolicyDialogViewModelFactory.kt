/*
 * Supplies a ViewModelProvider with ChinaPrivacyPolicyDialogViewModel, passing it the injected
 * LoginInteractor.
 */
package com.dalnotec.presentation.ui.privacy_policy_china

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor
import javax.inject.Inject

class ChinaPrivacyPolicyDialogViewModelFactory @Inject constructor(
    private val loginInteractor: LoginInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so the unchecked cast holds only when this view model is
        // requested.
        return ChinaPrivacyPolicyDialogViewModel(loginInteractor) as T
    }
}
