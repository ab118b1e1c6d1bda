/*
 * Hands ViewModelProvider an EulaNotSignedViewModel built around the injected LogoutUseCase.
 */
package com.dalnotec.features.eula.notsigned

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase
import javax.inject.Inject

class EulaNotSignedViewModelFactory @Inject constructor(
    private val logoutUseCase: LogoutUseCase
) : ViewModelProvider.Factory {

    /**
     * Any modelClass gets an EulaNotSignedViewModel. The cast is unchecked, so asking for another
     * class fails with ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EulaNotSignedViewModel(logoutUseCase) as T
    }
}
