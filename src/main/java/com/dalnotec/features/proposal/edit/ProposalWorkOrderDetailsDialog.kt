/*
 * Lets a user tie a proposal that is being approved to a work order: a new one built from the
 * proposal and service-request info, the proposal's original work order, or an existing one picked
 * from a list. onViewCreated builds a CreateWoRequest from the arguments and picks the list
 * adapter for the current work-order type, first applying the last MLP recommendation when that
 * flag is on. It routes row taps to selector, text or date sub-dialogs, whose fragment results
 * return to the on…Select/Changed handlers. Those handlers write each value into the adapter and
 * into woRequest (new work order) or existingWorkOrder (other types), sometimes after a server
 * update, and re-run validateScreen to toggle Done. Done runs assignWO, which builds an Escalate
 * request or posts and assigns the work order, then publishes a WorkorderAssignResult and
 * dismisses.
 */
package com.dalnotec.features.proposal.edit

import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog.Companion.onSimpleItemSelect
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog.Companion.onSimpleTextEditDone
import com.dalnotec.commonfeatures.simpletexteditor.model.SimpleTextEditorParams
import com.dalnotec.databinding.DialogEditProposalWorkorderDetailsBinding
import com.dalnotec.domain.model.GenerateCreateWoRequest
import com.dalnotec.domain.model.editable.EditableFactory
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.proposal.di.FeatureProposalComponent
import com.dalnotec.features.proposal.edit.ProposalWorkOrderListDialog.Companion.onSelectProposalWorkorder
import com.dalnotec.features.proposal.model.ProposalSelectWOType
import com.dalnotec.network.extensions.getStringByLocale
import com.dalnotec.network.extensions.logException
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.presentation.adapters.workorders.WorkOrderConfirmInformationArrayAdapter
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.proposal.Escalate
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import com.dalnotec.tools.analytics.event.FeatureEvents
import com.dalnotec.toolskit.extensions.date.dateToString
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.uikit.extensions.displayDatePicker
import com.dalnotec.uikit.extensions.getDaysFromNowValidator
import com.dalnotec.uikit.extensions.getYearsValidatorFromNow
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.scui.ui.utils.coloredText
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.parcelize.Parcelize

/**
 * Implements ProgressDelegate by forwarding its members to one ProgressDelegateImpl, so the
 * startProgress and stopProgress calls throughout the dialog all go through that instance. The
 * fields that hold editing state are declared near the end of the class.
 */
