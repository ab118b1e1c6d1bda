/*
 * Holds Unit as its view state. When the user accepts, it calls the login interactor's
 * setFirstLaunchFlag with false. The call runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
package com.dalnotec.presentation.ui.privacy_policy_china

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor
import kotlinx.coroutines.launch

class ChinaPrivacyPolicyDialogViewModel(
    private val loginInteractor: LoginInteractor
) : ViewModel(), ViewStateDelegate<Unit, Unit> by ViewStateDelegateImpl(Unit) {

    fun onChinaPrivacyAccepted() {

        viewModelScope.launch {
            loginInteractor.setFirstLaunchFlag(false)
        }
    }
}
