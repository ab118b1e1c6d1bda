/*
 * Runs the screen where a supply work order is filled in before confirmation: caller name, phone,
 * a problem description, dashboard global fields and file attachments. The ViewModel starts four
 * independent coroutines that fill a single ViewState from the screen parameters and the
 * repository, then mutates that state through reduce as the user edits fields, renames, edits,
 * adds or removes attachments. Each attachment list change goes through onAttachmentsChanged,
 * which recomputes the required-attachment flag and the Done button. On Done, caller name and
 * phone are validated, the state is packed into WorkOrderInformationConfirmParams, and a
 * navigation Event is sent.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.application.utils.ValidationInteractiveTroubleshooting
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.filepicker.model.FilePickerParams
import com.dalnotec.commonfeatures.filepicker.model.FilePickerResult
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.commonfeatures.simpletexteditor.model.SimpleTextEditorParams
import com.dalnotec.core.extensions.getExtension
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.extensions.isVideo
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper.IssueFieldUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueField
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.toolskit.extensions.orFalse
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.view.filepicker.AttachmentSources
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds all screen data in one ViewState whose initial title, caller name and description come
 * from the constructor parameters; previousDescription starts equal to the passed description so
 * back navigation can hand the original text back.
 */
class SupplyCreateWorkOrderViewModel(
    internal val supplyCreateWorkOrderParams: SupplyCreateWorkOrderParams,
    internal val issueRepository: IssueListRepository,
    internal val issueFieldUiMapper: IssueFieldUiMapper,
    internal val scmUserAccess: ScmUserAccess,
    internal val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val videoStoreProvider: VideoStoreProvider,
    private val mediaStoreProvider: MediaStoreProvider,
    private val imageStoreProvider: ImageStoreProvider,
    internal val attachmentDelegate: AttachmentDelegate,
) : ViewModel(),
    ViewStateDelegate<SupplyCreateWorkOrderViewModel.ViewState, SupplyCreateWorkOrderViewModel.Event> by ViewStateDelegateImpl<SupplyCreateWorkOrderViewModel.ViewState, SupplyCreateWorkOrderViewModel.Event>(
        SupplyCreateWorkOrderViewModel.ViewState(
            pageTitle = resourceProvider.getString(R.string.ADD_COMMENT),
            callerName = supplyCreateWorkOrderParams.serviceRequestInfo.callerName,
            description = supplyCreateWorkOrderParams.description,
            previousDescription = supplyCreateWorkOrderParams.description,
        )
    ) {
    /**
     * Starts four loads in this order, but each runs in its own coroutine, so those that switch to
     * the background dispatcher may finish in any order relative to the others.
     */
    init {
        loadDashboardSettings()
        fetchServiceRequestInfoData()
        fetchWoRequestData()
        loadGlobalFields()
    }

    /**
     * Fetches the dashboard's global fields only when the issue list has a dashboard with a
     * positive id; a missing dashboard becomes 0 through orZero and nothing is loaded, leaving
     * globalFields empty.
     */
    private fun loadGlobalFields() {
        val dashboardId = supplyCreateWorkOrderParams
            .issueList
            .dashboard?.id.orZero()

        if (dashboardId > 0) {
            viewModelScope.safeLaunch(SupplyCreateWorkOrderViewModelLoadGlobalFieldsClosure(exceptionsEmitter)) {
                val issueFields = withContext(
                    dispatcherProvider.background(),
                    SupplyCreateWorkOrderViewModelLoadGlobalFieldsIssueFieldsClosure2x1(
                        this@SupplyCreateWorkOrderViewModel,
                        dashboardId
                    )
                )
                // Each IssueField is converted to its UI model by the mapper before the result is
                // passed to reduce.
                val globalFields = issueFields.map(issueFieldUiMapper::map)
                reduce(SupplyCreateWorkOrderViewModelLoadGlobalFieldsClosure2x1(globalFields))
            }
        }
    }

    /**
     * Reads two settings in sequence on the background dispatcher; the no-phone flag is always
     * applied, while the hide-description setting is fetched only when the dashboards flag is
     * true.
     */
    private fun loadDashboardSettings() {
        viewModelScope.safeLaunch(SupplyCreateWorkOrderViewModelLoadDashboardSettingsClosure(exceptionsEmitter)) {
            val isDashboardsFeatureFlag = withContext(
                dispatcherProvider.background(),
                SupplyCreateWorkOrderViewModelLoadDashboardSettingsIsDashboardsFeatureFlagClosure2x1(
                    this@SupplyCreateWorkOrderViewModel
                )
            )
            val isNoPhoneWorkOrderCreated = withContext(
                dispatcherProvider.background(),
                SupplyCreateWorkOrderViewModelLoadDashboardSettingsIsNoPhoneWorkOrderCreatedClosure2x1(
                    this@SupplyCreateWorkOrderViewModel
                )
            )
            reduce(SupplyCreateWorkOrderViewModelLoadDashboardSettingsClosure2x1(isNoPhoneWorkOrderCreated))

            if (isDashboardsFeatureFlag) {
                val hideProblemDescription = withContext(
                    dispatcherProvider.background(),
                    SupplyCreateWorkOrderViewModelLoadDashboardSettingsHideProblemDescriptionClosure2x1(
                        this@SupplyCreateWorkOrderViewModel
                    )
                )
                reduce(SupplyCreateWorkOrderViewModelLoadDashboardSettingsClosure2x2(hideProblemDescription))
            }
            // Re-evaluates the Done button after these updates, since validateDescription reads
            // turnOffProblemDescription and validatePhoneNumber reads isNoPhoneWorkOrderCreated.
            updateDoneButtonState()
        }
    }

    private fun fetchServiceRequestInfoData() {
        viewModelScope.launch {
            // At init stateValue.attachments is still the default empty list unless another
            // coroutine already changed it, so this is true whenever the issue requires
            // attachments.
            val isNeedToAddAttachment = isNeedToAddAttachments(stateValue.attachments)
            // Attachments are disabled when they are neither required nor allowed
            val isAttachmentsDisabled = supplyCreateWorkOrderParams.serviceRequestInfo
                    .issueChoice.isRequireAttachment.not().orFalse() &&
                        supplyCreateWorkOrderParams.serviceRequestInfo
                            .setupGeneral.isAllowAddingAttachments.not().orFalse()

            reduce(
                SupplyCreateWorkOrderViewModelFetchServiceRequestInfoDataClosure1x1(
                    isNeedToAddAttachment,
                    isAttachmentsDisabled
                )
            )
        }
    }

    /**
     * True only when the chosen issue requires attachments and the given list is empty; for
     * example, required with zero attachments gives true, required with one gives false, and not
     * required always gives false.
     */
    private fun isNeedToAddAttachments(attachment: List<Attachment>) =
        supplyCreateWorkOrderParams
            .serviceRequestInfo.issueChoice
            .isRequireAttachment.orFalse() &&
                attachment.isEmpty()

    /**
     * Does nothing when the parameters carry no existing request; otherwise seeds state from it
     * and loads its attachments through onAttachmentsChanged so the required flag and Done button
     * follow them.
     */
    private fun fetchWoRequestData() {
        viewModelScope.launch {
            val woRequest = supplyCreateWorkOrderParams.woRequest ?: return@launch

            reduce(SupplyCreateWorkOrderViewModelFetchWoRequestDataClosure1x1x1(woRequest))
            onAttachmentsChanged(woRequest.attachments)
            val attachments = woRequest.attachments.map {
                attachmentDelegate.getAttachmentItem(it)
            }
            setAttachmentsUi(attachments)
        }
    }

    /**
     * The button is enabled only when no required attachment is missing, isValidationFields is
     * true and validateDescription passes; any one failing keeps it disabled.
     */
    internal fun updateDoneButtonState() {
        viewModelScope.launch {
            val isDoneButtonEnabled = !stateValue.isNeedToAddAttachment &&
                    stateValue.isValidationFields &&
                    validateDescription()

            reduce(SupplyCreateWorkOrderViewModelUpdateDoneButtonStateClosure1x1(isDoneButtonEnabled))
        }
    }

    /**
     * When the problem description is turned off its text is ignored; otherwise any non-empty text
     * passes, including whitespace only.
     */
    private fun validateDescription() =
        stateValue.turnOffProblemDescription ||
                (stateValue.description.length > 0)

    /**
     * Validation errors are written into state before the early return, so a valid value also
     * clears a message shown on a previous attempt.
     */
    fun onDoneButtonClicked(
        callerName: String,
        phone: String,
    ) {
        viewModelScope.safeLaunch(SupplyCreateWorkOrderViewModelOnDoneButtonClickedClosure(exceptionsEmitter)) {
            val errorCallerName = validateCallerName(callerName)
            val errorPhone = validatePhoneNumber(phone)

            reduce(
                SupplyCreateWorkOrderViewModelOnDoneButtonClickedClosure2x1(
                    errorPhone,
                    errorCallerName
                )
            )
            if (errorCallerName != null || errorPhone != null) return@safeLaunch

            // The same global fields give both the structured list for the confirm screen and a
            // single summary string joined with IssueFieldUiMapper.SEPARATOR.
            val issueFields = stateValue.globalFields
                .map(issueFieldUiMapper::mapToTroubleShootingField)
            val tsSummary = stateValue.globalFields
                .joinToString(
                    IssueFieldUiMapper.SEPARATOR,
                    transform = SupplyCreateWorkOrderViewModelOnDoneButtonClickedResultDescriptionClosure2x1(
                        this@SupplyCreateWorkOrderViewModel
                    )
                )
            val woRequest = stateValue.woRequest
            // Re-applies the current attachments and copies them onto the existing request object
            // itself, so the request handed on carries the same list as the attachments parameter.
            onAttachmentsChanged(stateValue.attachments)
            woRequest?.attachments = stateValue.attachments

            reduce(SupplyCreateWorkOrderViewModelOnDoneButtonClickedClosure2x2(callerName, phone))

            // Lists are wrapped in new ArrayList instances before being passed to the confirm
            // parameters.
            val workOrderInformationConfirmParams = CreateWorkOrderParamsProvider
                .getWorkOrderInformationConfirmParams(
                    typeScreen = CreateWorkOrderTypeScreen.SupplyCreateWorkOrderType,
                    serviceRequestInfo = supplyCreateWorkOrderParams.serviceRequestInfo,
                    issueList = supplyCreateWorkOrderParams.issueList,
                    asset = supplyCreateWorkOrderParams.asset,
                    recallWorkOrder = supplyCreateWorkOrderParams.recallWorkOrder,
                    description = stateValue.description,
                    interactiveTroubleshootingDescription = supplyCreateWorkOrderParams.interactiveTroubleshootingDescription,
                    interactiveTroubleshootingFields = ArrayList(supplyCreateWorkOrderParams.interactiveTroubleshootingFields),
                    currentIssueOverrideNte = supplyCreateWorkOrderParams.currentIssueOverrideNte,
                    woRequest = woRequest,
                    isUpdateWorkOrder = supplyCreateWorkOrderParams.isUpdateWorkOrder,
                    callerName = callerName,
                    phone = phone,
                    attachments = stateValue.attachments,
                    globalFieldsDescription = tsSummary,
                    globalFields = ArrayList(issueFields),
                )
            sendEvent(Event.ToWorkOrderConfirmInformationScreen(workOrderInformationConfirmParams))
        }
    }

    /**
     * Returns null (no error) when a work order may be created without a phone, and also when the
     * phone is empty, so the phone is optional.
     */
    private fun validatePhoneNumber(
        phone: String,
    ): String? {
        return if (stateValue.isNoPhoneWorkOrderCreated) {
            null
        } else {
            // Worked examples: "12345" has length 5, fails isValidPhone and gives the short
            // message; a 16-character string gives the long message; a 10-character string that
            // Patterns.PHONE rejects gives the format message.
            if (phone.isNotEmpty() && isValidPhone(phone).not()) {
                resourceProvider.getString(
                    if (phone.length in 1 until MIN_PHONE_LENGTH) {
                        R.string.invalid_phone_number_short
                    } else {
                        if (phone.length > MAX_PHONE_LENGTH) {
                            R.string.invalid_phone_number_long
                        } else {
                            R.string.invalid_phone_format
                        }
                    }
                )
            } else {
                null
            }
        }
    }

    /**
     * Only an empty name is rejected; a name of spaces passes.
     */
    private fun validateCallerName(callerName: String): String? =
        if (callerName.isEmpty()) {
            resourceProvider.getString(R.string.Caller_Name_required)
        } else {
            null
        }

    /**
     * Length must be within MIN_PHONE_LENGTH and MAX_PHONE_LENGTH inclusive, so 6 and 15
     * characters qualify, before the Android PHONE pattern is checked.
     */
    private fun isValidPhone(target: CharSequence) =
        if (!TextUtils.isEmpty(target) &&
            target.length >= MIN_PHONE_LENGTH &&
            target.length <= MAX_PHONE_LENGTH
        ) {
            Patterns.PHONE.matcher(target).matches()
        } else {
            false
        }

    fun onIssueFieldClicked(issueField: IssueFieldUi) {
        viewModelScope.launch(block = SupplyCreateWorkOrderViewModelOnIssueFieldClickedClosure(issueField, this))
    }

    /**
     * Passes the chosen attachment to reduce before asking the view to open the editor;
     * handleEditedUri later matches against editedAttachmentId.
     */
    fun onEditAttachmentClicked(attachment: Attachment) {
        viewModelScope.launch {
            reduce(SupplyCreateWorkOrderViewModelOnEditAttachmentClickedClosure1x1(attachment))
            sendEvent(
                Event.EditAttachment(
                    attachment.fileName,
                    Uri.parse(attachment.uri)
                )
            )
        }
    }

    /**
     * Replaces every attachment whose id equals editedAttachmentId, setting both uri and path to
     * the new URI and stamping the current time; if none matches, the list is unchanged but the UI
     * items are still rebuilt.
     */
    fun handleEditedUri(name: String, uri: Uri) {
        viewModelScope.launch {
            val attachments = stateValue.attachments.map { attachment ->
                if (attachment.id == stateValue.editedAttachmentId) {
                    return@map attachment.copy(
                        uri = uri.toString(),
                        path = uri.toString(),
                        fileName = name,
                        isEdited = true,
                        timestamp = Date(),
                    )
                } else {
                    return@map attachment
                }
            }

            val attachmentsUi = attachments.map { attachmentDelegate.getAttachmentItem(it) }
            setAttachmentsUi(attachmentsUi)
            onAttachmentsChanged(attachments)
        }
    }

    internal fun toSelectAnswerDialog(answers: List<String>, title: String) {
        viewModelScope.launch(block = SupplyCreateWorkOrderViewModelToSelectAnswerDialogClosure(title, answers, this))
    }

    /**
     * The current attachment name pre-fills the editor and its description is shown as the hint;
     * the request key identifies the result that is later delivered to onAttachmentNameChanged.
     */
    fun onRenameAttachmentClicked(editedAttachment: Attachment) {
        val params = SimpleTextEditorParams(
            text = editedAttachment.name,
            title = resourceProvider.getString(R.string.Enter_Comment),
            hint = editedAttachment.description,
            requestKey = "SupplyCreateWorkOrderFragment.ATTACHMENT_NAME_REQUEST_KEY",
        )

        viewModelScope.launch {
            reduce(SupplyCreateWorkOrderViewModelOnRenameAttachmentClickedClosure1x1(editedAttachment))
            sendEvent(Event.NavigateToEditPicker(params))
        }
    }

    /**
     * Keeps the extension of the old name: renaming "photo.jpg" to "kitchen" stores "kitchen"
     * followed by whatever getExtension returns for "photo.jpg", and the typed text alone becomes
     * the description.
     */
    fun onAttachmentNameChanged(attachmentName: String) {
        viewModelScope.launch {
            val attachments = stateValue.attachments.map { attachment ->
                if (attachment.id == stateValue.editedAttachmentId) {
                    return@map attachment.copy(
                        name = "$attachmentName${attachment.name.getExtension()}",
                        description = attachmentName,
                    )
                } else {
                    return@map attachment
                }
            }
            onAttachmentsChanged(attachments)
            val items = attachments.map(attachmentDelegate::getAttachmentItem)
            setAttachmentsUi(items)
        }
    }

    /**
     * Only the field with the same issue field id is rebuilt by the mapper from the new text; all
     * other fields are kept as they are.
     */
    fun onItemTextChanged(text: String, item: IssueFieldUi) {
        viewModelScope.launch {
            val globalFields = stateValue.globalFields.map { field ->
                if (field.issueField.id == item.issueField.id) {
                    return@map issueFieldUiMapper.mapInputValue(field.issueField, text)
                } else {
                    return@map field
                }
            }

            reduce(
                SupplyCreateWorkOrderViewModelOnItemTextChangedClosure1x1(
                    this@SupplyCreateWorkOrderViewModel,
                    globalFields
                )
            )
            // Called after the state update so the Done button sees the new field values.
            updateDoneButtonState()
        }
    }

    fun onDescriptionChanged(description: String) {
        viewModelScope.launch {
            reduce(SupplyCreateWorkOrderViewModelOnDescriptionChangedClosure1x1(description))
            updateDoneButtonState()
        }
    }

    fun onIssueFieldSelected(selectedItem: SimpleItem) {
        viewModelScope.launch(block = SupplyCreateWorkOrderViewModelOnIssueFieldSelectedClosure(selectedItem, this))
    }

    /**
     * For non-label fields that are required, a non-empty value is enough and the validator's
     * result is ignored; label fields and optional fields rely on the validator alone.
     */
    private fun isIssueFieldValid(issueField: IssueFieldUi): Boolean =
        ValidationInteractiveTroubleshooting().validateField(
            issueField.issueField, issueField.value
        ).let { isValid ->
            if (issueField.issueField.type != IssueField.FieldTypeEnum.LABEL) {
                if (issueField.issueField.isRequired)
                    issueField.value.isNotEmpty()
                else isValid
            } else isValid
        }

    /**
     * An empty list counts as valid because all returns true for no elements.
     */
    internal fun isIssueFieldsValid(issueFieldsList: List<IssueFieldUi>) =
        issueFieldsList.all { isIssueFieldValid(it) }

    /**
     * The single place that stores a new attachment list; it keeps isNeedToAddAttachment
     * consistent with that list and then refreshes the Done button.
     */
    private suspend fun onAttachmentsChanged(attachments: List<Attachment>) {
        reduce {
            it.copy(
                attachments = attachments,
                isNeedToAddAttachment = isNeedToAddAttachments(attachments)
            )
        }
        updateDoneButtonState()
    }

    /**
     * Shows progress, stores the save-to-gallery choice, builds every attachment on the background
     * dispatcher, optionally saves them to the gallery and only then appends them all at once.
     */
    fun onFilePickerResultReceived(result: FilePickerResult) {
        viewModelScope.safeLaunch(SupplyCreateWorkOrderViewModelOnFilePickerResultReceivedClosure(this)) {
            sendEvent(Event.StartProgress(resourceProvider.getString(R.string.Loading)))
            onSaveToGalleryChanged(result.isChecked)
            val attachments = mutableListOf<Attachment>()

            filePickerResult@ for (selectedFile in result.filesInfo) {
                // Videos longer than the allowed duration abort the whole selection
                if (selectedFile.fileName.isVideo() &&
                    videoStoreProvider.getVideoDuration(selectedFile.uri) > VIDEO_MAX_DURATION
                ) {
                    sendEvent(Event.ShowErrorMessage(resourceProvider.getString(R.string.Video_limited_time)))
                    sendEvent(Event.StopProgress)
                    // Returning here discards attachments already built from earlier files in the
                    // same selection, so nothing from that selection is added.
                    return@safeLaunch
                }

                val attachment = withContext(
                    dispatcherProvider.background(),
                    SupplyCreateWorkOrderViewModelOnFilePickerResultReceivedAttachmentsClosure2x1x1(
                        this@SupplyCreateWorkOrderViewModel,
                        selectedFile
                    )
                )
                attachments.add(attachment)
            }

            // Gallery saving happens only when the picker switch was on, using isImage to choose
            // between image and video storage.
            attachments.forEach { attachment ->
                if (result.isChecked) {
                    val fileUri = Uri.parse(attachment.uri)
                    saveAttachmentToGallery(fileUri, attachment.isImage)
                }
            }

            addNewAttachment(newAttachments = attachments)
        }.invokeOnCompletion {
            viewModelScope.sendEvent(Event.StopProgress)
        }
    }

    /**
     * Both lists are extended from the current state, so new items follow existing ones in the
     * same order in the data list and the UI list.
     */
    private suspend fun addNewAttachment(newAttachments: List<Attachment>) {
        val attachmentsUiList = newAttachments.map {
            attachmentDelegate.getAttachmentItem(it)
        }
        val newAttachmentUiList = stateValue.attachmentsUi + attachmentsUiList
        val newAttachmentsList = stateValue.attachments + newAttachments

        onAttachmentsChanged(newAttachmentsList)
        setAttachmentsUi(newAttachmentUiList)
    }

    /**
     * Items are always passed with editing disabled, whatever the caller supplied.
     */
    private suspend fun setAttachmentsUi(commentAttachments: List<AttachmentItem>) {
        reduce {
            it.copy(
                attachmentsUi = attachmentDelegate.setAttachmentsUi(
                    attachments = commentAttachments,
                    canEditAttachments = false
                )
            )
        }
    }

    /**
     * A missing display name falls back to an empty name; anything that is not an image is stored
     * as a video.
     */
    private fun saveAttachmentToGallery(fileUri: Uri, isImage: Boolean) {
        val fileName = mediaStoreProvider.getMediaDisplayName(fileUri) ?: ""
        if (isImage) {
            imageStoreProvider.addImageToGallery(
                fileUri,
                fileName,
                resourceProvider.getString(R.string.Image_capture_by_camera)
            )
        } else {
            videoStoreProvider.addVideoToGallery(
                fileUri,
                fileName,
                resourceProvider.getString(R.string.VIDEO_CAPTURE_BY_CAMERA)
            )
        }
    }

    /**
     * Only asks for confirmation; the attachment is actually removed in onRemoveAttachmentAccept.
     */
    fun onRemoveAttachmentClicked(item: Attachment) {
        viewModelScope.sendEvent(Event.ShowRemoveAttachmentDialog(item))
    }

    /**
     * Sends nothing when the delegate returns null for this attachment.
     */
    fun onAttachmentItemClicked(attachment: Attachment) {
        viewModelScope.launch {
            val imagesViewerData = attachmentDelegate.getAttachmentsForImageViewer(
                attachment,
                stateValue.attachments
            )

            imagesViewerData?.let {
                sendEvent(Event.ShowAttachment(it.first, it.second as ArrayList<ImageUi>))
            }
        }
    }

    fun onVideoItemClicked(item: Attachment) {
        viewModelScope.sendEvent(Event.ShowVideoAttachment(Uri.parse(item.uri)))
    }

    /**
     * The switch in the picker starts from the last stored save-to-gallery choice, which
     * onFilePickerResultReceived updates with each result.
     */
    fun onAddAttachmentClicked() {
        val attachmentSources = listOf(
            AttachmentSources.PHOTO,
            AttachmentSources.VIDEO,
            AttachmentSources.GALLERY,
            AttachmentSources.SWITCH_ACTION
        )
        val isSaveToGallery = stateValue.isSaveAttachmentToGallery
        val switchActionDescription = resourceProvider.getString(R.string.dialog_add_attachments_save_to_library)
        val params = FilePickerParams(
            switchLabel = switchActionDescription,
            isChecked = isSaveToGallery,
            attachmentSources = attachmentSources,
            acceptableFileMimeTypes = emptyList()
        )
        viewModelScope.sendEvent(Event.ShowFileChooser(params))
    }

    /**
     * minus removes the first attachment equal to item, so equality of the Attachment value
     * decides which entry goes; the UI list is updated separately through the delegate.
     */
    fun onRemoveAttachmentAccept(item: Attachment) {
        viewModelScope.launch {
            val attachmentsUi = attachmentDelegate.removeAttachment(
                item, stateValue.attachmentsUi
            )
            setAttachmentsUi(attachmentsUi)
            onAttachmentsChanged(stateValue.attachments.minus(item))
        }
    }

    private suspend fun onSaveToGalleryChanged(isSaveToGallery: Boolean) {
        reduce(SupplyCreateWorkOrderViewModelOnSaveToGalleryChangedClosure2(isSaveToGallery))
    }

    fun onChangedWoRequest(woRequest: CreateWoRequest?) {
        viewModelScope.reduce(SupplyCreateWorkOrderViewModelOnChangedWoRequestClosure(woRequest))
    }

    /**
     * Hands back previousDescription, which is initialised from the description passed in the
     * screen parameters.
     */
    fun onBackPressed() {
        viewModelScope.sendEvent(Event.OnBackPressed(stateValue.previousDescription))
    }

    /**
     * Reports the error to the shared exceptions observer and hides any progress that was showing.
     */
    internal fun handleError(error: Throwable) {
        viewModelScope.launch {
            exceptionsEmitter.emit(error)
            sendEvent(Event.StopProgress)
        }
    }

    /**
     * One-off messages from the ViewModel to the view: progress control, errors, dialogs, editors,
     * viewers and navigation.
     */
    sealed interface Event {
        object StopProgress : Event
        data class StartProgress(val progressMessage: String) : Event
        data class ShowErrorMessage(val errorMessage: String) : Event
        data class EditAttachment(val name: String, val uri: Uri) : Event
        data class NavigateToEditPicker(val params: SimpleTextEditorParams) : Event
        data class ShowRemoveAttachmentDialog(val item: Attachment) : Event
        data class ShowVideoAttachment(val uri: Uri) : Event
        data class ShowAttachment(val selectedAttachment: ImageUi, val attachmentList: ArrayList<ImageUi>) : Event
        data class ShowSelectAnswerDialog(val params: SimpleSelectorParams) : Event
        data class OnBackPressed(val previousDescription: String) : Event
        data class ShowFileChooser(val params: FilePickerParams) : Event
        data class ToWorkOrderConfirmInformationScreen(val params: WorkOrderInformationConfirmParams) : Event
    }

    /**
     * Complete screen state; attachments hold the data models, while attachmentsUi holds the
     * rendered items kept in step by setAttachmentsUi.
     */
    data class ViewState(
        val pageTitle: String,
        val turnOffProblemDescription: Boolean = false,
        val description: String,
        val callerName: String,
        val phone: String = "",
        val isDoneButtonEnabled: Boolean = false,
        val isNeedToAddAttachment: Boolean = false,
        val isAttachmentsDisabled: Boolean = false,
        val isValidationFields: Boolean = true,
        val globalFields: List<IssueFieldUi> = emptyList(),
        val selectedIssueField: IssueFieldUi? = null,
        val attachments: List<Attachment> = emptyList(),
        val attachmentsUi: List<AttachmentItem> = emptyList(),
        val editedAttachmentId: Int = 0,
        val woRequest: CreateWoRequest? = null,
        val isSaveAttachmentToGallery: Boolean = false,
        val isNoPhoneWorkOrderCreated: Boolean = false,
        val phoneErrorMessage: String? = null,
        val callerErrorMessage: String? = null,
        val previousDescription: String,
    )

    /**
     * Limits used by the video check in onFilePickerResultReceived and the phone length checks in
     * validatePhoneNumber and isValidPhone.
     */
    companion object {
        private const val VIDEO_MAX_DURATION = 15_000
        private const val MIN_PHONE_LENGTH = 6
        private const val MAX_PHONE_LENGTH = 15
    }
}
