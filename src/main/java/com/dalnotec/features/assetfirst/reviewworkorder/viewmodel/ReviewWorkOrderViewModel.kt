/*
 * Runs the final review step of a work-order creation flow that starts from an asset. It builds a
 * CreateWoRequest from the incoming CreateWorkOrderParams, maps it into editable UI rows, lets the
 * user change fields and attachments through picker and editor events, and posts the work order.
 * All state lives in one ViewState held by ViewStateDelegateImpl. Most field editors change the
 * stored woRequest in place, store it again, and then call fetchWorkOrderItems to rebuild the rows
 * and the submit-button state. Feature flags must be loaded before the first request is generated,
 * because provider selection, currency code, weather and NTE editing all read them. Submission
 * uploads attachments, posts the request, logs analytics, then reloads the created order after a
 * wait and finishes the feature.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import android.net.Uri
import android.text.InputType
import android.text.Spanned
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.CalendarConstraints
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.application.utils.AppLog
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.filepicker.model.FilePickerParams
import com.dalnotec.commonfeatures.filepicker.model.FilePickerResult
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.commonfeatures.simpletexteditor.model.RegexWrapper
import com.dalnotec.commonfeatures.simpletexteditor.model.SimpleTextEditorParams
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.domain.model.WorkOrderRequestBuilder
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.features.assetfirst.reviewworkorder.mapper.GenerateWorkOrderMapper
import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem
import com.dalnotec.features.assetfirst.reviewworkorder.model.GenerateWorkOrderParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.WeatherTypeToUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.CategoryUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ContactUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.EditPickerType
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.GlobalFieldsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.NteItemDataUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.PriorityUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ProviderUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.PurchaseNumberDataUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ScheduleDateUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.extension.getTextDecimalValueForEditText
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherUi
import com.dalnotec.core.extensions.getExtension
import com.dalnotec.platformtoolskit.extensions.isVideo
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.WeatherRepository
import com.dalnotec.tools.analytics.event.FeatureEvents
import com.dalnotec.toolskit.extensions.date.dateToString
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.parseLocalizedFloat
import com.dalnotec.toolskit.extensions.parseLocalizedFloatOrZero
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.extensions.getDaysFromNowValidator
import com.dalnotec.uikit.extensions.getYearsValidatorFromNow
import com.dalnotec.uikit.view.filepicker.AttachmentSources
import com.dalnotec.tools.AppLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Date

/**
 * Only asset, description, storeName and the date-format flag are seeded from
 * createWorkOrderParams; every other ViewState field starts at its default until the init
 * coroutine fills it in. The screen reads state and one-off Events through the ViewStateDelegate
 * that the class delegates to.
 */
