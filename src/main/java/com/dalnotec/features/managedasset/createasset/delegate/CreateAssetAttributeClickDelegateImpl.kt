/*
 * Drives the create-asset screen's attribute list by running as extension functions on
 * CreateAssetViewModel, so each call reads stateValue and pushes changes back through reduce and
 * sendEvent. initialLoad starts one loading coroutine, picked by whether the asset belongs to a
 * location or a work order. attributeClick routes a tapped attribute by its value type: text and
 * number fields open a single-line editor, dates open a date dialog, choices go through
 * onSelectClick to a selector screen built by openSelectorScreen, and switches run in a coroutine.
 * List edits such as actionWithLastChosenItem end in setAssetItems, which stores the new list and
 * then has checkRequiredFields recompute whether every required field holds a value.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.extensions.cleanAttributeTitle
import com.dalnotec.extensions.setMiddleOfTheDay
import com.dalnotec.features.managedasset.common.mapper.SelectMultiplyOptionUiMapper
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.features.managedasset.common.model.allConditionsSelectItems
import com.dalnotec.features.managedasset.common.model.isCustomAttribute
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel
import com.dalnotec.features.select.model.SelectMode
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.localization.R
import com.dalnotec.network.extensions.logException
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetTextSelectConfig
import com.dalnotec.scmcoredata.domain.logic.select.model.ManagedAssetSelectItemTypes
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.adapters.ActionDataUi
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * managedAssetType is fixed for the life of the delegate, so every branch on it below takes the
 * same path for one screen. exceptionsEmitter receives failures from the initial loads, and
 * resourceProvider supplies every localized selector title.
 */
