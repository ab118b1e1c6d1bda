/*
 * Handles taps on asset attribute rows for an AttributeListViewModel. It first records which
 * attribute was tapped in the view-model state, then either opens a single-line editor, opens a
 * date dialog, or applies a switch value directly. Edited values come back through
 * actionWithLastChosenItem, which rewrites the matching items using that recorded id and, for
 * meter readings, the recorded type, then pushes the new list from a coroutine. setAssetItems
 * stores a list and runs a second reduction only while the done button is visible. Every method is
 * an extension on the view model, so it reads and reduces that model's state directly.
 */
package com.dalnotec.features.managedasset.attributelist.delegate

import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.extensions.cleanAttributeTitle
import com.dalnotec.extensions.setMiddleOfTheDay
import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import com.dalnotec.features.managedasset.common.extensions.findAttributeById
import com.dalnotec.features.managedasset.common.extensions.findAttributeValueById
import com.dalnotec.features.managedasset.common.mapper.UpdateAssetMeterReadingParamsMapper
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.features.managedasset.common.model.isAssetMeterReadingsAttribute
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor
import com.dalnotec.toolskit.extensions.parseLocalizedFloat
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.extensions.daysOnlyPastTimeValidator
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * params supplies the meter definitions and the managed asset type used when building editor data.
 */
