/*
 * Drives the details screen of one site audit check item. On creation it starts four coroutines
 * that run side by side: a one-time load of the audit, the check item, the date format flag and
 * the comments, plus three long-running collectors for the item's comments, its work order
 * templates and the work order actions sent back by the creator flow. The fragment calls the
 * public methods, and each one does its storage work on the background dispatcher inside a
 * viewModelScope coroutine, then reduces the state; most storing actions also mark the audit as
 * changed. Dialogs and navigation go out as one-time Event values, and failures inside safeLaunch
 * go to handlers built from exceptionsEmitter.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.features.addcomment.model.AddCommentResult
import com.dalnotec.features.addcomment.model.AttachmentResult
import com.dalnotec.features.addcomment.model.CommentAttachmentUi
import com.dalnotec.features.addcomment.model.CommentResultMode
import com.dalnotec.features.createworkorder.model.WorkOrderAction
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUiMapper
import com.dalnotec.features.siteaudit.checkitemdetails.dialog.quantity.QuantityType
import com.dalnotec.features.siteaudit.checkitemdetails.dialog.quantity.QuantityUi
import com.dalnotec.features.siteaudit.checkitemdetails.model.CheckItemDetailsScreenParams
import com.dalnotec.features.siteaudit.checkitemdetails.model.ServiceRequestInfoMapper
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper
import com.dalnotec.features.siteaudit.main.model.RatingValueMode
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUi
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper
import com.dalnotec.features.siteaudit.statisticitems.model.CurrentStatisticItemsUi
import com.dalnotec.features.siteaudit.statisticitems.model.RatingValueModeMapper
import com.dalnotec.features.siteaudit.statisticitems.model.SiteAuditPanelUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemsUiMapper
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.extensions.isVideo
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditInfoExistence
import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.toolskit.extensions.date.dateToString
import com.dalnotec.toolskit.extensions.safeLaunch
import java.io.FileNotFoundException
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Details of one check item of an open audit: its rating, history, comments, work order templates
 * and quantity. Every change is stored through [siteAuditInteractor] at once and mirrored in the
 * view state.
 */
