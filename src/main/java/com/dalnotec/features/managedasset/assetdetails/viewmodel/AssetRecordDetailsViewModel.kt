/*
 * Drives the asset record details screen by building one ViewState and emitting one-shot Events,
 * which the screen turns into dialogs, navigation and toasts. Construction starts the first load
 * through the initial-load delegate. Each user action then either changes state through reduce, or
 * runs interactor work on the background dispatcher with withContext and sends a navigation or
 * dialog event with the result. Validation branches on isAssetInventory2Enabled and
 * validationWithoutScanning and may pass through a scan that fills scannedAssetToValidate. It then
 * runs onValidateClick and ends in finishValidation or handleValidationResult. Coroutines started
 * with safeLaunch get handlers built from exceptionsEmitter.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegateImpl
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegateImpl
import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataParamsMapper
import com.dalnotec.features.managedasset.assets.common.model.AssetDataParams
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegate
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegateImpl
import com.dalnotec.features.managedasset.assets.validationOn.ValidateAssetParams
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams
import com.dalnotec.features.managedasset.common.mapper.AssetAttachmentsUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetEditAttributesUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetHistoryUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetParamsUiMapper
import com.dalnotec.features.managedasset.common.mapper.BottomSheetActionsPairMapper
import com.dalnotec.features.managedasset.common.mapper.DomainAssetMapper
import com.dalnotec.features.managedasset.common.mapper.SelectMultiplyOptionUiMapper
import com.dalnotec.features.managedasset.common.mapper.UpdateAssetMeterReadingParamsMapper
import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AssetHistoryUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.features.managedasset.explainreason.model.ExplainReasonParams
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.adapters.ActionDataUi
import com.dalnotec.uikit.view.StatusView
import com.google.android.material.datepicker.CalendarConstraints
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar

const val ASSET_HISTORY_COUNT = 5

// State handling, attribute editing, initial loading and asset validation are all
// forwarded to the injected delegate implementations.
/**
 * Most behaviour lives in the delegates named in the class header; several of them get the same
 * assetRecordUiParams, resourceProvider, exceptionsEmitter and dispatcherProvider instances passed
 * in to the constructor, so all of them read the same navigation params and report errors through
 * the same emitter.
 *
 * Screen state and one-shot events for a single asset record. Work-order creation, association and
 * attribute editing all start here, and their errors go to exceptionsEmitter.
 *
 * Screen model for one asset record; the attribute-click, initial-load and validation interfaces
 * are forwarded to delegates, so those calls are answered by the delegate objects rather than by
 * code in this class.
 *
 * Screen logic is split across the implemented delegate interfaces, and the whole screen is held
 * in the nested ViewState. ViewState is a data class, so two states with equal fields compare
 * equal, and copy() can change some fields while keeping the rest. asset, scannedAssetToValidate,
 * trade and unableToScanReason are the only nullable fields; every other field must always have a
 * value, including lists, which may be empty. attributes and attributesForUi are separate lists of
 * the same type, so changing one does not change the other.
 */
