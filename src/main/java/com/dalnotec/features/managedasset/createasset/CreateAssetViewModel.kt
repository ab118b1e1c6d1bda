/*
 * Drives the create-asset form: it holds the form state, loads asset-type attributes, brands and
 * refrigerant fields, validates weight and date fields, creates the asset, uploads its attachments
 * and then navigates away. State lives in ViewState and changes only through reduce from the
 * ViewStateDelegate, while navigation and dialogs go out once each as Event values through
 * sendEvent. Helpers such as initialLoad, attributeClick, setAssetItems and
 * actionWithLastChosenItem come from the delegates, which are built on the same dependencies.
 * Creation runs in a fixed order: onCreateAssetClick validates and creates the asset,
 * uploadAttachments sends attachments one at a time through sendAssetAttachment, and
 * finishCreateAssetFlow picks the exit screen. A failed upload offers a retry with the same asset
 * id, and file names already recorded in uploadedAssetId are skipped on that retry.
 */
package com.dalnotec.features.managedasset.createasset

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.filepicker.model.FileInfo
import com.dalnotec.commonfeatures.filepicker.model.FilePickerParams
import com.dalnotec.commonfeatures.filepicker.model.FilePickerResult
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.common.extensions.findAttributeValueById
import com.dalnotec.features.managedasset.common.mapper.AssetAttributesUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetParamsUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetTypeRefrigerantAttributesUiMapper
import com.dalnotec.features.managedasset.common.mapper.RefrigerationDescriptionUiParamsMapper
import com.dalnotec.features.managedasset.common.mapper.SelectMultiplyOptionUiMapper
import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.isStableAttribute
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.features.managedasset.createasset.delegate.CreateAssetAttributeClickDelegate
import com.dalnotec.features.managedasset.createasset.delegate.CreateAssetAttributeClickDelegateImpl
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.extensions.isVideo
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.exception.CreateAssetException
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.types.CreateAssetStates
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttributes
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.params.RefrigerantDetailsParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetParams
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.toBooleanStrictIgnoreCaseOrDefault
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.adapters.ActionDataUi
import com.dalnotec.uikit.view.filepicker.AttachmentSources
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import kotlin.random.Random

/**
 * The initial ViewState only sets the localized screen title, so every other field starts at its
 * default: empty lists, zero ids and null selections. Both delegates get the same dispatcher,
 * interactor and emitter instances that this class uses, so their work and the work here report
 * failures to the same exceptionsEmitter.
 */