class SiteAuditCheckItemDetailsViewModel(
    internal val params: CheckItemDetailsScreenParams,
    private val resourceProvider: ResourceProvider,
    internal val statisticItemsUiMapper: StatisticItemsUiMapper,
    internal val ratingValueModeMapper: RatingValueModeMapper,
    private val attachmentsUiMapper: AttachmentUiMapper,
    internal val workOrderTemplateMapper: WorkOrderTemplateMapper,
    internal val serviceRequestInfoMapper: ServiceRequestInfoMapper,
    private val checkItemUiMapper: CheckItemUiMapper,
    internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val createWorkOrderFlow: FlowObserver<WorkOrderAction>,
    internal val dispatcherProvider: DispatcherProvider,
    private val mediaStoreProvider: MediaStoreProvider,
    internal val siteAuditInteractor: ScmSiteAudit,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val workOrderRepository: IWorkOrderRepository,
    internal val scmUserAccess: ScmUserAccess,
) : ViewModel(),
    ViewStateDelegate<SiteAuditCheckItemDetailsViewModel.ViewState, SiteAuditCheckItemDetailsViewModel.Event> by ViewStateDelegateImpl(
        initialState = ViewState(
            title = params.checkItemName,
            path = "${params.areaName} / ${params.checkListName}"
        )
    ) {

    /**
     * One-time messages the fragment reacts to: navigation, dialogs and deletion of local files.
     * They are sent with sendEvent, either from viewModelScope or from inside a running coroutine.
     */
    sealed interface Event {
        object OpenCommentWithAttachment : Event
        data class GoToEditComment(
            val id: Int,
            val commentText: String,
            val isPersistent: Boolean,
            val attachments: List<CommentAttachmentUi>
        ) : Event

        /**
         * Built in onAddWorkOrderClick from the state's location id, the authorized user's
         * subscriber id and the check item id.
         */
        data class OpenWorkOrderCreateFlow(val locationId: Int, val subscriberId: Int, val checkItemId: String) : Event
        data class ShowVideoAttachmentViewerScreen(val uri: Uri) : Event
        data class ShowImageAttachmentViewerScreen(
            val currentAttachment: Attachment,
            val attachmentList: List<Attachment>
        ) : Event

        /**
         * Sent for a work order row that is not uploaded yet; the creator is mapped from its
         * stored template and the service request info.
         */
        data class EditWorkOrder(val workOrderCreator: WorkOrderCreator) : Event
        data class OpenWorkOrderDetailsScreen(val params: WorkOrderDetailsParams) : Event
        data class ShowErrorDialog(val message: String) : Event
        data class ShowInfoDialog(val title: String, val message: String) : Event
        data class ShowStatisticItemDetailsDialog(val statisticItemUi: StatisticItemUi, val checkItemId: String) : Event
        /**
         * Carries the state's range list unchanged; nothing is stored until onSaveNumberClick
         * receives a number.
         */
        data class ShowCheckItemRangeDialog(val range: List<Int>) : Event
        object ShowInvalidPercentValueMessage : Event
        /**
         * isUpdate is true exactly when model is non-null, because onAddQuantityClick builds both
         * from the same value.
         */
        data class ShowQuantityDialog(val isUpdate: Boolean, val model: QuantityUi?) : Event
        object DeleteImageEditorFiles : Event

        /** Local copies whose file name starts with [fileNamePrefix] are deleted. */
        data class DeleteLocalFiles(val fileNamePrefix: String) : Event

        /** Some attachments were not uploaded; [onRetry] repeats the whole action. */
        data class ShowRetryDialog(val onRetry: () -> Unit) : Event
    }

    /**
     * Single screen state. It starts with the check item name as title and the path "areaName /
     * checkListName", for example "Kitchen / Daily"; setCheckItemInfo fills in the rest.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val title: String? = null,
        val path: String? = null,
        val preselectedType: Pair<RatingValue, AuditCheckItemRatingSystem>? = null,
        val instructionVisible: Boolean = false,
        val instructionForView: String = "",
        val statisticItems: List<StatisticItemUi> = emptyList(),
        val currentStatisticItemUi: StatisticItemUi? = null,
        val siteAuditPanels: List<SiteAuditPanelUi> = emptyList(),
        val currentStatistics: List<CurrentStatisticItemsUi> = emptyList(),
        val locationName: String = "",
        val locationId: Int = 0,
        val ratingValue: RatingValue = RatingValue.Untouched,
        val ratingValueMode: RatingValueMode = RatingValueMode.UNTOUCHED,
        val ratingSystem: AuditCheckItemRatingSystem = AuditCheckItemRatingSystem.UNKNOWN,
        val range: List<Int> = emptyList(),
        val passThreshold: Int = 0,
        val percent: Int = 0,
        val isPercentage: Boolean = false,
        val isDateFormatMobileEnabled: Boolean = false,
        val workOrderCreator: WorkOrderCreator? = null,
    )

    /**
     * All four calls launch their own coroutines and return at once, so the loads and collectors
     * interleave at their suspension points instead of running one after another.
     */
    init {
        setCheckItemInfo()
        subscribeOnCheckItemComments()
        subscribeOnWorkOrderTemplates()
        subscribeOnWorkOrderActions()
    }

    /**
     * Shows the loader, then reads the audit, check item, flag and comments one after another on
     * the background dispatcher and builds the current item from them. invokeOnCompletion hides
     * the loader whether the coroutine finishes, fails or is cancelled.
     */
    private fun setCheckItemInfo() {
        showLoader()
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelSetCheckItemInfoClosure1x1(exceptionsEmitter)) {
            val auditInfo = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelSetCheckItemInfoAuditInfoClosure2x1(this@SiteAuditCheckItemDetailsViewModel)
            )
            // Null when the interactor reports no audit; the location name then becomes "" and the
            // location id 0 further down.
            val audit = (auditInfo as? AuditInfoExistence.Exist)?.model
            val checkItem = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelInitCheckItemDataCheckItemClosure2x1(this@SiteAuditCheckItemDetailsViewModel)
            )
            // A first reduce with the bare check item, so its data reaches the screen before the
            // remaining fetches finish.
            reduce(SiteAuditCheckItemDetailsViewModelSetCheckItemInfoClosure2x1(checkItem))
            // Read here, not from the state: subscribeOnWorkOrderTemplates stores the flag in parallel.
            val isDateFormatMobileEnabled = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelSubscribeOnWorkOrderTemplatesIsDateFormatMobileEnabledClosure2x1(this@SiteAuditCheckItemDetailsViewModel)
            )
            val comments = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelSetCheckItemInfoCommentsClosure2x1(this@SiteAuditCheckItemDetailsViewModel)
            )
            // Short statistic items are mapped with the date flag, then ordered by the comparator
            // closure.
            val statisticItems = checkItem.shortStatisticItems
                .map { statisticItemsUiMapper.map(it, isDateFormatMobileEnabled) }
                .sortedWith(SiteAuditCheckItemDetailsViewModelSetCheckItemInfoInvokeSuspendInlinedSortedByDescendingClosure2x1())
            // The item is copied with the freshly read comments replacing its own before it is
            // mapped.
            val currentStatisticItem = statisticItemsUiMapper.mapFromCheckItem(
                checkItem.copy(comments = comments),
                isDateFormatMobileEnabled
            )
            // The attachments are added on the background dispatcher by a closure that gets this
            // view model and the mapped item.
            val currentStatisticItemWithAttachments = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelSetCheckItemInfoCurrentStatisticItemWithAttachmentsClosure2x1(
                    this@SiteAuditCheckItemDetailsViewModel,
                    currentStatisticItem
                )
            )
            val ratingValue = checkItem.ratingValue
            // The rating mode uses the check item's own passThreshold, since the value read from
            // the state may not hold it yet.
            reduce(
                SiteAuditCheckItemDetailsViewModelSetCheckItemInfoClosure2x2(
                    checkItem,
                    ratingValue,
                    getRatingValueMode(ratingValue, checkItem.passThreshold),
                    this@SiteAuditCheckItemDetailsViewModel,
                    audit?.locationName.orEmpty(),
                    audit?.locationId ?: 0,
                    statisticItems,
                    currentStatisticItemWithAttachments,
                    listOf(SiteAuditPanelUi(getQuantityTitle(checkItem.quantity)))
                )
            )
            // The preselected type is reduced last, from the loaded rating value and rating
            // system.
            reduce(SiteAuditCheckItemDetailsViewModelSetPreselectedTypeClosure(ratingValue, checkItem.ratingSystem))
        }.invokeOnCompletion { hideLoader() }
    }

    /** Reloads the check item after its work order templates changed and refreshes its rating. */
    internal fun initCheckItemData() {
        // Uses the same check item fetch as setCheckItemInfo, but shows no loader and leaves the
        // statistics and comments as they are.
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelInitCheckItemDataClosure1x1(exceptionsEmitter)) {
            val checkItem = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelInitCheckItemDataCheckItemClosure2x1(this@SiteAuditCheckItemDetailsViewModel)
            )
            reduce(SiteAuditCheckItemDetailsViewModelSetCheckItemInfoClosure2x1(checkItem))
            reduce(SiteAuditCheckItemDetailsViewModelSetPreselectedTypeClosure(checkItem.ratingValue, checkItem.ratingSystem))
        }
    }

    private fun subscribeOnCheckItemComments() {
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelSubscribeOnCheckItemCommentsClosure1x1(exceptionsEmitter)) {
            // catch runs before collect, so an error in the upstream flow goes to the catch
            // closure instead of cancelling the coroutine through safeLaunch.
            siteAuditInteractor.subscribeOnCheckItemComments(params.auditCheckItemId)
                .catch(SiteAuditCheckItemDetailsViewModelSubscribeOnCheckItemCommentsClosure2x2(this@SiteAuditCheckItemDetailsViewModel))
                .collect(SiteAuditCheckItemDetailsViewModelSubscribeOnCheckItemCommentsClosure2x1(this@SiteAuditCheckItemDetailsViewModel, this)::invoke)
        }
    }

    private fun subscribeOnWorkOrderTemplates() {
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelSubscribeOnWorkOrderTemplatesClosure1x1(exceptionsEmitter)) {
            // The flag is stored before collecting starts, so the state already holds it when the
            // first template list arrives.
            val isDateFormatMobileEnabled = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelSubscribeOnWorkOrderTemplatesIsDateFormatMobileEnabledClosure2x1(this@SiteAuditCheckItemDetailsViewModel)
            )
            reduce(SiteAuditCheckItemDetailsViewModelSubscribeOnWorkOrderTemplatesClosure2x1(isDateFormatMobileEnabled))
            siteAuditInteractor.subscribeOnWorkOrderTemplates(params.auditCheckItemId)
                .collect(SiteAuditCheckItemDetailsViewModelSubscribeOnWorkOrderTemplatesClosure2x2(this@SiteAuditCheckItemDetailsViewModel, this)::invoke)
        }
    }

    /** Work orders made, changed or deleted in the work order creator come back through this flow. */
    private fun subscribeOnWorkOrderActions() {
        viewModelScope.launch {
            // A plain launch with no error handler. Each handler only starts its own safeLaunch
            // coroutine and returns, so collecting continues while a save, update or delete is
            // still running.
            createWorkOrderFlow.subscribe().collect { action ->
                when (action) {
                    is WorkOrderAction.CreateWorkOrder -> saveWorkOrder(action.creator)
                    is WorkOrderAction.UpdateWorkOrder -> updateWorkOrder(action.creator)
                    is WorkOrderAction.DeleteWorkOrder -> deleteWorkOrder(action.creator)
                }
            }
        }
    }

    /**
     * The title is a localized string; the message is the instruction text already in the state.
     */
    fun onInstructionClicked() {
        sendEvent(
            viewModelScope,
            Event.ShowInfoDialog(
                resourceProvider.getString(R.string.site_audit__instructions),
                stateValue.instructionForView
            )
        )
    }

    /** A rating button was pressed or released; releasing it sets the item back to untouched. */
    fun onRatingValueClicked(ratingValue: RatingValue, isPressed: Boolean) {
        // Pressed: the same reducer that onUntouchedClicked uses runs first, then the new value is
        // stored. Released: the item goes back to Untouched through onUntouchedClicked.
        if (isPressed) {
            reduce(viewModelScope, SiteAuditCheckItemDetailsViewModelOnUntouchedClickedClosure1x1)
            setRatingValue(ratingValue)
        } else {
            onUntouchedClicked()
        }
    }

    fun onNumericRatingClicked(isPressed: Boolean) {
        // Pressing only opens the range dialog; the numeric value is stored later by
        // onSaveNumberClick.
        if (isPressed) {
            sendEvent(viewModelScope, Event.ShowCheckItemRangeDialog(stateValue.range))
        } else {
            onUntouchedClicked()
        }
    }

    fun onSaveNumberClick(value: Int) {
        // For example, 7 is stored as Numeric(7), and its mode is then computed against the
        // state's pass threshold.
        setRatingValue(RatingValue.Numeric(value))
    }

    /** Percentage rating: the current row turns into a percent input that starts empty. */
    fun onPercentageActionClicked(isPressed: Boolean) {
        if (isPressed) {
            // Two reducers run first, then Percentage(0) is stored, so the item holds 0 until a
            // valid percent is typed.
            reduce(viewModelScope, SiteAuditCheckItemDetailsViewModelOnPercentageActionClickedClosure)
            reduce(viewModelScope, SiteAuditCheckItemDetailsViewModelClearPercentValueClosure)
            setRatingValue(RatingValue.Percentage(0))
        } else {
            onUntouchedClicked()
        }
    }

    private fun onUntouchedClicked() {
        // The reducer runs before the store is launched, so the state changes even if storing
        // Untouched later fails.
        reduce(viewModelScope, SiteAuditCheckItemDetailsViewModelOnUntouchedClickedClosure1x1)
        setRatingValue(RatingValue.Untouched)
    }

    /** A percent typed in the current row; only whole numbers from 0 to 100 are stored. */
    fun onPercentChangeClicked(percentText: String) {
        // Parsing examples: " 85% " trims to "85%", loses the suffix and gives 85. "85 %" keeps an
        // inner space and gives null. "150" and "-5" parse but fall outside 0..100.
        val percent = percentText.trim().removeSuffix("%").toIntOrNull()
        if (percent == null || percent !in 0..MAX_PERCENT) {
            // Nothing is stored for invalid input; a reducer runs and the invalid value message is
            // sent.
            reduce(viewModelScope, SiteAuditCheckItemDetailsViewModelOnPercentChangeClickedClosure)
            sendEvent(viewModelScope, Event.ShowInvalidPercentValueMessage)
        } else {
            setRatingValue(RatingValue.Percentage(percent))
        }
    }

    private fun setRatingValue(ratingValue: RatingValue) {
        // Stores first, then marks the audit changed, then updates the state. If storing throws,
        // the later steps are skipped and the state keeps the old value.
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelSetRatingValueClosure1x1(exceptionsEmitter)) {
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelSetRatingValueClosure2x1(this@SiteAuditCheckItemDetailsViewModel, ratingValue)
            )
            makeAuditAsChanged()
            // Read from the state after the store completes; it was filled when the item loaded.
            val passThreshold = stateValue.passThreshold
            reduce(
                SiteAuditCheckItemDetailsViewModelSetRatingValueClosure3x1(
                    this@SiteAuditCheckItemDetailsViewModel,
                    ratingValue,
                    checkItemUiMapper.mapRatingValue(ratingValue, passThreshold).titleColorRes,
                    getRatingValueMode(ratingValue, passThreshold)
                )
            )
            // Uses the rating system from the state, because this method only receives the value.
            reduce(SiteAuditCheckItemDetailsViewModelSetPreselectedTypeClosure(ratingValue, stateValue.ratingSystem))
        }
    }

    /**
     * With a threshold of 5, Numeric(3) gives RATING_FAIL and Numeric(5) goes to the mapper. With
     * a threshold of 50, Percentage(40) gives PERCENTAGE_FAIL. Every other value, and every value
     * at or above the threshold, is mapped by ratingValueModeMapper.
     */
    private fun getRatingValueMode(ratingValue: RatingValue, passThreshold: Int): RatingValueMode =
        when {
            ratingValue is RatingValue.Numeric && ratingValue.number < passThreshold -> RatingValueMode.RATING_FAIL
            ratingValue is RatingValue.Percentage && ratingValue.percent < passThreshold -> RatingValueMode.PERCENTAGE_FAIL
            else -> ratingValueModeMapper.map(ratingValue)
        }

    /**
     * Only Fail gets the error color; every other value, Untouched included, gets the gray
     * selector drawable.
     */
    internal fun getTitleBackGround(ratingValue: RatingValue): Int =
        if (ratingValue == RatingValue.Fail) com.dalnotec.brandbook.R.color.error
        else com.dalnotec.brandbook.R.drawable.frame_gray_bg_selector

    /**
     * Pairs with getTitleBackGround: surface-colored text on the error background for Fail, dark
     * blue otherwise.
     */
    internal fun getTitleTextColor(ratingValue: RatingValue): Int =
        if (ratingValue == RatingValue.Fail) com.dalnotec.brandbook.R.color.surface
        else com.dalnotec.brandbook.R.color.scui_color_blue_dark

    fun onStatistItemClicked(item: StatisticItemUi) {
        sendEvent(viewModelScope, Event.ShowStatisticItemDetailsDialog(item, params.auditCheckItemId))
    }

    fun onAddAttachmentsClick() {
        sendEvent(viewModelScope, Event.OpenCommentWithAttachment)
    }

    fun onAddWorkOrderClick() {
        // The subscriber id is read inside the coroutine, so a failure there reaches the error
        // handler instead of the caller.
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelOnAddWorkOrderClickClosure1x1(exceptionsEmitter)) {
            sendEvent(
                Event.OpenWorkOrderCreateFlow(
                    stateValue.locationId,
                    scmAuthorizedUser.getSubscriberId(),
                    params.auditCheckItemId
                )
            )
        }
    }

    fun onAddQuantityClick() {
        val quantity = stateValue.currentStatisticItemUi?.quantity
        // quantity holds a title and a value. A value of 0, or no current item, gives a null
        // model, so the dialog opens for a new quantity. A blank title means QUANTITY and any
        // other title means MONEY, e.g. ("", 4) gives a QUANTITY model with 4.
        val model = quantity?.takeIf { it.second != 0 }?.let {
            QuantityUi(it.first, if (it.first.isBlank()) QuantityType.QUANTITY else QuantityType.MONEY, it.second)
        }
        sendEvent(viewModelScope, Event.ShowQuantityDialog(model != null, model))
    }

    fun onSaveQuantityClick(model: QuantityUi) {
        // The coroutine body is a closure object that gets the dialog model and this view model;
        // failures go to the first closure.
        viewModelScope.safeLaunch(
            SiteAuditCheckItemDetailsViewModelOnSaveQuantityClickClosure1x1(exceptionsEmitter),
            SiteAuditCheckItemDetailsViewModelOnSaveQuantityClickClosure2(model, this)
        )
    }

    fun removeQuantity() {
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelRemoveQuantityClosure1x1(exceptionsEmitter)) {
            // The stored quantity is removed first. updateQuantity then starts its own coroutine,
            // which clears the quantity row and the audit's changed flag is set there.
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelRemoveQuantityClosure2x1(this@SiteAuditCheckItemDetailsViewModel)
            )
            updateQuantity(AuditCheckItem.Quantity.NotExist)
        }
    }

    internal fun updateQuantity(quantity: AuditCheckItem.Quantity) {
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelUpdateQuantityClosure1x1(exceptionsEmitter)) {
            // Marks the audit changed before touching the state, so the flag is set even when
            // there is no current item.
            makeAuditAsChanged()
            val pairQuantity = when (quantity) {
                is AuditCheckItem.Quantity.Exist -> quantity.title to quantity.value
                // NotExist becomes ("", 0), which the next steps treat the same as an Exist with
                // value 0.
                AuditCheckItem.Quantity.NotExist -> "" to 0
            }
            // Every quantity row is dropped and at most one is added back, so the item never holds
            // two quantity rows. With no current item this starts from an empty list.
            val newItems = stateValue.currentStatisticItemUi?.itemValues.orEmpty()
                .filterNot { it is StatisticItemValueUi.StatisticItemQuantityUi }
                .toMutableList()
            // A zero value adds no row: Exist("m", 0) just removes the old row.
            if (pairQuantity.second != 0) {
                newItems += StatisticItemValueUi.StatisticItemQuantityUi(pairQuantity.first, pairQuantity.second)
            }
            reduce(SiteAuditCheckItemDetailsViewModelUpdateQuantityClosure2x1(this@SiteAuditCheckItemDetailsViewModel, quantity, pairQuantity, newItems))
        }
    }

    internal fun getQuantityTitle(quantity: AuditCheckItem.Quantity): String = when (quantity) {
        is AuditCheckItem.Quantity.Exist -> "${quantity.title} ${quantity.value}".trim()
        AuditCheckItem.Quantity.NotExist -> ""
    }

    fun onCommentResult(context: Context, result: AddCommentResult) {
        // The loader is shown before the launch and hidden by invokeOnCompletion, so it also goes
        // away on failure.
        showLoader()
        viewModelScope.safeLaunch({ exceptionsEmitter.emit(it) }) {
            // Delete only removes the stored comment. Update and add upload the comment with its
            // attachments, using the context given here, and may offer a retry.
            when (val mode = result.mode) {
                is CommentResultMode.DeleteComment -> withContext(
                    dispatcherProvider.background(),
                    SiteAuditCheckItemDetailsViewModelOnCommentResultClosure2x1(this@SiteAuditCheckItemDetailsViewModel, mode)
                )

                is CommentResultMode.UpdateComment -> {
                    val info = withContext(
                        dispatcherProvider.background(),
                        SiteAuditCheckItemDetailsViewModelOnCommentResultUploadCommentInfoClosure2x2(
                            this@SiteAuditCheckItemDetailsViewModel, mode.id, result, context
                        )
                    )
                    // The count of uploaded attachments is compared with the attachments in the
                    // result to decide on a retry.
                    onCommentUploaded(context, result, info.uploadedAttachments.size)
                }

                CommentResultMode.AddComment -> {
                    val info = withContext(
                        dispatcherProvider.background(),
                        SiteAuditCheckItemDetailsViewModelOnCommentResultUploadCommentInfoClosure2x1(
                            this@SiteAuditCheckItemDetailsViewModel, result, context
                        )
                    )
                    onCommentUploaded(context, result, info.uploadedAttachments.size)
                }
            }
            // Runs for all three modes after the store, so the screen shows the stored comments
            // and not the result as given.
            refreshCurrentComments()
            makeAuditAsChanged()
            // A final closure runs with the coroutine's scope after the state and the changed flag
            // are updated.
            SiteAuditCheckItemDetailsViewModelOnCommentResultClosure3x1(this@SiteAuditCheckItemDetailsViewModel).invoke(this)
        }.invokeOnCompletion { hideLoader() }
    }

    private fun onCommentUploaded(context: Context, result: AddCommentResult, uploadedCount: Int) {
        // For example, 3 attachments with 2 uploaded sends a retry dialog. The comment is stored
        // and shown anyway; the retry closure keeps this context and the same result so it can
        // repeat the whole action.
        if (uploadedCount < result.attachments.size) {
            sendEvent(
                viewModelScope,
                Event.ShowRetryDialog(SiteAuditCheckItemDetailsViewModelOnCommentResultClosure1x1(this, context, result))
            )
        }
    }

    /** Puts the stored comments with their attachments into the current item at once. */
    private suspend fun refreshCurrentComments() {
        // Comments and attachments are read separately and matched by commentId below.
        val comments = withContext(
            dispatcherProvider.background(),
            SiteAuditCheckItemDetailsViewModelOnCommentResultCommentsClosure2x1(this)
        )
        val attachments = withContext(
            dispatcherProvider.background(),
            SiteAuditCheckItemDetailsViewModelOnCommentResultCommentAttachmentsClosure2x4x1(this)
        )
        // Read after the fetches, so changes made to the item meanwhile are kept.
        val statisticItemUi = stateValue.currentStatisticItemUi ?: return
        // Non-comment rows stay as they are and every comment row is replaced. A comment with no
        // matching attachments gets null instead of an empty list.
        val values = statisticItemUi.itemValues.filterNot { it is StatisticItemValueUi.StatisticItemCommentUi } +
            comments.map { comment ->
                statisticItemsUiMapper.mapCommentAttachment(
                    comment.copy(commentAttachments = attachments.filter { it.commentId == comment.id }.ifEmpty { null }),
                    comment.date,
                    stateValue.isDateFormatMobileEnabled
                )
            }
        // commentsCount is the number of stored comments. attachmentsCount counts only comment
        // attachments, because an empty template list is passed: comments with 2 and 1 attachments
        // give 3.
        val newCurrentStatisticItem = statisticItemUi.copy(
            itemValues = sortCheckItemValues(values),
            commentsCount = comments.size,
            attachmentsCount = getAttachmentCount(values, emptyList())
        )
        reduce(SiteAuditCheckItemDetailsViewModelOnCommentResultClosure2x4x2x2(newCurrentStatisticItem))
    }

    fun onEditCommentClicked(item: StatisticItemValueUi) {
        // Only comment rows can be edited; any other row is ignored.
        if (item !is StatisticItemValueUi.StatisticItemCommentUi) return
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelOnEditCommentClickedClosure(exceptionsEmitter)) {
            // Every attachment is sent with isEdited false, its server id as text and a Uri parsed
            // from the mapped attachment.
            sendEvent(
                Event.GoToEditComment(
                    id = item.id,
                    commentText = item.commentText,
                    isPersistent = item.isPersistent,
                    attachments = item.attachments.map { attachment ->
                        CommentAttachmentUi(
                            id = attachment.serverId.toString(),
                            localId = attachment.id,
                            uri = attachmentsUiMapper.map(attachment).uri.let(Uri::parse),
                            isVideo = attachment.fileName.isVideo(),
                            isEdited = false,
                            timestamp = attachment.timeStamp
                        )
                    }
                )
            )
        }
    }

    fun onCurrentWorkOrderItemClicked(item: StatisticItemValueUi) {
        if (item !is StatisticItemValueUi.StatisticItemWorkOrderUi) return
        // Uploaded work orders open their details from the repository; the others are edited from
        // their stored template.
        if (item.isUploaded) {
            openWorkOrder(item.id)
            return
        }
        showLoader()
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelOnCurrentWorkOrderItemClickedClosure1x1(exceptionsEmitter)) {
            val workOrderTemplates = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelOnCurrentWorkOrderItemClickedWorkOrderTemplatesClosure2x1(this@SiteAuditCheckItemDetailsViewModel)
            )
            // If no stored template has this id, the coroutine ends quietly and invokeOnCompletion
            // still hides the loader.
            val workOrderTemplate = workOrderTemplates.firstOrNull { it.id == item.id } ?: return@safeLaunch
            val serviceRequestInfo = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelOnCurrentWorkOrderItemClickedServiceRequestInfoClosure2x2x1(
                    this@SiteAuditCheckItemDetailsViewModel,
                    workOrderTemplate
                )
            )
            sendEvent(Event.EditWorkOrder(workOrderTemplateMapper.map(workOrderTemplate, serviceRequestInfo)))
        }.invokeOnCompletion { hideLoader() }
    }

    private fun openWorkOrder(workOrderId: Int) {
        showLoader()
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelOpenWorkOrderClosure1x1(exceptionsEmitter)) {
            // The work order is loaded by id, and the details screen opens as a non-modal screen.
            val workOrder = workOrderRepository.getWorkOrderById(workOrderId)
            sendEvent(Event.OpenWorkOrderDetailsScreen(WorkOrderDetailsParams(isModal = false, workOrder = workOrder)))
        }.invokeOnCompletion { hideLoader() }
    }

    fun onAttachmentItemClicked(item: StatisticItemValueUi, attachmentUi: AttachmentUi) {
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelOnAttachmentItemClickedClosure1x1(exceptionsEmitter)) {
            // A video opens on its own. An image opens with every image of the same row, with the
            // tapped one as the current image.
            if (attachmentUi.fileName.isVideo()) {
                sendEvent(Event.ShowVideoAttachmentViewerScreen(Uri.parse(attachmentsUiMapper.map(attachmentUi).uri)))
            } else {
                val attachments = item.getImageAttachments().map { attachmentsUiMapper.map(it) }
                sendEvent(Event.ShowImageAttachmentViewerScreen(attachmentsUiMapper.map(attachmentUi), attachments))
            }
        }
    }

    fun onShowMoreClick(item: StatisticItemValueUi) {
        // Opens the row's first image; does nothing when the row has no images, such as a quantity
        // row or a row with only videos.
        item.getImageAttachments().firstOrNull()?.let { onAttachmentItemClicked(item, it) }
    }

    /**
     * Quantity rows have no attachments, and videos are filtered out, so the image viewer never
     * receives a video.
     */
    private fun StatisticItemValueUi.getImageAttachments(): List<AttachmentUi> = when (this) {
        is StatisticItemValueUi.StatisticItemCommentUi -> attachments
        is StatisticItemValueUi.StatisticItemWorkOrderUi -> attachments
        is StatisticItemValueUi.StatisticItemQuantityUi -> emptyList()
    }.filterNot { it.fileName.isVideo() }

    internal fun saveWorkOrder(workOrderCreator: WorkOrderCreator) {
        // The creator is kept in the state before the upload starts.
        reduce(viewModelScope, SiteAuditCheckItemDetailsViewModelSaveWorkOrderCreatorClosure2(workOrderCreator))
        showLoader()
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelOnAddWorkOrderClickClosure1x1(exceptionsEmitter)) {
            // The template is mapped from the creator on the calling dispatcher, and only the
            // upload runs on the background dispatcher.
            val workOrderTemplate = workOrderTemplateMapper.map(workOrderCreator)
            val info = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelSaveWorkOrderUploadWorkOrderTemplateInfoClosure2x1(
                    this@SiteAuditCheckItemDetailsViewModel,
                    workOrderTemplate
                )
            )
            // Fewer uploaded attachments than attachmentsForUpload sends a retry dialog whose
            // closure repeats the whole save with the same creator; the audit is still marked
            // changed.
            if (info.uploadedAttachments.size < workOrderTemplate.attachmentsForUpload.size) {
                sendEvent(Event.ShowRetryDialog(SiteAuditCheckItemDetailsViewModelSaveWorkOrderClosure1x1(this@SiteAuditCheckItemDetailsViewModel, workOrderCreator)))
            }
            makeAuditAsChanged()
            SiteAuditCheckItemDetailsViewModelSaveWorkOrderClosure3x1(this@SiteAuditCheckItemDetailsViewModel).invoke(this)
        }.invokeOnCompletion { hideLoader() }
    }

    internal fun updateWorkOrder(workOrderCreator: WorkOrderCreator) {
        showLoader()
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelOnCurrentWorkOrderItemClickedClosure1x1(exceptionsEmitter)) {
            // Unlike saveWorkOrder, the template is built on the background dispatcher by a
            // closure.
            val workOrderTemplate = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelUpdateWorkOrderWorkOrderTemplateClosure2x1(this@SiteAuditCheckItemDetailsViewModel, workOrderCreator)
            )
            val info = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelUpdateWorkOrderUploadWorkOrderTemplateInfoClosure2x1(
                    this@SiteAuditCheckItemDetailsViewModel,
                    workOrderTemplate
                )
            )
            // Same retry rule as saveWorkOrder, but the closure repeats the update.
            if (info.uploadedAttachments.size < workOrderTemplate.attachmentsForUpload.size) {
                sendEvent(Event.ShowRetryDialog(SiteAuditCheckItemDetailsViewModelUpdateWorkOrderClosure1x1(this@SiteAuditCheckItemDetailsViewModel, workOrderCreator)))
            }
            // Only the row whose id matches the template is remapped; other rows keep their place.
            // With no current item the state is left as it is.
            stateValue.currentStatisticItemUi?.let { current ->
                val newValues = current.itemValues.map { value ->
                    if (value is StatisticItemValueUi.StatisticItemWorkOrderUi && value.id == workOrderTemplate.id) {
                        statisticItemsUiMapper.mapWorkOrderAttachment(workOrderTemplate, stateValue.isDateFormatMobileEnabled)
                    } else value
                }
                reduce(SiteAuditCheckItemDetailsViewModelUpdateWorkOrderClosure2x1x2x1(current.copy(itemValues = newValues)))
            }
            makeAuditAsChanged()
            SiteAuditCheckItemDetailsViewModelUpdateWorkOrderClosure3x1(this@SiteAuditCheckItemDetailsViewModel).invoke(this)
        }.invokeOnCompletion { hideLoader() }
    }

    private fun deleteWorkOrder(workOrderCreator: WorkOrderCreator) {
        // Shows no loader. The stored template is deleted first, so the row is removed from the
        // state only after the delete succeeds.
        viewModelScope.safeLaunch(SiteAuditCheckItemDetailsViewModelDeleteWorkOrderClosure1x1(exceptionsEmitter)) {
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckItemDetailsViewModelDeleteWorkOrderClosure2x1(this@SiteAuditCheckItemDetailsViewModel, workOrderCreator)
            )
            makeAuditAsChanged()
            stateValue.currentStatisticItemUi?.let { current ->
                val newValues = current.itemValues.filterNot {
                    // Rows are matched by the creator's id; comment and quantity rows stay.
                    it is StatisticItemValueUi.StatisticItemWorkOrderUi && it.id == workOrderCreator.id
                }
                reduce(SiteAuditCheckItemDetailsViewModelOnCommentResultClosure2x2x2x1(current.copy(itemValues = newValues)))
            }
        }
    }

    /** Comments first, then work orders, then the quantity; the order within each kind stays. */
    internal fun sortCheckItemValues(values: List<StatisticItemValueUi>): List<StatisticItemValueUi> =
        values.sortedBy {
            // sortedBy is stable, so [work order a, comment b, quantity, comment c] becomes [b, c,
            // a, quantity].
            when (it) {
                is StatisticItemValueUi.StatisticItemCommentUi -> 0
                is StatisticItemValueUi.StatisticItemWorkOrderUi -> 1
                is StatisticItemValueUi.StatisticItemQuantityUi -> 2
            }
        }

    /** Attachments of the shown comments plus those of the given work order templates. */
    internal fun getAttachmentCount(
        values: List<StatisticItemValueUi>?,
        workOrderTemplates: List<WorkOrderTemplate>
    ): Int = values.orEmpty()
        .filterIsInstance<StatisticItemValueUi.StatisticItemCommentUi>()
        .sumOf { it.attachments.size } + workOrderTemplates.sumOf { it.attachments.size }

    /** Gives each comment of the item the stored attachments that belong to it. */
    internal fun updateCurrentStatisticItemAttachments(
        attachments: List<CommentAttachment>,
        statisticItemUi: StatisticItemUi
    ): StatisticItemUi {
        // Each comment row gets the attachments whose commentId equals its id, an empty list when
        // there are none. A null serverId is passed to the mapper as 0.
        val values = statisticItemUi.itemValues.map { value ->
            if (value is StatisticItemValueUi.StatisticItemCommentUi) {
                value.copy(
                    attachments = attachments
                        .filter { it.commentId == value.id }
                        .map { attachmentsUiMapper.mapCommentAttachment(it, value.serverId ?: 0) }
                )
            } else value
        }
        // The rows are sorted again and the attachment count is recomputed from comment rows only.
        return statisticItemUi.copy(
            itemValues = sortCheckItemValues(values),
            attachmentsCount = getAttachmentCount(values, emptyList())
        )
    }

    /** Site audit attachments are stored under a common prefix, so their local copies can be found and deleted. */
    internal fun formatFileName(fileName: String): String =
        if (fileName.startsWith(LOCAL_FILE_PREFIX)) fileName else LOCAL_FILE_PREFIX + fileName

    /**
     * The media store is tried first, then the content resolver stream, which use closes after it
     * is read. If both give null, FileNotFoundException is thrown with the uri text.
     */
    internal fun getByteArray(context: Context, attachment: AttachmentResult): ByteArray =
        mediaStoreProvider.readBytes(attachment.uri)
            ?: context.contentResolver.openInputStream(attachment.uri)?.use { it.readBytes() }
            ?: throw FileNotFoundException(attachment.uri.toString())

    /** The audit holds a change now: leaving its checklists asks to save it (they read this flag). */
    private suspend fun makeAuditAsChanged() = withContext(dispatcherProvider.background()) {
        // Runs on the background dispatcher for this screen's audit id.
        siteAuditInteractor.makeAuditAsChanged(params.auditInfoId)
    }

    /**
     * The quoted 'Z' is written as a literal letter; the pattern itself does no time zone
     * conversion.
     */
    internal fun getCurrentDate(): String = Date().dateToString(
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    )

    private fun showLoader() {
        // No count of running operations is kept, so whichever operation finishes first hides the
        // loader.
        reduce(viewModelScope, SiteAuditCheckItemDetailsViewModelShowLoaderClosure)
    }

    private fun hideLoader() {
        reduce(viewModelScope, SiteAuditCheckItemDetailsViewModelHideLoaderClosure)
    }

    private companion object {
        /**
         * Upper bound of the range accepted by onPercentChangeClicked.
         */
        const val MAX_PERCENT = 100
        /**
         * Prefix added by formatFileName unless the name already starts with it.
         */
        const val LOCAL_FILE_PREFIX = "siteauditattachment_"
    }
}