class ProposalWorkOrderDetailsDialog :
    DialogFragment(R.layout.dialog_edit_proposal_workorder_details),
    ProgressDelegate {

    internal val binding by viewBinding<DialogEditProposalWorkorderDetailsBinding>(CreateMethod.BIND)

    @Inject
    lateinit var proposalRepo: ProposalRepository

    @Inject
    lateinit var workorderRepository: IWorkOrderRepository

    /**
     * Replaced by setAdapter whenever the work-order type changes. It holds a
     * WorkOrderConfirmInformationArrayAdapter for a new work order and a
     * WorkOrderDetailsArrayAdapter otherwise. Every handler reads and writes row values through it
     * by the row's type name, so it must be set before any row tap or sub-dialog result arrives.
     */
    lateinit var adapter: WorkOrderDetailsArrayAdapter

    @Inject
    lateinit var scAnalytics: SCAnalytics

    @Inject
    lateinit var scmAuthorizedUser: ScmAuthorizedUser

    @Inject
    lateinit var scmUserAccess: ScmUserAccess

    /**
     * handleError uses this emitter unless the host activity is a FlowContainerActivity, in which
     * case it uses containerExceptionsEmitter below.
     */
    @Inject
    lateinit var exceptionsEmitter: FlowObserverEmitter<Throwable>

    @Inject
    @FlowContainerExceptionsObserver
    lateinit var containerExceptionsEmitter: FlowObserverEmitter<Throwable>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog window is
        // created.
        setStyle(STYLE_NORMAL, com.dalnotec.brandbook.R.style.TransparentDialog)

        // Injection happens before onViewCreated, which reads the repositories, the analytics
        // object and the user-access fields.
        FeatureProposalComponent.get(provideComponentId())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the first read of isDontDispatchEnabled, so its lazy runBlocking block runs here
        // and blocks the main thread until it returns.
        sri.setupRequestConfirm.isDoNotDispatchEnforcement = isDontDispatchEnabled

        val issueList = IssueList()
        issueList.locationId = proposal.store?.id.orZero()
        // The generator starts from an IssueList located at the proposal's store (0 without a
        // store), an empty list and the proposal's description. buildWoRequest and
        // onDescriptionChanged keep extending and rebuilding from this same instance.
        generateCreateWoRequest = GenerateCreateWoRequest(issueList, ArrayList(), proposal.description)

        // NEW is always offered. ORIGINAL is added only when the proposal has a work order, and
        // EXISTING only when it has a store. Example: a proposal with a store but no work order
        // offers NEW and EXISTING.
        val availableWOType = mutableListOf(ProposalSelectWOType.NEW)

        proposal.workOrder?.let { availableWOType.add(ProposalSelectWOType.ORIGINAL) }
        proposal.store?.let { availableWOType.add(ProposalSelectWOType.EXISTING) }
        availableWOTypes = availableWOType.toList()

        if (proposal.workOrder != null) {
            workOrderType = ProposalSelectWOType.ORIGINAL
        }
        // woRequest is lateinit and is read by setAdapter and validateScreen, so it must be built
        // before either of them runs.
        woRequest = buildWoRequest()

        // In the EXISTING recommendation case, mlpSetUP sets the adapter only after the
        // recommended work order has loaded.
        if (isMlpEnabled) {
            mlpSetUP()
        } else {
            setAdapter()
        }

        with(binding) {
            toolbar.setNavigationOnClickListener { dismiss() }
            btnDone.setOnSingleClickListener {
                assignWO()
            }
            // Rows are dispatched on the type name the adapter reports for the tapped position.
            // Rows not marked isAllowEdit, and type names not listed here, do nothing.
            detailsList.setOnItemClickListener { _, _, position, _ ->
                val data = adapter.getItemValue(position)

                if (data?.isAllowEdit != true) return@setOnItemClickListener

                // The row value depends on the row: a Provider, a Date, a Pair for NTE; the text
                // rows use toString.
                val valueByPosition: Any? = adapter.getItemValue(position)?.`object`
                val typeNameByPosition: String = adapter.getItemTypeName(position)

                when (typeNameByPosition) {
                    "Priority" -> {
                        // Failures inside the launched block go to exceptionHandler, because it is
                        // part of this root coroutine's context.
                        lifecycleScope.launch(
                            exceptionHandler,
                            block = ProposalWorkOrderDetailsDialogOnViewCreatedClosure5x1x1(this@ProposalWorkOrderDetailsDialog)
                        )
                    }
                    "Provider" -> {
                        val provider = valueByPosition as? Provider

                        // The selector still opens when either flag allows it, or when the current
                        // provider has no name.
                        if (!sri.setupRequestConfirm.isChangeableProvider &&
                            !woRequest.canEditProvider && !provider?.name.isNullOrEmpty()
                        ) return@setOnItemClickListener

                        // After the selector has opened once, later taps pass the check above even
                        // when canEditProvider is false.
                        sri.setupRequestConfirm.isChangeableProvider = true

                        // A null providerList gives an empty selector, and the current provider,
                        // if any, is preselected. The choice returns through PROVIDER_REQUEST_KEY
                        // to onProviderSelect.
                        val dialogParams =
                            SimpleSelectorParams(
                                title = getString(com.dalnotec.localization.R.string.PROVIDER),
                                itemList = woRequest.providerList ?: emptyList(),
                                selectedItemList = provider?.run(::listOf) ?: emptyList(),
                                requestKey = PROVIDER_REQUEST_KEY
                            )

                        SimpleItemSelectDialog.show(parentFragmentManager, dialogParams)
                    }
                    "WO Selector" -> {
                        // Offers only the types computed in onViewCreated. Picking EXISTING opens
                        // the work-order list instead of switching directly (see
                        // onWorkorderTypeSelect).
                        val dialogParams =
                            SimpleSelectorParams(
                                title = "",
                                itemList = availableWOTypes,
                                selectedItemList = listOf(workOrderType),
                                requestKey = WORKORDER_TYPE_REQUEST_KEY
                            )

                        SimpleItemSelectDialog.show(parentFragmentManager, dialogParams)
                    }
                    "Scheduled Date" -> {
                        // The date stays locked unless the request info or woRequest allows
                        // changing it.
                        if (
                            !sri.setupRequestConfirm.isChangeableScheduledDate &&
                            !woRequest.canEditScheduleDate
                        ) return@setOnItemClickListener
                        // The calendar starts at the current time, or at the row's date when it
                        // has one, and is handed to the onSelected callback.
                        val calendar = Calendar.getInstance()

                        (valueByPosition as? Date)?.let { calendar.time = it }

                        // isAddYearEnabled picks the years-based constraint over the days-based
                        // one. Both are measured from now.
                        val constraints = if (isAddYearEnabled) getYearsValidatorFromNow() else getDaysFromNowValidator()

                        // Without a current date, the picker is preselected at 0 milliseconds
                        // since the epoch.
                        displayDatePicker(
                            calendarConstraints = constraints,
                            preselectedDate = (valueByPosition as? Date)?.time ?: 0L,
                            onNegativeClick = ProposalWorkOrderDetailsDialogOnViewCreatedClosure5x1x4,
                            onCancelClick = ProposalWorkOrderDetailsDialogOnViewCreatedClosure5x1x5,
                            onSelected = ProposalWorkOrderDetailsDialogOnViewCreatedClosure5x1x6(
                                this@ProposalWorkOrderDetailsDialog,
                                calendar
                            )
                        )
                    }
                    "Description" -> {
                        // Description edits return through DESCRIPTION_REQUEST_KEY to
                        // onDescriptionChanged. A null value starts the editor with an empty
                        // field.
                        SimpleTextEditorDialog.show(
                            parentFragmentManager,
                            SimpleTextEditorParams(
                                title = getString(com.dalnotec.localization.R.string.DESCRIPTION),
                                text = valueByPosition?.toString() ?: "",
                                hint = getString(com.dalnotec.localization.R.string.Enter_the_Description),
                                inputType = InputType.TYPE_CLASS_TEXT,
                                requestKey = DESCRIPTION_REQUEST_KEY
                            )
                        )
                    }
                    "NTE" -> {
                        // The NTE row can be edited only when the request info or woRequest allows
                        // it.
                        if (
                            !sri.setupRequestConfirm.isChangeableNte &&
                            !woRequest.canEditNte
                        ) return@setOnItemClickListener
                        // The NTE row holds a Pair whose first element is the amount; for example,
                        // Pair(250.0f, "") gives the text "250.0". Any other value gives an empty
                        // text, and curNte becomes 0.
                        val nte = (valueByPosition as? Pair<*, *>)?.let { it.first.toString() } ?: ""
                        // curNte remembers the amount shown when the editor opened, so
                        // onNteChanged can ignore an unchanged entry.
                        curNte = nte.toFloatOrNull() ?: 0f
                        // The input type allows signed decimals. onNteChanged ignores text that
                        // does not parse as a Float.
                        SimpleTextEditorDialog.show(
                            parentFragmentManager,
                            SimpleTextEditorParams(
                                title = getString(com.dalnotec.localization.R.string.NTE),
                                text = nte,
                                hint = getString(com.dalnotec.localization.R.string.Enter_the_NTE),
                                inputType = InputType.TYPE_CLASS_NUMBER or
                                    InputType.TYPE_NUMBER_FLAG_DECIMAL or
                                    InputType.TYPE_NUMBER_FLAG_SIGNED,
                                requestKey = NTE_REQUEST_KEY
                            )
                        )
                    }
                    "P.O #" -> {
                        // PO edits go to onPoNumberChanged, which updates the server first when
                        // MLP is off.
                        SimpleTextEditorDialog.show(
                            parentFragmentManager,
                            SimpleTextEditorParams(
                                title = getString(com.dalnotec.localization.R.string.Purchase_Order_Number),
                                text = valueByPosition?.toString() ?: "",
                                hint = getString(com.dalnotec.localization.R.string.Enter_Purchase_Order),
                                inputType = InputType.TYPE_CLASS_TEXT,
                                requestKey = PO_NUMBER_REQUEST_KEY
                            )
                        )
                    }
                    "Category" -> {
                        // Category selection, like Priority, starts inside a coroutine under
                        // exceptionHandler.
                        lifecycleScope.launch(
                            exceptionHandler,
                            block = ProposalWorkOrderDetailsDialogOnViewCreatedClosure5x1x2(this@ProposalWorkOrderDetailsDialog)
                        )
                    }
                    "GL Code" -> {
                        // GL code edits go to onGlCodeChanged, which only changes local state.
                        SimpleTextEditorDialog.show(
                            parentFragmentManager,
                            SimpleTextEditorParams(
                                title = getString(com.dalnotec.localization.R.string.Enter_gl_code),
                                text = valueByPosition?.toString() ?: "",
                                hint = getString(com.dalnotec.localization.R.string.Enter_gl_code),
                                inputType = InputType.TYPE_CLASS_TEXT,
                                requestKey = GL_CODE_REQUEST_KEY
                            )
                        )
                    }
                }
            }
        }

        // Each listener casts the returned item to the type its selector was filled with. A key
        // used with items of another type would throw ClassCastException.
        onSimpleItemSelect(WORKORDER_TYPE_REQUEST_KEY) { _, workorderType ->
            onWorkorderTypeSelect(workorderType as ProposalSelectWOType)
        }
        onSimpleItemSelect(PRIORITY_REQUEST_KEY) { _, priority -> onPrioritySelect(priority as Priority) }
        onSimpleItemSelect(CATEGORY_REQUEST_KEY) { _, category -> onCategorySelect(category as Category) }
        onSimpleItemSelect(PROVIDER_REQUEST_KEY) { _, provider -> onProviderSelect(provider as Provider) }
        onSimpleTextEditDone(PO_NUMBER_REQUEST_KEY) { _, poNumber -> onPoNumberChanged(poNumber) }
        onSimpleTextEditDone(GL_CODE_REQUEST_KEY) { _, glCode -> onGlCodeChanged(glCode) }
        onSimpleTextEditDone(DESCRIPTION_REQUEST_KEY) { _, description -> onDescriptionChanged(description) }
        onSimpleTextEditDone(NTE_REQUEST_KEY) { _, nte -> onNteChanged(nte) }

        // A work order picked from the existing-work-order list arrives here and switches the
        // dialog to EXISTING.
        onSelectProposalWorkorder { onSelectExistingWorkOrder(it) }

        // Initial check of whether Done can be enabled.
        validateScreen(woRequest)
    }

    /**
     * Each add step feeds the service-request info or proposal data into the shared generator, and
     * build returns a new CreateWoRequest. Assigning the result replaces the previous woRequest,
     * so values written only on the old object are lost unless the generator supplies them again.
     */
    private fun buildWoRequest(): CreateWoRequest =
        generateCreateWoRequest
            .addCategory(sri)
            .addPriority(sri)
            .addProvider(sri)
            .addCategoriesPrioritiesProviders(sri)
            .addNte(proposal.totalSum)
            .addTrade(proposal.trade)
            .generateFullSelection(activity, null, null, null, null, null, selection)
            .build(sri, null)

    /**
     * Applies only the last MLP recommendation, matching its woType against each type's label.
     * EXISTING loads the recommended work order first. ORIGIN and ORIGINAL behave alike and switch
     * to ORIGINAL only if the proposal has a work order. An unknown label, or no recommendation at
     * all, just builds the adapter without applying values.
     */
    private fun mlpSetUP() {
        proposal
            .mlpRecommendations
            .lastOrNull()
            ?.let {
                when (it.woType) {
                    (ProposalSelectWOType.EXISTING.label) -> {
                        lifecycleScope.launch(exceptionHandler) {
                            startProgress(
                                getString(com.dalnotec.localization.R.string.Get_Workorder)
                            )

                            // Any exception from loading, building the adapter or applying
                            // recommendations lands in the catch, which reports the work order as
                            // not found. The adapter is then not set by this path.
                            try {
                                val selectedId = it.selectedTrackingNumber
                                existingWorkOrder = workorderRepository.getWorkOrderById(selectedId)
                                workOrderType = ProposalSelectWOType.EXISTING
                                setAdapter()
                                setMlpRecommendations()
                            } catch (ex: Exception) {
                                onNotFoundWorkOrder()
                            }
                            // Runs after both outcomes; onNotFoundWorkOrder has already stopped
                            // the progress on failure.
                            stopProgress()
                        }
                    }
                    (ProposalSelectWOType.ORIGIN.label) -> {
                        if (proposal.workOrder != null) {
                            workOrderType = ProposalSelectWOType.ORIGINAL
                        }
                        setAdapter()
                        setMlpRecommendations()
                    }
                    (ProposalSelectWOType.ORIGINAL.label) -> {
                        if (proposal.workOrder != null) {
                            workOrderType = ProposalSelectWOType.ORIGINAL
                        }
                        setAdapter()
                        setMlpRecommendations()
                    }
                    (ProposalSelectWOType.NEW.label) -> {
                        workOrderType = ProposalSelectWOType.NEW
                        setAdapter()
                        setMlpRecommendations()
                    }
                    else -> setAdapter()
                }
            } ?: setAdapter()
    }

    /**
     * Does nothing without an attached activity. EXISTING and ORIGINAL build an editable command
     * and wrap it in a WorkOrderDetailsArrayAdapter around existingWorkOrder. NEW creates the
     * confirm adapter itself and yields null, so the shared step below is skipped. Any other type
     * keeps the current adapter.
     */
    private fun setAdapter() {
        activity?.run {
            val editableCommand = when (workOrderType) {
                ProposalSelectWOType.EXISTING ->
                    EditableFactory()
                        .createDetailsForSelectWOForApproveProposal(
                            proposal,
                            getString(com.dalnotec.localization.R.string.Proposal),
                            ProposalSelectWOType.EXISTING.label,
                            existingWorkOrder,
                            null,
                            scmUserAccess
                        )
                ProposalSelectWOType.NEW -> {
                    // Rebuilt so the confirm adapter shows the generator's current state.
                    woRequest = buildWoRequest()

                    adapter = WorkOrderConfirmInformationArrayAdapter(
                        scAnalytics = scAnalytics,
                        activity = requireActivity(),
                        setupRequestConfirm = sri.setupRequestConfirm,
                        editableCommand = EditableFactory()
                            .createDetailsForSelectWOForApproveProposal(
                                proposal,
                                getString(com.dalnotec.localization.R.string.Proposal),
                                ProposalSelectWOType.NEW.label,
                                null,
                                woRequest,
                                scmUserAccess
                            ),
                        isDateFormatMobileEnabled = isDateFormatMobileEnabled
                    )
                    null
                }
                ProposalSelectWOType.ORIGINAL -> {
                    // checkNotNull throws IllegalStateException when the proposal has no work
                    // order; ORIGINAL is offered only when it has one. Any work order chosen
                    // earlier through EXISTING is replaced here.
                    existingWorkOrder = checkNotNull(proposal.workOrder)

                    EditableFactory().createDetailsForSelectWOForApproveProposal(
                        proposal,
                        getString(com.dalnotec.localization.R.string.Proposal),
                        ProposalSelectWOType.ORIGINAL.label,
                        existingWorkOrder,
                        null,
                        scmUserAccess
                    )
                }
                else -> null
            }

            if (editableCommand != null) {
                adapter = WorkOrderDetailsArrayAdapter(
                    scAnalytics,
                    this,
                    existingWorkOrder,
                    editableCommand
                )
            }

            // Setting the adapter rebuilds the rows, so Done is revalidated afterwards.
            binding.detailsList.adapter = adapter

            validateScreen(woRequest)
        }
    }

    /**
     * Skips blank fields. Category goes through changeCategory directly, so, unlike a user's pick,
     * no GL-code lookup or server call happens. Priority, PO number and GL code go through their
     * handlers, which only update local state while MLP is on.
     */
    private fun setMlpRecommendations() {
        proposal
            .mlpRecommendations
            .lastOrNull()
            ?.let {
                if (it.category.isNotBlank()) {
                    changeCategory(
                        Category(
                            name = it.category
                        )
                    )
                }
                if (it.priority.isNotBlank()) {
                    onPrioritySelect(Priority(name = it.priority))
                }
                if (it.poNumber.isNotBlank()) {
                    onPoNumberChanged(it.poNumber)
                }
                if (it.approvalCode.isNotBlank()) {
                    onGlCodeChanged(it.approvalCode)
                }
            }

        validateScreen(woRequest)
    }

    /**
     * For a new work order, the priority is stored on woRequest and may also set the scheduled
     * date when MLP is off. For other types it goes to existingWorkOrder, either locally (MLP) or
     * after a server update.
     */
    private fun onPrioritySelect(priority: Priority) {
        if (workOrderType == ProposalSelectWOType.NEW) {
            adapter.setValueByKey("Priority", priority)

            if (!isMlpEnabled) {
                // Precedence: the priority's fixed date always wins, even over a date the user
                // changed. Otherwise a non-zero etaOffset yields a date from applyEta, and with no
                // offset the date is cleared; both happen only if the user has not changed the
                // date. Example: etaOffset 0, no fixed date, date untouched → the row and the
                // request both get null.
                if (priority.scheduledDate != null) {
                    adapter.setValueByKey(
                        "Scheduled Date",
                        priority.scheduledDate
                    )
                    woRequest.scheduledDate = priority.scheduledDate
                } else if (!scheduledDateWasChanged && priority.etaOffset != 0) {
                    val date = applyEta(priority)

                    adapter.setValueByKey("Scheduled Date", date)
                    woRequest.scheduledDate = date
                } else if (!scheduledDateWasChanged) {
                    adapter.setValueByKey("Scheduled Date", null)
                    woRequest.scheduledDate = null
                }
            }
            woRequest.priority = priority
        } else {
            if (isMlpEnabled) {
                adapter.setValueByKey("Priority", priority)
                existingWorkOrder.priority = priority.name
            } else {
                // The row and existingWorkOrder change only after the server call returns. If it
                // throws, the coroutine ends in exceptionHandler and neither is updated.
                lifecycleScope.launch(exceptionHandler) {
                    startProgress(
                        getString(com.dalnotec.localization.R.string.Update_Work_Order)
                    )

                    workorderRepository.putWorkOrderPriority(existingWorkOrder.id, priority)

                    stopProgress()

                    adapter.setValueByKey("Priority", priority)
                    existingWorkOrder.priority = priority.name
                }
            }
        }

        // Runs at once, while the server update above may still be in progress.
        validateScreen(woRequest)
    }

    private fun onCategorySelect(category: Category) {
        // All branches run in one coroutine so that the repository calls can suspend. A thrown
        // error skips the local change and goes to exceptionHandler.
        lifecycleScope.launch(exceptionHandler) {
            if (isMlpEnabled) {
                startProgress(
                    getString(com.dalnotec.localization.R.string.Update_Work_Order)
                )

                // With MLP, the GL code is looked up among the codes for the proposal's store and
                // trade, matched by category name. With no match, the GL code is left as it was.
                val parts =
                    workorderRepository.loadCategoryGLCodes(proposal.store?.id, proposal.trade)

                stopProgress()

                val part = parts.firstOrNull { it.name == category.name }

                if (part != null) {
                    adapter.setValueByKey("GL Code", part.glCode)
                    existingWorkOrder.glCode = part.glCode
                    woRequest.glCode = part.glCode
                }
                changeCategory(category)
            } else {
                if (workOrderType == ProposalSelectWOType.NEW) {
                    changeCategory(category)
                } else {
                    // Without MLP, a category on an existing or original work order is saved on
                    // the server before it is shown.
                    startProgress(
                        getString(com.dalnotec.localization.R.string.Update_Work_Order)
                    )

                    workorderRepository.putWorkOrderCategory(existingWorkOrder.id, category)

                    stopProgress()

                    changeCategory(category)
                }
            }
        }
    }

    /**
     * Shared final step: the row is always updated. NEW stores the Category object on woRequest;
     * other types store only its name on existingWorkOrder.
     */
    private fun changeCategory(category: Category) {
        adapter.setValueByKey("Category", category)
        when (workOrderType) {
            ProposalSelectWOType.NEW -> woRequest.category = category
            else -> existingWorkOrder.category = category.name
        }

        validateScreen(woRequest)
    }

    /**
     * Choosing EXISTING does not change the type here. It changes only when the list dialog
     * returns a work order to onSelectExistingWorkOrder; if nothing is returned, the previous type
     * and adapter stay.
     */
    private fun onWorkorderTypeSelect(workorderType: ProposalSelectWOType) {
        if (workorderType == ProposalSelectWOType.EXISTING) {
            ProposalWorkOrderListDialog.show(parentFragmentManager, proposal)
        } else {
            this.workOrderType = workorderType
            setAdapter()
        }
    }

    /**
     * Replacing existingWorkOrder drops edits made to the previous one before the rows are
     * rebuilt.
     */
    private fun onSelectExistingWorkOrder(workOrder: WorkOrder) {
        workOrderType = ProposalSelectWOType.EXISTING
        existingWorkOrder = workOrder
        setAdapter()
    }

    /**
     * The provider only affects the new-work-order request. Its id falls back to 0 when it has
     * none.
     */
    private fun onProviderSelect(provider: Provider) {
        adapter.setValueByKey("Provider", provider)
        woRequest.provider = provider
        woRequest.contractInfo.providerId = woRequest.provider?.id.orZero()

        validateScreen(woRequest)
    }

    /**
     * Without MLP, the server is updated for existingWorkOrder.id before the row changes, whatever
     * the work-order type.
     */
    private fun onPoNumberChanged(poNumber: String) {
        if (isMlpEnabled) {
            adapter.setValueByKey("P.O #", poNumber)
            existingWorkOrder.purchaseNumber = poNumber
        } else {
            lifecycleScope.launch(exceptionHandler) {
                startProgress(
                    getString(com.dalnotec.localization.R.string.Update_Work_Order)
                )

                workorderRepository.putWorkOrderPurchaseNumber(existingWorkOrder.id, poNumber)

                stopProgress()

                adapter.setValueByKey("P.O #", poNumber)
                existingWorkOrder.purchaseNumber = poNumber
            }
        }
    }

    /**
     * Local only, and written to both targets, so the value is present whichever type is
     * submitted.
     */
    private fun onGlCodeChanged(glCode: String) {
        adapter.setValueByKey("GL Code", glCode)
        existingWorkOrder.glCode = glCode
        woRequest.glCode = glCode
    }

    /**
     * The description is also stored on the generator, and woRequest is then rebuilt from it. The
     * rebuilt request replaces the object that the other handlers wrote into.
     */
    private fun onDescriptionChanged(description: String) {
        adapter.setValueByKey("Description", description)
        woRequest.description = description
        generateCreateWoRequest.description = description
        generateCreateWoRequest.generateFullSelection(activity, null, null, null, null, null, selection)
        woRequest = generateCreateWoRequest.build(sri, null)
    }

    /**
     * Text that does not parse, or an amount equal to curNte, is ignored. Example: maxNte 500 and
     * entry "650" → only a warning, nothing stored; entry "400" → the row, woRequest and the sri
     * issue choice are updated.
     */
    private fun onNteChanged(nteText: String) {
        val nte = nteText.toFloatOrNull() ?: return

        if (nte == curNte) return

        if (woRequest.maxNte < nte) {
            showNteWarningDialog()
        } else {
            adapter.setValueByKey("NTE", Pair(nte, ""))
            woRequest.nte = nte
            sri.issueChoice.nte = nte
        }
    }

    /**
     * Computes a scheduled date from woRequest's call date and the priority. It is reached only
     * when etaOffset is non-zero, and eta must then be non-null or the !! throws.
     */
    private fun applyEta(priority: Priority): Date {
        val convertDate = woRequest.callDate.time
        val eta = priority.etaOffset.times(1000.toLong())
        val calendar = Calendar.getInstance()

        calendar.timeInMillis = convertDate

        // eta is split on single spaces, with trailing empty pieces dropped; for example, "3 Days"
        // becomes ["3", "Days"].
        val formatInput = priority.eta!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (formatInput.size > 1) {
            val formatType = formatInput[1]
            if (formatType == "Days") {
                val daysCount: Int =
                    try {
                        formatInput[0].toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        0
                    }
                // 30 days or more is capped to one calendar month: "45 Days" from 10 Jan gives 10
                // Feb, while "3 Days" gives 13 Jan. A non-numeric count becomes 0 days and returns
                // the call date itself.
                if (daysCount >= 30) {
                    calendar.add(Calendar.MONTH, 1)
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, daysCount)
                }
                return calendar.time
            }
        }

        // Any other unit treats etaOffset as seconds: 14400 becomes 14,400,000 ms, which is four
        // hours after the call date.
        return Date(calendar.timeInMillis + eta)
    }

    /**
     * The message shows the NTE label, ">" and woRequest.maxNte, followed by the maximum-amount
     * text. The title is styled through an HTML font color. Nothing is done without an attached
     * activity.
     */
    private fun showNteWarningDialog() {
        val maximumNTE = woRequest.maxNte
        val warningBody = "${getString(com.dalnotec.localization.R.string.NTE)} > $maximumNTE" +
            ", ${getString(com.dalnotec.localization.R.string.maximum_NTE_amount)}"
        val customTitle: SpannableStringBuilder = HtmlUtils.convertToStyledText(
            "<font color='#F0493E'>${getString(com.dalnotec.localization.R.string.WARNING)}</font>"
        )

        activity?.let {
            MaterialAlertDialogBuilder(it, 0).apply {
                setTitle(customTitle)
                setMessage(warningBody)
                setIcon(null)
                setCancelable(true)
                setIcon(0)
                setPositiveButton(android.R.string.ok, null)
            }.create()?.show()
        }
    }

    /**
     * Each call launches its own coroutine that checks the request passed in, not whatever the
     * woRequest field holds 350 ms later. hasErrors reads the list's current child views, which
     * exist only after layout, so the check runs after a delay rather than at once.
     */
    private fun validateScreen(woRequest: CreateWoRequest) {
        lifecycleScope.launch {
            delay(350)

            // For NEW, Done needs a provider, non-empty priority, category and description, and no
            // visible row error. For other types, only the absence of visible errors counts.
            binding.btnDone.isEnabled = if (workOrderType == ProposalSelectWOType.NEW) {
                !(
                    woRequest.provider == null ||
                        woRequest.priority.name.isEmpty() ||
                        woRequest.category.name.isEmpty() ||
                        woRequest.description.isEmpty() ||
                        woRequest.nte.toString().isEmpty() ||
                        hasErrors()
                    )
            } else {
                !hasErrors()
            }
        }
    }

    /**
     * Scans only the rows the ListView currently holds as children, so errors in rows that are not
     * laid out are not seen. Every row layout must contain a view with id layError; otherwise the
     * lookup is null and reading its visibility throws.
     */
    private fun hasErrors(): Boolean {
        for (childIndex in 0 until binding.detailsList.childCount) {
            val layout = binding.detailsList.getChildAt(childIndex).findViewById<View>(R.id.layError)

            if (layout.visibility == View.VISIBLE) return true
        }
        return false
    }

    /**
     * woType is the selected type's number. New work orders send category, GL code and priority
     * from woRequest. Other types add the tracking and PO numbers from existingWorkOrder, with
     * null text turned into empty strings.
     */
    private fun createEscalateRequest(): Escalate =
        if (workOrderType == ProposalSelectWOType.NEW) {
            with(woRequest) {
                Escalate(
                    action = "Approve",
                    woType = workOrderType.number,
                    category = category.name,
                    approvalCode = glCode.orEmpty(),
                    priority = priority.name
                )
            }
        } else {
            with(existingWorkOrder) {
                Escalate(
                    action = "Approve",
                    woType = workOrderType.number,
                    trackingNumber = id,
                    poNumber = purchaseNumber,
                    category = category.orEmpty(),
                    approvalCode = glCode.orEmpty(),
                    priority = priority.orEmpty()
                )
            }
        }

    private fun onNotFoundWorkOrder() {
        stopProgress()

        // Skips the dialog if this fragment is no longer added, because showErrorMessage needs the
        // activity.
        if (isAdded) {
            showErrorMessage(
                this@ProposalWorkOrderDetailsDialog
                    .resources
                    .getString(com.dalnotec.localization.R.string.Nothing_found_on_server_for_your_input)
            )
        }
    }

    private fun showErrorMessage(message: String?) {
        stopProgress()

        val context = requireActivity()
        val title = context.getString(com.dalnotec.localization.R.string.ERROR)
        val coloredTitle = context.coloredText(title, com.dalnotec.brandbook.R.color.error)

        // Every error dialog logs the same English "something went wrong" text to Crashlytics,
        // independent of the message shown.
        scAnalytics.logException(
            "SCUIBaseFragment showErrorMessage",
            requireActivity().getStringByLocale(
                com.dalnotec.localization.R.string.Something_went_wrong,
                Locale.ENGLISH
            ),
            listOf(AnalyticsType.FIREBASE_CRASHLYTICS)
        )

        MaterialAlertDialogBuilder(requireActivity(), 0).apply {
            setTitle(coloredTitle)
            setMessage(message ?: getString(com.dalnotec.localization.R.string.Something_went_wrong))
            setIcon(null)
            // Not cancelable: the user must press OK.
            setCancelable(false)
            setIcon(0)
            setPositiveButton(android.R.string.ok, null)
            show()
        }.create()
    }

    /**
     * Runs under its own exception handler. Any step that throws ends the coroutine before the
     * result is set, so the dialog stays open.
     */
    private fun assignWO() {
        lifecycleScope.launch(
            ProposalWorkOrderDetailsDialogAssignWOInlinedCoroutineExceptionHandlerClosure(
                CoroutineExceptionHandler.Key,
                this
            )
        ) {
            // With MLP, no server call is made; only the Escalate request is built and returned in
            // the result. Without MLP, EXISTING and NEW assign here and yield null, and every
            // other type does nothing and yields null.
            val escalateParams: Escalate? =
                if (isMlpEnabled) {
                    createEscalateRequest()
                } else if (workOrderType == ProposalSelectWOType.EXISTING) {
                    startProgress(null)

                    // The server assignment must succeed before the proposal's work order is
                    // updated locally.
                    proposalRepo.putProposalWoAssign(proposal.id, existingWorkOrder.id)

                    proposal.workOrder = existingWorkOrder

                    stopProgress()
                    null
                } else if (workOrderType == ProposalSelectWOType.NEW) {
                    // Done is disabled during the upload to stop a second post. It is re-enabled
                    // on success, and re-validated when the post fails so the user can retry; once
                    // the work order is posted, a failed assignment leaves it disabled.
                    binding.btnDone.setEnabled(false)

                    startProgress(getString(com.dalnotec.localization.R.string.Uploading))

                    val workOrderId = try {
                        // postWorkOrder returns a pair: first the new id, which is logged and
                        // assigned, and second the work order stored on the proposal.
                        workorderRepository.postWorkOrder(woRequest)
                    } catch (e: Exception) {
                        validateScreen(woRequest)
                        throw e
                    }.also {
                        logCreateWorkOrderEvent(it.first)
                    }

                    startProgress(null)

                    proposalRepo.putProposalWoAssign(proposal.id, workOrderId.first)

                    proposal.workOrder = workOrderId.second

                    stopProgress()

                    binding.btnDone.setEnabled(true)

                    null
                } else {
                    if (workOrderType == ProposalSelectWOType.ORIGINAL) {
                        null
                    } else {
                        null
                    }
                }

            // Reached only when no step threw. The parent receives the proposal (with its work
            // order set on the EXISTING and NEW paths) and an escalate value that is non-null only
            // with MLP.
            setFragmentResult(
                WORKORDER_ASSIGN_REQUEST_KEY,
                bundleOf(
                    WORKORDER_ASSIGN_RESULT_KEY to WorkorderAssignResult(
                        proposal = proposal,
                        escalate = escalateParams
                    )
                )
            )
            dismiss()
        }
    }

    /**
     * woCreateCounter counts every call and woLogTimeStamp is always updated, so the window is
     * measured from the previous creation, logged or not. Example: calls at 10,000 ms and 12,000
     * ms → the second is logged (counter 2, gap 2,000); a third at 16,000 ms is not (gap 4,000).
     */
    private suspend fun logCreateWorkOrderEvent(workorderId: Int) {
        val currentTimeStamp = System.currentTimeMillis()

        // Only a repeated creation within 3 seconds of the previous one is logged
        if (++woCreateCounter > 1 && currentTimeStamp - woLogTimeStamp < 3000) {
            // subscriberId comes from the proposal's work order as it was before this creation is
            // stored on it, and falls back to 0 when the proposal had none.
            scAnalytics.logEvent(
                FeatureEvents.CreateWorkOrder(
                    userId = scmAuthorizedUser.getUserId().orZero(),
                    subscriberId = proposal.workOrder?.subscriberId.orZero(),
                    workOrderId = workorderId,
                    screenName = ProposalWorkOrderDetailsDialog::class.java.simpleName,
                    buttonState = binding.btnDone.isEnabled,
                    time = Date(currentTimeStamp).dateToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    types = listOf(AnalyticsType.FIREBASE_ANALYTICS)
                )
            )
        }
        woLogTimeStamp = currentTimeStamp
    }

    /**
     * Stops any progress first, then hands the error to the emitter that matches the host
     * activity.
     */
    internal suspend fun handleError(error: Throwable) {
        stopProgress()

        if (activity is FlowContainerActivity) {
            containerExceptionsEmitter.emit(error)
        } else {
            exceptionsEmitter.emit(error)
        }
    }

    /**
     * Parcelable so it can travel in the result Bundle that onProposalWorkOrderAssign unpacks.
     */
    @Parcelize
    data class WorkorderAssignResult(
        val proposal: Proposal,
        val escalate: Escalate?
    ) : Parcelable

    private val progressDelegate = ProgressDelegateImpl()

    /**
     * Read lazily from the arguments that show sets. The same instance is changed in place
     * (workOrder) and handed back in the result.
     */
    private val proposal: Proposal by lazy { getRequiredParcelableArg(ARG_PROPOSAL, Proposal::class.java) }
    private val sri: ServiceRequestInfo by lazy { getRequiredParcelableArg(ARG_SRI, ServiceRequestInfo::class.java) }

    /**
     * A missing selection becomes an empty string. It is passed to generateFullSelection on every
     * rebuild.
     */
    private val selection by lazy { arguments?.getString(ARG_SELECTION).orEmpty() }

    private lateinit var generateCreateWoRequest: GenerateCreateWoRequest
    private lateinit var availableWOTypes: List<ProposalSelectWOType>

    /**
     * Starts as a default WorkOrder() and is replaced when a work order is loaded, picked from the
     * list or taken from the proposal.
     */
    private var existingWorkOrder: WorkOrder = WorkOrder()
    private var workOrderType: ProposalSelectWOType = ProposalSelectWOType.NEW
    private var curNte: Float = 0f
    private var woCreateCounter: Int = 0
    private var woLogTimeStamp: Long = 0
    /**
     * Checked by onPrioritySelect so that a priority change does not overwrite a date the user
     * set. It is internal rather than private, so code elsewhere in the module can set it.
     */
    internal var scheduledDateWasChanged: Boolean = false

    /**
     * Internal and lateinit. It is assigned in onViewCreated before any reader runs, and replaced
     * by each rebuild.
     */
    internal lateinit var woRequest: CreateWoRequest

    /**
     * Each flag is computed once, on first read, with runBlocking, which blocks the calling
     * thread; here that is the main thread during view setup or a row tap.
     */
    private val isMlpEnabled: Boolean by lazy {
        runBlocking(block = ProposalWorkOrderDetailsDialogIsMlpEnabledClosure2x1(this))
    }

    private val isAddYearEnabled: Boolean by lazy {
        runBlocking(block = ProposalWorkOrderDetailsDialogIsAddYearEnabledClosure2x1(this))
    }

    private val isDontDispatchEnabled: Boolean by lazy {
        runBlocking(block = ProposalWorkOrderDetailsDialogIsDontDispatchEnabledClosure2x1(this))
    }

    private val isDateFormatMobileEnabled: Boolean by lazy {
        runBlocking(block = ProposalWorkOrderDetailsDialogIsDateFormatMobileEnabledClosure2x1(this))
    }

    /**
     * Handler shared by the coroutines launched for row taps and handlers. It is created with the
     * fragment instance.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ProposalWorkOrderDetailsDialogSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    companion object {
        private const val ARG_PROPOSAL = "ProposalWorkOrderDetailsDialog.ARG_PROPOSAL"
        private const val ARG_SRI = "ProposalWorkOrderDetailsDialog.ARG_SRI"
        private const val ARG_SELECTION = "ProposalWorkOrderDetailsDialog.ARG_SELECTION"

        private const val PRIORITY_REQUEST_KEY = "ProposalWorkOrderDetailsDialog.PRIORITY_REQUEST_KEY"
        private const val CATEGORY_REQUEST_KEY = "ProposalWorkOrderDetailsDialog.CATEGORY_REQUEST_KEY"
        private const val PROVIDER_REQUEST_KEY = "ProposalWorkOrderDetailsDialog.PROVIDER_REQUEST_KEY"
        private const val WORKORDER_TYPE_REQUEST_KEY = "ProposalWorkOrderDetailsDialog.WORKORDER_TYPE_REQUEST_KEY"
        private const val PO_NUMBER_REQUEST_KEY = "ProposalWorkOrderDetailsDialog.PO_NUMBER_REQUEST_KEY"
        private const val GL_CODE_REQUEST_KEY = "ProposalWorkOrderDetailsDialog.GL_CODE_REQUEST_KEY"
        private const val DESCRIPTION_REQUEST_KEY = "ProposalWorkOrderDetailsDialog.DESCRIPTION_REQUEST_KEY"
        private const val NTE_REQUEST_KEY = "ProposalWorkOrderDetailsDialog.NTE_REQUEST_KEY"

        private const val WORKORDER_ASSIGN_REQUEST_KEY = "ProposalWorkOrderDetailsDialog.WORKORDER_ASSIGN_REQUEST_KEY"
        private const val WORKORDER_ASSIGN_RESULT_KEY = "ProposalWorkOrderDetailsDialog.WORKORDER_ASSIGN_RESULT_KEY"

        // The dialog is shown on fm without a tag. fm must also be the parent fragment manager of
        // the fragment that listens for the result.
        fun show(fm: FragmentManager, proposal: Proposal, sri: ServiceRequestInfo, selection: String) =
            ProposalWorkOrderDetailsDialog().apply {
                arguments = bundleOf(
                    ARG_PROPOSAL to proposal,
                    ARG_SRI to sri,
                    ARG_SELECTION to selection
                )
            }
                .show(fm, null)

        // Must be called on a fragment whose parent fragment manager is the fm passed to show,
        // because Fragment.setFragmentResult and setFragmentResultListener both use
        // parentFragmentManager.
        fun Fragment.onProposalWorkOrderAssign(action: (WorkorderAssignResult) -> Unit) {
            setFragmentResultListener(
                WORKORDER_ASSIGN_REQUEST_KEY,
                ProposalWorkOrderDetailsDialogCompanionOnProposalWorkOrderAssignClosure(action)
            )
        }
    }

    override fun cancelProgress(scope: CoroutineScope?) = progressDelegate.cancelProgress(scope)

    override fun startProgress(fm: FragmentManager, text: String?, canCancel: Boolean) =
        progressDelegate.startProgress(fm, text, canCancel)

    override fun stopProgress() = progressDelegate.stopProgress()

    /**
     * Cancelling the progress passes this dialog's lifecycleScope to cancelProgress.
     */
    override val onCancelProgress: () -> Unit
        get() = { cancelProgress(lifecycleScope) }
}
