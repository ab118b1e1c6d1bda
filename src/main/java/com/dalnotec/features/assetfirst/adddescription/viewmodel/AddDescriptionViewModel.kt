/*
 * Drives the description step of a work-order creation flow. On start it sets the page title and
 * shows a progress dialog. It then looks up a location on a background dispatcher and reduces the
 * asset and that location into state. Text edits update the description and enable Done only when
 * the trimmed text is long enough. Navigation events carry either the asset details or a copy of
 * the flow params with the typed description, and errors hide progress before going to the shared
 * exceptions emitter.
 */
package com.dalnotec.features.assetfirst.adddescription.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams
import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt.STEPS_COUNT
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State and events go through the delegate, which is seeded with a ViewState whose title is the
 * new-work-order string; every other field keeps its default until a reduce changes it.
 */
class AddDescriptionViewModel(
        internal val params: CreateWorkOrderParams,
        @FlowContainerExceptionsObserver
        private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
        private val resourceProvider: ResourceProvider,
        private val dispatcherProvider: DispatcherProvider,
        internal val storeInteractor: StoreLocationInteractor)
    : ViewModel(), ViewStateDelegate<AddDescriptionViewModel.ViewState, AddDescriptionViewModel.Event> by ViewStateDelegateImpl(
        ViewState(title = resourceProvider.getString(R.string.asset_first__new_work_order_title))) {

    companion object {
        private const val STEP_NUMBER = 4
        /**
         * Compared with the trimmed length, so leading and trailing whitespace never counts toward
         * it.
         */
        private const val MIN_DESCRIPTION_LENGTH = 10
    }

    init {
        // The completion handler hides progress once this job finishes, whether it completed,
        // failed or was cancelled, so the dialog shown below is dismissed in each case.
        viewModelScope.safeLaunch(AddDescriptionViewModelClosure(this)) {
            setupPageTitle()
            showProgress()
            val asset = params.asset
            // A failed location lookup leaves the location empty instead of failing the screen
            val location = withContext(dispatcherProvider.background(), AddDescriptionViewModelLocationClosure2x1(this@AddDescriptionViewModel)).getOrNull()
            reduce(AddDescriptionViewModelClosure2x1(asset, location))
        }
                .invokeOnCompletion { hideProgress() }
    }

    private fun setupPageTitle() {
        viewModelScope.reduce {
            val title = resourceProvider.getString(R.string.asset_first__add_description)
            // The indicator is built from STEP_NUMBER and STEPS_COUNT, so this screen reads as
            // step 4 of 5 in the flow.
            val stepIndicator = String.format(resourceProvider.getString(R.string.asset_first__steps), STEP_NUMBER, STEPS_COUNT)
            it.copy(pageTitle = Pair(title, stepIndicator))
        }
    }

    fun onDetailsClicked() {
        // storeName is read from the current state, so a tap before state holds a store name
        // passes the empty default.
        viewModelScope.sendEvent(Event.ToAssetDetailsScreen(assetDetailsParams = AssetDetailsParams(
                params.asset,
                stateValue.storeName,
                params.isDateFormatMobileEnabled
        )))
    }

    fun onTextChanged(description: String) {
        viewModelScope.reduce {
            it.copy(isButtonDoneEnabled = isDescriptionValid(description), description = description)
        }
    }

    /**
     * For example, "  abcdefghij " trims to 10 characters and passes, while "  abcdefghi " trims
     * to 9 and fails.
     */
    private fun isDescriptionValid(description: String): Boolean = description.trim().length >= MIN_DESCRIPTION_LENGTH

    fun onDoneClicked() {
        // The description is taken untrimmed from state, as last stored by onTextChanged; this
        // method does not check its length again.
        viewModelScope.sendEvent(Event.ToReviewWorkOrderFragment(params = params.copy(description = stateValue.description)))
    }

    internal fun handleError(exception: Throwable) {
        // Progress is hidden before the exception is emitted to the shared exceptions observer.
        viewModelScope.launch {
            hideProgress()
            exceptionsEmitter.emit(exception)
        }
    }

    fun hideProgress() {
        viewModelScope.sendEvent(Event.HideProgressDialog)
    }

    fun showProgress() {
        // Requests a dialog with the localized loading text and its cancel flag set to false.
        viewModelScope.sendEvent(Event.ShowProgressDialog(
                text = resourceProvider.getString(com.dalnotec.localization.R.string.Loading),
                isCanCancel = false
        ))
    }

    interface Event {
        data class ToAssetDetailsScreen(val assetDetailsParams: AssetDetailsParams) : AddDescriptionViewModel.Event
        data class ToReviewWorkOrderFragment(val params: CreateWorkOrderParams) : AddDescriptionViewModel.Event
        data class ShowProgressDialog(val text: String, val isCanCancel: Boolean) : Event
        object HideProgressDialog : Event
    }

    /**
     * pageTitle holds the heading and the step indicator, and both stay empty until setupPageTitle
     * reduces them; isButtonDoneEnabled stays false until a valid description is entered.
     */
    data class ViewState(
            val title: String,
            val pageTitle: Pair<String, String> = Pair("", ""),
            val assetTagId: String = "",
            val storeName: String = "",
            val assetTag: String = "",
            val nte: String = "",
            val workOrderArea: String = "",
            val assetType: String = "",
            val isButtonDoneEnabled: Boolean = false,
            val description: String = ""
    )
}
