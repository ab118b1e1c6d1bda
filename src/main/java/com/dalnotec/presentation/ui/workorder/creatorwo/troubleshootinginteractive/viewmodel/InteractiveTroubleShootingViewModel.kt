/*
 * Drives the interactive troubleshooting step of work order creation. It turns the chosen issue's
 * additional fields into UI items and keeps them in a single ViewState as the user types or picks
 * answers. It also emits one-shot Events for navigation and dialogs. Construction launches three
 * coroutines: one reads user features on a background dispatcher, one sets the lock flag, and one
 * loads the fields, where a STOP field triggers a header dialog. From the edited fields the user
 * either proceeds, which bundles them into supply parameters for the next screen, or reports the
 * problem solved, which builds an IssueSolved record, passes it to a background step and then
 * finishes the flow.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.application.utils.ValidationInteractiveTroubleshooting
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderScreens
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SimpleStringWrapper
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper.IssueFieldUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueField
import com.dalnotec.scsdk.domain.models.issue.IssueSolved
import com.dalnotec.scsdk.domain.models.issue.SolvedIssueType
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State and events come from the delegated ViewStateDelegateImpl, seeded with only the localized
 * page title; every other ViewState field starts at its default until a coroutine reduces it.
 */
class InteractiveTroubleShootingViewModel(
    private val interactiveTroubleShootingParams: InteractiveTroubleShootingParams,
    internal val scUserAccess: ScmUserAccess,
    internal val issueRepository: IssueListRepository,
    internal val issueFieldUiMapper: IssueFieldUiMapper,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModel(), ViewStateDelegate<InteractiveTroubleShootingViewModel.ViewState, InteractiveTroubleShootingViewModel.Event> by ViewStateDelegateImpl(
    InteractiveTroubleShootingViewModel.ViewState(pageTitle = resourceProvider.getString(R.string.INTERACTIVE_TROUBLESHOOTING))
) {

    /**
     * Snapshot the screen renders; isNeedLockButton and isItemsContainsStopType are derived from
     * the issue fields, and stopHeaderText stays empty unless a reduction sets it.
     */
    data class ViewState(
        val isProgressVisible: Boolean = false,
        val pageTitle: String,
        val isDecisionTreeDash: Boolean = false,
        val isNeedLockButton: Boolean = false,
        val issueFields: List<IssueFieldUi> = emptyList(),
        val selectedIssueField: IssueFieldUi? = null,
        val isItemsContainsStopType: Boolean = false,
        val stopHeaderText: String = ""
    )

    /**
     * One-shot outputs for navigation, dialogs and errors, kept apart from the lasting ViewState.
     */
    sealed interface Event {
        data class ToSupplyCreateWorkOrderScreen(
            val params: SupplyCreateWorkOrderParams
        ) : Event

        object FinishFlow : Event

        data class ShowErrorMessage(val errorMessage: String) : Event

        data class BackToStartScreen(val screen: CreateWorkOrderScreens) : Event

        object ShowConfirmSolvedDialog : Event

        data class ShowHeaderTextDialog(val text: String) : Event

        data class ShowSelectAnswerDialog(val params: SimpleSelectorParams) : Event
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so the three run as separate jobs.
     */
    init {
        loadUserFeatures()
        setLockButtonState()
        fetchIssueFields()
    }

    private fun loadUserFeatures() {
        // safeLaunch takes a closure built around exceptionsEmitter, the Throwable observer
        // injected under FlowContainerExceptionsObserver.
        viewModelScope.safeLaunch(InteractiveTroubleShootingViewModelLoadUserFeaturesClosure(exceptionsEmitter)) {
            // The flag is computed on the background dispatcher and only the resulting Boolean is
            // carried into the state reduction.
            val isDecisionTreeDash = withContext(
                dispatcherProvider.background(),
                InteractiveTroubleShootingViewModelLoadUserFeaturesIsDecisionTreeDashFeatureClosure2x1(this@InteractiveTroubleShootingViewModel)
            )
            reduce(InteractiveTroubleShootingViewModelLoadUserFeaturesClosure2x1(isDecisionTreeDash))
        }
    }

    private fun setLockButtonState() {
        viewModelScope.launch {
            val isNeedLockButton =
                interactiveTroubleShootingParams.serviceRequestInfo.issueChoice.additionalFields.any { it.isRequired }
            val isItemsContainsStopType = isItemsContainStopType(stateValue.issueFields)
            reduce(InteractiveTroubleShootingViewModelSetLockButtonStateClosure1x1(isNeedLockButton, isItemsContainsStopType))
        }
    }

    private fun fetchIssueFields() {
        viewModelScope.launch {
            // Every additional field is mapped once, in order, so the ViewState list lines up with
            // the source fields.
            val issueFields = interactiveTroubleShootingParams.serviceRequestInfo.issueChoice.additionalFields.map {
                issueFieldUiMapper.map(it)
            }
            val isItemsContainsStopType = isItemsContainStopType(issueFields)
            val stopHeaderText = getStopHeaderText(issueFields)

            reduce(InteractiveTroubleShootingViewModelFetchIssueFieldsClosure1x1(issueFields, this@InteractiveTroubleShootingViewModel))

            // The dialog request follows the reduction; with no STOP field no dialog is sent and
            // the computed header text goes unused.
            if (isItemsContainsStopType) {
                viewModelScope.sendEvent(Event.ShowHeaderTextDialog(stopHeaderText))
            }
        }
    }

    /**
     * True if any field has type STOP; an empty list gives false.
     */
    internal fun isItemsContainStopType(issueFields: List<IssueFieldUi>): Boolean {
        return issueFields.any { it.issueField.type == IssueField.FieldTypeEnum.STOP }
    }

    /**
     * Only the first STOP field's header is read. With no STOP field, or a null or empty header,
     * the localized create_workorder__issue_list_problem string is returned. For example, a list
     * holding a non-STOP field and a STOP field with header "" yields that fallback.
     */
    internal fun getStopHeaderText(issueFields: List<IssueFieldUi>): String {
        return issueFields.firstOrNull { it.issueField.type == IssueField.FieldTypeEnum.STOP }?.issueField?.header.takeIf {
            !it.isNullOrEmpty()
        } ?: resourceProvider.getString(R.string.create_workorder__issue_list_problem)
    }

    fun onDoneButtonClicked() {
        viewModelScope.launch {
            // Fields come from the current state, so text entered through onItemTextChanged is
            // included.
            val issueFields = stateValue.issueFields.map { issueFieldUiMapper.mapToTroubleShootingField(it) }
            // One transformed string per field is joined with IssueFieldUiMapper.SEPARATOR; a
            // single field gets no separator and an empty list yields an empty string.
            val troubleshootingSummary = stateValue.issueFields.joinToString(
                separator = IssueFieldUiMapper.SEPARATOR,
                transform = InteractiveTroubleShootingViewModelOnDoneButtonClickedResultDescriptionClosure1x1(this@InteractiveTroubleShootingViewModel)
            )

            // setupId falls back to 0 through orZero when the dashboard or its id is null, and the
            // field list is copied into a new ArrayList.
            val params = CreateWorkOrderParamsProvider.getSupplyCreateWorkOrderParams(
                setupId = interactiveTroubleShootingParams.issueList.dashboard?.id.orZero(),
                serviceRequestInfo = interactiveTroubleShootingParams.serviceRequestInfo,
                issueList = interactiveTroubleShootingParams.issueList,
                asset = interactiveTroubleShootingParams.asset,
                recallWorkOrder = interactiveTroubleShootingParams.recallWorkOrder,
                description = interactiveTroubleShootingParams.description,
                interactiveTroubleshootingDescription = troubleshootingSummary,
                interactiveTroubleshootingFields = ArrayList(issueFields)
            )

            sendEvent(Event.ToSupplyCreateWorkOrderScreen(params))
        }
    }

    fun onSolvedButtonClicked() {
        viewModelScope.sendEvent(Event.ShowConfirmSolvedDialog)
    }

    fun onProblemSolvedClicked() {
        // The reduction before the work and the one in invokeOnCompletion bracket the whole
        // request.
        viewModelScope.safeLaunch(InteractiveTroubleShootingViewModelOnProblemSolvedClickedClosure(exceptionsEmitter)) {
            reduce(InteractiveTroubleShootingViewModelOnProblemSolvedClickedClosure2x1)

            val troubleShootingDescription = stateValue.issueFields.joinToString(
                separator = IssueFieldUiMapper.SEPARATOR,
                transform = InteractiveTroubleShootingViewModelOnProblemSolvedClickedResultDescriptionClosure2x1(this@InteractiveTroubleShootingViewModel)
            )

            // storeId becomes 0 without a locationId, problemCode becomes an empty string without
            // a problem code, and type is always the DECISION_TREE value.
            val solved = IssueSolved(
                storeId = interactiveTroubleShootingParams.issueList.locationId.orZero(),
                type = SolvedIssueType.DECISION_TREE.typeValue,
                category = interactiveTroubleShootingParams.serviceRequestInfo.issueChoice.category,
                trade = interactiveTroubleShootingParams.serviceRequestInfo.issueChoice.trade,
                priority = interactiveTroubleShootingParams.serviceRequestInfo.issueChoice.priority,
                source = resourceProvider.getString(R.string.app_source, "2403.1"),
                problemCode = interactiveTroubleShootingParams.issueList.issueProblemCode?.name ?: "",
                problemDescription = troubleShootingDescription,
                nte = interactiveTroubleShootingParams.serviceRequestInfo.issueChoice.nte,
                currencyId = interactiveTroubleShootingParams.serviceRequestInfo.currency.id
            )

            // withContext suspends until the background step given the IssueSolved object returns,
            // so FinishFlow is sent only if that step completes without throwing.
            withContext(
                dispatcherProvider.background(),
                InteractiveTroubleShootingViewModelOnProblemSolvedClickedClosure2x2(this@InteractiveTroubleShootingViewModel, solved)
            )

            sendEvent(Event.FinishFlow)
        }.invokeOnCompletion {
            viewModelScope.reduce(InteractiveTroubleShootingViewModelOnProblemSolvedClickedClosure3x1)
        }
    }

    fun onItemTextChanged(text: String, item: IssueFieldUi) {
        viewModelScope.launch {
            // Items are matched by issueField.id; each item with that id is rebuilt from text
            // through mapInputValue and all others are kept, e.g. editing id 7 in ids 5, 7, 9
            // replaces only the middle item.
            val updatedItems = stateValue.issueFields.map { issueField ->
                if (issueField.issueField.id == item.issueField.id) {
                    issueFieldUiMapper.mapInputValue(issueField.issueField, text)
                } else {
                    issueField
                }
            }
            reduce(InteractiveTroubleShootingViewModelOnItemTextChangedClosure1x1(this@InteractiveTroubleShootingViewModel, updatedItems))
        }
    }

    fun onIssueFieldClicked(issueField: IssueFieldUi) {
        // The handling is in the launched closure, which receives the clicked field and this view
        // model.
        viewModelScope.launch(block = InteractiveTroubleShootingViewModelOnIssueFieldClickedClosure(issueField, this))
    }

    internal fun toSelectAnswerDialog(answers: List<String>) {
        viewModelScope.launch {
            val title = resourceProvider.getString(R.string.Select_Answer)
            val items = answers.map { SimpleStringWrapper.map(it) }
            // The selector opens with no answer preselected, each answer wrapped through
            // SimpleStringWrapper.map in the given order.
            val params = SimpleSelectorParams(title = title, itemList = items, selectedItemList = emptyList())
            sendEvent(Event.ShowSelectAnswerDialog(params))
        }
    }

    fun onIssueFieldSelected(simpleItem: SimpleItem) {
        // The handling is in the launched closure, which receives the picked item and this view
        // model.
        viewModelScope.launch(block = InteractiveTroubleShootingViewModelOnIssueFieldSelectedClosure(simpleItem, this))
    }

    private fun isIssueFieldValid(issueField: IssueFieldUi): Boolean {
        // The validator runs for every field, but its result decides only for LABEL fields and
        // fields not marked required.
        val validatedValue = ValidationInteractiveTroubleshooting().validateField(
            issueField.issueField,
            issueField.value
        )

        // A required non-LABEL field passes whenever its value is non-empty, e.g. a value of "abc"
        // gives true without consulting validatedValue.
        return if (issueField.issueField.type != IssueField.FieldTypeEnum.LABEL && issueField.issueField.isRequired) {
            issueField.value.isNotEmpty()
        } else {
            validatedValue
        }
    }

    internal fun isIssueFieldsValid(issueFields: List<IssueFieldUi>): Boolean {
        // all returns true for an empty list, so a step with no fields counts as valid.
        return issueFields.all { isIssueFieldValid(it) }
    }

    fun onHeaderTextDialogClicked() {
        // AssetIssueSelectorType and IssueSelectorType return to their own selectors, and any
        // other start screen falls back to the scan selector; each screen is built with a null
        // argument.
        val screen = when (interactiveTroubleShootingParams.startScreen) {
            CreateWorkOrderTypeScreen.AssetIssueSelectorType -> CreateWorkOrderScreens.AssetIssueSelectorScreen(null)
            CreateWorkOrderTypeScreen.IssueSelectorType -> CreateWorkOrderScreens.IssueSelectorScreen(null)
            else -> CreateWorkOrderScreens.IssueSelectorScanScreen(null)
        }

        viewModelScope.sendEvent(Event.BackToStartScreen(screen))
    }

}
