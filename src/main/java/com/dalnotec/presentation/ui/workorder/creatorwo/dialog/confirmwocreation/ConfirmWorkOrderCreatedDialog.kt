/*
 * Shows a dialog once a work order has been created, fills its labels from the view model's state
 * and sends the user's choice back to the caller as a fragment result. The caller builds the
 * dialog with newInstance, which stores ConfirmWorkOrderParams in the arguments. The view model
 * factory, injected in onAttach, reads those params back when viewModel is first used. Taps become
 * view model actions, and the view model answers with events. sendResult turns CloseFlow and
 * OpenWorkOrderDetails into a result under REQUEST_KEY before dismissing, and onItemSelected reads
 * that result on the caller's side and maps it to ActionCallback.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.databinding.FragmentConfirmDialogBinding
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model.ActionCallback
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model.ConfirmWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.dialPhone
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.uikit.extensions.getValueNonNull
import javax.inject.Inject

/**
 * Tells the user the work order was created; closing it finishes the flow, tapping the work order
 * number opens its details. The choice goes back to the caller through onItemSelected.
 */
class ConfirmWorkOrderCreatedDialog : DialogFragment(R.layout.fragment_confirm_dialog) {

    /**
     * Set by SCApplication.component.inject in onAttach, and it must be set before viewModel is
     * first read.
     */
    @Inject
    lateinit var factory: ConfirmWorkOrderCreatedViewModelFactory.Factory

    /**
     * Created lazily on first access, which is the render call in onViewCreated, so the params are
     * read from the arguments only at that point.
     */
    private val viewModel: ConfirmWorkOrderCreatedViewModel by viewModels {
        factory.create(getValueNonNull<ConfirmWorkOrderParams>(ARG_PARAMS))
    }

    private lateinit var binding: FragmentConfirmDialogBinding

    /**
     * Each entry binds one ViewState property to a view. The entries touch binding, so rendering
     * must not start before onViewCreated assigns it.
     */
    private val watcher = viewStateWatcher<ConfirmWorkOrderCreatedViewModel.ViewState> {
        ConfirmWorkOrderCreatedViewModel.ViewState::workOrderId { binding.trackingNumberCreateDialogAction.text = it }
        ConfirmWorkOrderCreatedViewModel.ViewState::providerName { binding.woCreatedDialogLabel.text = it }
        // Visibility and text of the phone action come from separate properties, so the number can
        // be set while the view stays hidden.
        ConfirmWorkOrderCreatedViewModel.ViewState::isPhoneVisible { binding.phoneNumberAction.isVisible = it }
        ConfirmWorkOrderCreatedViewModel.ViewState::providerPhone { binding.phoneNumberAction.text = it }
        ConfirmWorkOrderCreatedViewModel.ViewState::confirmationMessage { binding.confirmationMessageLabel.text = it }
        ConfirmWorkOrderCreatedViewModel.ViewState::isConfirmationMessageVisible {
            binding.confirmationMessageLabel.isVisible = it
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is in place before anything later in
        // the lifecycle can touch viewModel.
        SCApplication.component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentConfirmDialogBinding.bind(view)
        binding.closeDialogAction.setOnClickListener {
            viewModel.dispatch(ConfirmWorkOrderCreatedViewModel.Action.OnCloseClick)
        }
        binding.phoneNumberAction.setOnClickListener {
            viewModel.dispatch(ConfirmWorkOrderCreatedViewModel.Action.OnPhoneNumberClick)
        }
        binding.trackingNumberCreateDialogAction.setOnClickListener {
            viewModel.dispatch(ConfirmWorkOrderCreatedViewModel.Action.OnWorkOrderIdClick)
        }
        // Comes after bind and after the listeners are set, so the first state lands in views that
        // already exist.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        // Events are collected against the view's lifecycle. OpenPhoneCaller hands the number to
        // dialPhone and leaves the dialog open, while the other two events send a result and close
        // it.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is ConfirmWorkOrderCreatedViewModel.Event.CloseFlow -> sendResult(null)
                is ConfirmWorkOrderCreatedViewModel.Event.OpenWorkOrderDetails -> sendResult(event.workOrder)
                is ConfirmWorkOrderCreatedViewModel.Event.OpenPhoneCaller -> requireContext().dialPhone(event.phoneNumber)
            }
        }
    }

    // No work order means the flow is finished; a work order means its details are opened.
    private fun sendResult(workOrder: WorkOrder?) {
        // The result is set before dismiss, so it is already on the fragment manager by the time
        // the dialog closes.
        setFragmentResult(REQUEST_KEY, bundleOf(ARG_WORK_ORDER to workOrder))
        dismiss()
    }

    companion object {
        /**
         * Keys carry the class name as a prefix to keep them apart from other keys in the same
         * bundle or fragment manager. REQUEST_KEY must stay identical on the sending side
         * (sendResult) and the listening side (onItemSelected).
         */
        private const val ARG_PARAMS = "ConfirmWorkOrderCreatedDialog.ARG_PARAMS"
        private const val ARG_WORK_ORDER = "ConfirmWorkOrderCreatedDialog.ARG_WORK_ORDER"
        private const val REQUEST_KEY = "ConfirmWorkOrderCreatedDialog.REQUEST_KEY"

        fun newInstance(params: ConfirmWorkOrderParams) = ConfirmWorkOrderCreatedDialog().apply {
            arguments = bundleOf(ARG_PARAMS to params)
        }

        /**
         * The dialog is shown with the caller's parent fragment manager, so the result is read
         * there.
         */
        fun onItemSelected(fragment: Fragment, callback: (ActionCallback) -> Unit) {
            // Registering again for REQUEST_KEY on the same fragment manager replaces the earlier
            // listener. Passing fragment as the lifecycle owner ties delivery to that fragment's
            // lifecycle.
            fragment.parentFragmentManager.setFragmentResultListener(REQUEST_KEY, fragment) { _, bundle ->
                @Suppress("DEPRECATION")
                val workOrder = bundle.getParcelable<WorkOrder>(ARG_WORK_ORDER)
                // A null work order in the bundle, as CloseFlow sends, maps to ActionFinishFlow.
                // Any work order maps to ActionToDetails carrying it.
                callback(if (workOrder == null) ActionCallback.ActionFinishFlow else ActionCallback.ActionToDetails(workOrder))
            }
        }
    }
}
