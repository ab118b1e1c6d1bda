package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.SCApplication
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderTemplateExistence
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IssueSelectorViewModel(
    internal val issueSelectorParams: IssueSelectorParams,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val auditRepository: IAuditRepo,
    private val workOrderTemplateMapper: WorkOrderTemplateMapper,
    private val locationNoteUiMapper: LocationNoteUiMapper
) : ViewModel(), ViewStateDelegate, IssueSelectionDelegate {

    private fun loadLocationNotes(locationId: Int) {
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.background()) {
                fetchLocationNotes(locationId)
            }

            // Failure and success are checked separately: a failure is reported to the exception
            // emitter and leaves the notes state unchanged.
            result.exceptionOrNull()?.also {
                exceptionsEmitter.emit(it)
            }

            // Notes are mapped to UI models before being reduced, so the state only ever holds
            // mapped notes.
            result.getOrNull()?.also {
                reduce(
                    this,
                    locationNotesReducer(it.map { note -> locationNoteUiMapper.map(note) })
                )
            }
        }
    }

    private fun openIssueChoiceDetailsDialog(
        requestKey: String,
        title: String,
        issue: SimpleItem?,
        issueList: List<SimpleItem>
    ) {
        // Errors thrown while building the selector params are forwarded to the exception emitter
        // instead of crashing the scope.
        viewModelScope.safeLaunch(
            exceptionsEmitter::emit
        ) {

            val simpleSelectorParams = SimpleSelectorParams(
                title = title,
                items = issueList,
                selectedItems = issue?.let { listOf(it) } ?: emptyList(),
                isSingleChoice = true,
                requestKey = requestKey
            )

            sendEvent(this, Event.ToIssueChoiceDetailsDialog(simpleSelectorParams))
        }
    }

    private fun findWorkOrderByProblemType(
        checkItemId: String,
        problemTypeName: String,
        serviceRequestInfo: ServiceRequestInfo
    ) {
        viewModelScope.safeLaunch(
            exceptionsEmitter::emit
        ) {
            // The lookup runs on the background dispatcher and the result is handled back on the
            // launching context, so the dialog event or next step is sent from there.
            when (val templateExistence = withContext(dispatcherProvider.background()) {
                    findTemplateExistence(checkItemId, problemTypeName)
                }) {
                is WorkOrderTemplateExistence.Exist -> {
                    val workOrderCreator = workOrderTemplateMapper.map(
                        templateExistence.model,
                        serviceRequestInfo
                    )
                    showWorkOrderDuplicateDialog(serviceRequestInfo, workOrderCreator)
                }
                // With no matching template, the flow continues to the duplicates step exactly as
                // when no problem type is set.
                WorkOrderTemplateExistence.NotExist -> {
                    proceedToWorkOrdersDuplicates(serviceRequestInfo)
                }
            }
        }
    }

    fun onDoneButtonClicked() {
        viewModelScope.safeLaunch(
            exceptionsEmitter::emit
        ) {
            // User interaction is turned off before building the request info; it is turned back
            // on only in the stop path, after the stop event is sent.
            changeUserInteractionState(false)
            val serviceRequestInfo = withContext(dispatcherProvider.background()) {
                buildServiceRequestInfo()
            }
            // The built request info is stored in state before branching, so both the stop path
            // and the proceed path see the same value.
            reduce(serviceRequestInfoReducer(serviceRequestInfo))

            stopOrProceedToCreateWorkOrder(
                serviceRequestInfo,
                ::openStopCreateWorkOrderScreen,
                ::proceedToCheckExistingWorkOrders
            )
        }
    }

    private fun openStopCreateWorkOrderScreen(comment: String) {
        viewModelScope.launch {
            val initialMessage = getWorkOrderNotCreatedMessage(comment)
            val params = CreateWorkOrderParamsProvider.getStopWorkOrderParams(
                initialMessage,
                issueSelectorParams.issueList
            )
            sendEvent(this, Event.StopCreateWorkOrder(params))
            changeUserInteractionState(true)
        }
    }


    private fun proceedToCheckExistingWorkOrders(serviceRequestInfo: ServiceRequestInfo) {
        // A missing problem type or name skips the template check and goes straight to the
        // duplicates step; with a name, only the site-audit flow checks templates.
        issueSelectorParams.issueList.issueProblemType?.name?.run {
            if (isSiteAuditFlow()) {
                checkWorkOrderByProblemType(serviceRequestInfo, this)
            } else {
                proceedToWorkOrdersDuplicates(serviceRequestInfo)
            }
        } ?: proceedToWorkOrdersDuplicates(serviceRequestInfo)
    }

    private fun checkWorkOrderByProblemType(
        serviceRequestInfo: ServiceRequestInfo,
        problemTypeName: String
    ) {
        // The old site-audit flow looks the template up synchronously through the audit repository
        // on the calling thread; the other flow looks it up by check item in a background
        // coroutine.
        if (SCApplication.isSiteAuditOldFlow) {
            val auditInfo = SCApplication.getCurrentAuditInfo()
            auditRepository.findWorkOrderCreatorByProblemType(auditInfo, problemTypeName)
                ?.also { showWorkOrderDuplicateDialog(serviceRequestInfo, it) }
                ?: proceedToWorkOrdersDuplicates(serviceRequestInfo)
        } else {
            findWorkOrderByProblemType(
                issueSelectorParams.checkItemId,
                problemTypeName,
                serviceRequestInfo
            )
        }
    }

    private fun showWorkOrderDuplicateDialog(
        serviceRequestInfo: ServiceRequestInfo,
        workOrderCreator: WorkOrderCreator
    ) {

        // The message nests two formatted strings: the new order's category and priority, and the
        // existing order's category and priority names.
        val message = resourceProvider.getString(
            R.string.WO_for_selected_problem_type_already_exist,
            resourceProvider.getString(
                R.string.This_WO,
                serviceRequestInfo.issueChoice.category,
                serviceRequestInfo.issueChoice.priority
            ),
            resourceProvider.getString(
                R.string.Existing_WO,
                workOrderCreator.category.name,
                workOrderCreator.priority.name
            )
        )
        sendEvent(
            viewModelScope,
            Event.ShowDuplicateWorkOrderDialog(message, workOrderCreator)
        )
    }
}