class AttributeClickDelegateImpl(
    internal val params: AttributeListUiParams,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val dispatcherProvider: DispatcherProvider,
    internal val assetAttributesInteractor: AssetAttributesInteractor,
    internal val updateAssetMeterReadingParamsMapper: UpdateAssetMeterReadingParamsMapper
) : AttributeClickDelegate {

    override fun AttributeListViewModel.attributeClick(attribute: AssetAttributeUi) {
        // Stores id, type and title so later results, such as an edited text or a picked date, can
        // find their target row through actionWithLastChosenItem.
        reduce(viewModelScope) {
            it.copy(
                lastAssetAttrId = attribute.id,
                lastAssetAttrType = attribute.attributeType,
                lastAssetAttrTitle = attribute.title
            )
        }
        // Only the readings value attribute gets a limit: the meter whose id equals the
        // attribute's attributeType supplies it. For example, a meter with maxValue 9999 gives
        // "9999". No matching meter, or a null maxValue, gives null.
        val valuePrecision = when (attribute.id) {
            AttributeId.ASSET_READINGS_VALUE -> {
                params.assetTypeMeters.firstOrNull { it.id == attribute.attributeType }?.maxValue?.toString()
            }
            else -> null
        }

        when (attribute.valueType) {
            AttributeValueTypeUi.Text,
            AttributeValueTypeUi.TextMultiLine,
            AttributeValueTypeUi.Number,
            AttributeValueTypeUi.NumberDecimal -> {
                // Scanning is offered only for ASSET_TAG. counterMaxLength is 250 for multi-line
                // text and null for every other type.
                val data = SingleLineChooseUiData(
                    type = attribute.valueType,
                    managedAssetType = params.managedAssetType,
                    hint = attribute.hintValue,
                    title = attribute.titleForUi.cleanAttributeTitle(),
                    value = attribute.value.toString(),
                    isEditable = attribute.isEditable,
                    isRequired = attribute.isRequired,
                    isScanAvailable = AttributeId.ASSET_TAG == attribute.id,
                    maxValue = valuePrecision,
                    counterMaxLength = 250.takeIf { attribute.valueType == AttributeValueTypeUi.TextMultiLine }
                )
                sendEvent(viewModelScope, AttributeListViewModel.Event.GoToSingleLineChoose(data))
            }
            AttributeValueTypeUi.Date -> {
                // When rawValue is a Date, the dialog opens on that day after setMiddleOfTheDay.
                // Otherwise it opens on the current time in the default time zone.
                val currentDate = attribute.rawValue as? Date
                val calendar = currentDate?.let {
                    Calendar.getInstance()
                        .apply { time = it.setMiddleOfTheDay() }
                } ?: Calendar.getInstance(TimeZone.getDefault())
                // Meter-reading attributes get a validator limited to past days. Other dates are
                // unconstrained.
                val constraints = if (attribute.id.isAssetMeterReadingsAttribute()) daysOnlyPastTimeValidator else null
                sendEvent(viewModelScope, AttributeListViewModel.Event.OpenDateDialog(calendar, constraints))
            }
            AttributeValueTypeUi.Switch -> {
                // value must be a Boolean for switch rows, or this cast throws. That value is
                // written into the last chosen item.
                val checked = attribute.value as Boolean
                actionWithLastChosenItem { attr ->
                    attr.copy(value = checked)
                }
            }
            else -> Unit
        }
    }

    override fun AttributeListViewModel.actionWithLastChosenItem(action: (AssetAttributeUi) -> AssetAttributeUi) {
        // For meter-reading attributes, an item must match both the stored id and the stored type,
        // so rows with the same id but another type stay unchanged. For other attributes, every
        // item with the stored id is passed to action.
        val result = if (stateValue.lastAssetAttrId.isAssetMeterReadingsAttribute()) {
            val attributeId = stateValue.lastAssetAttrId
            val attributeType = stateValue.lastAssetAttrType
            stateValue.attributes.map { item ->
                if (item.id == attributeId && item.attributeType == attributeType) {
                    action(item)
                } else {
                    item
                }
            }
        } else {
            val attributeId = stateValue.lastAssetAttrId
            stateValue.attributes.map { item ->
                if (item.id == attributeId) action(item) else item
            }
        }
        // The whole list is replaced. The update runs in a launched coroutine, so state changes
        // after this method returns.
        updateAssetItems(result)
    }

    private fun AttributeListViewModel.updateAssetItems(items: List<AssetAttributeUi>) {
        viewModelScope.launch(
            block = AttributeClickDelegateImplUpdateAssetItemsClosure(this, items, this@AttributeClickDelegateImpl)
        )
    }

    /**
     * The first reduction always stores the items. The second runs only when isDoneVisible is
     * true.
     */
    override suspend fun AttributeListViewModel.setAssetItems(items: List<AssetAttributeUi>) {
        reduce(AttributeClickDelegateImplSetAssetItemsClosure2(items))
        // do nothing if button done shouldn't be visible yet
        if (stateValue.isDoneVisible.not()) return
        reduce(AttributeClickDelegateImplSetAssetItemsClosure3(this@AttributeClickDelegateImpl, this, items))
    }

    /**
     * Only a list whose first item is a meter-reading attribute can be valid. An empty list or any
     * other first item gives false.
     */
    internal fun AttributeListViewModel.isFieldsValid(items: List<AssetAttributeUi> = stateValue.attributes): Boolean {
        val readings = items.firstOrNull()
        return if (readings?.id?.isAssetMeterReadingsAttribute() == true) {
            isMeterReadingsFieldsValid(items)
        } else {
            false
        }
    }

    private fun AttributeListViewModel.isMeterReadingsFieldsValid(items: List<AssetAttributeUi> = stateValue.attributes): Boolean {
        // The list is valid only if the readings value, turned into a string, parses as a
        // localized float and the measure date's rawValue is a Date. A value that fails to parse,
        // or a missing date, gives false.
        val value = findAttributeValueById(AttributeId.ASSET_READINGS_VALUE, items) { null }.toString().parseLocalizedFloat()
        val date = findAttributeById(AttributeId.ASSET_READINGS_MEASURE_DATE, items)?.rawValue as? Date
        return date != null && value != null
    }

    internal fun AttributeListViewModel.saveAssetFields() {
        // Errors thrown while saving are forwarded to exceptionsEmitter. The completion handler
        // runs whether the save succeeded or failed.
        viewModelScope.safeLaunch(
            exceptionsEmitter::emit,
            AttributeClickDelegateImplSaveAssetFieldsClosure2(this, this@AttributeClickDelegateImpl)
        ).invokeOnCompletion(AttributeClickDelegateImplSaveAssetFieldsClosure3(this))
    }

    override fun AttributeListViewModel.showProgress() {
        reduce(viewModelScope, AttributeClickDelegateImplShowProgressClosure)
    }

    /**
     * Counterpart of showProgress: clears isLoading through a reduction on viewModelScope.
     */
    override fun AttributeListViewModel.hideProgress() {
        reduce(viewModelScope) { it.copy(isLoading = false) }
    }

}
