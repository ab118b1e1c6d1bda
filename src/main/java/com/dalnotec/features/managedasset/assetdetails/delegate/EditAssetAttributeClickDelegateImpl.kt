/*
 * Handles taps on attributes in the asset record details view model and applies edited values back
 * to its attribute list. attributeClick first records the tapped attribute's id, type and title in
 * state, then, by value type, sends an event that opens a single-line editor, a date dialog, a
 * selector screen or a sub-attribute list, or launches a coroutine for switches. Later,
 * actionWithLastChosenItem uses those recorded fields to find the attribute(s) to transform, may
 * send asset data params, and stores the new list. For that reason attributeClick must run before
 * actionWithLastChosenItem. Every method is an extension on the view model and works through its
 * viewModelScope, stateValue, reduce and sendEvent.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import androidx.lifecycle.viewModelScope
import com.dalnotec.extensions.cleanAttributeTitle
import com.dalnotec.extensions.setMiddleOfTheDay
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.Event
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataParamsMapper
import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams
import com.dalnotec.features.managedasset.common.mapper.SelectMultiplyOptionUiMapper
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.features.managedasset.common.model.allConditionsSelectItems
import com.dalnotec.features.managedasset.common.model.isAssetDataParamsAttribute
import com.dalnotec.features.managedasset.common.model.isAssetMeterReadingsAttribute
import com.dalnotec.features.managedasset.common.model.isCustomAttribute
import com.dalnotec.features.select.model.SelectMode
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetTextSelectConfig
import com.dalnotec.scmcoredata.domain.logic.select.model.ManagedAssetSelectItemTypes
import com.dalnotec.uikit.extensions.daysOnlyPastTimeValidator
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * The UI params supply the managed asset type for outgoing screens and the asset id for data
 * params. The mappers build data params and custom choice items.
 */
