/*
 * Drives the dialog that confirms a created work order: it builds one ViewState from the work
 * order in ConfirmWorkOrderParams and turns user actions into one-shot events. State and events
 * pass through the delegate from ViewStateActionsDelegateImpl, which starts from an all-empty
 * ViewState. The constructor first subscribes to actions, then launches a coroutine that computes
 * three values on the background dispatcher and merges them with provider data in one reduce. A
 * phone click before that reduce runs sends the default empty phone string.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegate
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegateImpl
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model.ConfirmWorkOrderParams
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmWorkOrderCreatedViewModel(internal val confirmWorkOrderParams: ConfirmWorkOrderParams,
                                        internal val scUserAccess: ScmUserAccess,
                                        private val dispatcherProvider: DispatcherProvider,
                                        private val phoneNumberFormatter: PhoneNumberFormatter) :
    ViewModel(), ViewStateActionsDelegate<ConfirmWorkOrderCreatedViewModel.ViewState, ConfirmWorkOrderCreatedViewModel.Event, ConfirmWorkOrderCreatedViewModel.Action> by ViewStateActionsDelegateImpl(ConfirmWorkOrderCreatedViewModel.ViewState()) {

    sealed interface Action {

        object OnCloseClick : Action
        object OnPhoneNumberClick : Action
        object OnWorkOrderIdClick : Action
    }

    sealed interface Event {

        data class CloseFlow(val workOrder: WorkOrder) : Event
        data class OpenPhoneCaller(val phoneNumber: String) : Event
        data class OpenWorkOrderDetails(val workOrder: WorkOrder) : Event
    }

    /**
     * Every default is empty or false, so the dialog shows no ID, provider, phone or message until
     * the init coroutine reduces.
     */
    data class ViewState(val workOrderId: String = "",
                         val providerName: String = "",
                         val providerPhone: String = "",
                         val isPhoneVisible: Boolean = false,
                         val confirmationMessage: String = "",
                         val isConfirmationMessageVisible: Boolean = false)

    init {
        /**
         * The subscription lives in viewModelScope, so action handling stops once the ViewModel is
         * cleared.
         */
        viewModelScope.subscribeOnActions { scope, action ->
            when (action) {
                // Close and details events carry the work order from the params, not from state,
                // so they work even before the reduce.
                Action.OnCloseClick -> scope.sendEvent(Event.CloseFlow(confirmWorkOrderParams.workOrder))
                is Action.OnPhoneNumberClick -> scope.sendEvent(Event.OpenPhoneCaller(getStateValue().providerPhone))
                is Action.OnWorkOrderIdClick -> {
                    scope.sendEvent(Event.OpenWorkOrderDetails(confirmWorkOrderParams.workOrder))
                }
            }
        }

        viewModelScope.launch {
            // The three withContext calls run one after another, each suspending until its
            // closure, given this ViewModel, returns on the background dispatcher.
            val isConfirmationEnabled = withContext(dispatcherProvider.background(), ConfirmWorkOrderCreatedViewModelIsDashboardsFeatureFlagClosure2x1(this@ConfirmWorkOrderCreatedViewModel))
            val confirmationMessage = withContext(dispatcherProvider.background(), ConfirmWorkOrderCreatedViewModelConfirmationMessageClosure2x1(this@ConfirmWorkOrderCreatedViewModel))
            val shouldShowPhone = withContext(dispatcherProvider.background(), ConfirmWorkOrderCreatedViewModelShouldShowProviderPhoneClosure2x1(this@ConfirmWorkOrderCreatedViewModel))

            // A missing provider or phone becomes an empty string, which later hides the phone
            // row.
            val providerPhone = confirmWorkOrderParams.workOrder.provider?.phone ?: ""
            val providerCountry = confirmWorkOrderParams.workOrder.provider?.country ?: ""
            // The confirmation message is only shown when the dashboards feature is enabled
            val confirmationMessageValue = if (isConfirmationEnabled) confirmationMessage else ""

            // A single reduce lets observers see all fields change together instead of in partial
            // steps.
            reduce {
                // The ID keeps a leading space, e.g. id 42 becomes " 42"; visibility uses the raw
                // phone, so with no provider it stays false even when shouldShowPhone is true.
                it.copy(
                    workOrderId = " ${confirmWorkOrderParams.workOrder.id}",
                    providerName = confirmWorkOrderParams.workOrder.provider?.name ?: "",
                    providerPhone = phoneNumberFormatter.formatPhoneNumber(providerPhone, providerCountry).orEmpty(),
                    isPhoneVisible = shouldShowPhone && providerPhone.isNotBlank(),
                    confirmationMessage = confirmationMessageValue,
                    isConfirmationMessageVisible =  confirmationMessageValue.isNotBlank()
                )
            }
        }
    }
}