class CreateAssetViewModel(
    internal val managedAssetType: ManagedAssetType,
    internal val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val assetAttributesUiMapper: AssetAttributesUiMapper,
    private val assetTypeRefrigerantAttributesUiMapper: AssetTypeRefrigerantAttributesUiMapper,
    private val assetParamsUiMapper: AssetParamsUiMapper,
    private val refrigerationDescriptionUiParamsMapper: RefrigerationDescriptionUiParamsMapper,
    private val selectMultiplyOptionUiMapper: SelectMultiplyOptionUiMapper,
    internal val assetAttributesInteractor: AssetAttributesInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    private val dispatchers: DispatcherProvider,
    private val mobileDateProvider: MobileDateProvider,
    internal val scmUserAccess: ScmUserAccess,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val scAnalytics: SCAnalytics,
    internal val videoStoreProvider: VideoStoreProvider,
) : ViewModel(),
    ViewStateDelegate<CreateAssetViewModel.ViewState, CreateAssetViewModel.Event> by ViewStateDelegateImpl(
        ViewState(screenTitle = resourceProvider.getString(R.string.managed_asset__create_asset))
    ),
    CreateAssetAttributeClickDelegate by CreateAssetAttributeClickDelegateImpl(
        managedAssetType = managedAssetType,
        resourceProvider = resourceProvider,
        selectMultiplyOptionUiMapper = selectMultiplyOptionUiMapper,
        exceptionsEmitter = exceptionsEmitter,
        dispatcherProvider = dispatchers,
        assetAttributesInteractor = assetAttributesInteractor,
        storeLocationInteractor = storeLocationInteractor,
        scAnalytics = scAnalytics,
        scmUserAccess = scmUserAccess,
    ) {

    // Both loads start as soon as the view model is constructed, and neither waits for the other.
    init {
        initialLoad()
        loadFeatures()
    }

    private fun loadFeatures() {
        // The feature lookup runs on the background dispatcher, and its Boolean goes into a
        // reducer. sendAssetAttachment later reads stateValue.shouldResizeImage, so an upload that
        // starts before this finishes sees the default false. Any failure goes to
        // exceptionsEmitter.
        viewModelScope.safeLaunch(CreateAssetViewModelLoadFeaturesClosure(exceptionsEmitter)) {
            val shouldResizeImage = withContext(
                dispatchers.background(),
                CreateAssetViewModelLoadFeaturesShouldResizeImageClosure2x1(this@CreateAssetViewModel),
            )
            reduce(CreateAssetViewModelLoadFeaturesClosure2x1(shouldResizeImage))
        }
    }

    fun onTextSelect(event: SelectEvent) {
        // Uses a plain launch, so a failure inside the closure does not reach exceptionsEmitter
        // the way safeLaunch failures do.
        viewModelScope.launch(block = CreateAssetViewModelOnTextSelectClosure(event, this))
    }

    private fun weightFieldsValidation(): Boolean {
        // Reads the pounds and ounces attribute values as text and parses them to Int; a value
        // that does not parse (blank text, for instance) becomes null.
        val weightValueLbs = findAttributeValueById(
            AttributeId.TOTAL_CHARGE_LSB,
            stateValue.attributes,
            CreateAssetViewModelWeightFieldsValidationCurrentChargeClosure,
        ).toString().toIntOrNull()
        val weightValueOz = findAttributeValueById(
            AttributeId.TOTAL_CHARGE_OZ,
            stateValue.attributes,
            CreateAssetViewModelWeightFieldsValidationCurrentChargeOuncesClosure,
        ).toString().toIntOrNull()

        // Validation passes whenever either field does not parse, so only two whole numbers are
        // checked. For example, 0 lb 0 oz gives the all-zero error, 2 lb 16 oz gives the ounces
        // error, and 0 lb 5 oz passes.
        return if (weightValueLbs != null && weightValueOz != null) {
            when {
                weightValueLbs == DEFAULT_WEIGHT_VALUE && weightValueOz == DEFAULT_WEIGHT_VALUE -> {
                    viewModelScope.sendEvent(
                        Event.ShowErrorFieldsDialog(
                            resourceProvider.getString(R.string.managed_asset__error_weight_fields_all_zero)
                        ),
                    )
                    false
                }

                // Ounces must lie between MIN_OZ and MAX_OZ inclusive, that is 0 to 15. Pounds
                // have no upper bound here.
                weightValueOz > MAX_OZ || weightValueOz < MIN_OZ -> {
                    viewModelScope.sendEvent(
                        Event.ShowErrorFieldsDialog(
                            resourceProvider.getString(R.string.managed_asset__error_weight_fields_oz_wrong_value)
                        ),
                    )
                    false
                }

                else -> true
            }
        } else true
    }

    private fun dateFieldsValidation(): Boolean {
        // Dates are compared as raw attribute text, so only emptiness matters; their format is
        // never parsed.
        val installDate = findAttributeValueById(
            AttributeId.INSTALL_DATE,
            stateValue.attributes,
            CreateAssetViewModelDateFieldsValidationInstallDateClosure,
        ).toString()
        val manufacturedDate = findAttributeValueById(
            AttributeId.MANUFACTURED_DATE,
            stateValue.attributes,
            CreateAssetViewModelDateFieldsValidationManufacturedDateClosure,
        ).toString()
        val isTrackedByCarb = findAttributeValueById(
            AttributeId.IS_TRACKED_BY_CARB,
            stateValue.attributes,
            CreateAssetViewModelDateFieldsValidationIsCarbReportingClosure,
        ).toBooleanStrictIgnoreCaseOrDefault()


        // a CARB-tracked asset needs at least one of the dates filled in
        return when {
            // The error needs all three conditions: the asset is CARB-tracked and both dates are
            // empty. If either date has text, or the flag parses to false, the check passes.
            isTrackedByCarb && installDate.isEmpty() && manufacturedDate.isEmpty() -> {
                viewModelScope.sendEvent(
                    Event.ShowErrorFieldsDialog(
                        resourceProvider.getString(R.string.managed_asset__error_date_fields_carb_value)
                    ),
                )
                false
            }

            else -> true
        }
    }


    // Weight is checked before date, so the user sees at most one error dialog per tap and the
    // asset is not created until both checks pass.
    fun onCreateAssetClick() {
        if (!weightFieldsValidation()) return
        if (!dateFieldsValidation()) return
        // A CreateAssetException gets its own handling. Every failure hides the progress indicator
        // and is still emitted to exceptionsEmitter.
        viewModelScope.safeLaunch({
            // The CreateAssetException handling runs in its own coroutine, so it does not hold up
            // the hiding of progress or the emit that follow.
            if (it is CreateAssetException) {
                viewModelScope.launch(
                    block = CreateAssetViewModelOnCreateAssetClickClosure1x1(this@CreateAssetViewModel, it)
                )
            }
            hideProgress()
            exceptionsEmitter.emit(it)
            it.printStackTrace()
        }) {
            showProgress()
            // The closure runs on the background dispatcher and returns the new asset's id; this
            // id is the one used for every attachment upload and for any later retry.
            val createdAssetId = withContext(
                dispatchers.background(),
                CreateAssetViewModelOnCreateAssetClickCreatedAssetIdClosure2x1(this@CreateAssetViewModel),
            )
            // uploadAttachments starts its own coroutine, so this block ends here, and the
            // progress indicator and any upload failure are managed by that coroutine.
            uploadAttachments(createdAssetId)
        }


    }

    // Public so a retry can call it again with the id carried by Event.ShowRetryDialog. Any
    // failure in the loop, including the error thrown by sendAssetAttachment, ends up in the
    // handler, which offers the retry and hides progress; finishCreateAssetFlow is then not
    // reached.
    fun uploadAttachments(createdAssetId: Int) {
        viewModelScope.safeLaunch({
            viewModelScope.sendEvent(Event.ShowRetryDialog(createdAssetId))
            hideProgress()
        }) {
            showProgress()

            // Keeps only real attachments; the TitleUi header row is dropped from the upload list.
            val temp = stateValue.assetAttachments
                .mapNotNull {
                    (it as? AssetAttachmentUi.AttachmentUi)
                }
            // Each upload is awaited before the next starts, so uploads run one at a time and stop
            // at the first failure.
            for (item in temp) {
                // The skip check matches on fileName. On a retry, an attachment whose name was
                // recorded by an earlier success is not sent again, and any other attachment with
                // the same name is skipped as well.
                val alreadyUploaded = stateValue.uploadedAssetId.contains(item.fileName)
                if (!alreadyUploaded) {
                    async(
                        dispatchers.background(),
                        block = CreateAssetViewModelUploadAttachmentsClosure2x1x1(
                            this@CreateAssetViewModel,
                            createdAssetId,
                            item,
                        ),
                    ).await()
                }
            }
            finishCreateAssetFlow()
        }
    }

    // Called for one attachment at a time; it returns normally only when no result in the list
    // failed.
    internal suspend fun sendAssetAttachment(
        createdAssetId: Int,
        uri: Uri,
    ) {

        val result = withContext(dispatchers.background()) {
            assetAttributesInteractor.postAssetAttachment(
                assetId = createdAssetId,
                uri = uri,
                shouldResizeImage = stateValue.shouldResizeImage,
            )
        }

        // Only the first successful result is recorded. Its fileName is appended to
        // uploadedAssetId so a retry can skip it, and a result with a null fileName records
        // nothing.
        result.firstOrNull { it.isSuccess }?.let {
            it.fileName?.let { fileName ->
                val newValue = stateValue.uploadedAssetId.plus(
                    fileName
                )
                reduce(CreateAssetViewModelSendAssetAttachmentClosure3x1(newValue))
            }

        }

        // Shows the message of the first failed result, if there is one, then throws so the
        // upload loop stops and a retry is offered.
        result.firstOrNull { !it.isSuccess }?.let {
            viewModelScope.sendEvent(Event.ShowErrorFieldsDialog(it.message))
            // error throws IllegalStateException with the server message. This propagates out of
            // the awaited async into the safeLaunch handler in uploadAttachments.
            error(it.message)
        }

    }


    // Runs only after every attachment has uploaded. The invokeOnCompletion below hides progress
    // whether navigation succeeds, fails or is cancelled.
    fun finishCreateAssetFlow() {
        viewModelScope.safeLaunch(CreateAssetViewModelFinishCreateAssetFlowClosure(exceptionsEmitter)) {
            // A Location asset gets the "created" title and short message, while a WorkOrder asset
            // gets the "updated" title with the longer created message.
            val assetUpdates = when (managedAssetType) {
                is ManagedAssetType.Location -> {
                    AssetUpdatesUi.AssetUpdated(
                        resourceProvider.getString(R.string.managed_asset__asset_created_title),
                        resourceProvider.getString(R.string.managed_asset__asset_created_short_message),
                    )
                }
                is ManagedAssetType.WorkOrder -> {
                    AssetUpdatesUi.AssetUpdated(
                        resourceProvider.getString(R.string.managed_asset__asset_updated_title),
                        resourceProvider.getString(R.string.managed_asset__asset_created_message),
                    )
                }
            }
            val event = when (managedAssetType) {
                is ManagedAssetType.Location -> {
                    Event.GoToAssetList(
                        assetUpdatesUi = assetUpdates,
                        locationType = managedAssetType,
                    )
                }

                is ManagedAssetType.WorkOrder -> {
                    // Permission flags are looked up per work order id, and
                    // isViewValidationStatusEnabled alone decides which of the two work-order
                    // screens opens.
                    val currentUserPermissions =
                        managedAssetsPermissionsInteractor.getPermissionFlags(managedAssetType.workOrderId)
                    if (currentUserPermissions.isViewValidationStatusEnabled) {
                        val params = ValidationStatusesParams(
                            assetUpdatesUi = assetUpdates,
                            managedAssetType = managedAssetType,
                        )
                        Event.GoToWorkOrderAssetsWithStatuses(params)
                    } else {
                        Event.GoToWorkOrderAssets(
                            assetUpdatesUi = assetUpdates,
                            managedAssetType = managedAssetType,
                        )
                    }
                }
            }
            sendEvent(event)
        }.invokeOnCompletion {
            hideProgress()
        }
    }

    // requireNotNull throws IllegalArgumentException if no asset type or trade has been chosen
    // yet, so this must only be called after both are in state.
    internal fun getAssetParams(): AssetParams {
        val selectedAssetType = requireNotNull(stateValue.selectedAssetType)
        val trade = requireNotNull(stateValue.trade)
        // The attribute list and the brand and usage-type lookups are passed together, so the
        // mapper can resolve selected option names against the loaded lists.
        return assetParamsUiMapper.map(
            attributes = stateValue.attributes,
            brands = stateValue.brands,
            refrigerantUsageTypes = stateValue.refrigerantUsageTypes,
            trade = trade,
            assetTypeId = selectedAssetType.id,
            assetTypeName = selectedAssetType.name,
            storeId = stateValue.storeId,
            storeName = stateValue.storeName,
            providerId = stateValue.providerId,
        )
    }

    // Builds the refrigerant details from the current attributes plus each loaded refrigerant
    // lookup list. Any list that has not been loaded is passed as its empty default.
    internal fun getRefrigerantParams(): RefrigerantDetailsParams =
        refrigerationDescriptionUiParamsMapper.map(
            attributes = stateValue.attributes,
            rackTypes = stateValue.rackTypes,
            chargeDescriptions = stateValue.chargeDescriptions,
            refrigerantTypes = stateValue.refrigerantTypes,
            refrigerantUsageTypes = stateValue.refrigerantUsageTypes,
            refrigerantRackConnections = stateValue.refrigerantRackConnections,
            systemLocations = stateValue.systemLocations,
            operationalStatuses = stateValue.operationalStatuses,
        )

    // Forwards to the delegate's attributeClick, which decides which picker or dialog the tapped
    // attribute opens.
    fun onAttributeClick(attribute: AssetAttributeUi) {
        attributeClick(attribute)
    }

    fun onItemChanged(value: Any?) {
        // Hands the picked value to the delegate's actionWithLastChosenItem through the closure,
        // and sends failures to exceptionsEmitter.
        viewModelScope.safeLaunch(CreateAssetViewModelOnItemChangedClosure(exceptionsEmitter)) {
            actionWithLastChosenItem(CreateAssetViewModelOnItemChangedClosure2x1(value))
        }
    }

    // Uses a plain launch, so a failure here does not reach exceptionsEmitter or hide progress.
    internal fun loadRefrigerantFields(usageTypeTitle: String) {
        viewModelScope.launch {
            val usageTypeAttributes = assetAttributesInteractor
                .getRefrigerantFieldsByUsageType(usageTypeTitle)
            val isDateFormatMobileEnabled = withContext(
                dispatchers.background(),
                CreateAssetViewModelLoadRefrigerantFieldsIsDateFormatMobileEnabledClosure1x1(this@CreateAssetViewModel),
            )
            // The mapper combines the current attributes with the fields for the chosen usage
            // type, and the result replaces the form items through setAssetItems.
            val attr = assetTypeRefrigerantAttributesUiMapper.map(
                stateValue.attributes,
                usageTypeAttributes,
                isDateFormatMobileEnabled,
            )
            setAssetItems(attr)
        }
    }

    internal fun loadAssetTypeAttributes(selectedItemId: Int, selectedItemName: String) {
        // The steps run in this order: record the selection, show progress, fetch attributes in
        // the background, rebuild the form, then optionally load brands and usage types.
        // invokeOnCompletion hides progress on success, failure or cancellation.
        viewModelScope.safeLaunch(CreateAssetViewModelLoadAssetTypeAttributesClosure(exceptionsEmitter)) {
            // This runs before mapping because mapAttributesToAssetItems reads
            // stateValue.selectedAssetType to fill in the asset-type row's value.
            reduce(CreateAssetViewModelLoadAssetTypeAttributesClosure2x1(selectedItemId, selectedItemName))

            showProgress()

            val attributes = withContext(
                dispatchers.background(),
                CreateAssetViewModelLoadAssetTypeAttributesAttributesClosure2x1(
                    this@CreateAssetViewModel,
                    selectedItemId,
                ),
            )

            mapAttributesToAssetItems(attributes)

            // Brands are fetched only while the ASSET_STANDARD_TYPES_BRANDS feature is enabled;
            // otherwise the brands list keeps its earlier value.
            if (scmUserAccess.isFeatureEnabled(FeatureParams.ASSET_STANDARD_TYPES_BRANDS)) {
                getBrands(selectedItemId).let {
                    this@CreateAssetViewModel.reduce(CreateAssetViewModelLoadAssetTypeAttributesClosure2x2(it))
                }
            }

            // The check runs after mapAttributesToAssetItems, so it sees the rebuilt attribute
            // list. Usage types are fetched only if the new asset type has a
            // REFRIGERANT_USAGE_TYPE row.
            val addressAttr = stateValue.attributes
                .firstOrNull { it.id == AttributeId.REFRIGERANT_USAGE_TYPE }

            if (addressAttr != null) {
                val usageTypes = withContext(
                    dispatchers.background(),
                    CreateAssetViewModelLoadAssetTypeAttributesUsageTypesClosure2x1(
                        this@CreateAssetViewModel,
                        selectedItemId,
                    ),
                )
                this@CreateAssetViewModel.reduce(CreateAssetViewModelLoadAssetTypeAttributesClosure2x4(usageTypes))
            }
        }.invokeOnCompletion {
            hideProgress()
        }
    }

    // Rebuilds the form for a newly chosen asset type. The freshly mapped attributes become the
    // base list, values of stable attributes carry over from the old form, and the old ASSET_TYPE
    // row is reinserted with the selected type's name.
    private suspend fun mapAttributesToAssetItems(attributes: AssetTypeAttributes) {
        val isDateFormatMobileEnabled =
            withContext(dispatchers.background()) { scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE) }
        val attr = assetAttributesUiMapper
            .map(attributes, isDateFormatMobileEnabled)
            .toMutableList()
        // Only the ASSET_TYPE entries of newAttrs are used afterwards. The other branches exist to
        // copy stable values into attr, which is updated in place by updateNewAttributes.
        val newAttrs = stateValue.attributes.map { attrs ->
            if (attrs.id == AttributeId.ASSET_TYPE) {
                attrs.copy(
                    value = stateValue.selectedAssetType?.name.orEmpty()

                )
            } else if (attrs.id.isStableAttribute()) {
                attr.updateNewAttributes(attrs)
                attrs
            } else {
                attrs
            }
        }
        //keep asset type always at the ASSET_TYPE_ORDER position
        val assetType = newAttrs.filter { it.id == AttributeId.ASSET_TYPE }
        // addAll at index ASSET_TYPE_ORDER needs at least 3 mapped attributes, otherwise it throws
        // IndexOutOfBoundsException. For example, a mapped list [A, B, C, D] becomes [A, B, C,
        // AssetType, D]. If the old state had no ASSET_TYPE row, nothing is inserted.
        val augmentedList = attr.toMutableList().apply {
            addAll(ASSET_TYPE_ORDER, assetType)
        }
        setAssetItems(augmentedList)
    }


    // Copies stableAttribute.value into every entry with the same id, not just the first. The list
    // is rebuilt and then swapped in with clear and addAll, so it is changed in place for the
    // caller.
    private fun MutableList<AssetAttributeUi>.updateNewAttributes(
        stableAttribute: AssetAttributeUi,
    ) {
        val newAttrs = map { attrs ->
            if (stableAttribute.id == attrs.id) {
                attrs.copy(
                    value = stableAttribute.value
                )
            } else {
                attrs
            }
        }
        clear()
        addAll(newAttrs)
    }

    // Takes epoch milliseconds from the date picker and formats them for the locale, with the
    // DATE_FORMAT_MOBILE flag read in the background. Both the formatted text and the Calendar go
    // to the last chosen attribute.
    fun onDataChanged(time: Long) {
        viewModelScope.safeLaunch(CreateAssetViewModelOnDataChangedClosure(exceptionsEmitter)) {
            val date = Calendar.getInstance()
            date.timeInMillis = time
            val isDateFormatMobileEnabled = withContext(
                dispatchers.background(),
                CreateAssetViewModelOnDataChangedIsDateFormatMobileEnabledClosure2x1(this@CreateAssetViewModel),
            )
            val formattedDate = mobileDateProvider.formatByLocaleDayMonthYear(
                date.time,
                isDateFormatMobileEnabled
            )
            actionWithLastChosenItem(CreateAssetViewModelOnDataChangedClosure2x1(formattedDate, date))
        }
    }

    // size counts every entry, including the TitleUi header, so with a header and 9 files the size
    // is 10 and the add button stays. At 11 the actionButtons list becomes empty and the button is
    // hidden.
    private fun checkAttachmentMaxCount(size: Int) {
        val buttonActions = if (size <= ATTACHMENT_MAX_COUNT) {
            listOf(
                ActionDataUi(
                    actionId = 0,
                    actionLabel = resourceProvider.getString(R.string.dialog_add_attachments_title),
                    buttonStyleAttrId = com.dalnotec.uikit.R.attr.materialButtonStyle
                )
            )
        } else emptyList()
        viewModelScope.reduce(CreateAssetViewModelCheckAttachmentMaxCountClosure(buttonActions))
    }

    fun onAddAttachmentClick() {
        // The picker's save-to-library switch starts from the last choice recorded in state, and
        // onFilePickerResultReceived stores the user's new choice.
        val isChecked = stateValue.isSaveToGallery
        val title = resourceProvider
            .getString(R.string.dialog_add_attachments_save_to_library)
        val pickerSources = listOf(
            AttachmentSources.PHOTO,
            AttachmentSources.GALLERY,
            AttachmentSources.VIDEO,
            AttachmentSources.SWITCH_ACTION
        )
        val options = emptyList<Pair<String, Boolean>>()

        // An empty acceptableFileMimeTypes list is passed, so this code applies no MIME filter of
        // its own; the sources list limits input to photo, gallery and video.
        val params = FilePickerParams(
            switchLabel = title,
            isChecked = isChecked,
            attachmentSources = pickerSources,
            acceptableFileMimeTypes = emptyList(),
        )
        viewModelScope.sendEvent(Event.ShowFileChooser(params))
    }

    fun onConfirmDeleteAttachment(id: Int) {
        viewModelScope.launch {
            // Removing an unknown id leaves the list unchanged.
            val attachments = stateValue.assetAttachments.filter { it.id != id }

            // When only the header row would remain, a separate reducer is used instead of storing
            // a list that holds nothing but a title.
            if (attachments.size == 1 && attachments[0] is AssetAttachmentUi.TitleUi) {
                reduce(CreateAssetViewModelOnConfirmDeleteAttachmentClosure1x1)
            } else {
                reduce(CreateAssetViewModelOnConfirmDeleteAttachmentClosure1x2(attachments))
            }
            // The button check uses the filtered size, so deleting can bring the add button back.
            checkAttachmentMaxCount(attachments.size)
        }
    }

    fun onDeleteAttachmentClick(attachmentId: Int) {
        viewModelScope.sendEvent(Event.ShowConfirmDialogDeleteAttachment(attachmentId))
    }

    fun scrollToTopIfNeed() {
        if (stateValue.needScollToTop) {
            viewModelScope.sendEvent(Event.ScrollToTop)
        }
    }

    fun handleEditedUri(name: String, uri: Uri) {
        viewModelScope.launch {
            // Only the attachment whose id matches selectedAssetAttachmentId is replaced, and its
            // timestamp is refreshed to the current time. If no id matches, the list is stored
            // unchanged.
            val attachments = stateValue.assetAttachments.map {
                if (it is AssetAttachmentUi.AttachmentUi &&
                    it.id == stateValue.selectedAssetAttachmentId
                ) {
                    it.copy(uri = uri, fileName = name, timestamp = Date().time)
                } else it
            }
            reduce(CreateAssetViewModelHandleEditedUriClosure1x2x1(attachments))
        }
    }

    fun onFilePickerResultReceived(result: FilePickerResult) {
        // The switch state is stored synchronously before the result is processed, so the next
        // picker opens with the user's latest choice.
        onSaveToGalleryChanged(result.isChecked)
        viewModelScope.safeLaunch(
            CreateAssetViewModelOnFilePickerResultReceivedClosure(exceptionsEmitter),
            CreateAssetViewModelOnFilePickerResultReceivedClosure2(result, this))
    }

    private fun onSaveToGalleryChanged(isSaveToGallery: Boolean) {
        viewModelScope.reduce(CreateAssetViewModelOnSaveToGalleryChangedClosure(isSaveToGallery))
    }

    // The id is the current time minus a random Int, truncated to Int. filePath stays empty, and
    // image and video types are taken from the file name's extension.
    internal suspend fun addNewAttachment(fileInfo: FileInfo) {
        val id = (System.currentTimeMillis() - Random.nextInt()).toInt()
        val attachment =
            AssetAttachmentUi.AttachmentUi(
                attachmentId = id,
                uri = fileInfo.uri,
                fileName = fileInfo.fileName,
                filePath = "",
                isImage = with(Attachment) { fileInfo.fileName.isImage() },
                isVideo = fileInfo.fileName.isVideo(),
                isEditable = true,
            )
        // The first attachment also adds a TitleUi header with titleId 0, so the list becomes
        // [header, attachment]. Later attachments are simply appended.
        val newAttachments = if (stateValue.assetAttachments.isEmpty()) {
            listOf(
                AssetAttachmentUi.TitleUi(
                    titleId = 0,
                    value = resourceProvider.getString(R.string.Attachments)
                )
            ) + attachment
        } else stateValue.assetAttachments + attachment
        reduce(CreateAssetViewModelAddNewAttachmentClosure2(newAttachments))
        checkAttachmentMaxCount(newAttachments.size)
    }

    fun onEditAttachmentClick(id: Int) {
        viewModelScope.launch {
            stateValue.assetAttachments.firstOrNull { it.id == id }?.let { attachment ->
                if (attachment is AssetAttachmentUi.AttachmentUi) {
                    // The selection is stored before the edit screen opens, so handleEditedUri can
                    // later match the edited file by selectedAssetAttachmentId.
                    reduce(CreateAssetViewModelOnEditAttachmentClickClosure1x2x1(attachment))
                    sendEvent(Event.OpenEditAttachmentScreen(attachment))
                }
            }
        }
    }

    fun onVideoPlayClick(id: Int, uri: Uri) {
        viewModelScope.launch {
            // The stored attachment's uri is the one played. Nothing is sent if the id is missing
            // or belongs to the header row.
            val item = stateValue
                .assetAttachments
                .firstOrNull { it.id == id }
                as? AssetAttachmentUi.AttachmentUi
            if (item != null) {
                sendEvent(Event.PlayVideo(item.uri.toString()))
            }
        }
    }

    // Null when the screen was opened for a Location rather than a work order.
    internal val workOrderType get() = (managedAssetType as? ManagedAssetType.WorkOrder)

    companion object {
        // Compared with the full attachment list size, header row included.
        private const val ATTACHMENT_MAX_COUNT = 10
        private const val VIDEO_MAX_DURATION = 15 * 1000 //15 sec
        // The index at which the asset-type row is inserted into the rebuilt attribute list.
        private const val ASSET_TYPE_ORDER = 3
        private const val DEFAULT_WEIGHT_VALUE = 0
        // MAX_OZ and MIN_OZ give the inclusive range for the ounces field; DEFAULT_WEIGHT_VALUE is
        // the value that, in both fields, makes the weight count as all zero.
        private const val MAX_OZ = 15
        private const val MIN_OZ = 0
    }


    // Immutable snapshot of the whole form; each change goes through reduce, which produces a new
    // copy. attributes holds every form row, the TextSelect lists hold the loaded lookup options,
    // and uploadedAssetId holds the file names of attachments already uploaded for the created
    // asset.
    data class ViewState(
        val isLoading: Boolean = false,
        val attributes: List<AssetAttributeUi> = listOf(),
        val attributesForUi: List<AssetAttributeUi> = listOf(),
        val isButtonEnabled: Boolean = false,
        val isSubmitButtonVisible: Boolean = false,
        val actionButtons: List<ActionDataUi> = emptyList(),
        val needScollToTop: Boolean = false,
        val lastAssetAttrId: AttributeId = AttributeId.UNKNOWN,
        val lastAssetAttrTitle: String = "",
        val trade: Trade? = null,
        val category: String = "",
        val priority: String = "",
        val storeId: Int = 0,
        val subscriberId: Int = 0,
        val storeName: String = "",
        val providerName: String = "",
        val providerId: Int = 0,
        val selectedAssetType: TextSelect? = null,
        val brands: List<TextSelect> = listOf(),
        val workOrderAreas: List<TextSelect> = listOf(),
        val refrigerantUsageTypes: List<TextSelect> = listOf(),

        val rackTypes: List<TextSelect> = listOf(),
        val operationalStatuses: List<TextSelect> = listOf(),
        val systemLocations: List<TextSelect> = listOf(),
        val chargeDescriptions: List<TextSelect> = listOf(),
        val refrigerantTypes: List<TextSelect> = listOf(),
        val refrigerantRackConnections: List<TextSelect> = listOf(),
        val createAssetErrors: CreateAssetStates = CreateAssetStates.CREATE_ASSET,
        val newAssetId: Int = 0,
        val assetAttachments: List<AssetAttachmentUi> = listOf(),
        val screenTitle: String,
        val selectedAssetAttachmentId: Int = 0,
        val isSaveToGallery: Boolean = false,
        val shouldResizeImage: Boolean = false,
        val uploadedAssetId: List<String> = listOf(),
    )

    // One-shot outputs for the screen, sent through sendEvent rather than kept in state, so each
    // navigation or dialog is handled once. ShowRetryDialog carries the created asset id so the
    // retry uploads to the same asset.
    sealed interface Event {
        data class GoToSelectorScreen(
            val selectParams: SelectParams,
        ) : Event

        data class GoToSingleLineChoose(val singleLineChooseUiData: SingleLineChooseUiData) : Event
        data class GoToAssetList(
            val assetUpdatesUi: AssetUpdatesUi,
            val locationType: ManagedAssetType.Location,
        ) : Event

        data class ShowErrorFieldsDialog(val message: String) : Event

        data class GoToWorkOrderAssetsWithStatuses(
            val params: ValidationStatusesParams,
        ) : Event

        data class GoToWorkOrderAssets(
            val assetUpdatesUi: AssetUpdatesUi,
            val managedAssetType: ManagedAssetType,
        ) : Event

        data class OpenDateDialog(val currentTime: Calendar) : Event
        data class OpenEditAttachmentScreen(val assetAttachment: AssetAttachmentUi.AttachmentUi) :
            Event

        data class ShowConfirmDialogDeleteAttachment(val id: Int) : Event
        data class ShowFileChooser(val params: FilePickerParams) : Event
        data class PlayVideo(val uri: String) : Event
        data class ShowRetryDialog(val createdAssetId: Int) : Event

        data object ScrollToTop : Event
    }


}
