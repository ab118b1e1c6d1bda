/*
 * Shows the end-user agreement screen, where the user ticks a checkbox and then accepts or
 * cancels, with every click forwarded to a view model built by an injected factory. State flows
 * back through a watcher assembled in the init block, which drives the accept button's enabled
 * state, the checkbox and the agreement text. One-off events go to the coordinator for navigation.
 * Injection must happen in onCreate, before the viewModels delegate is first read. The watcher is
 * cleared whenever a view lifecycle is destroyed, and its reference is dropped when the fragment
 * itself is destroyed.
 */
package com.dalnotec.features.eula.agreement

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.AppComponent
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.databinding.FragmentEulaAgreementBinding
import com.dalnotec.navigation.AppFlowCoordinator
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class EulaAgreementFragment : Fragment(R.layout.fragment_eula_agreement),
    BackPressedListener {

    private val binding: FragmentEulaAgreementBinding by viewBinding(CreateMethod.BIND)

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    @Inject
    lateinit var factory: EulaAgreementViewModelFactory

    private val viewModel by viewModels<EulaAgreementViewModel> { factory }

    private val watcher: ViewStateWatcher<EulaAgreementViewModel.ViewState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is first read in onViewCreated, because the viewModels
        // lambda reads the lateinit factory, and reading it earlier would throw
        // UninitializedPropertyAccessException.
        AppComponent.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            conditionsCheckBox.setOnClickListener {
                viewModel.onAcceptTermsClicked()
            }
            // This makes the label scrollable at first; the watcher swaps in LinkMovementMethod
            // once agreement text arrives, which keeps scrolling and also makes links clickable.
            agreementLable.movementMethod = ScrollingMovementMethod()
            btnCancel.setOnClickListener {
                viewModel.onCancelClicked()
            }
            btnAccept.setOnClickListener {
                viewModel.onAcceptAgreementClicked()
            }
        }

        // Rendering is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is EulaAgreementViewModel.Event.GoToLoginScreen -> flowCoordinator.back()
                is EulaAgreementViewModel.Event.GoToHomeScreen -> flowCoordinator.goToHome()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Returning true consumes the back press, leaving the view model to decide the navigation
        // through an event.
        return true
    }

    init {
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()

        // Clears the watcher whenever a view lifecycle is destroyed and drops it with the fragment
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Each new view lifecycle gets a hook that clears the watcher when that view is
            // destroyed; a null owner, meaning no view, is ignored.
            val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { viewOwner ->
                viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        watcherRef.get()?.clear()
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever is not bound to any lifecycle, so it needs the matching
                // removeObserver in onDestroy.
                viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
                watcherRef.set(null)
            }
        })

        // The watcher is built in init, before any view exists, which works because the lambdas
        // touch binding only when invoked during rendering.
        val wb = ViewStateWatcher.Builder<EulaAgreementViewModel.ViewState>()
        wb.invoke(EulaAgreementViewModel.ViewState::isTermsAccepted) { isAccepted ->
            binding.btnAccept.isEnabled = isAccepted
            binding.conditionsCheckBox.isChecked = isAccepted
        }
        wb.invoke(EulaAgreementViewModel.ViewState::agreementText) { agreementText ->
            val agreementLable = binding.agreementLable
            agreementLable.text = agreementText
            agreementLable.movementMethod = LinkMovementMethod.getInstance()
        }

        val builtWatcher = wb.build()
        // The reference and the field hold the same instance so the lifecycle callbacks above can
        // clear it.
        watcherRef.set(builtWatcher)
        watcher = builtWatcher
    }

}