class EditAssetAttributeClickDelegateImpl(
    private val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams,
    private val assetDataParamsMapper: AssetDataParamsMapper,
    private val resourceProvider: ResourceProvider,
    private val selectMultiplyOptionUiMapper: SelectMultiplyOptionUiMapper
) : EditAssetAttributeClickDelegate {

    override fun AssetRecordDetailsViewModel.attributeClick(attribute: AssetAttributeUi) {
        // All three fields are recorded because actionWithLastChosenItem matches custom attributes
        // by title, meter readings by id plus type, and all others by id alone.
        viewModelScope.reduce {
            it.copy(
                lastAssetAttrId = attribute.id,
                lastAssetAttrType= attribute.attributeType,
                lastAssetAttrTitle = attribute.title
            )
        }

        // Only the meter readings value gets a limit. It is looked up from the asset type meter
        // whose id equals the attribute's attributeType. For example, a meter with maxValue 9999
        // gives "9999". No matching meter, or a null maxValue, gives null.
        val maxValue: String? = when (attribute.id) {
            AttributeId.ASSET_READINGS_VALUE -> {
                stateValue.assetTypeMeters.firstOrNull { it.id == attribute.attributeType }
                    ?.maxValue?.toString()
            }
            else -> null
        }

        // Value types not listed here fall into the else branch, so the tap has no effect.
        when (attribute.valueType) {
            AttributeValueTypeUi.Text,
            AttributeValueTypeUi.TextMultiLine,
            AttributeValueTypeUi.Number,
            AttributeValueTypeUi.NumberDecimal -> {
                // Scanning is offered only for ASSET_TAG. The 250-character counter applies only
                // to multi-line text, and the max value only to meter readings.
                viewModelScope.sendEvent(
                    Event.GoToSingleLineChoose(
                        SingleLineChooseUiData(
                            type = attribute.valueType,
                            managedAssetType = assetRecordUiParams.managedAssetType,
                            hint = attribute.hintValue,
                            title = attribute.titleForUi.cleanAttributeTitle(),
                            value = attribute.value.toString(),
                            isEditable = attribute.isEditable,
                            isRequired = attribute.isRequired,
                            isScanAvailable = attribute.id == AttributeId.ASSET_TAG,
                            maxValue = maxValue,
                            counterMaxLength = if (attribute.valueType == AttributeValueTypeUi.TextMultiLine) 250 else null
                        )
                    )
                )
            }

            AttributeValueTypeUi.Date -> {
                // A Date raw value is moved to the middle of its day before the dialog opens. Any
                // other raw value, or null, starts the dialog at the current time in the default
                // time zone.
                val calendar = (attribute.rawValue as? Date)?.let {
                    Calendar.getInstance().also { cl ->
                        cl.time = it.setMiddleOfTheDay()
                    }
                } ?: Calendar.getInstance(TimeZone.getDefault())

                // Meter reading dates are limited by daysOnlyPastTimeValidator. All other dates
                // get no constraint.
                val constraint = if (attribute.id.isAssetMeterReadingsAttribute()) {
                    daysOnlyPastTimeValidator
                } else null

                viewModelScope.sendEvent(Event.OpenDateDialog(calendar, constraint))
            }

            // Both choice types share one path, and onSelectClick then picks single or multi
            // selection.
            AttributeValueTypeUi.Choice,
            AttributeValueTypeUi.MultipleChoice -> onSelectClick(attribute)

            // requireNotNull throws IllegalArgumentException if no asset is loaded or its id is
            // null.
            AttributeValueTypeUi.List -> {
                val params = AttributeListUiParams(
                    assetId = requireNotNull(stateValue.asset?.id),
                    title = attribute.title,
                    managedAssetType = assetRecordUiParams.managedAssetType,
                    assetAttributesUi = attribute.subAttributes,
                    assetTypeMeters = stateValue.assetTypeMeters,
                )

                viewModelScope.sendEvent(Event.GoToAttributeListScreen(params))
            }

            // A switch opens no screen. Instead, a coroutine is launched with this view model and
            // the tapped attribute.
            AttributeValueTypeUi.Switch -> {
                viewModelScope.launch(
                    block = EditAssetAttributeClickDelegateImplAttributeClickClosure2(this, attribute)
                )
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Search is always enabled. Only the custom-choice branch of onSelectClick overrides the
     * default single-select-without-apply mode.
     */
    private fun AssetRecordDetailsViewModel.openSelectorScreen(
        config: ManagedAssetTextSelectConfig,
        title: String,
        isRequired: Boolean,
        selectMode: SelectMode = SelectMode.SINGLE_SELECT_WITHOUT_APPLY
    ) {
        viewModelScope.sendEvent(
            Event.GoToSelectorScreen(
                SelectParams(
                    title = title,
                    selectMode = selectMode,
                    config = config,
                    isSearchEnabled = true,
                    isRequired = isRequired
                )
            )
        )
    }

    private fun AssetRecordDetailsViewModel.onSelectClick(attr: AssetAttributeUi) {
        // Choice maps to single select, and every other type maps to multi select. The mode is
        // applied only in the custom-choice branch, so the known ids always open in single select.
        val modeByType = when (attr.valueType) {
            AttributeValueTypeUi.Choice -> SelectMode.SINGLE_SELECT_WITHOUT_APPLY
            else -> SelectMode.MULTI_SELECT
        }

        // Known ids each get their own request code and item source from state. Any other id is
        // treated as a custom choice, built from the attribute's own options.
        when (attr.id) {
            AttributeId.BRAND -> {
                openSelectorScreen(
                    config = ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.BRAND.requestCode,
                        items = stateValue.brands,
                        preSelected = attr.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__brand),
                    isRequired = attr.isRequired
                )
            }

            // Condition items come from the full condition list built with the current value, so
            // no preSelected is passed.
            AttributeId.CONDITION -> {
                openSelectorScreen(
                    config = ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.CONDITION.requestCode,
                        items = allConditionsSelectItems(resourceProvider, attr.value.toString())
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__create_asset_adapter_condition),
                    isRequired = attr.isRequired
                )
            }

            AttributeId.WORKORDER_AREA -> {
                openSelectorScreen(
                    config = ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.WORK_ORDER_AREA.requestCode,
                        workOrderId = stateValue.workOrderId,
                        items = stateValue.workOrderAreas,
                        preSelected = attr.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__work_order_area),
                    isRequired = attr.isRequired
                )
            }

            // Warranty category and priority pass no items, only the request code and the current
            // value.
            AttributeId.WARRANTY_CATEGORY -> {
                openSelectorScreen(
                    config = ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.WARRANTY_CATEGORY.requestCode,
                        preSelected = attr.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_warranty_category),
                    isRequired = attr.isRequired
                )
            }

            AttributeId.WARRANTY_PRIORITY -> {
                openSelectorScreen(
                    config = ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.WARRANTY_PRIORITY.requestCode,
                        preSelected = attr.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_warranty_priority),
                    isRequired = attr.isRequired
                )
            }

            // The trade name becomes an empty string when state has no trade.
            AttributeId.WARRANTY_PROVIDER -> {
                openSelectorScreen(
                    config = ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.WARRANTY_PROVIDER.requestCode,
                        tradeName = stateValue.trade?.name ?: "",
                        preSelected = attr.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_warranty_provider),
                    isRequired = attr.isRequired
                )
            }

            else -> {
                // Each option is mapped with true as the mapper's second argument. The title is
                // cleaned the same way as single-line editor titles.
                openSelectorScreen(
                    config = ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.ASSET_CUSTOM_CHOICE.requestCode,
                        items = attr.multiplyOptions.map { selectMultiplyOptionUiMapper.map(it, true) }
                    ),
                    title = attr.title.cleanAttributeTitle(),
                    isRequired = attr.isRequired,
                    selectMode = modeByType
                )
            }
        }
    }

    /**
     * Returns nothing; it rebuilds the attribute list, transforming only the entries that match
     * the recorded attribute and keeping the rest. If nothing matches, the list is stored
     * unchanged.
     */
    override suspend fun AssetRecordDetailsViewModel.actionWithLastChosenItem(
        action: (AssetAttributeUi) -> AssetAttributeUi
    ) {
        val attributes = when {
            // Custom attributes are matched by title, so every attribute sharing that title is
            // transformed.
            stateValue.lastAssetAttrId.isCustomAttribute() -> {
                val lastAttrTitle = stateValue.lastAssetAttrTitle
                stateValue.attributes.map {
                    if (it.title == lastAttrTitle) action(it) else it
                }
            }
            // Meter readings share an id, so the recorded type tells them apart. For example, with
            // id ASSET_READINGS_VALUE and type "m1", only the reading of meter "m1" changes.
            stateValue.lastAssetAttrId.isAssetMeterReadingsAttribute() -> {
                val lastAttrId = stateValue.lastAssetAttrId
                val lastAttrType = stateValue.lastAssetAttrType
                stateValue.attributes.map {
                    if (it.id == lastAttrId && it.attributeType == lastAttrType) action(it) else it
                }
            }
            else -> {
                val lastAttrId = stateValue.lastAssetAttrId
                stateValue.attributes.map {
                    if (it.id == lastAttrId) action(it) else it
                }
            }
        }

        // For data-params attributes, the whole updated list is mapped and sent as an event before
        // the list is stored.
        if (stateValue.lastAssetAttrId.isAssetDataParamsAttribute()) {
            viewModelScope.sendEvent(
                Event.SendAssetDataParams(
                    assetDataParamsMapper.map(
                        assetId = assetRecordUiParams.assetId,
                        attributes = attributes
                    )
                )
            )
        }

        setAssetItems(attributes)
    }

    /**
     * Both progress methods reduce state through fixed reducer objects, not through an inline
     * lambda.
     */
    override fun AssetRecordDetailsViewModel.showProgress() {
        viewModelScope.reduce(EditAssetAttributeClickDelegateImplShowProgressClosure)
    }

    override fun AssetRecordDetailsViewModel.hideProgress() {
        viewModelScope.reduce(EditAssetAttributeClickDelegateImplHideProgressClosure)
    }
}
