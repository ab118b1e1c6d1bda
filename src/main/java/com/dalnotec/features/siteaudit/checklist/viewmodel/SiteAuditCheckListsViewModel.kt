/*
 * Drives a screen that lists the audit areas and check lists of one site audit and handles
 * loading, editing, emailing, saving as draft, uploading and discarding that audit. Construction
 * starts three coroutines: one reads email settings and the audit info, one collects the audit
 * areas, and one collects a change flag. After that, each public handler turns a user action into
 * state updates through reduce, into one-shot Event values through sendEvent, or into calls on
 * siteAuditInteractor and the open-audit operations. What upload, save and back do depends on
 * whether params.mode is Completed or Create and on params.isSiteAuditStatusFeature. Blocking work
 * runs on dispatcherProvider.background(), and the loader flag is raised around the longer
 * operations.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.brandbook.R
import com.dalnotec.features.siteaudit.checkitem.model.CreatedAuditResult
import com.dalnotec.features.siteaudit.checklist.model.AuditAreaUi
import com.dalnotec.features.siteaudit.checklist.model.AuditAreaUiMapper
import com.dalnotec.features.siteaudit.checklist.model.CheckListScreenParams
import com.dalnotec.features.siteaudit.model.CreatedAuditType
import com.dalnotec.features.siteaudit.model.SiteAuditMode
import com.dalnotec.features.siteaudit.tools.OpenSiteAuditDelegate
import com.dalnotec.features.siteaudit.tools.OpenSiteAuditDelegateImpl
import com.dalnotec.features.siteaudit.tools.collectAuditSummary
import com.dalnotec.features.siteaudit.tools.handlePostAuditError
import com.dalnotec.features.siteaudit.tools.handlePostOpenError
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditInfoExistence
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The state delegate is seeded with params.auditInfoId, so stateValue.auditInfoId is usable from
 * the first call, before any load finishes. Some handlers read the audit id from params and others
 * read it from stateValue. The two can differ if a reducer replaces the state id, so check which
 * one a handler uses before changing it.
 */