class AssetRecordDetailsViewModel(
    // navigation params
    internal val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams,
    // providers
    internal val resourceProvider: ResourceProvider,
    // common
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val assetAttachmentsUiMapper: AssetAttachmentsUiMapper,
    private val assetEditAttributesUiMapper: AssetEditAttributesUiMapper,
    private val updateAssetMeterReadingParamsMapper: UpdateAssetMeterReadingParamsMapper,
    private val domainAssetMapper: DomainAssetMapper,
    private val assetHistoryUiMapper: AssetHistoryUiMapper,
    private val assetParamsUiMapper: AssetParamsUiMapper,
    private val assetDataParamsMapper: AssetDataParamsMapper,
    private val selectMultiplyOptionUiMapper: SelectMultiplyOptionUiMapper,
    private val assetAttributesInteractor: AssetAttributesInteractor,
    // vm specify
    internal val managedAssetsInteractor: ManagedAssetInteractor,
    private val findAssetsInteractor: FindAssetsInteractor,
    internal val storeLocationInteractor: StoreLocationInteractor,
    internal val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    internal val assetValidationInteractor: AssetValidationInteractor,
    private val bottomSheetActionsPairMapper: BottomSheetActionsPairMapper,
    // platform
    private val nfcProvider: NfcProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val mobileDateProvider: MobileDateProvider,
    private val exceptionMapper: ExceptionMapper,
    internal val scmUserAccess: ScmUserAccess,
    private val scAnalytics: SCAnalytics,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    // delegates
    private val attachmentDelegate: AttachmentDelegate,
) : ViewModel(),
    ViewStateDelegate<AssetRecordDetailsViewModel.ViewState, AssetRecordDetailsViewModel.Event> by ViewStateDelegateImpl(
        AssetRecordDetailsViewModel.ViewState()
    ),
    EditAssetAttributeClickDelegate by EditAssetAttributeClickDelegateImpl(
        assetRecordUiParams = assetRecordUiParams,
        assetDataParamsMapper = assetDataParamsMapper,
        resourceProvider = resourceProvider,
        selectMultiplyOptionUiMapper = selectMultiplyOptionUiMapper
    ),
    AssetRecordInitialLoadDelegate by AssetRecordInitialLoadDelegateImpl(
        assetRecordUiParams = assetRecordUiParams,
        assetHistoryUiMapper = assetHistoryUiMapper,
        findAssetsInteractor = findAssetsInteractor,
        exceptionsEmitter = exceptionsEmitter,
        dispatcherProvider = dispatcherProvider,
        assetAttributesInteractor = assetAttributesInteractor,
        managedAssetsPermissionsInteractor = managedAssetsPermissionsInteractor,
        storeLocationInteractor = storeLocationInteractor,
        exceptionMapper = exceptionMapper,
        resourceProvider = resourceProvider,
        assetAttachmentsUiMapper = assetAttachmentsUiMapper,
        assetEditAttributesUiMapper = assetEditAttributesUiMapper,
        updateAssetMeterReadingParamsMapper = updateAssetMeterReadingParamsMapper,
        assetParamsUiMapper = assetParamsUiMapper,
        managedAssetsInteractor = managedAssetsInteractor,
        scmUserAccess = scmUserAccess,
        scAnalytics = scAnalytics,
        scmAuthorizedUser = scmAuthorizedUser,
    ),
    AssetValidationDelegate by AssetValidationDelegateImpl(
        findAssetsInteractor = findAssetsInteractor,
        bottomSheetActionsPairMapper = bottomSheetActionsPairMapper,
        managedAssetsPermissionsInteractor = managedAssetsPermissionsInteractor,
        assetValidationInteractor = assetValidationInteractor,
        resourceProvider = resourceProvider,
        exceptionsEmitter = exceptionsEmitter,
        dispatcherProvider = dispatcherProvider,
    ) {

    // Runs once the class body initialises, after every delegate object in the class header has
    // been built. The first load therefore starts when the ViewModel is created, and
    // onRetryInitialLoad repeats the same call.
    init {
        initialLoad()
    }

    // The cast runs on every read and is not cached. It only succeeds when managedAssetType is
    // ManagedAssetType.WorkOrder and throws ClassCastException otherwise, so leaveValidation and
    // the permission closure used by sendWorkOrderAssetDetailsEvent both need a work-order
    // context.
    internal val workOrderType
        get() = assetRecordUiParams.managedAssetType as ManagedAssetType.WorkOrder

    // Uses the same cast-on-read pattern for ManagedAssetType.Location. Reading it for any other
    // type throws ClassCastException.
    internal val locationType
        get() = assetRecordUiParams.managedAssetType as ManagedAssetType.Location


    /**
     * --------------------- TEXT SELECT -----------------------------------------------------------------
     */
    fun onTextSelect(event: SelectEvent) {
        // Runs the closure built from the event and this ViewModel with a plain launch, so no
        // exceptionsEmitter-based handler is attached, unlike the safeLaunch handlers below.
        viewModelScope.launch(block = AssetRecordDetailsViewModelOnTextSelectClosure(event, this))
    }


    /**
     * --------------------- ADD ASSET -----------------------------------------------------------------
     */
    // region add asset
    fun onAddAssetClick() {
        // The handler wraps exceptionsEmitter, so an exception thrown in this block is passed
        // there rather than handled here.
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnAddAssetClickClosure(exceptionsEmitter)) {
            // The opening reduce pairs with the reduce in invokeOnCompletion below, which runs
            // whether the block finishes, throws or is cancelled.
            reduce(AssetRecordDetailsViewModelOnAddAssetClickClosure2x1)
            // Passes the navigation assetId as the currently validating asset. The AssetUpdated
            // event below is sent once this call returns without throwing, whatever Boolean it
            // returns.
            addAndValidateAsset(assetRecordUiParams.assetId)
            sendWorkOrderAssetDetailsEvent(
                AssetUpdatesUi.AssetUpdated(
                    resourceProvider.getString(R.string.managed_asset__asset_updated_title),
                    resourceProvider.getString(R.string.managed_asset__asset_added_message)
                )
            )
        }
            .invokeOnCompletion { viewModelScope.reduce(AssetRecordDetailsViewModelOnAddAssetClickClosure3x1) }
    }
    // endregion

    fun onCreateWorkOrderClick() {
        // Shows progress first. Because hideProgress is tied to invokeOnCompletion, it also runs
        // when the location lookup or the issue query throws.
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnCreateWorkOrderClickClosure(exceptionsEmitter)) {
            showProgress()
            // The location comes from a closure run on the background dispatcher. Its subscriberId
            // and id scope the issue query below.
            val location = withContext(
                dispatcherProvider.background(),
                AssetRecordDetailsViewModelOnCreateWorkOrderClickLocationClosure2x1(this@AssetRecordDetailsViewModel),
            )
            // Read after the background switch, so this is the asset held in state at that moment.
            val asset = stateValue.asset
            // When no asset is loaded, the query still runs with an empty type. The check below
            // then falls to the warning dialog whatever the query returns.
            val issueList = managedAssetsInteractor.getIssueListItemsByAssetType(
                location.subscriberId,
                asset?.type ?: "",
                location.id,
            )
            // Both conditions must hold, so a loaded asset with zero issues and a found issue list
            // with a null asset each lead to the warning dialog. ArrayList(issueList) copies the
            // list because the event field is typed ArrayList. domainAssetMapper converts the
            // record's Asset into the scsdk Asset type the event carries.
            if (asset != null && issueList.isNotEmpty()) {
                sendEvent(
                    Event.GoToCreatorWorkOrder(
                        location.subscriberId,
                        domainAssetMapper.map(asset),
                        ArrayList(issueList),
                    )
                )
            } else {
                // No issues are available for this asset type, so a work order can't be created
                sendEvent(
                    Event.DisplayMessageDialog(
                        resourceProvider.getString(R.string.WARNING),
                        resourceProvider.getString(R.string.empty_issue_list),
                    )
                )
            }
        }.invokeOnCompletion { hideProgress() }
    }

    // Only AssociateAsset mode does any association work, yet every mode passes through both
    // bracketing reduces.
    fun onAssociateClick() {
        // The first reduce runs before the mode check, so even the early return for other modes
        // reaches the reduce in invokeOnCompletion.
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnAssociateClickClosure(exceptionsEmitter)) {
            reduce(AssetRecordDetailsViewModelOnAssociateClickClosure2x1)
            val mode = assetRecordUiParams.mode
            // Smart-casts mode so that the background closure and mode.code can use
            // AssociateAsset's fields. Any other mode returns without sending an event.
            if (mode !is AssetDetailsMode.AssociateAsset) return@safeLaunch
            withContext(
                dispatcherProvider.background(),
                AssetRecordDetailsViewModelOnAssociateClickClosure2x2(this@AssetRecordDetailsViewModel, mode),
            )
            // Both events and the middle reduce run only if the background association returns
            // normally. If it throws, they are skipped and only the completion reduce runs.
            sendEvent(Event.AssociationPassedSuccessfully(mode.code))
            reduce(AssetRecordDetailsViewModelOnAssociateClickClosure2x3)
            sendEvent(Event.ShowToastMessage(resourceProvider.getString(R.string.Asset_associated_successfully)))
        }.invokeOnCompletion {
            viewModelScope.reduce(AssetRecordDetailsViewModelOnAssociateClickClosure3x1)
        }
    }

    fun onAttributeClick(attribute: AssetAttributeUi) {
        // Forwards to the EditAssetAttributeClickDelegate member; the ViewModel adds no logic of
        // its own.
        attributeClick(attribute)
    }

    fun onItemChanged(value: Any?) {
        // actionWithLastChosenItem receives a closure carrying the new value. An exception it
        // throws reaches the exceptionsEmitter-based handler.
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnItemChangedClosure(exceptionsEmitter)) {
            actionWithLastChosenItem(AssetRecordDetailsViewModelOnItemChangedClosure2x1(value))
        }
    }

    fun onSubListChanged(attributes: List<AssetAttributeUi>) {
        // Two reduces bracket actionWithLastChosenItem in this order. This is a plain launch with
        // no invokeOnCompletion, so an exception in the middle step skips the closing reduce.
        viewModelScope.launch {
            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnSubListChangedClosure1x1)
            actionWithLastChosenItem(AssetRecordDetailsViewModelOnSubListChangedClosure1x2(attributes))
            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnSubListChangedClosure1x3)
        }
    }

    fun onSubListCreated(attributes: List<AssetAttributeUi>) {
        // Has the same three-step shape as onSubListChanged, using the closures meant for a newly
        // created sub-list.
        viewModelScope.launch {
            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnSubListCreatedClosure1x1)
            actionWithLastChosenItem(AssetRecordDetailsViewModelOnSubListCreatedClosure1x2(attributes))
            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnSubListCreatedClosure1x3)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Handlers
    ///////////////////////////////////////////////////////////////////////////

    fun onDataChanged(time: Long) {
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnDataChangedClosure(exceptionsEmitter)) {
            // Reads time as epoch milliseconds into a Calendar in the device's default time zone.
            val selectedDate = Calendar.getInstance().apply { timeInMillis = time }

            // Fetches the date-format flag on the background dispatcher. The flag decides which
            // format formatByLocaleDayMonthYear uses for the displayed text.
            val isDateFormatMobileEnabled = withContext(
              dispatcherProvider.background(),
              AssetRecordDetailsViewModelOnDataChangedIsDateFormatMobileEnabledClosure2x1(this@AssetRecordDetailsViewModel)
            )

            val slaDateValueUi = mobileDateProvider.formatByLocaleDayMonthYear(
              selectedDate.time,
              isDateFormatMobileEnabled
            )

            // Hands on both the formatted text and the Calendar, so the closure has the display
            // string and the raw date.
            actionWithLastChosenItem(AssetRecordDetailsViewModelOnDataChangedClosure2x1(slaDateValueUi, selectedDate))
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Actions
    ///////////////////////////////////////////////////////////////////////////

    fun onVideoPlayClicked(id: Int, uri: Uri) {
        // Sends through the CoroutineScope form of sendEvent; no state is read or changed.
        viewModelScope.sendEvent(Event.OpenVideoPlayer(uri))
    }

    fun onImageClicked(item: AssetAttachmentUi) {
        viewModelScope.launch {
            // Maps the tapped item, and every AttachmentUi entry of assetAttachmentsUi, to
            // attachments, so other AssetAttachmentUi kinds are left out of the viewer list. When
            // the delegate returns null, ?.let sends nothing; otherwise first is the selected
            // image and second the list to show.
            assetAttachmentsUiMapper
                .mapToAttachment(item)
                .let { selectedItem ->
                    stateValue.assetAttachmentsUi
                        .filterIsInstance<AssetAttachmentUi.AttachmentUi>().let { images ->
                            attachmentDelegate.getAttachmentsForImageViewer(selectedItem,
                                                                            images.map {
                                                                                assetAttachmentsUiMapper.mapToAttachment(
                                                                                  it)
                                                                            })
                        }?.let {
                            // Casts second to ArrayList<ImageUi> because ShowAttachment declares
                            // that type.
                            sendEvent(Event.ShowAttachment(it.first, it.second as ArrayList<ImageUi>))
                        }
                }
        }
    }

    fun onRemoveClick() {
        // Runs the removal on the background dispatcher, and sends the AssetRemoved navigation
        // only if it returns normally. hideProgress runs either way through invokeOnCompletion.
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnRemoveClickClosure(exceptionsEmitter)) {
            showProgress()
            withContext(
              dispatcherProvider.background(),
              AssetRecordDetailsViewModelOnRemoveClickClosure2x1(this@AssetRecordDetailsViewModel)
            )
            sendWorkOrderAssetDetailsEvent(
              AssetUpdatesUi.AssetRemoved(
                resourceProvider.getString(R.string.managed_asset__asset_removed_title),
                resourceProvider.getString(R.string.managed_asset__asset_removed_message)
              )
            )
        }.invokeOnCompletion {
            hideProgress()
        }
    }

    fun onWorkOrderClicked(workOrderId: Int) {
        // Loads the work order by id in the background and opens its details with the loaded
        // object. If the load fails, the navigation is skipped and the exception goes to the
        // handler.
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnWorkOrderClickedClosure(exceptionsEmitter)) {
            showProgress()
            val workOrder = withContext(
              dispatcherProvider.background(),
              AssetRecordDetailsViewModelOnWorkOrderClickedWorkOrderClosure2x1(this@AssetRecordDetailsViewModel, workOrderId)
            )
            sendEvent(Event.GoToWorkOrderDetails(WorkOrderDetailsParams(false, workOrder)))
        }.invokeOnCompletion {
            hideProgress()
        }
    }

    fun onExpandClick() {
        viewModelScope.launch {
            // Suspending reduce of the view model, not the CoroutineScope extension
            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnExpandClickClosure1x1)
            // Collects every attribute whose value is an AssetHistoryUi, in list order. The
            // first() and last() calls below need at least one such entry and throw
            // NoSuchElementException when there is none.
            val firstHistoryIndex =
              stateValue
                .attributes
                .filter {
                    it.value is AssetHistoryUi
                }

            val firstHistory = firstHistoryIndex.first().value as AssetHistoryUi

            // This flag on the first history entry is the toggle: true means the history is
            // collapsed and is about to expand, and false means the reverse.
            val expandStateOfFirstHistory = firstHistory.isExpandActionVisible

            val lastHistory = firstHistoryIndex.last().value as AssetHistoryUi

            stateValue
                .attributes
                .map {
                    val value = it.value
                    if (value is AssetHistoryUi) {
                        // Entries are matched by equals, so a one-entry history only hits the
                        // firstHistory branch, and any entry equal to the first is treated as the
                        // first. Example with H1, H2, H3 and H1's flag true: H1 stays shown with
                        // its flag now false, H2 is shown, and H3 is shown with its flag true.
                        // Clicking again gives H1 shown with flag true, and H2 and H3 hidden, with
                        // H3's flag false.
                        when (value) {
                            firstHistory -> {
                                // The first entry is never hidden, so the collapsed history still
                                // shows one row.
                                it.copy(isHidden = false,
                                        value =
                                          value.copy(
                                            isExpandActionVisible =
                                            !expandStateOfFirstHistory)
                                )
                            }
                            lastHistory -> {
                                it.copy(isHidden = !expandStateOfFirstHistory,
                                        value =
                                          value.copy(isExpandActionVisible = expandStateOfFirstHistory))
                            }
                            else -> {
                                it.copy(isHidden = !expandStateOfFirstHistory)
                            }
                        }
                    } else {
                        // Non-history attributes keep their object and position.
                        it
                    }
                }
                .let {
                    // The rebuilt list replaces the items through setAssetItems rather than
                    // through a copy made here.
                    setAssetItems(it)
                }

            // Closes the bracket opened before the toggle. This is a plain launch, so an exception
            // in between, for example from first(), skips this reduce.
            this@AssetRecordDetailsViewModel.reduce(AssetRecordDetailsViewModelOnExpandClickClosure1x2)
        }
    }

    // The choice depends on state loaded earlier, so before the load fills
    // isAssetInventory2Enabled it takes the else branch.
    fun onStartAssetValidationClick() {
        /**
         * If feature enabled
         */
        viewModelScope.launch {
            // Handles three cases. With inventory-2 and validationWithoutScanning both on, the
            // current asset is validated at once. With inventory-2 on and the flag off, the scan
            // choice sheet opens. With inventory-2 off, the separate asset-validation screen
            // opens, whatever validationWithoutScanning holds.
            when {
                stateValue.isAssetInventory2Enabled
                    && assetRecordUiParams.validationWithoutScanning -> {
                    startForceValidation()
                }

                stateValue.isAssetInventory2Enabled && !assetRecordUiParams.validationWithoutScanning -> {
                    goToScanScreen()
                }

                else -> {
                    sendEvent(
                        Event.GoToAssetValidation(
                            assetId = assetRecordUiParams.assetId,
                            managedAssetType = assetRecordUiParams.managedAssetType,
                        )
                    )
                }
            }
        }
    }

    fun goToScanScreen() {
        // Builds the scan-method bottom sheet params through ScanAction's mapper, then sends them
        // as an event.
        val params = ScanAction.mapToActionsBottomSheetDialogParams(
            title = "",
            message = "",
            resourceProvider = resourceProvider
        )
        viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
    }

    fun onBarCodeScanResult(barCode: String) {
        // An empty code counts as a failed scan and shows the sheet built by showScanFailedDialog.
        // Any non-empty code is searched, including one made only of spaces.
        if (barCode.isNotEmpty()) {
            onScanResult(barCode)
        } else {
            showScanFailedDialog({ params ->
                viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
            })
        }
    }

    fun onNfcCodeScanResult(nfcTag: String) {
        // Follows the same rule as onBarCodeScanResult, here for NFC tag text.
        if (nfcTag.isNotEmpty()) {
            onScanResult(nfcTag)
        } else {
            showScanFailedDialog({ params ->
                viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
            })
        }
    }

    private fun startForceValidation() {
        // Copies the loaded asset into scannedAssetToValidate so that onValidateClick takes its id
        // and location from it. If asset is null, the field becomes null and onValidateClick falls
        // back to assetRecordUiParams.assetId and location 0.
        viewModelScope.reduce { it.copy(scannedAssetToValidate = stateValue.asset) }
        onValidateClick()
    }

    private fun onScanResult(result: String) {
        // Searches by the scanned text within stateValue.workOrderId. The loading flag goes
        // through reduce, failures show a bottom sheet, and the found assets go into a reduce
        // before onValidateClick runs.
        viewModelScope.findAssetInDatabase(
            scanResult = result,
            workOrderId = stateValue.workOrderId,
            onLoading = { isFixed ->
                viewModelScope.reduce(AssetRecordDetailsViewModelOnScanResultClosure1x1x1(isFixed))
            },
            onValidationFailed = { params ->
                viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
            },
            onValidationSuccess = { foundAssets ->
                viewModelScope.reduce(AssetRecordDetailsViewModelOnScanResultClosure1x3x1(foundAssets))
                onValidateClick()
            }
        )
    }

    fun onValidateClick() {
        // Takes the location from the scanned asset, then from the loaded asset, then uses 0. For
        // example, no scanned asset and asset.locationId 12 give 12, and both null give 0.
        val locationId = stateValue.scannedAssetToValidate?.locationId
            ?: stateValue.asset?.locationId.orZero()

        // Prefers the scanned asset's id in the same way, but falls back to the navigation assetId
        // rather than the loaded asset.
        val assetId = stateValue.scannedAssetToValidate?.id ?: assetRecordUiParams.assetId
        val workOrderId = stateValue.workOrderId
        val storeId = stateValue.storeId
        // False on an empty workOrderAssetsIds, and true only when the chosen id is one of the
        // work order's asset ids.
        val doesAssetIdExistInWorkOrder = stateValue.workOrderAssetsIds.any { it == assetId }


        // Passes storeId as workOrderLocationId. The callbacks map to events: a bottom sheet when
        // location or asset may change, an error dialog for a location mismatch or for an asset
        // mismatch, and finishValidation on success.
        viewModelScope.validateAsset(
            ValidateAssetParams(
                workOrderId = workOrderId,
                currentAssetLocationId = locationId,
                workOrderLocationId = storeId,
                isAssetConnectToWorkOrder = doesAssetIdExistInWorkOrder,
                onDifferentLocationsOrAssetIfAssetChange = { params ->
                    viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
                },
                onDifferentLocations = {
                    viewModelScope.sendEvent(Event.ShowDifferentLocationErrorDialog)
                },
                onDifferentAssets = {
                    viewModelScope.sendEvent(Event.ShowDifferentAssetsErrorDialog)
                },
                onFinishValidation = { finishValidation() }
            )
        )
    }

    fun onUpdateAssetLocationClick() {
        viewModelScope.safeLaunch(
            handler = AssetRecordDetailsViewModelOnUpdateAssetLocationClickClosure(exceptionsEmitter)
        ) {
            // The opening reduce pairs with the reduce in invokeOnCompletion, which runs even when
            // the block throws.
            reduce(AssetRecordDetailsViewModelOnUpdateAssetLocationClickClosure2x1)

            val storeId = stateValue.storeId
            // Sends two ids to the background closure: the scanned or navigation asset, and the
            // asset currently being validated. For example, navigation id 7, Validation mode for
            // asset 9 and no scan give scannedAssetId 7 and currentAssetId 9.
            val scannedAssetId = stateValue.scannedAssetToValidate?.id ?: assetRecordUiParams.assetId
            // In validation mode the asset being validated comes from the mode itself
            val currentAssetId = when (val mode = assetRecordUiParams.mode) {
                is AssetDetailsMode.Validation -> mode.currentValidatingAssetId
                else -> assetRecordUiParams.assetId
            }
            val isRecordAsset = withContext(
                dispatcherProvider.background(),
                AssetRecordDetailsViewModelOnUpdateAssetLocationClickIsRecordClosure2x1(
                    this@AssetRecordDetailsViewModel,
                    scannedAssetId,
                    currentAssetId,
                    storeId
                )
            )

            // The Boolean from the background call picks the success or error path of the shared
            // result handler.
            handleValidationResult(isRecordAsset)
        }.invokeOnCompletion {
            viewModelScope.reduce(AssetRecordDetailsViewModelOnUpdateAssetLocationClickClosure3x1)
        }
    }

    fun onUpdateWorkOrderClick() {
        viewModelScope.safeLaunch(
            handler = AssetRecordDetailsViewModelOnUpdateWorkOrderClickClosure(exceptionsEmitter)
        ) {
            reduce(AssetRecordDetailsViewModelOnUpdateWorkOrderClickClosure2x1)

            // In validation mode the asset being validated comes from the mode itself
            val currentAssetId = when (val mode = assetRecordUiParams.mode) {
                is AssetDetailsMode.Validation -> mode.currentValidatingAssetId
                else -> assetRecordUiParams.assetId
            }

            // Attaches and validates the scanned or navigation asset against currentAssetId on the
            // background dispatcher, and the result decides which event follows.
            val result = addAndValidateAsset(currentAssetId)

            handleValidationResult(result)
        }.invokeOnCompletion {
            viewModelScope.reduce(AssetRecordDetailsViewModelOnUpdateWorkOrderClickClosure3x1)
        }
    }


    fun onNotNowClick() {
        // "Not now" and cancel take the same exit. Only cancel can pass the search-view flag,
        // which otherwise defaults to false.
        leaveValidation()
    }

    fun onValidationCancelClick(isSearchViewExpanded: Boolean = false) {
        leaveValidation(isSearchViewExpanded)
    }

    fun onRetryInitialLoad() {
        initialLoad()
    }

    fun onRescanClick() {
        // Rescans for the asset and type given by navigation, not for any asset scanned on this
        // screen.
        viewModelScope.sendEvent(
            Event.GoToScanAsset(
                assetRecordUiParams.assetId,
                assetRecordUiParams.managedAssetType
            )
        )
    }

    private suspend fun addAndValidateAsset(currentValidatingAssetId: Int): Boolean {
        // Prefers the scanned asset's id over the navigation id. For example, scanned asset 15 and
        // navigation id 7 send 15 as assetId alongside currentValidatingAssetId.
        val assetId: Int =
            getStateValue().scannedAssetToValidate?.id ?: assetRecordUiParams.assetId

        // Reads the state fields inside the background block and sends a null unableToScanReason
        // as an empty string. The interactor's Boolean is the return value used by
        // handleValidationResult.
        return withContext(dispatcherProvider.background()) {
            assetValidationInteractor.attachAssetAndValidate(
                assetId,
                currentValidatingAssetId,
                getStateValue().workOrderId,
                getStateValue().unableToScanReason.orEmpty(),
                getStateValue().isAddAssetEnabled,
                getStateValue().isSingleAssetMode
            )
        }
    }


    private fun leaveValidation(isSearchViewExpanded: Boolean = false) {
        // Needs a work-order type because workOrderType casts. When isViewValidationStatusEnabled
        // is false, the plain asset list opens with no update; when true, the status list opens
        // and carries isSearchViewExpanded.
        viewModelScope.launch {
            val params = ValidationStatusesParams(
                managedAssetType = assetRecordUiParams.managedAssetType,
                isExpandedSearchView = isSearchViewExpanded
            )
            val isViewAssetsEnabled = managedAssetsPermissionsInteractor
                .getPermissionFlags(workOrderType.workOrderId)
                .isViewValidationStatusEnabled
            this.sendEvent(
                if (!isViewAssetsEnabled) {
                    Event.GoToWorkOrderAssets(null, assetRecordUiParams.managedAssetType)
                } else {
                    Event.GoToWorkOrderAssetsWithStatuses(params)
                }
            )
        }
    }


    private fun finishValidation() {
        // Takes the id from the scanned asset, then from the loaded asset, then uses 0.
        val assetId = getStateValue().scannedAssetToValidate?.id ?: getStateValue().asset?.id.orZero()
        // This call has a receiver and named arguments, so it resolves to the CoroutineScope
        // finishValidation and not to this private method, which takes none. Loading state, the
        // finish step and errors each go through their own closure.
        viewModelScope.finishValidation(
            assetId = assetId,
            workOrderId = getStateValue().workOrderId,
            unableToScanReason = getStateValue().unableToScanReason.orEmpty(),
            onLoading = {
                viewModelScope.reduce(AssetRecordDetailsViewModelFinishValidationClosure1x1x1(it))
            },
            onFinishValidation = {
                viewModelScope.launch(
                    block = AssetRecordDetailsViewModelFinishValidationClosure1x2x1(this@AssetRecordDetailsViewModel)
                )
            },
            onValidationError = AssetRecordDetailsViewModelFinishValidationClosure1x3(this@AssetRecordDetailsViewModel)
        )
    }

    private fun handleValidationResult(isValidationSuccess: Boolean) {
        // Calls the three-argument overload with a success lambda and an error lambda. On success
        // with inventory-2 on, the AssetValidated text is the scanned asset's tagId, or empty when
        // nothing was scanned; with inventory-2 off it is the localized validated message. Errors
        // arrive as a String and open an error dialog.
        handleValidationResult(isValidationSuccess,
            {
                sendWorkOrderAssetDetailsEvent(
                    AssetUpdatesUi.AssetValidated(
                        when {
                            getStateValue().isAssetInventory2Enabled -> {
                                getStateValue().scannedAssetToValidate?.tagId .orEmpty()
                            }
                            else -> {
                                resourceProvider.getString(R.string.asset__asset_validation_validated)
                            }
                        }
                    )
                )
            }, {
                viewModelScope.sendEvent(Event.ShowErrorDialog(it))
            })
    }

    internal fun sendWorkOrderAssetDetailsEvent(updates: AssetUpdatesUi) {
        // The handler passes any exception to exceptionsEmitter through emit. Add, remove and
        // validation success all call this, so all three end on the same asset list screen.
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelSendWorkOrderAssetDetailsEventClosure(exceptionsEmitter)) {

            // The background closure reads permission flags for workOrderType.workOrderId, so a
            // non-work-order type throws here and the exception goes to the handler.
            val isViewValdiationStatusesEnabled = withContext(
                dispatcherProvider.background(),
                AssetRecordDetailsViewModelSendWorkOrderAssetDetailsEventIsViewValidationStatusEnabledClosure2x1(
                    this@AssetRecordDetailsViewModel
                )
            )

            // True opens the status list with updates wrapped in ValidationStatusesParams. False
            // opens the plain asset list with updates passed directly.
            if (isViewValdiationStatusesEnabled) {
                this.sendEvent(
                    Event.GoToWorkOrderAssetsWithStatuses(
                        ValidationStatusesParams(
                            assetUpdatesUi = updates,
                            managedAssetType = assetRecordUiParams.managedAssetType
                        )
                    )
                )
            } else {
                this.sendEvent(
                    Event.GoToWorkOrderAssets(
                        updates,
                        assetRecordUiParams.managedAssetType
                    )
                )
            }
        }
    }

    fun onUnableToScanClick() {
        // A missing asset or tagId sends an empty tag. The asset id comes from navigation, and
        // subscriberId from state, where its default is 0.
        viewModelScope.sendEvent(
            Event.GoToExplainReasonScreen(
                ExplainReasonParams(
                    assetId = assetRecordUiParams.assetId,
                    assetTagId = getStateValue().asset?.tagId ?: "",
                    managedAssetType = assetRecordUiParams.managedAssetType,
                    subscriberId = getStateValue().subscriberId
                )
            )
        )
    }

    fun onNfcScanClick() {
        // Checks NFC availability at click time. When isNfcAvailable is false, an error dialog
        // with the localized not-enabled text is shown instead of the NFC dialog.
        viewModelScope.sendEvent(
            if (nfcProvider.isNfcAvailable()) {
                Event.ShowNfcDialog
            } else {
                Event.ShowErrorDialog(resourceProvider.getString(R.string.NFC_not_enabled))
            }
        )
    }

    fun onBarcodeScanClick() {
        // Tells the scanner screen whether inventory-2 is on, read from current state.
        viewModelScope.sendEvent(
            Event.GotoBarcodeScannerScreen(
                isAssetInventory2Enabled = getStateValue().isAssetInventory2Enabled
            )
        )
    }

    /**
     * Sealed, so a "when" over Event used as an expression must cover every case, and adding a new
     * event makes each such "when" fail to compile until it is handled. These events travel
     * through the delegated ViewStateDelegate alongside ViewState.
     *
     * One-shot actions for the screen to perform, such as dialogs, navigation and toasts, kept
     * apart from the persistent view state.
     */
    sealed interface Event {
        data class DisplayMessageDialog(val title: String, val message: String) : Event
        data class GoToSelectorScreen(val selectParams: SelectParams) : Event
        data class GoToAttributeListScreen(val attributeListUiParams: AttributeListUiParams) : Event
        data class GoToExplainReasonScreen(val params: ExplainReasonParams) : Event
        /**
         * onAssociateClick fills code from AssociateAsset mode after the association succeeds.
         */
        data class AssociationPassedSuccessfully(val code: String) : Event
        data class GoToScanAsset(val assetId: Int, val managedAssetType: ManagedAssetType) : Event
        data class GoToAssetValidation(val assetId: Int, val managedAssetType: ManagedAssetType) : Event
        /**
         * This asset uses the scsdk Asset type, which domainAssetMapper builds from the record's
         * Asset in onCreateWorkOrderClick.
         */
        data class GoToCreatorWorkOrder(val subscriberId: Int, val asset: com.dalnotec.scsdk.domain.models.asset.Asset, val assetIssues: ArrayList<AssetIssue>) : Event
        data class ShowToastMessage(val message: String) : Event
        data class ShowErrorDialog(val message: String) : Event
        data class SendAssetDataParams(val params: AssetDataParams) : Event
        data class ShowActionsBottomSheetDialog(val params: ActionsBottomSheetDialogParams) : Event
        data class GoToWorkOrderDetails(val params: WorkOrderDetailsParams) : Event
        data class GoToWorkOrderAssetsWithStatuses(val params: ValidationStatusesParams) : Event
        object ShowNfcDialog : Event
        object ShowDifferentAssetsErrorDialog : Event
        object ShowDifferentLocationErrorDialog : Event
        data class OpenVideoPlayer(val uri: Uri?) : Event
        data class ShowAttachment(
            val selectedAttachment: ImageUi, val attachmentList: ArrayList<ImageUi>
        ) : Event

        data class GotoBarcodeScannerScreen(val isAssetInventory2Enabled: Boolean) : Event
        data class OpenDateDialog(
            val currentTime: Calendar,
            val constraints: CalendarConstraints?
        ) : Event

        data class GoToSingleLineChoose(val singleLineChooseUiData: SingleLineChooseUiData) : Event
        /**
         * assetUpdatesUi is null when leaving validation without an update, and set after add,
         * remove or a successful validation.
         */
        data class GoToWorkOrderAssets(
            val assetUpdatesUi: AssetUpdatesUi?,
            val managedAssetType: ManagedAssetType
        ) : Event
    }

    // Screen state of the asset record details screen.
    data class ViewState(
        val isLoading: Boolean = false,
        val attributes: List<AssetAttributeUi> = listOf(),
        val attributesForUi: List<AssetAttributeUi> = listOf(),
        val assetAttachmentsUi: List<AssetAttachmentUi> = listOf(),
        val assetTypeMeters: List<AssetTypeMeter> = listOf(),
        val isSaveNotNeeded: Boolean = true,
        val isAssetChangeAvailable: Boolean = false,
        val lastAssetAttrId: AttributeId = AttributeId.UNKNOWN,
        val lastAssetAttrType: Int = 0,
        val lastAssetAttrTitle: String = "",
        val workOrderId: Int = 0,
        val subscriberId: Int = 0,
        val trade: Trade? = null,
        val category: String = "",
        val priority: String = "",
        val storeId: Int = 0,
        val storeName: String = "",
        val providerId: Int = 0,
        val workOrderAssetsIds: List<Int> = listOf(),
        val brands: List<TextSelect> = listOf(),
        val workOrderAreas: List<TextSelect> = listOf(),
        val assetHistory: List<AssetHistoryUi> = listOf(),
        val asset: Asset? = null,
        val isAssetScanned: Boolean = false,
        val unableToScanReason: String? = null,
        val screenTitle: String = "",
        val removeAssetAction: List<ActionDataUi> = listOf(),
        val isValidateAssetVisible: Boolean = false,
        val isAddAssetActionVisible: Boolean = false,
        val isCreateWorkOrderActionVisible: Boolean = false,
        val isAssociateActionVisible: Boolean = false,
        val isStartAssetValidationActionVisible: Boolean = false,
        val isViewValidationStatusEnabled: Boolean = false,
        val isEditItemsEnabled: Boolean = false,
        val assetStatusUi: AssetStatusView.AssetStatusUi = AssetStatusView.AssetStatusUi.UNKNOWN,
        val errorStatusViewUi: StatusView.StatusViewUi = StatusView.StatusViewUi(
            "", "", "", StatusView.StatusModes.ERROR
        ),
        val isErrorVisible: Boolean = false,
        val isAddAssetEnabled: Boolean = false,
        val isSingleAssetMode: Boolean = false,
        val isAssetInventory2Enabled: Boolean = false,
        val startAssetValidationTitle: String = "",
        val scannedAssetToValidate: Asset? = null
    )
}