class CreateAssetAttributeClickDelegateImpl(
    private val managedAssetType: ManagedAssetType,
    internal val resourceProvider: ResourceProvider,
    private val selectMultiplyOptionUiMapper: SelectMultiplyOptionUiMapper,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val dispatcherProvider: DispatcherProvider,
    internal val assetAttributesInteractor: AssetAttributesInteractor,
    internal val storeLocationInteractor: StoreLocationInteractor,
    private val scAnalytics: SCAnalytics,
    private val scmUserAccess: ScmUserAccess,
) : CreateAssetAttributeClickDelegate {

    /**
     * Binding managedAssetType to a local gives each branch the narrowed type, so the Location
     * branch can read locationId and the WorkOrder branch can read workOrderId.
     */
    override fun CreateAssetViewModel.initialLoad() {
        when (val managedType = managedAssetType) {
            is ManagedAssetType.Location -> initialLocationLoad(this, managedType)
            is ManagedAssetType.WorkOrder -> initialWorkOrderLoad(this, managedType)
        }
    }

    /**
     * A reduce built from the tapped attribute is issued before any routing, so it is requested
     * ahead of the navigation event or coroutine that follows.
     */
    override fun CreateAssetViewModel.attributeClick(attribute: AssetAttributeUi) {
        reduce(viewModelScope, CreateAssetAttributeClickDelegateImplAttributeClickClosure(attribute))

        // Value types not listed here fall into the else branch and do nothing beyond the reduce
        // above.
        when (attribute.valueType) {
            AttributeValueTypeUi.Text,
            AttributeValueTypeUi.TextMultiLine,
            AttributeValueTypeUi.Number,
            AttributeValueTypeUi.NumberDecimal -> {
                // The editor gets the title cleaned by cleanAttributeTitle and the current value
                // as a string. Scanning is offered only for the ASSET_TAG attribute, whatever its
                // value type.
                val data = SingleLineChooseUiData(
                    type = attribute.valueType,
                    managedAssetType = managedAssetType,
                    hint = attribute.hintValue,
                    title = attribute.titleForUi.cleanAttributeTitle(),
                    value = attribute.value.toString(),
                    isEditable = attribute.isEditable,
                    isRequired = attribute.isRequired,
                    isScanAvailable = attribute.id == AttributeId.ASSET_TAG,
                    counterMaxLength = if (attribute.valueType == AttributeValueTypeUi.TextMultiLine) {
                        // Only multi-line text gets a 250-character counter. Single-line text and
                        // both number types pass null instead.
                        250
                    } else {
                        null
                    },
                )
                sendEvent(viewModelScope, CreateAssetViewModel.Event.GoToSingleLineChoose(data))
            }
            AttributeValueTypeUi.Date -> {
                // If rawValue is a Date, the calendar is set to that date after setMiddleOfTheDay,
                // so the dialog opens on the stored day. Any other rawValue, including null, falls
                // back to the current time in the default time zone.
                val calendar = (attribute.rawValue as? Date)
                    ?.let { Calendar.getInstance().apply { time = it.setMiddleOfTheDay() } }
                    ?: Calendar.getInstance(TimeZone.getDefault())
                sendEvent(viewModelScope, CreateAssetViewModel.Event.OpenDateDialog(calendar))
            }
            // Both choice types share onSelectClick. Single or multi selection is decided there,
            // and only for attributes that reach its else branch.
            AttributeValueTypeUi.Choice, AttributeValueTypeUi.MultipleChoice -> onSelectClick(this, attribute)
            // The switch is handled in a coroutine on viewModelScope, built from the attribute and
            // this view model, so attributeClick returns without waiting for it.
            AttributeValueTypeUi.Switch -> viewModelScope.launch(
                block = CreateAssetAttributeClickDelegateImplAttributeClickClosure2(attribute, this)
            )
            else -> Unit
        }
    }

    /**
     * Every selector opened by this class goes through here. Search is always enabled, and the
     * mode defaults to single select without an apply step; only the custom-choice branch of
     * onSelectClick passes another mode.
     */
    private fun openSelectorScreen(
        viewModel: CreateAssetViewModel,
        config: ManagedAssetTextSelectConfig,
        title: String,
        isRequired: Boolean,
        selectMode: SelectMode = SelectMode.SINGLE_SELECT_WITHOUT_APPLY,
    ) {
        viewModel.sendEvent(
            viewModel.viewModelScope,
            CreateAssetViewModel.Event.GoToSelectorScreen(
                SelectParams(
                    title = title,
                    selectMode = selectMode,
                    config = config,
                    isSearchEnabled = true,
                    isRequired = isRequired,
                )
            )
        )
    }

    /**
     * Each known attribute id gets a config tagged with the requestCode of a matching
     * ManagedAssetSelectItemTypes entry. Only some branches add scoping ids from state or from
     * managedAssetType, and most branches pass the current value as preSelected.
     */
    private fun onSelectClick(viewModel: CreateAssetViewModel, attribute: AssetAttributeUi) {
        when (attribute.id) {
            // The same asset-type attribute maps to a different request code per scope. A location
            // passes its locationId as storeId, while a work order passes workOrderId and the
            // selected trade's id, which is 0 when no trade is chosen.
            AttributeId.ASSET_TYPE -> when (val managedType = managedAssetType) {
                is ManagedAssetType.Location ->
                    openSelectorScreen(
                        viewModel = viewModel,
                        config =
                        ManagedAssetTextSelectConfig(
                            requestCode = ManagedAssetSelectItemTypes.LOCATION_ASSET_TYPE.requestCode,
                            storeId = managedType.locationId,
                            preSelected = attribute.value.toString(),
                        ),
                        title = resourceProvider.getString(R.string.managed_asset__create_asset_adapter_asset_type),
                        isRequired = attribute.isRequired,
                    )
                is ManagedAssetType.WorkOrder ->
                    openSelectorScreen(
                        viewModel = viewModel,
                        config =
                        ManagedAssetTextSelectConfig(
                            requestCode = ManagedAssetSelectItemTypes.ASSET_TYPE.requestCode,
                            workOrderId = managedType.workOrderId,
                            tradeId = viewModel.stateValue.trade?.id ?: 0,
                            preSelected = attribute.value.toString(),
                        ),
                        title = resourceProvider.getString(R.string.managed_asset__create_asset_adapter_asset_type),
                        isRequired = attribute.isRequired,
                    )
            }
            // Operation status needs no scoping ids, only the current value to preselect.
            AttributeId.OPERATION_STATUS ->
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.OPERATION_STATUS.requestCode,
                        preSelected = attribute.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_operation_status),
                    isRequired = attribute.isRequired,
                )
            // System location is configured the same way as operation status: only a request code
            // and the current value.
            AttributeId.SYSTEM_LOCATION ->
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.SYSTEM_LOCATION.requestCode,
                        preSelected = attribute.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_system_location),
                    isRequired = attribute.isRequired,
                )
            // Usage types are scoped to the selected asset type. orZero sends 0 when none is
            // selected, for example before an asset type is picked.
            AttributeId.REFRIGERANT_USAGE_TYPE ->
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.REFRIGERANT_USAGE_TYPE.requestCode,
                        assetTypeId = viewModel.stateValue.selectedAssetType?.id.orZero(),
                        preSelected = attribute.value.toString(),
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_refrigerant_usage_type),
                    isRequired = attribute.isRequired,
                )
            // Rack connections need both subscriberId and storeId from state.
            AttributeId.RACK_CONNECTION ->
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.RACK_CONNECTION.requestCode,
                        subscriberId = viewModel.stateValue.subscriberId,
                        storeId = viewModel.stateValue.storeId,
                        preSelected = attribute.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__asset_attribute_category_init_rack_connection),
                    isRequired = attribute.isRequired,
                )
            // Rack type, like operation status, carries no scoping ids.
            AttributeId.RACK_TYPE ->
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.RACK_TYPE.requestCode,
                        preSelected = attribute.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_rack_type),
                    isRequired = attribute.isRequired,
                )
            // Refrigerant type is scoped by subscriberId only, with no store.
            AttributeId.REFRIGERANT_TYPE ->
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.REFRIGERANT_TYPE.requestCode,
                        subscriberId = viewModel.stateValue.subscriberId,
                        preSelected = attribute.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_refrigerant_type),
                    isRequired = attribute.isRequired,
                )
            // Vendors are scoped by storeId and by trade name. orEmpty sends an empty name when no
            // trade is selected.
            AttributeId.VENDOR ->
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.VENDOR.requestCode,
                        storeId = viewModel.stateValue.storeId,
                        tradeName = viewModel.stateValue.trade?.name.orEmpty(),
                        preSelected = attribute.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_vendor),
                    isRequired = attribute.isRequired,
                )
            // The charge description selector carries only the request code and the current value.
            AttributeId.REFRIGERANT_DESCRIPTION ->
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.REFRIGERANT_DESCRIPTION.requestCode,
                        preSelected = attribute.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_charge_description),
                    isRequired = attribute.isRequired,
                )
            // Condition items are built locally by allConditionsSelectItems, which receives the
            // current value. No preSelected is set on this config.
            AttributeId.CONDITION -> {
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.CONDITION.requestCode,
                        items = allConditionsSelectItems(
                            resourceProvider,
                            attribute.value.toString()
                        )
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__create_asset_adapter_condition),
                    isRequired = attribute.isRequired,
                )
            }

            // Brand items are passed in from state.brands rather than left to the selector, along
            // with the selected asset type id, or 0 if none.
            AttributeId.BRAND -> {
                openSelectorScreen(
                    viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.BRAND.requestCode,
                        items = viewModel.stateValue.brands,
                        assetTypeId = viewModel.stateValue.selectedAssetType?.id.orZero(),
                        preSelected = attribute.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__brand),
                    isRequired = attribute.isRequired,
                )
            }

            // Warranty category and warranty priority below take no scoping ids.
            AttributeId.WARRANTY_CATEGORY ->
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.WARRANTY_CATEGORY.requestCode,
                        preSelected = attribute.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_warranty_category),
                    isRequired = attribute.isRequired,
                )
            AttributeId.WARRANTY_PRIORITY ->
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.WARRANTY_PRIORITY.requestCode,
                        preSelected = attribute.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_warranty_priority),
                    isRequired = attribute.isRequired,
                )
            // The warranty provider is scoped by trade name, which is empty when no trade is
            // selected.
            AttributeId.WARRANTY_PROVIDER ->
                openSelectorScreen(
                    viewModel = viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.WARRANTY_PROVIDER.requestCode,
                        tradeName = viewModel.stateValue.trade?.name.orEmpty(),
                        preSelected = attribute.value.toString()
                    ),
                    title = resourceProvider.getString(R.string.managed_asset__title_warranty_provider),
                    isRequired = attribute.isRequired,
                )
            // Both scopes pass the workOrderAreas already held in state. They differ in request
            // code and scoping id: subscriberId for a location, workOrderId for a work order.
            AttributeId.WORKORDER_AREA ->
                when (val managedType = managedAssetType) {
                    is ManagedAssetType.Location -> {
                        openSelectorScreen(
                            viewModel = viewModel,
                            config =
                            ManagedAssetTextSelectConfig(
                                requestCode = ManagedAssetSelectItemTypes.LOCATION_WORK_ORDER_AREA.requestCode,
                                subscriberId = viewModel.stateValue.subscriberId,
                                items = viewModel.stateValue.workOrderAreas,
                                preSelected = attribute.value.toString()
                            ),
                            title = resourceProvider.getString(R.string.managed_asset__work_order_area),
                            isRequired = attribute.isRequired,
                        )
                    }
                    is ManagedAssetType.WorkOrder -> {
                        openSelectorScreen(
                            viewModel = viewModel,
                            config =
                            ManagedAssetTextSelectConfig(
                                requestCode = ManagedAssetSelectItemTypes.WORK_ORDER_AREA.requestCode,
                                workOrderId = managedType.workOrderId,
                                items = viewModel.stateValue.workOrderAreas,
                                preSelected = attribute.value.toString()
                            ),
                            title = resourceProvider.getString(R.string.managed_asset__work_order_area),
                            isRequired = attribute.isRequired,
                        )
                    }
                }

            else -> {
                // Any other id lands here, for example a custom attribute. Its items come from its
                // own multiplyOptions, and the raw title is used instead of titleForUi. Because
                // attributeClick only calls this for Choice and MultipleChoice, a Choice becomes
                // single select and a MultipleChoice becomes multi select.
                openSelectorScreen(
                    viewModel,
                    config =
                    ManagedAssetTextSelectConfig(
                        requestCode = ManagedAssetSelectItemTypes.ASSET_CUSTOM_CHOICE.requestCode,
                        items = attribute.multiplyOptions.map {
                            // withSelection = true asks the mapper to carry each option's
                            // selection state into the item.
                            selectMultiplyOptionUiMapper.map(
                                model = it,
                                withSelection = true
                            )
                        },
                    ),
                    title = attribute.title.cleanAttributeTitle(),
                    isRequired = attribute.isRequired,
                    selectMode = when (attribute.valueType) {
                        AttributeValueTypeUi.Choice -> SelectMode.SINGLE_SELECT_WITHOUT_APPLY
                        else -> SelectMode.MULTI_SELECT
                    },
                )
            }
        }
    }

    /**
     * This is the common exit after the attribute list changes. It computes the footer actions and
     * a loading flag, stores them with the list in one reduce, and then revalidates the required
     * fields.
     */
    override suspend fun CreateAssetViewModel.setAssetItems(
        items: List<AssetAttributeUi>,
    ) {
        // One action is offered once the list holds more than one item. A list of 0 or 1 items
        // gets an empty action list.
        val actions = when {
            items.size > 1 ->
                listOf(
                    ActionDataUi(
                        actionId = 0,
                        actionLabel = resourceProvider.getString(R.string.dialog_add_attachments_title),
                        buttonStyleAttrId = com.dalnotec.uikit.R.attr.materialButtonStyle
                    )
                )
            else -> emptyList()
        }

        // This reads stateValue before the reduce below, so it compares the old list with the
        // incoming one. It is true only when moving from exactly one attribute to several. For
        // example, 1 shown and 5 incoming gives true, while 3 shown and 5 incoming gives false.
        val disableSubmitLoading = stateValue.attributesForUi.size == 1 && items.size > 1
        reduce(CreateAssetAttributeClickDelegateImplSetAssetItemsClosure2(items, actions, disableSubmitLoading))
        // This runs after the reduce so validation uses the same items just stored.
        checkRequiredFields(this, items)
    }

    /**
     * all() returns true on an empty list, so a list with no required attributes counts as fully
     * filled.
     */
    private fun checkRequiredFields(
        viewModel: CreateAssetViewModel,
        items: List<AssetAttributeUi>,
    ) {
        val requiredFields = items.filter { it.isRequired }
        // A required field counts as filled when it holds non-blank text or any switch value
        val isAllFilled = requiredFields.all {
            val value = it.value
            // && binds tighter than ||, so this reads (String and not blank) or Boolean. For
            // example, "  " fails, false passes as a switch value, and a required field whose
            // value is a Date or a number fails.
            value is String && value.isNotBlank() || value is Boolean
        }
        // The result is written to state through its own reduce on viewModelScope.
        viewModel.reduce(viewModel.viewModelScope, CreateAssetAttributeClickDelegateImplCheckRequiredFieldsClosure(isAllFilled))
    }

    /**
     * Applies action to the attribute the user last opened and republishes the whole list through
     * setAssetItems. If nothing matches, the list is unchanged, but actions and required-field
     * checks are still recomputed.
     */
    override suspend fun CreateAssetViewModel.actionWithLastChosenItem(
        action: (AssetAttributeUi) -> AssetAttributeUi,
    ) {
        val items = when {
            // Custom attributes are matched by title, other attributes by id. If two custom
            // attributes share the last title, action is applied to both.
            stateValue.lastAssetAttrId.isCustomAttribute() -> {
                val lastAssetAttrTitle = stateValue.lastAssetAttrTitle
                stateValue.attributes.map {
                    when (it.title) {
                        lastAssetAttrTitle -> action(it)
                        else -> it
                    }
                }
            }
            else -> {
                // Copying the id to a local means every element is compared against one value read
                // once from stateValue.
                val lastAssetAttrId = stateValue.lastAssetAttrId
                stateValue.attributes.map {
                    when (it.id) {
                        lastAssetAttrId -> action(it)
                        else -> it
                    }
                }
            }
        }

        setAssetItems(items)
    }

    /**
     * Shows progress with a fixed reduce closure; hideProgress below is its counterpart.
     */
    override fun CreateAssetViewModel.showProgress() {
        reduce(viewModelScope, CreateAssetAttributeClickDelegateImplShowProgressClosure)
    }

    override fun CreateAssetViewModel.hideProgress() {
        reduce(viewModelScope, CreateAssetAttributeClickDelegateImplHideProgressClosure)
    }

    /**
     * The first closure given to safeLaunch carries exceptionsEmitter for failures, and the second
     * runs the location load. The handler from invokeOnCompletion runs however the launched job
     * ends, including failure or cancellation.
     */
    private fun initialLocationLoad(viewModel: CreateAssetViewModel, locationManagedType: ManagedAssetType.Location) {
        viewModel.viewModelScope.safeLaunch(
            CreateAssetAttributeClickDelegateImplInitialLocationLoadClosure(exceptionsEmitter),
            CreateAssetAttributeClickDelegateImplInitialLocationLoadClosure2(viewModel, this, locationManagedType)).invokeOnCompletion(CreateAssetAttributeClickDelegateImplInitialLocationLoadClosure3(viewModel))
    }

    /**
     * If the standard-types feature is off, every brand is fetched regardless of assetTypeId. If
     * it is on, brands are fetched by type only when the state's selected asset type has a
     * positive id; otherwise the result is an empty list without any interactor call.
     */
    override suspend fun CreateAssetViewModel.getBrands(
        assetTypeId: Int,
    ): List<TextSelect> =
        when {
            !scmUserAccess.isFeatureEnabled(FeatureParams.ASSET_STANDARD_TYPES_BRANDS) -> assetAttributesInteractor.getBrands()

            stateValue.selectedAssetType?.id.orZero() > 0 -> {
                assetAttributesInteractor.getBrandsByAssetType(assetTypeId)
            }

            else -> emptyList()
        }

    /**
     * Unlike the location load, a failure here is both emitted to exceptionsEmitter and logged to
     * Crashlytics with the workOrderId as context. The completion handler runs on success as well
     * as failure.
     */
    private fun initialWorkOrderLoad(
        viewModel: CreateAssetViewModel,
        workOrderManagedType: ManagedAssetType.WorkOrder,
    ) {
        viewModel.viewModelScope.safeLaunch(
            {
                exceptionsEmitter.emit(it)
                scAnalytics.logException(
                    "CreateAssetAttributeClickDelegate error",
                    "workOrderId: ${workOrderManagedType.workOrderId}",
                    it,
                    listOf(AnalyticsType.FIREBASE_CRASHLYTICS),
                )
            },
            CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadClosure2(viewModel, this, workOrderManagedType)).invokeOnCompletion(CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadClosure3(viewModel))
    }
}