class SiteAuditCheckListsViewModel(
    internal val params: CheckListScreenParams,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    internal val siteAuditInteractor: ScmSiteAudit,
    internal val auditAreaUiMapper: AuditAreaUiMapper
) : ViewModel(),
    ViewStateDelegate<SiteAuditCheckListsViewModel.ViewState, SiteAuditCheckListsViewModel.Event>
    by ViewStateDelegateImpl(SiteAuditCheckListsViewModel.ViewState(auditInfoId = params.auditInfoId)),
    OpenSiteAuditDelegate by OpenSiteAuditDelegateImpl(dispatcherProvider, siteAuditInteractor) {

    /**
     * Immutable snapshot rendered by the screen, replaced through reduce. The defaults describe
     * the screen before initData has finished: no loader, no areas, default icons and tint, and
     * every send, edit and upload action hidden and disabled. auditInfoId has no default, so every
     * construction must supply it.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val areas: List<AuditAreaUi> = emptyList(),
        val initialAreas: List<AuditAreaUi> = emptyList(),
        val isEditMode: Boolean = false,
        val isChanged: Boolean = false,
        val lastRenamedCheckListId: String = "",
        val email: String = "",
        @DrawableRes val sendActionMenuIcon: Int = R.drawable.ic_send_email,
        @DrawableRes val editActionMenuIcon: Int = R.drawable.ic_edit_black,
        @DrawableRes val emailInputDrawable: Int = R.drawable.empty_image,
        @ColorRes val sendEmailTintColor: Int = R.color.onSurfaceQuaternary,
        val isSendEmailActionVisible: Boolean = false,
        val isSendEmailActionPressed: Boolean = false,
        val isSendEmailActionEnabled: Boolean = false,
        val isEmailErrorMessageVisible: Boolean = false,
        val isEditActionPressed: Boolean = false,
        val isUploadButtonEnabled: Boolean = false,
        val uploadActionTitle: String = "",
        val isEditActionVisible: Boolean = false,
        val isUploadActionVisible: Boolean = false,
        val isRemoteAudit: Boolean = false,
        val auditInfoId: Long,
        val minSortOrderValue: Int = 0
    )

    /**
     * One-shot commands to the screen, delivered through sendEvent. They open dialogs, show
     * messages and navigate, and are not kept in ViewState.
     */
    sealed interface Event {
        data class ShowInfoDialog(val title: String, val message: String) : Event
        data class ShowShortMessage(val message: String) : Event
        /**
         * minSortOrderValue is copied from the current state by onAddCheckListClick, together with
         * the area the new check lists belong to.
         */
        data class GoToCheckListTemplates(
            val auditInfoId: Long,
            val templateId: Int,
            val auditAreaId: String,
            val minSortOrderValue: Int
        ) : Event

        /**
         * Built by onCheckListClick from both params and state, so that the check items screen
         * gets the same mode, location and template as this one.
         */
        data class GoToCheckItems(
            val auditInfoId: Long,
            val templateId: Int,
            val title: String,
            val auditCheckListId: String,
            val areaName: String,
            val checkListName: String,
            val mode: SiteAuditMode,
            val locationId: Int,
            val locationName: String,
            val templateName: String,
            val isRemoteAudit: Boolean
        ) : Event

        data class ShowConfirmDeleteCheckList(val checkListId: String) : Event
        /**
         * firstTitle is the current name of the check list being edited. titles holds the names of
         * all check lists in all areas, including that one.
         */
        data class ShowNewCheckListDialog(val firstTitle: String, val titles: List<String>) : Event
        data object ShowConfirmSaveDialog : Event
        data object ShowSendEmailDialog : Event
        data object ShowIncompetentAuditDialog : Event
        /**
         * In the shown code this is sent only from onBackPressed, and always with isNeedToGoBack
         * set to true.
         */
        data class ShowExitSaveAsDraftDialog(
            val isEditRemoteAudit: Boolean, val isAllCheckItemsCompleted: Boolean,
            val isNeedToGoBack: Boolean
        ) : Event

        /**
         * Sent by onUploadClick in Create mode when the status feature is on, in place of posting
         * the audit directly.
         */
        data class ShowAuditDraftDialog(
            val auditInfoId: Long,
            val isEditRemoteAudit: Boolean,
            val isAllCheckItemsCompleted: Boolean
        ) : Event

        data object GoBack : Event
        /**
         * saveAuditAsDraft sends this on each path that finishes without an exception, whether the
         * save failed, went back or stayed on the screen.
         */
        data object SetReloadResult : Event
        data object GoBackToMainAuditScreen : Event
        data object GoBackAndReloadAudits : Event
        data object ShowAuditWasCompletedDialog : Event
        data class ShowAuditSummaryDialog(val summary: String) : Event
        data class ShowErrorDialog(val message: String) : Event
        /**
         * Sent only when the email section is meant to be shown; it carries the stored email
         * string as it is.
         */
        data class InitEmails(val emails: String) : Event
    }

    companion object {
        private const val DELIMITERS_COMMA = ","
        private const val DELIMITERS_SEMICOLON = ";"
        private const val DELIMITERS_COLON = ":"
    }

    /**
     * Holds the current areas collection. Re-subscribing with a different audit id cancels the old
     * one first; otherwise two flows would both keep feeding areas into the state.
     */
    private var auditAreasJob: Job? = null

    /**
     * All three calls only launch coroutines, so they run concurrently. subscribeOnChangeFlag can
     * read stateValue.auditInfoId right away because the initial state already carries
     * params.auditInfoId.
     */
    init {
        initData()
        subscribeOnAuditAreas(params.auditInfoId)
        subscribeOnChangeFlag()
    }

    /**
     * Runs two background reads one after the other, the email-visibility setting and then the
     * audit info, and then derives the email fields and the mode-dependent flags. Everything is
     * applied in a few reduce calls, and InitEmails is sent last.
     */
    private fun initData() {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelInitDataClosure(exceptionsEmitter)) {
            val isNeedShowEmails = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckListsViewModelInitDataIsNeedShowEmailsClosure2x1(this@SiteAuditCheckListsViewModel)
            )

            val auditInfoExistence = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckListsViewModelInitDataAuditInfoClosure2x1(this@SiteAuditCheckListsViewModel)
            )
            // An existing audit supplies its stored emails. A missing audit yields an empty email
            // and an unchecked send flag.
            val (email, isEmailChecked) = when (auditInfoExistence) {
                is AuditInfoExistence.Exist -> {
                    val email = auditInfoExistence.model.emails
                    // The send action counts as checked only when both conditions hold. For
                    // example, with isNeedShowEmails false it stays false even if the audit has
                    // isSendOnEmails set.
                    val isEmailChecked =
                        isNeedShowEmails && auditInfoExistence.model.isSendOnEmails
                    email to isEmailChecked
                }

                AuditInfoExistence.NotExist -> "" to false
            }

            val mode = params.mode

            // The title resource is picked by mode and then turned into text: Completed gives
            // UPDATE and Create gives upload.
            val uploadActionTitle = when (mode) {
                is SiteAuditMode.Completed -> LocalizationR.string.UPDATE
                is SiteAuditMode.Create -> LocalizationR.string.upload
            }.let(resourceProvider::getString)

            val isCompleted = mode is SiteAuditMode.Completed

            // True only in Create mode with CREATED_IN_WEB. In Completed mode the safe cast gives
            // null, which never equals the enum value, so the result is false.
            val isCreatedInWeb =
                (mode as? SiteAuditMode.Create)?.createdAuditType == CreatedAuditType.CREATED_IN_WEB

            // In Completed mode this takes that mode's isEdit. In Create mode the cast gives null
            // and the elvis operator makes it true.
            val isCreated = (mode as? SiteAuditMode.Completed)?.isEdit ?: true

            // The icon is set in its own reduce, separate from the closure below that applies
            // email, mode flags and the upload title.
            setActionIcon(isEmailChecked)
            reduce(
                SiteAuditCheckListsViewModelInitDataClosure2x1(
                    email,
                    isCompleted,
                    uploadActionTitle,
                    isCreated,
                    isCreatedInWeb
                )
            )
            // The email input drawable is chosen from the email value in a separate reduce; the
            // same call is open to other code in the module.
            setEmailInputDrawable(email)
            if (isNeedShowEmails) {
                sendEvent(Event.InitEmails(email))
            }
        }
    }

    /**
     * Passes the checked flag to a reducer launched in viewModelScope. initData and
     * onSendEmailFlagChanged both call it so that the icon always follows the flag.
     */
    private fun setActionIcon(isEmailChecked: Boolean) {
        viewModelScope.reduce(SiteAuditCheckListsViewModelSetActionIconClosure(isEmailChecked))
    }

    internal fun setEmailInputDrawable(email: String) {
        viewModelScope.reduce(SiteAuditCheckListsViewModelSetEmailInputDrawableClosure(email))
    }

    /**
     * Flips the pressed flag, updates the icon, and then stores the flag on the interactor. The
     * stored value is read back from stateValue after the reduce, so it matches whatever the
     * reducer wrote.
     */
    fun onSendEmailFlagChanged() {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelOnSendEmailFlagChangedClosure(exceptionsEmitter)) {
            val isEmailChecked = !stateValue.isSendEmailActionPressed
            this@SiteAuditCheckListsViewModel.reduce(
                SiteAuditCheckListsViewModelOnSendEmailFlagChangedClosure2x1(isEmailChecked)
            )
            setActionIcon(isEmailChecked)
            siteAuditInteractor.updateSendOnEmailFlag(
                stateValue.auditInfoId,
                stateValue.isSendEmailActionPressed
            )
        }
    }

    /**
     * The flow is produced on the background dispatcher and collected by a child of the safeLaunch
     * scope. Cancelling auditAreasJob therefore stops the collection as well. saveAuditAsDraft
     * calls this again, either with the same id or with the id of a newly created audit.
     */
    private fun subscribeOnAuditAreas(auditId: Long) {
        auditAreasJob?.cancel()
        auditAreasJob = viewModelScope.safeLaunch(SiteAuditCheckListsViewModelSubscribeOnAuditAreasClosure(exceptionsEmitter)) {
            siteAuditInteractor.subscribeOnAuditAreas(auditId)
                .flowOn(dispatcherProvider.background())
                .onEach(
                    SiteAuditCheckListsViewModelSubscribeOnAuditAreasClosure2x1(
                        this@SiteAuditCheckListsViewModel,
                        this@safeLaunch
                    )
                )
                .launchIn(this@safeLaunch)
        }
    }

    /**
     * Reads the audit id once, when the coroutine starts. The collection then keeps going for the
     * lifetime of viewModelScope and is never re-subscribed.
     */
    private fun subscribeOnChangeFlag() {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelSubscribeOnChangeFlagClosure(exceptionsEmitter)) {
            siteAuditInteractor.subscribeOnDateChangeFlag(stateValue.auditInfoId)
                .flowOn(dispatcherProvider.background())
                .onEach(
                    SiteAuditCheckListsViewModelSubscribeOnChangeFlagClosure2x1(
                        this@SiteAuditCheckListsViewModel,
                        this@safeLaunch
                    )
                )
                .launchIn(this@safeLaunch)
        }
    }

    /**
     * Chooses the upload path. Completed mode updates the completed audit. Create mode shows the
     * draft dialog when the status feature is on, and otherwise posts the audit straight away.
     */
    fun onUploadClick() {
        when (params.mode) {
            is SiteAuditMode.Completed -> updateCompletedAudit()
            is SiteAuditMode.Create -> if (params.isSiteAuditStatusFeature) {
                // The dialog gets the current audit id, whether the audit is remote, and whether
                // all check items are completed, as checked by isAllCheckItemsCompleted at click
                // time.
                viewModelScope.launch {
                    val isAllCheckItemsCompleted = isAllCheckItemsCompleted(stateValue.auditInfoId)
                    sendEvent(
                        Event.ShowAuditDraftDialog(
                            stateValue.auditInfoId,
                            stateValue.isRemoteAudit,
                            isAllCheckItemsCompleted
                        )
                    )
                }
            } else {
                postAudit()
            }
        }
    }

    /**
     * The loader is raised before launching, and invokeOnCompletion lowers it whatever way the job
     * ends: success, exception or cancellation. Exceptions go through handlePostAuditError with
     * this view model's closure.
     */
    private fun postAudit() {
        showLoader()
        viewModelScope.safeLaunch({
                it.handlePostAuditError(
                    exceptionsEmitter,
                    SiteAuditCheckListsViewModelPostAuditClosure2x1(this@SiteAuditCheckListsViewModel)
                )
            }) {
            val createAuditInfo = withContext(
                dispatcherProvider.background(),
                SiteAuditCheckListsViewModelPostAuditPostAuditInfoClosure3x1(this@SiteAuditCheckListsViewModel)
            )
            // A saved result becomes a summary built with collectAuditSummary. Otherwise the
            // server message is shown as an error.
            if (createAuditInfo.isSaved) {
                sendEvent(Event.ShowAuditSummaryDialog(createAuditInfo.collectAuditSummary(resourceProvider)))
            } else {
                sendEvent(Event.ShowErrorDialog(createAuditInfo.message))
            }
        }.invokeOnCompletion {
            hideLoader()
        }
    }

    /**
     * Acts only when both hold: the result reports a newly created audit and the status feature is
     * on. It then applies the result to the state and saves the audit as a remote draft without
     * leaving the screen.
     */
    fun updateOpenAuditOnCheckItems(createdAuditResult: CreatedAuditResult) {
        if (createdAuditResult.isNewAuditCreated && params.isSiteAuditStatusFeature) {
            viewModelScope.reduce(SiteAuditCheckListsViewModelUpdateOpenAuditOnCheckItemsClosure(createdAuditResult))
            saveAuditAsDraft(isRemoteAudit = true, isNeedToGoBack = false)
        }
    }

    /**
     * Remote drafts update the existing open audit. Local drafts create one, load it back, apply
     * it to the state and move the areas subscription to its id. Each path ends either with
     * SetReloadResult or with an exception, which goes through handlePostOpenError. Every
     * return@safeLaunch still triggers invokeOnCompletion, so the loader is lowered on every exit.
     */
    fun saveAuditAsDraft(isRemoteAudit: Boolean, isNeedToGoBack: Boolean) {
        viewModelScope.safeLaunch({
                it.handlePostOpenError(
                    exceptionsEmitter,
                    SiteAuditCheckListsViewModelSaveAuditAsDraftClosure1x1(this@SiteAuditCheckListsViewModel)
                )
            }
        ) {
            showLoader()
            if (isRemoteAudit) {
                val createAuditInfo = updateOpenAudit(stateValue.auditInfoId)
                // A failed update stops here, before any navigation or re-subscription, and the
                // error message is shown.
                if (createAuditInfo.isSaved.not()) {
                    sendEvent(Event.ShowErrorDialog(createAuditInfo.message))
                    sendEvent(Event.SetReloadResult)
                    return@safeLaunch
                }

                // With isNeedToGoBack set, the screen leaves and asks for a reload, and the areas
                // are not re-subscribed.
                if (isNeedToGoBack) {
                    sendEvent(Event.GoBackAndReloadAudits)
                    sendEvent(Event.SetReloadResult)
                    return@safeLaunch
                }

                // Re-subscribes with the same id: the previous job is cancelled and a fresh
                // collection starts.
                subscribeOnAuditAreas(stateValue.auditInfoId)
                showUpdateAuditSuccessfulDialog()
                sendEvent(Event.SetReloadResult)
                return@safeLaunch
            }
            val createAuditInfo = createOpenAudit(stateValue.auditInfoId)
            if (createAuditInfo.isSaved.not()) {
                sendEvent(Event.ShowErrorDialog(createAuditInfo.message))
                sendEvent(Event.SetReloadResult)
                return@safeLaunch
            }

            // A null auditId becomes 0 here. For example, a saved result with no id would load and
            // later subscribe to audit 0.
            val auditId = createAuditInfo.auditId.orZero()
            // This is the long display name of the device's default zone in the default locale,
            // not its zone ID.
            val timezone = TimeZone.getDefault().displayName

            loadOpenAuditById(
                auditId,
                params.locationId,
                params.locationName,
                params.templateId,
                params.templateName,
                timezone
            )

            // The created result is applied to the state before the subscription moves. The later
            // steps read createAuditInfo directly, not stateValue.
            reduce(SiteAuditCheckListsViewModelSaveAuditAsDraftClosure2x1(createAuditInfo))

            subscribeOnAuditAreas(createAuditInfo.auditId.orZero().toLong())

            // Leaving goes to the main audit screen rather than plain GoBack. Staying shows the
            // short "audit is updated" message.
            if (isNeedToGoBack) {
                toToMainAuditScreen()
            } else {
                showUpdateAuditSuccessfulDialog()
            }
            sendEvent(Event.SetReloadResult)
        }.invokeOnCompletion {
            hideLoader()
        }
    }

    /**
     * Completes the open audit for the current state id. The flag is passed through unchanged.
     * Results are handled as in postAudit, but exceptions go through handlePostOpenError.
     */
    fun uploadAudit(isEditRemoteAudit: Boolean) {
        viewModelScope.safeLaunch({
                it.handlePostOpenError(
                    exceptionsEmitter,
                    SiteAuditCheckListsViewModelUploadAuditClosure1x1(this@SiteAuditCheckListsViewModel)
                )
            }) {
            showLoader()
            val createAuditInfo = completeOpenAudit(stateValue.auditInfoId, isEditRemoteAudit)
            if (createAuditInfo.isSaved) {
                sendEvent(Event.ShowAuditSummaryDialog(createAuditInfo.collectAuditSummary(resourceProvider)))
            } else {
                sendEvent(Event.ShowErrorDialog(createAuditInfo.message))
            }
        }.invokeOnCompletion {
            hideLoader()
        }
    }

    /**
     * Handles both saving and emailing a completed audit. The default true is used by
     * onUploadClick and onSaveAuditClick. onSendEmailClick and onSendConfirmClick pass false. The
     * flag goes to the background closure and also picks the feedback: a short message for true,
     * an "email sent" dialog naming stateValue.email for false.
     */
    private fun updateCompletedAudit(isNeedToDelete: Boolean = true) {
        showLoader()
        viewModelScope.safeLaunch({
                it.handlePostAuditError(
                    exceptionsEmitter,
                    SiteAuditCheckListsViewModelUpdateCompletedAuditClosure1x1(this@SiteAuditCheckListsViewModel)
                )
            }) {
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckListsViewModelUpdateCompletedAuditClosure2x1(this@SiteAuditCheckListsViewModel, isNeedToDelete)
            )

            if (isNeedToDelete) {
                showUpdateAuditSuccessfulDialog()
                return@safeLaunch
            }

            sendEvent(
                Event.ShowInfoDialog(
                    title = resourceProvider.getString(LocalizationR.string.site_audits__email_sent_title),
                    message = resourceProvider.getString(
                        LocalizationR.string.site_audits__email_sent_description,
                        stateValue.email
                    )
                )
            )
        }.invokeOnCompletion {
            hideLoader()
        }
    }

    /**
     * Sends GoBackToMainAuditScreen through the scope; saveAuditAsDraft calls it when the draft
     * was created and the screen must close.
     */
    fun toToMainAuditScreen() {
        viewModelScope.sendEvent(Event.GoBackToMainAuditScreen)
    }

    /**
     * Both the error handler and the body are closure objects; the body receives the email and
     * this view model.
     */
    fun onEmailsChanged(email: String) {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelOnEmailsChangedClosure(exceptionsEmitter),
            SiteAuditCheckListsViewModelOnEmailsChangedClosure2(email, this)
        )
    }

    /**
     * The background closure runs first, and the email is applied to the state only after it
     * returns without an exception.
     */
    fun sendEmail(email: String) {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelSendEmailClosure(exceptionsEmitter)) {
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckListsViewModelSendEmailClosure2x1(this@SiteAuditCheckListsViewModel, email)
            )
            reduce(SiteAuditCheckListsViewModelSendEmailClosure2x2(email))
        }
    }

    /**
     * Toggles edit mode based on the current state value.
     */
    fun onEditClicked() {
        setEditMode(!stateValue.isEditMode)
    }

    /**
     * Copies every area and every check list with the new flag, so rows and areas always agree.
     * The icon is blue while editing and black otherwise, and areas, flag and icon are applied in
     * a single reduce. The areas are the snapshot taken when this coroutine runs.
     */
    private fun setEditMode(newEditMode: Boolean) {
        viewModelScope.launch {
            val updatedAreas = stateValue.areas.map { area ->
                area.copy(
                    checkLists = area.checkLists.map { checkList ->
                        checkList.copy(isEditMode = newEditMode)
                    },
                    isEditMode = newEditMode
                )
            }

            @DrawableRes val newIcon = when {
                newEditMode -> R.drawable.ic_edit_blue
                else -> R.drawable.ic_edit_black
            }
            reduce(SiteAuditCheckListsViewModelSetEditModeClosure1x1(updatedAreas, newEditMode, newIcon))
        }
    }

    fun onCheckListClick(checkListId: String) {
        viewModelScope.launch {
            // Takes the first area in which exactly one check list has this id. For example, if
            // the id appears twice in area A and once in area B, area B is chosen. If no area
            // matches, no event is sent.
            val area = stateValue.areas.firstOrNull { area ->
                area.checkLists.count { checkList -> checkList.checkListId == checkListId } == 1
            }
            area?.let {
                sendEvent(
                    Event.GoToCheckItems(
                        auditInfoId = stateValue.auditInfoId,
                        templateId = params.templateId,
                        title = params.title,
                        auditCheckListId = checkListId,
                        areaName = it.name,
                        checkListName = stateValue.areas
                            .flatMap(AuditAreaUi::checkLists)
                            .firstOrNull { it.checkListId == checkListId }
                            ?.name ?: "",
                        mode = params.mode,
                        locationId = params.locationId,
                        locationName = params.locationName,
                        templateName = params.templateName,
                        isRemoteAudit = stateValue.isRemoteAudit
                    )
                )
            }
        }
    }

    /**
     * Navigates to the template picker for the given area, using the current state id and
     * minSortOrderValue.
     */
    fun onAddCheckListClick(areaId: String) {
        viewModelScope.sendEvent(
            Event.GoToCheckListTemplates(
                auditInfoId = stateValue.auditInfoId,
                templateId = params.templateId,
                auditAreaId = areaId,
                minSortOrderValue = stateValue.minSortOrderValue
            )
        )
    }

    /**
     * Runs the background closure first, then asks for confirmation. Nothing is removed until
     * onConfirmRemoveCheckListClick is called with the id.
     */
    fun onRemoveCheckListClick(checkListId: String) {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelOnRemoveCheckListClickClosure(exceptionsEmitter)) {
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckListsViewModelOnRemoveCheckListClickClosure2x1(this@SiteAuditCheckListsViewModel)
            )
            sendEvent(Event.ShowConfirmDeleteCheckList(checkListId))
        }
    }

    fun onEditCheckListClick(checkListId: String) {
        viewModelScope.launch {
            // The check lists of all areas are flattened. An unknown id leaves state unchanged and
            // sends no dialog.
            val checkLists = stateValue.areas.flatMap { it.checkLists }
            checkLists.firstOrNull {
                it.checkListId == checkListId
            }?.let { checkListUi ->
                reduce(SiteAuditCheckListsViewModelOnEditCheckListClickClosure1x2x1(checkListId))
                val checkListNames = checkLists.map { it.name }
                sendEvent(Event.ShowNewCheckListDialog(checkListUi.name, checkListNames))
            }
        }
    }

    /**
     * Removal runs entirely inside the background closure. No event or state change follows here;
     * any change in areas reaches the screen only through the areas flow.
     */
    fun onConfirmRemoveCheckListClick(checkListId: String) {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelOnConfirmRemoveCheckListClickClosure(exceptionsEmitter)
        ) {
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckListsViewModelOnConfirmRemoveCheckListClickClosure2x1(
                    this@SiteAuditCheckListsViewModel,
                    checkListId
                )
            )
        }
    }

    /**
     * The new title goes to the background closure, and the state is then updated by a fixed
     * reducer object that takes no arguments.
     */
    fun onNewCheckListTitle(newTitle: String) {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelOnNewCheckListTitleClosure(exceptionsEmitter)) {
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckListsViewModelOnNewCheckListTitleClosure2x1(this@SiteAuditCheckListsViewModel, newTitle)
            )
            reduce(SiteAuditCheckListsViewModelOnNewCheckListTitleClosure2x2)
        }
    }

    /**
     * Raises the loader through a reducer launched in viewModelScope. Callers pair it with
     * hideLoader, usually from invokeOnCompletion.
     */
    private fun showLoader() {
        viewModelScope.reduce(SiteAuditCheckListsViewModelShowLoaderClosure)
    }

    private fun hideLoader() {
        viewModelScope.reduce(SiteAuditCheckListsViewModelHideLoaderClosure)
    }

    /**
     * After the background closure returns, edit mode is switched off on every area and check
     * list.
     */
    fun onAfterAddCheckLists() {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelOnAfterAddCheckListsClosure(exceptionsEmitter)) {
            withContext(
                dispatcherProvider.background(),
                SiteAuditCheckListsViewModelOnAfterAddCheckListsClosure2x1(this@SiteAuditCheckListsViewModel)
            )
            setEditMode(false)
        }
    }

    /**
     * Sends the short "audit is updated" message. saveAuditAsDraft and updateCompletedAudit use it
     * as their success feedback.
     */
    private fun showUpdateAuditSuccessfulDialog() {
        viewModelScope.sendEvent(
            Event.ShowShortMessage(resourceProvider.getString(LocalizationR.string.site_audits__audit_is_updated))
        )
    }

    /**
     * Deletes by params.auditInfoId, not the state id, and goes back only after the delete
     * returns. It runs its own coroutine with its own loader raise and lower.
     */
    private fun deleteAudit() {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelDeleteAuditClosure(exceptionsEmitter)) {
            showLoader()
            deleteOpenAuditInfo(params.auditInfoId)
            sendEvent(Event.GoBack)
        }.invokeOnCompletion {
            hideLoader()
        }
    }

    fun onSaveAuditClick() {
        updateCompletedAudit()
    }

    /**
     * With the status feature off, the audit is deleted and the screen goes back. With it on, the
     * open audit for the state id is deleted and the screen goes back and asks for a reload.
     */
    fun onDiscardClicked() {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelOnDiscardClickedClosure(exceptionsEmitter)) {
            showLoader()
            if (params.isSiteAuditStatusFeature.not()) {
                deleteAudit()
            } else {
                deleteOpenAuditInfo(stateValue.auditInfoId)
                sendEvent(Event.GoBackAndReloadAudits)
            }
        }.invokeOnCompletion {
            hideLoader()
        }
    }

    // Every area must contain at least one finished check list
    private fun isAuditFinished(): Boolean {
        // One entry per area, true when the area has a finished check list. For example, areas [A
        // with one finished list, B with none] give [true, false], so the result is false. With no
        // areas at all the list is empty and the result is true.
        val finished = stateValue.areas.map { area ->
            area.checkLists.isNotEmpty() && area.checkLists.any { it.isFinished }
        }
        return finished.isEmpty() || finished.all { it }
    }

    /**
     * The email action depends on two things. When uploading is enabled, a finished audit opens
     * the send dialog and an unfinished one opens ShowIncompetentAuditDialog. When uploading is
     * disabled, the completed audit is updated with isNeedToDelete false and the email-sent dialog
     * follows.
     */
    fun onSendEmailClick() {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelOnSendEmailClickClosure(exceptionsEmitter)) {
            val isAuditFinished = isAuditFinished()
            when {
                isAuditFinished && stateValue.isUploadButtonEnabled -> sendEvent(Event.ShowSendEmailDialog)
                isAuditFinished.not() && stateValue.isUploadButtonEnabled -> sendEvent(Event.ShowIncompetentAuditDialog)
                else -> updateCompletedAudit(false)
            }
        }
    }

    fun onSendConfirmClick() {
        updateCompletedAudit(false)
    }

    /**
     * Completed mode asks for save confirmation only when the background check reports changes.
     * Create mode offers to save as draft only when the status feature is on and the audit
     * changed. Every other case goes straight back.
     */
    fun onBackPressed() {
        viewModelScope.safeLaunch(SiteAuditCheckListsViewModelOnBackPressedClosure(exceptionsEmitter)) {
            when (params.mode) {
                is SiteAuditMode.Completed -> {
                    val isCompletedAuditChanged =
                        withContext(
                            dispatcherProvider.background(),
                            SiteAuditCheckListsViewModelOnBackPressedIsAuditChangedClosure2x1(
                                this@SiteAuditCheckListsViewModel
                            )
                        )
                    if (isCompletedAuditChanged) sendEvent(Event.ShowConfirmSaveDialog)
                    else sendEvent(Event.GoBack)
                }

                is SiteAuditMode.Create -> {
                    val isCreatedAuditChanged =
                        withContext(
                            dispatcherProvider.background(),
                            SiteAuditCheckListsViewModelOnBackPressedIsAuditChangedClosure2x2(
                                this@SiteAuditCheckListsViewModel
                            )
                        )
                    if (params.isSiteAuditStatusFeature && isCreatedAuditChanged) {
                        // The exit dialog gets the remote flag and the completion status as they
                        // are at the moment back is pressed.
                        val isRemoteAudit = stateValue.isRemoteAudit
                        val isAllCheckItemsCompleted =
                            isAllCheckItemsCompleted(stateValue.auditInfoId)
                        sendEvent(
                            Event.ShowExitSaveAsDraftDialog(
                                isRemoteAudit,
                                isAllCheckItemsCompleted,
                                true
                            )
                        )
                    } else {
                        sendEvent(Event.GoBack)
                    }
                }
            }
        }
    }
}
