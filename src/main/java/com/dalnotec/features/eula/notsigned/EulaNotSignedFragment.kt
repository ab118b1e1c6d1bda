/*
 * Screen shown when the EULA is not signed, offering only a logout action. Dependencies are
 * injected in onCreate. The view model is created lazily through the injected factory. Its events
 * are collected for the view's lifecycle, and GoToLoginScreen sends the user to the login flow
 * through the coordinator.
 */
package com.dalnotec.features.eula.notsigned

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.AppComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.databinding.FragmentEulaNotSignedBinding
import com.dalnotec.features.common.logintype.AuthenticationParams
import com.dalnotec.features.common.logintype.LoginUserType
import com.dalnotec.navigation.AppFlowCoordinator
import javax.inject.Inject

class EulaNotSignedFragment : Fragment(R.layout.fragment_eula_not_signed) {

    @Inject lateinit var factory: EulaNotSignedViewModelFactory
    @Inject lateinit var flowCoordinator: AppFlowCoordinator

    private val binding by viewBinding<FragmentEulaNotSignedBinding>()
    /**
     * The factory lambda runs on the first access of viewModel, which happens in onViewCreated
     * after injection has filled factory.
     */
    private val viewModel: EulaNotSignedViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel or flowCoordinator is used; reading either lateinit field
        // earlier throws.
        AppComponent.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logoutAction.setOnClickListener {
            viewModel.onLogout()
        }

        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                is EulaNotSignedViewModel.Event.GoToLoginScreen -> {
                    flowCoordinator.goToLogin(AuthenticationParams("", LoginUserType.NONE))
                }
            }
        }
    }
}