internal class ReviewWorkOrderViewModel(
    internal val createWorkOrderParams: CreateWorkOrderParams,
    internal val scmUserAccess: ScmUserAccess,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val scAnalytics: SCAnalytics,
    internal val generateWorkOrderMapper: GenerateWorkOrderMapper,
    internal val workOrderRequestBuilder: WorkOrderRequestBuilder,
    internal val weatherRepo: WeatherRepository,
    internal val weatherTypeToUiMapper: WeatherTypeToUiMapper,
    internal val workOrderRepository: IWorkOrderRepository,
    internal val createWoRequestMapper: CreateWoRequestMapper,
    internal val createWorkOrderObserver: ICreateWorkOrderObserver,
    internal val resourceProvider: ResourceProvider,
    internal val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val imageStoreProvider: ImageStoreProvider,
    internal val videoStoreProvider: VideoStoreProvider,
    private val mediaStoreProvider: MediaStoreProvider,
    internal val attachmentDelegate: AttachmentDelegate,
) : ViewModel(), ViewStateDelegate<ReviewWorkOrderViewModel.ViewState, ReviewWorkOrderViewModel.Event> by ViewStateDelegateImpl(
    ViewState(
        asset = createWorkOrderParams.asset,
        description = createWorkOrderParams.description,
        storeName = createWorkOrderParams.storeName,
        isDateFormatMobileFeature = createWorkOrderParams.isDateFormatMobileEnabled,
    )
) {
    companion object {
        /**
         * Compared with the value videoStoreProvider.getVideoDuration returns for each picked
         * video; a single video over this limit rejects the whole picker result.
         */
        private const val VIDEO_MAX_DURATION = 15000
        /**
         * Passed as the work-order id when attachments are uploaded in sendWorkOrder, which
         * happens before postWorkOrder returns a real id.
         */
        private const val DEFAULT_WORK_ORDER_ID = -1
        /**
         * Fills both placeholders of the steps string, so the subtitle shows this screen as step 5
         * of 5.
         */
        private const val CURRENT_STEP = 5
    }

    // The title is set synchronously. The coroutine then runs in a fixed order: flags first,
    // because fetchWorkOrderItems and generateNewWorkOrderRequest read them from state, then the
    // rows, then the media title. Any exception goes to handleError, which reports it and
    // re-enables the submit button.
    init {
        setupPageTitle()
        viewModelScope.safeLaunch(
            handler = { handleError(it) },
            coroutineBlock = {
                loadUserFeatures()
                fetchWorkOrderItems()
                addMediaActionTitle()
            },
        ).invokeOnCompletion { }
    }

    // Stores the screen title paired with the localized step text; the Pair's first value is the
    // title and its second value is the step counter.
    private fun setupPageTitle() = viewModelScope.reduce {
        it.copy(
            pageTitle = Pair(
                resourceProvider.getString(R.string.asset_first__review_work_order_title),
                String.format(resourceProvider.getString(R.string.asset_first__steps), CURRENT_STEP, CURRENT_STEP)
            )
        )
    }

    // Each check runs on the background dispatcher, and the checks run one after another. All five
    // results are committed in a single reduce, so code that reads stateValue afterwards sees them
    // together. Until this finishes, every flag keeps its false default.
    internal suspend fun loadUserFeatures() {
        //Site planning feature
        val isSitePlanningAddYearFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isFeatureEnabled(FeatureParams.SITE_PLANNING_ADD_YEAR)

        }
        //Weather type feature
        val isShowWeatherTypeFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isFeatureEnabled(FeatureParams.WEATHER_TYPE)
        }
        //Show currency code feature
        val isCurrencyCodeSupportFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isFeatureEnabled(FeatureParams.CURRENCY_CODE_SUPPORT_V1)
        }
        //Do not dispatch feature
        val isDoNotDispatchFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isFeatureEnabled(FeatureParams.DO_NOT_DISPATCH)
        }

        val isChangeableNtePermission = withContext(dispatcherProvider.background()) {
            scmUserAccess.isPermissionGranted(UserPermissionParams.NTE_CHANGE)
        }

        reduce {
            it.copy(
                isSitePlanningAddYearFeature = isSitePlanningAddYearFeature,
                isCurrencyCodeSupportFeature = isCurrencyCodeSupportFeature,
                isShowWeatherTypeFeature = isShowWeatherTypeFeature,
                isDoNotDispatchFeature = isDoNotDispatchFeature,
                isChangeableNtePermission = isChangeableNtePermission,
            )
        }
    }

    // Picks the "required" or "recommended" wording through isAttachmentRequired and inserts it
    // into the add-media string. It reads only createWorkOrderParams, so calling it after the rows
    // are built changes nothing about them.
    internal suspend fun addMediaActionTitle() {
        val actionTitle =
            if (isAttachmentRequired()) resourceProvider.getString(R.string.asset_first__attachments_required)
            else resourceProvider.getString(R.string.asset_first__attachments_recommended)
        reduce { it.copy(addMediaActionTitle = resourceProvider.getString(R.string.asset_first__add_media, actionTitle)) }
    }

    // On the first call no request exists, so one is generated and stored by the final reduce;
    // every later call reuses and remaps the stored, possibly edited request. The currency code is
    // blanked when the currency feature is off. Every field editor calls this after storing its
    // change, so the rows always reflect the current request.
    internal suspend fun fetchWorkOrderItems() {
        val woRequest = stateValue.woRequest ?: generateNewWorkOrderRequest()
        val currencyCode =
            if (stateValue.isCurrencyCodeSupportFeature) woRequest.currencyCode else ""
        val params = GenerateWorkOrderParams(
            woRequest,
            createWorkOrderParams.serviceRequestInfo.setupRequestConfirm,
            currencyCode,
            stateValue.isShowWeatherTypeFeature,
            stateValue.isDateFormatMobileFeature,
            stateValue.isChangeableNtePermission
        )

        // The mapper receives the request together with the setup, feature and permission flags,
        // and the problem type and code, and returns the full list of rows shown on the screen.
        val workOrderItems =
            generateWorkOrderMapper.map(
                params,
                createWorkOrderParams.assetIssue.problemType,
                createWorkOrderParams.problemCode
            )
        // This launches its own coroutine, so the button state is written separately from the rows
        // reduce that follows.
        updateSubmitButtonState(woRequest)
        reduce { it.copy(workOrderFields = workOrderItems, woRequest = woRequest) }
    }

    // The builder is filled step by step from serviceRequestInfo: description, asset, category,
    // priority, provider, option lists, NTE from the issue choice with no override, and trade. It
    // then builds with the current attachments, which are empty at startup. The provider step
    // reads isDoNotDispatchFeature from state, so this must run after loadUserFeatures.
    private fun generateNewWorkOrderRequest(): CreateWoRequest = workOrderRequestBuilder
        .addWorkOrderDescription(createWorkOrderParams.description)
        .addAsset(createWorkOrderParams.asset)
        .addCategory(createWorkOrderParams.serviceRequestInfo)
        .addPriority(createWorkOrderParams.serviceRequestInfo)
        .addProvider(createWorkOrderParams.serviceRequestInfo, stateValue.isDoNotDispatchFeature)
        .addCategoriesPrioritiesProviders(createWorkOrderParams.serviceRequestInfo)
        .addNte(currentIssueOverrideNte = null, createWorkOrderParams.serviceRequestInfo.issueChoice)
        .addTrade(createWorkOrderParams.serviceRequestInfo.issueChoice.trade)
        .generateFullSelectionForAssetFirst(
            description = createWorkOrderParams.description,
            asset = createWorkOrderParams.asset,
            assetIssue = createWorkOrderParams.assetIssue,
            problemCode = createWorkOrderParams.problemCode
        )
        .build(
            serviceRequestInfo = createWorkOrderParams.serviceRequestInfo,
            recallWorkOrder = null,
            attachments = stateValue.attachments,
            issueList = createWorkOrderParams.issueList
        )

    // Opens asset details with the asset and store name that started the flow, plus the
    // date-format flag.
    fun onAssetDetailsClicked() {
        val params = AssetDetailsParams(
            asset = createWorkOrderParams.asset,
            locationName = createWorkOrderParams.storeName,
            isDateFormatMobileEnabled = stateValue.isDateFormatMobileFeature
        )

        viewModelScope.sendEvent(Event.OpenAssetDetailsScreen(params))
    }

    // Rows that do not allow editing are ignored, so tapping them does nothing.
    fun onWorkOrderItemClicked(item: WorkOrderItemTypeUi) {
        if (item.isAllowEdit) proceedEditableItem(item)
    }

    // Dispatches on the row type. Category, provider and priority open a wheel picker over the
    // lists in serviceRequestInfo. The schedule row opens a date picker, and the weather row loads
    // its options first. NTE, purchase number, global fields and contact open the text editor,
    // whose requestKey carries the EditPickerType. Any other row type does nothing.
    private fun proceedEditableItem(item: WorkOrderItemTypeUi) = when (item) {
        is CategoryUi -> openWheelPicker(
            item.title,
            item.category,
            createWorkOrderParams.serviceRequestInfo.categoryList
        )

        is ProviderUi -> openWheelPicker(
            item.title,
            item.provider,
            createWorkOrderParams.serviceRequestInfo.providerList
        )

        is PriorityUi -> {
            // Only priorities marked selectable are offered, but the item's current priority is
            // still passed as the preselected value.
            val priorityList = createWorkOrderParams.serviceRequestInfo.priorityList.filter {
                it.isSelectable
            }
            openWheelPicker(item.title, item.priority, priorityList)
        }

        is ScheduleDateUi -> openDatePicker()

        is WeatherTypeUi -> loadWeatherTypes(item)

        is NteItemDataUi -> {
            // The first value of ntePair is turned into a Float and formatted for display in the
            // edit field.
            val formatedNte = item.ntePair.first.toFloat().getTextDecimalValueForEditText()
            // The input type allows signed decimals, and the DecimalDigits regex limits what may
            // be typed; the result comes back through onNteChanged.
            openEditPicker(
                title = item.title,
                hint = resourceProvider.getString(R.string.Enter_the_NTE),
                editableField = formatedNte,
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                editPickerType = EditPickerType.NTE,
                regexType = RegexWrapper.DecimalDigits()
            )
        }

        is PurchaseNumberDataUi -> openEditPicker(
            title = item.title,
            hint = resourceProvider.getString(R.string.Enter_Purchase_Order),
            editableField = item.purchaseNumber,
            inputType = InputType.TYPE_CLASS_TEXT,
            editPickerType = EditPickerType.PURCHASE_ORDER_NUMBER
        )

        is GlobalFieldsUi -> openEditPicker(
            title = item.title,
            hint = resourceProvider.getString(R.string.Global_Fields),
            editableField = item.globalFields,
            inputType = InputType.TYPE_CLASS_TEXT,
            editPickerType = EditPickerType.GLOBAL_FIELDS
        )

        is ContactUi -> openEditPicker(
            title = item.title,
            hint = resourceProvider.getString(R.string.Enter_Name),
            editableField = item.contact,
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            editPickerType = EditPickerType.CONTACT
        )

        else -> Unit
    }

    /**
     * The list gets the default weather type added and preselects the item's current one; the
     * progress dialog is hidden on completion, whether it succeeded or failed.
     */
    private fun loadWeatherTypes(weatherType: WeatherTypeUi) {
        viewModelScope.safeLaunch(
            handler = { handleError(it) },
            coroutineBlock = {
                showProgressDialog()
                val weatherTypes = WeatherType.getWeatherTypeWithDefault(withContext(dispatcherProvider.background()) {
                    weatherRepo.getWeatherTypes()
                })
                val weatherItems = weatherTypes.map(weatherTypeToUiMapper::map)
                val selectedItem = weatherItems.find { it.id == weatherType.weatherType?.id }
                openWheelPicker(weatherType.title, selectedItem, weatherItems)
            }
        ).invokeOnCompletion { hideProgressDialog() }
    }

    // When the site-planning flag is on, the constraints come from getYearsValidatorFromNow;
    // otherwise they come from getDaysFromNowValidator. The picked date returns through
    // onDateChangeClicked.
    private fun openDatePicker() {
        val calendarConstraints =
            if (stateValue.isSitePlanningAddYearFeature) getYearsValidatorFromNow()
            else getDaysFromNowValidator()

        viewModelScope.sendEvent(Event.OpenDatePicker(calendarConstraints))
    }

    // A null item produces an empty selection list rather than a list holding null. The picked
    // value returns through onWheelPickerSelected.
    internal fun openWheelPicker(
        title: String,
        item: SimpleItem?,
        items: List<SimpleItem>
    ) {
        val params =
            SimpleSelectorParams(
                title = title,
                itemList = items,
                selectedItemList = if (item == null) listOf() else listOf(item),
            )
        viewModelScope.sendEvent(Event.NavigateToWheelPicker(params))
    }

    // requestKey is the EditPickerType name, so the screen can route the edited text back to the
    // matching handler. regexType defaults to RegexWrapper.AllText, and only the NTE editor
    // overrides it.
    private fun openEditPicker(
        title: String,
        hint: String,
        editableField: String,
        inputType: Int,
        editPickerType: EditPickerType,
        regexType: RegexWrapper = RegexWrapper.AllText
    ) = viewModelScope.sendEvent(
        Event.NavigateToEditPicker(
            SimpleTextEditorParams(
                title = title,
                text = editableField,
                hint = hint,
                inputType = inputType,
                requestKey = editPickerType.name,
                regexTypes = listOf(regexType),
            )
        )
    )

    // Each branch changes the stored request in place through apply and stores it again. If no
    // request exists, apply is skipped and null is stored. A value of any other type changes
    // nothing, but the rows are still refetched.
    fun onWheelPickerSelected(value: SimpleItem) {
        viewModelScope.launch {
            when (value) {
                is Category -> updateWorkOrderRequest(stateValue.woRequest?.apply { category = value })
                is Provider -> updateWorkOrderRequest(stateValue.woRequest?.apply {
                    provider = value
                    // The provider id in contractInfo is updated together with the provider, so
                    // both always name the same provider.
                    contractInfo.providerId = value.id
                })
                is Priority -> {
                    // The schedule date is recomputed from the current date and the newly chosen
                    // priority before either is written to the request.
                    val scheduleDate = generateWorkOrderMapper.getScheduleDate(stateValue.woRequest?.scheduledDate, value)
                    updateWorkOrderRequest(stateValue.woRequest?.apply {
                        priority = value
                        scheduledDate = scheduleDate
                    })
                }
                is WeatherUi -> updateWorkOrderRequest(stateValue.woRequest?.apply {
                    // The chosen UI weather item is mapped back to the domain weather type before
                    // it is stored on the request.
                    weatherType = weatherTypeToUiMapper.map(value)
                })
            }
            fetchWorkOrderItems()
        }
    }

    // Requires a stored request; requireNotNull throws when woRequest is null. The new description
    // is written to the request and then passed through the builder's full-selection and build
    // steps. The rebuilt request replaces the stored one, and the rows are refetched.
    fun onDescriptionChanged(value: String) {
        viewModelScope.launch {
            val workOrderRequest = stateValue.woRequest
            workOrderRequest?.description = value
            val builderRequest = workOrderRequestBuilder
                .addWorkOrderDescription(value)
                .generateFullSelectionForAssetFirst(
                    requireNotNull(workOrderRequest),
                    asset = createWorkOrderParams.asset,
                    assetIssue = createWorkOrderParams.assetIssue,
                    problemCode = createWorkOrderParams.problemCode
                ).build(
                    workOrderRequest,
                    createWorkOrderParams.serviceRequestInfo,
                    recallWorkOrder = null,
                    stateValue.attachments,
                    createWorkOrderParams.issueList
                )
            // The description in ViewState is kept separately from the request because
            // onEditDescriptionClicked pre-fills the editor from it.
            reduce { it.copy(description = value) }
            updateWorkOrderRequest(builderRequest)
            fetchWorkOrderItems()
        }
    }

    // The picked date overwrites scheduledDate on the stored request before the request is stored
    // again and the rows are remapped.
    fun onDateChangeClicked(date: Date) {
        viewModelScope.launch {
            val workOrderRequest = stateValue.woRequest
            workOrderRequest?.scheduledDate = date
            updateWorkOrderRequest(workOrderRequest)
            fetchWorkOrderItems()
        }
    }

    /**
     * Stores the edited request; the field editors change it and then refetch the items shown.
     */
    internal suspend fun updateWorkOrderRequest(woRequest: CreateWoRequest?) {
        reduce { it.copy(woRequest = woRequest) }
    }

    // The contact editor writes to callerName on the stored request.
    fun onContactChanged(value: String) {
        viewModelScope.launch {
            val workOrderRequest = stateValue.woRequest
            workOrderRequest?.callerName = value
            updateWorkOrderRequest(workOrderRequest)
            fetchWorkOrderItems()
        }
    }

    // The entered text is stored as the purchase number; updateSubmitButtonState checks this field
    // when a purchase order is both enabled and required.
    fun onPurchaseNumberChanged(value: String) {
        viewModelScope.launch {
            updateWorkOrderRequest(stateValue.woRequest?.also { it.purchaseNumber = value })
            fetchWorkOrderItems()
        }
    }

    /**
     * The edited attachment gets the new name (its extension kept); both lists are rebuilt.
     */
    fun onAttachmentNameChanged(attachmentName: String) {
        // Only the attachment whose id equals editedAttachmentId changes. Its name becomes the new
        // text followed by whatever getExtension returns for the old name, and fileName becomes
        // the bare new text.
        viewModelScope.launch {
            val newAttachments = stateValue.attachments.map {
                if (it.id == stateValue.editedAttachmentId) {
                    it.copy(name = attachmentName + it.name.getExtension(), fileName = attachmentName)
                } else {
                    it
                }
            }
            // The UI list is rebuilt from the renamed domain list before that domain list is
            // stored, so both lists always hold the same attachments.
            setAttachmentsUi(newAttachments.map { attachmentDelegate.getAttachmentItem(it) })
            setAttachments(newAttachments)
        }
    }

    // The entered text replaces globalFields on the stored request.
    fun onGlobalFieldsChanged(value: String) {
        viewModelScope.launch {
            updateWorkOrderRequest(stateValue.woRequest?.also { it.globalFields = value })
            fetchWorkOrderItems()
        }
    }

    /**
     * The edited attachment takes the new uri and name and is marked as edited.
     */
    fun handleEditedUri(name: String, uri: Uri) {
        // editedAttachmentId is set by onEditAttachmentClicked before the editor opens, so the
        // edited result lands on that attachment.
        viewModelScope.launch {
            val newList = stateValue.attachments.map { attachment ->
                if (attachment.id == stateValue.editedAttachmentId) {
                    // uri and path both take the same new uri string.
                    attachment.copy(uri = uri.toString(), path = uri.toString(), isEdited = true, name = name)
                } else {
                    attachment
                }
            }
            setAttachmentsUi(newList.map(attachmentDelegate::getAttachmentItem))
            setAttachments(newList)
        }
    }

    // If the value fails the limit check, the warning dialog is shown and the request is left
    // unchanged. Otherwise the text is parsed with parseLocalizedFloatOrZero and stored as the new
    // NTE. Input that isNteValid cannot parse still passes, and is then stored through that
    // fallback parse.
    fun onNteChanged(value: String) {
        viewModelScope.launch {
            if (!isNteValid(value)) {
                showNteWarningDialog()
                return@launch
            }
            val nte = value.parseLocalizedFloatOrZero()
            updateWorkOrderRequest(stateValue.woRequest?.also { it.nte = nte })
            fetchWorkOrderItems()
        }
    }

    // The save-to-gallery choice is stored first, so the switch remembers it next time. Files are
    // converted one by one on the background dispatcher. If any video is over VIDEO_MAX_DURATION,
    // the error is shown and the whole coroutine returns, so no file from this result is added,
    // including ones already converted. Gallery copies and appending happen only after every file
    // passes.
    fun onFilePickerResultReceived(result: FilePickerResult) {
        viewModelScope.safeLaunch(
            handler = { handleError(it) },
            coroutineBlock = {
                onSaveToGalleryChanged(result.isChecked)
                val newAttachments: MutableList<Attachment> = mutableListOf()
                result.filesInfo.forEach {
                    if (it.fileName.isVideo() && videoStoreProvider.getVideoDuration(it.uri) > VIDEO_MAX_DURATION) {
                        sendEvent(Event.ShowErrorMessage(resourceProvider.getString(R.string.Video_limited_time)))
                        return@safeLaunch
                    }
                    newAttachments.add(
                        withContext(dispatcherProvider.background()) {
                            attachmentDelegate.getAttachmentByUri(it.fileName, it.uri)
                        }
                    )
                }
                newAttachments.forEach { attachment ->
                    if (result.isChecked) saveAttachmentToGallery(Uri.parse(attachment.uri), attachment.isImage)
                }
                addNewAttachment(newAttachments)
            }
        )
    }

    // An empty display name is used when the media store returns none. isImage decides between the
    // image and video gallery calls, each with its own localized description.
    internal fun saveAttachmentToGallery(uri: Uri, isImage: Boolean) {
        val name = mediaStoreProvider.getMediaDisplayName(uri).orEmpty()

        if (isImage) imageStoreProvider.addImageToGallery(
            uri,
            fileName = name,
            description = resourceProvider.getString(R.string.Image_capture_by_camera)
        )

        else videoStoreProvider.addVideoToGallery(
            uri,
            fileName = name,
            description = resourceProvider.getString(R.string.VIDEO_CAPTURE_BY_CAMERA)
        )
    }

    // The limit comes from userSettings.maximumNteAmount; with a limit of 500 the message reads
    // "<NTE> > 500, <maximum NTE text>". The dialog title is the WARNING string wrapped in an HTML
    // font tag and converted to styled text.
    internal fun showNteWarningDialog() {
        val maxNteAmount = createWorkOrderParams.serviceRequestInfo.userSettings.maximumNteAmount
        val title = resourceProvider.getString(R.string.NTE)
        val maxValue = resourceProvider.getString(R.string.maximum_NTE_amount)
        val message = "$title > $maxNteAmount, $maxValue"
        viewModelScope.sendEvent(
            Event.ShowNteWarningDialog(
                message,
                HtmlUtils.convertToStyledText(
                    "<font color='#F0493E'>" + resourceProvider.getString(R.string.WARNING) + "</font>"
                )
            )
        )
    }

    // Returns false only when the text parses to a non-null value, that value differs from the
    // current NTE, and it exceeds the maximum. Example: with a maximum of 1000 and a current NTE
    // of 200, "1500" returns false, "800" returns true, and "200" returns true because it is
    // unchanged. Parse exceptions are logged and treated as valid.
    internal fun isNteValid(nteString: String): Boolean {
        try {
            val nte = nteString.parseLocalizedFloat()
            if (stateValue.woRequest?.nte != nte && nte != null) {
                val maxNteAmount =
                    createWorkOrderParams.serviceRequestInfo.userSettings.maximumNteAmount
                return maxNteAmount >= nte
            }
        } catch (e: Throwable) {
            AppLog.e(e.message)
        }

        return true
    }

    // If attachments are required and the list is empty, only the error message is shown.
    // Otherwise the stored request is sent; with no request nothing happens.
    fun onSubmitButtonClicked() {
        if (isAttachmentsRequiredAndEmpty()) {
            showAttachmentsError()
        } else {
            stateValue.woRequest?.let { sendWorkOrder(it) }
        }
    }

    // The button needs a non-empty description and a non-empty NTE text. When the setup marks a
    // purchase order as both enabled and required, a non-empty purchase number is also needed.
    // Example: description "Leak", PO enabled and required, purchaseNumber null gives a disabled
    // button.
    private fun updateSubmitButtonState(woRequest: CreateWoRequest) {
        viewModelScope.launch {
            var isEnabled = woRequest.description.isNotEmpty() && woRequest.nte.toString().isNotEmpty()
            isEnabled = if (createWorkOrderParams.serviceRequestInfo.setupRequestConfirm.isPORequired &&
                createWorkOrderParams.serviceRequestInfo.setupRequestConfirm.isEnablePO
            ) {
                isEnabled && woRequest.purchaseNumber.isNullOrEmpty().not()
            } else {
                isEnabled
            }
            isButtonDoneEnabled(isEnabled)
        }
    }

    internal suspend fun isButtonDoneEnabled(isSubmitButtonEnabled: Boolean) {
        reduce { it.copy(isSubmitButtonEnabled = isSubmitButtonEnabled) }
    }

    // Blocks submission only when attachments are required and none have been added.
    private fun isAttachmentsRequiredAndEmpty(): Boolean =
        isAttachmentRequired() && stateValue.attachments.isEmpty()

    // Attachments count as required only if adding them is allowed at all, and either the general
    // setup or the chosen issue requires them. Example: adding allowed, general false, issue true
    // gives true; adding not allowed gives false whatever the other two say.
    private fun isAttachmentRequired() =
        createWorkOrderParams.serviceRequestInfo.setupGeneral.isAllowAddingAttachments &&
                (createWorkOrderParams.serviceRequestInfo.setupGeneral.isRequireAttachments
                        || createWorkOrderParams.serviceRequestInfo.issueChoice.isRequireAttachment)

    /**
     * Attachments are uploaded first; the analytics event is logged with the id the server
     * returns.
     */
    private fun sendWorkOrder(woRequest: CreateWoRequest) {
        // The button is disabled before any network call, so a second tap cannot send again while
        // this runs. The attachment upload result replaces the request's attachments before it is
        // mapped to the API request. Any failure goes to handleError, which re-enables the button
        // and hides the progress dialog.
        viewModelScope.safeLaunch(
            handler = { handleError(it) },
            coroutineBlock = {
                isButtonDoneEnabled(false)
                showProgressDialog()
                woRequest.attachments = withContext(dispatcherProvider.background()) {
                    workOrderRepository.postWorkOrderAttachment(DEFAULT_WORK_ORDER_ID, stateValue.attachments)
                }
                val request = createWoRequestMapper.map(woRequest)
                val newWoId = withContext(dispatcherProvider.background()) {
                    workOrderRepository.postWorkOrder(request)
                }
                logCreateWorkOrderEvent(newWoId)
                onWorkOrderPosted(newWoId)
            }
        )
    }

    // The counter and timestamp are updated on every call, whether or not anything is logged.
    // Example: a first submit at t=10000 ms gives count 1 and no event. A second at t=11500 ms
    // gives count 2 and a gap of 1500 ms, so the event is logged. A third at t=20000 ms has a gap
    // of 8500 ms and is not logged.
    internal suspend fun logCreateWorkOrderEvent(workOrderId: Int) {
        val currentTimestamp = System.currentTimeMillis()
        val WoCreationCount = stateValue.woCreateCounter + 1

        // Only a repeated submission within 3 seconds of the previous one is logged
        val isDuplicateWOEvent =
            if (WoCreationCount > 1)
                (currentTimestamp - stateValue.woLogTimeStamp) < 3000L
            else
                false

        // The event carries the user and subscriber ids (zero when missing), the new work-order
        // id, this class's simple name, the current button state and the submit time.
        if (isDuplicateWOEvent) {
            scAnalytics.logEvent(
                FeatureEvents.CreateWorkOrder(
                    userId = scmAuthorizedUser.getUserId().orZero(),
                    subscriberId = createWorkOrderParams.issueList.subscriberId.orZero(),
                    workOrderId = workOrderId,
                    screenName = ReviewWorkOrderViewModel::class.java.simpleName,
                    buttonState = stateValue.isSubmitButtonEnabled,
                    time = Date(currentTimestamp).dateToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    types = listOf(AnalyticsType.FIREBASE_ANALYTICS)
                )
            )
        }
        reduce {
            it.copy(woCreateCounter = WoCreationCount, woLogTimeStamp = currentTimestamp)
        }
    }

    /**
     * Reloads the posted work order after a short wait, reports it to the observer and closes the
     * feature; on any failure the error message carries the created id. The progress dialog is
     * hidden on completion either way.
     */
    internal fun onWorkOrderPosted(workOrderId: Int) {
        viewModelScope.safeLaunch(
            handler = {
                AppLogger.error(it.message.toString())
                handleErrorPostedWorkOrder(workOrderId)
            },
            coroutineBlock = {
                delay(3000)
                val postedWorkOrder = withContext(dispatcherProvider.background()) {
                    // The work order is reloaded by its new id on the background dispatcher, and
                    // the result is what the observer receives.
                    workOrderRepository.getWorkOrderById(workOrderId)
                }
                createWorkOrderObserver.onCreatedWorkOrder(postedWorkOrder)
                viewModelScope.sendEvent(Event.FinishFeature)
            }
        ).invokeOnCompletion {
            hideProgressDialog()
        }
    }

    // Hides the dialog itself as well, so the error event is not shown behind the progress dialog.
    internal fun handleErrorPostedWorkOrder(workOrderId: Int) {
        hideProgressDialog()

        viewModelScope.sendEvent(
            Event.WorkOrderWasCreatedWithError(
                resourceProvider.getString(
                    R.string.work_order_create_flow_error,
                    workOrderId
                )
            )
        )
    }

    // The delegate returns the tapped image and the full viewer list as a pair, or null, in which
    // case nothing opens. The list is cast to ArrayList because the event requires one.
    fun onAttachmentItemClicked(attachment: Attachment) {
        viewModelScope.launch {
            attachmentDelegate.getAttachmentsForImageViewer(attachment, stateValue.attachments)?.let {
                sendEvent(Event.ShowAttachment(it.first, it.second as ArrayList<ImageUi>))
            }
        }
    }

    // The stored uri string is parsed back into a Uri for the video player.
    fun onVideoItemClicked(item: Attachment) {
        viewModelScope.sendEvent(Event.ShowVideoAttachment(uri = Uri.parse(item.uri)))
    }

    // The id is stored before the event is sent, so handleEditedUri knows which attachment the
    // editor result belongs to.
    fun onEditAttachmentClicked(attachment: Attachment) {
        viewModelScope.launch {
            reduce { it.copy(editedAttachmentId = attachment.id) }
            sendEvent(Event.EditAttachment(attachment.fileName, Uri.parse(attachment.uri)))
        }
    }

    // The editor opens with the attachment's description as its text and its name as its title.
    // Its fixed requestKey differs from every EditPickerType name, so the result reaches
    // onAttachmentNameChanged. The id is stored first so that handler can find the attachment.
    fun onRenameAttachmentClicked(editedAttachment: Attachment) {
        val editableField = editedAttachment.description
        val title = editedAttachment.name

        val simpleTextEditorParams = SimpleTextEditorParams(
            requestKey = "ReviewWorkOrderFragment.ATTACHMENT_NAME_REQUEST_KEY",
            title = title,
            text = editableField,
            hint = resourceProvider.getString(R.string.Enter_Comment),
            inputType = InputType.TYPE_CLASS_TEXT
        )

        viewModelScope.launch {
            reduce {
                it.copy(editedAttachmentId = editedAttachment.id)
            }
            viewModelScope.sendEvent(Event.NavigateToEditPicker(simpleTextEditorParams))
        }

    }

    // Removal happens only after the dialog is confirmed, through onRemoveAttachmentAccept.
    fun onRemoveAttachmentClicked(item: Attachment) {
        viewModelScope.sendEvent(Event.ShowRemoveAttachmentDialog(item))
    }

    // Removes the attachment from both lists: the delegate removes it from the UI list, and the
    // domain list drops the first attachment equal to item.
    fun onRemoveAttachmentAccept(item: Attachment) {
        viewModelScope.launch {
            setAttachmentsUi(attachmentDelegate.removeAttachment(item, stateValue.attachmentsUi))
            setAttachments(stateValue.attachments - item)
        }
    }

    // The editor is pre-filled from the description kept in ViewState, and its result is routed
    // back under the DESCRIPTION key.
    fun onEditDescriptionClicked() {
        val title =
            resourceProvider.getString(R.string.asset_first__edit_problem_description)
        val hint = resourceProvider.getString(R.string.Enter_the_Description)
        val editableField = stateValue.description
        val inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE

        openEditPicker(
            title = title,
            hint = hint,
            editableField = editableField,
            inputType = inputType,
            editPickerType = EditPickerType.DESCRIPTION
        )
    }

    // Remembers the switch value so the next file picker opens with it pre-set.
    internal suspend fun onSaveToGalleryChanged(isSaveToGallery: Boolean) {
        reduce { it.copy(isSaveToGallery = isSaveToGallery) }
    }


    // Offers photo, video, gallery and the save-to-library switch. The switch starts at the last
    // stored choice, and the empty MIME list is passed through unchanged.
    fun onAddAttachmentClick() {
        val attachmentSources = listOf(
            AttachmentSources.PHOTO,
            AttachmentSources.VIDEO,
            AttachmentSources.GALLERY,
            AttachmentSources.SWITCH_ACTION,
        )

        val params = FilePickerParams(
            switchLabel = resourceProvider.getString(R.string.dialog_add_attachments_save_to_library),
            isChecked = stateValue.isSaveToGallery,
            attachmentSources = attachmentSources,
            acceptableFileMimeTypes = listOf()
        )

        viewModelScope.sendEvent(Event.ShowFileChooser(params))
    }

    // The new items are appended after the existing ones in both the domain list and the UI list.
    internal suspend fun addNewAttachment(newAttachments: List<Attachment>) {
        val commentAttachmentsUi =
            newAttachments.map { attachmentDelegate.getAttachmentItem(it) }
        val attachmentsUi = stateValue.attachmentsUi + commentAttachmentsUi

        setAttachments(stateValue.attachments + newAttachments)
        setAttachmentsUi(attachmentsUi)
    }

    // Replaces the whole domain attachment list; callers build the new list first.
    internal suspend fun setAttachments(attachments: List<Attachment>) {
        reduce { it.copy(attachments = attachments) }
    }

    /**
     * The items are passed through the delegate with editing allowed.
     */
    internal suspend fun setAttachmentsUi(commentAttachments: List<AttachmentItem>) {
        reduce { it.copy(attachmentsUi = attachmentDelegate.setAttachmentsUi(commentAttachments, true)) }
    }

    /**
     * Re-enables the submit button, hands the error to the flow container and hides the progress
     * dialog.
     */
    internal fun handleError(throwable: Throwable) {
        viewModelScope.launch {
            isButtonDoneEnabled(true)
            exceptionsEmitter.emit(throwable)
            hideProgressDialog()
        }
    }

    // Sent when submission is blocked because attachments are required and none were added.
    private fun showAttachmentsError() = viewModelScope.sendEvent(
        Event.ShowErrorMessage(resourceProvider.getString(R.string.asset_first__attachment_is_required))
    )

    // The dialog cannot be cancelled by the user; every flow that shows it also hides it, through
    // invokeOnCompletion or handleError.
    internal fun showProgressDialog() {
        viewModelScope.sendEvent(
            Event.ShowProgressDialog(
                resourceProvider.getString(R.string.Loading),
                isCanCancel = false
            )
        )
    }

    // Sent at the end of loading weather types, after posting a work order, and from both error
    // handlers.
    internal fun hideProgressDialog() {
        viewModelScope.sendEvent(Event.HideProgressDialog)
    }

    // Single state object for the screen. woRequest holds the request being edited and stays null
    // until fetchWorkOrderItems first runs. editedAttachmentId names the attachment awaiting a
    // rename or edit result. woCreateCounter and woLogTimeStamp exist only for
    // logCreateWorkOrderEvent.
    data class ViewState(
        val pageTitle: Pair<String, String> = Pair("", ""),
        val workOrderFields: List<WorkOrderItemTypeUi> = listOf(),
        val asset: Asset,
        val description: String,
        val addMediaActionTitle: String = "",
        val storeName: String,
        val attachments: List<Attachment> = listOf(),
        val isDateFormatMobileFeature: Boolean,
        val isSitePlanningAddYearFeature: Boolean = false,
        val isCurrencyCodeSupportFeature: Boolean = false,
        val isShowWeatherTypeFeature: Boolean = false,
        val isDoNotDispatchFeature: Boolean = false,
        val isChangeableNtePermission: Boolean = false,
        val woRequest: CreateWoRequest? = null,
        val scheduleDate: Date? = null,
        val isSubmitButtonEnabled: Boolean = false,
        val attachmentsUi: List<AttachmentItem> = listOf(),
        val isSaveToGallery: Boolean = false,
        val editedAttachmentId: Int = 0,
        val woCreateCounter: Int = 0,
        val woLogTimeStamp: Long = 0,
    )

    // One-off instructions sent to the screen through sendEvent, separate from the persistent
    // ViewState.
    sealed interface Event {

        data class NavigateToWheelPicker(val params: SimpleSelectorParams) : Event

        data class ShowVideoAttachment(val uri: Uri) : Event

        data class NavigateToEditPicker(val params: SimpleTextEditorParams) : Event

        data class EditAttachment(
            val name: String,
            val uri: Uri
        ) : Event

        data class OpenDatePicker(val calendarConstraints: CalendarConstraints) : Event

        data class ShowErrorMessage(val errorMessage: String) : Event

        data class ShowProgressDialog(val text: String, val isCanCancel: Boolean) : Event

        data class WorkOrderWasCreatedWithError(val message: String) : Event

        data class ShowNteWarningDialog(val message: String, val title: Spanned) : Event

        data class OpenAssetDetailsScreen(val assetDetailsParams: AssetDetailsParams) : Event

        object HideProgressDialog : Event

        object FinishFeature : Event

        data class ShowFileChooser(val params: FilePickerParams) : Event

        data class ShowAttachment(
            val selectedAttachment: ImageUi,
            val attachmentList: ArrayList<ImageUi>
        ) : Event

        data class ShowRemoveAttachmentDialog(
            val item: Attachment
        ) : Event
    }
}
