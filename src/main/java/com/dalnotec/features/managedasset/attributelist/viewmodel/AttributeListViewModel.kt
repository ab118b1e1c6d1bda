/*
 * Drives a screen that lists asset attributes: state and one-off events come from the delegated
 * view-state holder, and attribute clicks go through the delegated click handler, which is built
 * from the same parameters and interactor. Picker results for text, item and date are routed to
 * the last chosen item. Done turns the listed attributes into created meter-reading attributes.
 * Guarded launches pass errors to handlers built from the exception emitter.
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.CalendarConstraints
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.managedasset.attributelist.delegate.AttributeClickDelegate
import com.dalnotec.features.managedasset.attributelist.delegate.AttributeClickDelegateImpl
import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams
import com.dalnotec.features.managedasset.common.mapper.CreateAssetMeterReadingParamsMapper
import com.dalnotec.features.managedasset.common.mapper.UpdateAssetMeterReadingParamsMapper
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.features.managedasset.common.model.isAssetMeterReadingsAttribute
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.toolskit.extensions.safeLaunch
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only isDoneVisible is seeded, from params.isCreateMode; every other ViewState field keeps its
 * default until a reduce changes it.
 */
class AttributeListViewModel(
    internal val params: AttributeListUiParams,
    private val dispatcherProvider: DispatcherProvider,
    private val mobileDateProvider: MobileDateProvider,
    internal val assetAttributesInteractor: AssetAttributesInteractor,
    private val updateAssetMeterReadingParamsMapper: UpdateAssetMeterReadingParamsMapper,
    internal val createAssetMeterReadingParamsMapper: CreateAssetMeterReadingParamsMapper,
    internal val scmUserAccess: ScmUserAccess,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
) : ViewModel(),
    ViewStateDelegate<AttributeListViewModel.ViewState, AttributeListViewModel.Event> by ViewStateDelegateImpl(initialState = AttributeListViewModel.ViewState(isDoneVisible = params.isCreateMode)),
    AttributeClickDelegate by AttributeClickDelegateImpl(
        params,
        exceptionsEmitter,
        dispatcherProvider,
        assetAttributesInteractor,
        updateAssetMeterReadingParamsMapper,
    ) {

    /**
     * Init function
     */
    init {
        // The reduce and setAssetItems run in order in the same coroutine, so the items are set
        // after that reduction has run.
        viewModelScope.launch {
            // suspending reduce of the view model itself, not the scope-bound one
            this@AttributeListViewModel.reduce(AttributeListViewModelClosure1x1(this@AttributeListViewModel))
            setAssetItems(items = params.assetAttributesUi)
        }
    }

    /**
     * UI events
     */
    fun onTextSelect(event: SelectEvent) {
        // This uses a plain launch rather than safeLaunch, so no handler built from the exception
        // emitter is attached here.
        viewModelScope.launch(block = AttributeListViewModelOnTextSelectClosure(event, this))
    }

    fun onAttributeClick(attribute: AssetAttributeUi) {
        attributeClick(attribute = attribute)
    }

    fun onItemChanged(value: Any?) {
        // The new value is captured in a closure and applied to whichever item was chosen last.
        actionWithLastChosenItem(action = AttributeListViewModelOnItemChangedClosure(value))
    }

    fun onDataChanged(time: Long) {
        viewModelScope.safeLaunch(
            handler = AttributeListViewModelOnDataChangedClosure(exceptionsEmitter)) {
            // The picked date arrives as epoch milliseconds, and the Calendar holds that same
            // instant.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = time
            }
            // The flag is read on the background dispatcher, and its result picks how the date
            // text is formatted below.
            val isEnabled = withContext(
                dispatcherProvider.background(),
                AttributeListViewModelOnDataChangedIsDateFormatMobileEnabledClosure2x1(this@AttributeListViewModel),
            )
            val timeFormatted = mobileDateProvider.formatByLocaleDayMonthYear(calendar.time, isEnabled)

            // Both the formatted day-month-year text and the raw Calendar are handed to the action
            // on the last chosen item.
            actionWithLastChosenItem(action = AttributeListViewModelOnDataChangedClosure2x1(timeFormatted, calendar))
        }
    }

    fun onDoneClicked() {
        viewModelScope.safeLaunch(
            handler = AttributeListViewModelOnDoneClickedClosure(exceptionsEmitter)) {
            // Progress is shown before any check, so the completion callback below must hide it on
            // every path.
            showProgress()
            val assetAttrType = stateValue.attributes.firstOrNull()
            // Only the first attribute decides. An empty list, or a first id that is not a
            // meter-readings attribute, ends the launch without changing state or sending an
            // event.
            assetAttrType?.id?.takeIf(AttributeId::isAssetMeterReadingsAttribute) ?: return@safeLaunch
            val meterReadings = withContext(
                dispatcherProvider.background(),
                AttributeListViewModelOnDoneClickedMeterReadingsClosure2x1(this@AttributeListViewModel),
            )
            // Every attribute, not just the first, is copied with attributeId set to the fetched
            // meter-readings id; three attributes would all receive that same id.
            val attributesList = stateValue.attributes.map { attr ->
                attr.copy(attributeId = meterReadings.id)
            }
            // State is reduced before the event is sent, so AttributesCreated carries the same
            // list that the reduce was built with.
            reduce(AttributeListViewModelOnDoneClickedClosure2x1(attributesList))
            sendEvent(Event.AttributesCreated(attributes = attributesList))
        }.invokeOnCompletion {
            // This runs however the job ends (success, the early return or a failure), so progress
            // never stays visible.
            hideProgress()
        }
    }

    /**
     * UI state
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val screenTitle: String = "",
        val attributes: List<AssetAttributeUi> = emptyList(),
        val isAssetChangeAvailable: Boolean = false,
        val isDoneEnabled: Boolean = false,
        val isDoneVisible: Boolean = false,
        val lastAssetAttrId: AttributeId = AttributeId.UNKNOWN,
        val lastAssetAttrType: Int = 0,
        val lastAssetAttrTitle: String = "",
    )

    /**
     * UI events
     */
    sealed interface Event {
        data class GoToSingleLineChoose(
            val singleLineChooseUiData: SingleLineChooseUiData,
        ) : Event

        data class GoToSelectorScreen(
            val selectParams: SelectParams,
        ) : Event

        /**
         * constraints may be null, while currentTime is always given.
         */
        data class OpenDateDialog(
            val currentTime: Calendar,
            val constraints: CalendarConstraints?,
        ) : Event

        /**
         * Sent by onDoneClicked once every attribute has been given the meter-readings id.
         */
        data class AttributesCreated(
            val attributes: List<AssetAttributeUi>,
        ) : Event

        data class AttributesUpdated(
            val attributes: List<AssetAttributeUi>,
        ) : Event
    }
}
