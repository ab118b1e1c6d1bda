package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.commonfeatures.simpletexteditor.model.RegexWrapper
import com.dalnotec.commonfeatures.simpletexteditor.model.SimpleTextEditorParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ApprovalsCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.CategoryUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.DescriptionUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.EditPickerType
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.GlCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.GlobalFieldsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.NteItemDataUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.PriorityUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ProviderUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.PurchaseNumberDataUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.RecipientEmailsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ScheduleDateUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderNumberUi
import com.dalnotec.scsdk.application.tools.extension.getTextDecimalValueForEditText
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch

/*
 * View model of the work order information confirmation screen: opens the
 * pickers and editors for a tapped item, handles the provider e-mails item
 * and reacts to field changes.
 */
class WorkOrderInformationConfirmViewModel(
    internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val resourceProvider: ResourceProvider
) : ViewModel(), ViewStateDelegate {
    companion object {
        /**
         * These values are handed to the text editor as its input type, and each edit picker below
         * picks one of them.
         */
        private const val DECIMAL_INPUT_FILTER = 12290
        private const val MULTI_AUTO_INPUT_TYPE = 131072
        private const val SINGLE_LINE_INPUT_TYPE = 1
        private const val TEXT_MULTI_LINE_INPUT_TYPE = 131073
    }

    fun onWorkOrderConfirmationItemClicked(item: WorkOrderItemTypeUi) {
        // Each tap runs in its own coroutine, so overlapping taps are not serialised here.
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnWorkOrderConfirmationItemClickedClosure(item, this))
    }

    internal suspend fun proceedEditableItem(item: WorkOrderItemTypeUi) {
        when (item) {
            is CategoryUi -> {
                // The category picker is blocked only when neither the setup flag nor the request
                // permission allows editing and a category is already set; an empty name always
                // lets the user pick one.
                if (!stateValue.serviceRequestInfo.setupRequestConfirm.isChangeableCategory &&
                    stateValue.woRequest?.canEditCategory != true && item.category.name.isNotEmpty()
                ) return

                openPicker(
                    title = item.title, item.category,
                    stateValue.woRequest?.categoryList.orEmpty()
                )
            }

            is ProviderUi -> {
                // Same gate as for category: an empty provider name keeps the picker open even
                // when editing is not allowed.
                if (!stateValue.serviceRequestInfo.setupRequestConfirm.isChangeableProvider &&
                    stateValue.woRequest?.canEditProvider != true && item.provider.name.isNotEmpty()
                ) return

                val serviceRequestInfo = stateValue.serviceRequestInfo
                // The flag is set to true on the shared setup object before the state is written
                // back, so after the first successful open the provider stays changeable for later
                // taps.
                serviceRequestInfo.setupRequestConfirm.isChangeableProvider = true

                updateServiceRequestInfo(serviceRequestInfo)

                val items = if (stateValue.isDoNotDispatchFeature) {
                    serviceRequestInfo.providerList.map {
                        // apply mutates the existing provider items in place rather than copying
                        // them, so the enabled flag sticks on the list kept in the state.
                        it.apply {
                            // With the do-not-dispatch feature on, providers marked doNotDispatch
                            // are shown but cannot be chosen.
                            enabled = !doNotDispatch
                        }
                    }
                } else {
                    serviceRequestInfo.providerList
                }
                openPicker(item.title, item.provider, items)
            }

            is PriorityUi -> {
                if (!stateValue.serviceRequestInfo.setupRequestConfirm.isChangeablePriority &&
                    stateValue.woRequest?.canEditPriority != true && item.priority.name.isNotEmpty()
                ) return

                val serviceRequestInfo = stateValue.serviceRequestInfo
                // As with the provider, the first open marks the priority as changeable for the
                // rest of the screen's life.
                serviceRequestInfo.setupRequestConfirm.isChangeablePriority = true

                updateServiceRequestInfo(serviceRequestInfo)

                // Only selectable priorities reach the picker, so a current priority that is not
                // selectable is passed as the start item without being in the input list.
                val items = serviceRequestInfo.priorityList.filter { it.isSelectable }
                openPicker(item.title, item.priority, items)
            }

            is ScheduleDateUi -> {
                // Unlike category and priority, a schedule date that is already set does not
                // matter here; only the two permissions decide.
                if (!stateValue.serviceRequestInfo.setupRequestConfirm.isChangeableScheduledDate &&
                    stateValue.woRequest?.canEditScheduleDate != true
                ) return

                viewModelScope.sendEvent(
                    Event.ToDatePicker(stateValue.isFeatureSitePlanningAddYearFeature)
                )
            }

            is WeatherTypeUi -> loadWeatherTypes(item)
            is ApprovalsCodeUi -> onApprovalCodeEditClicked(item)
            is DescriptionUi -> {
                openEditPicker(
                    item.title,
                    resourceProvider.getString(R.string.Enter_the_Description),
                    item.description,
                    TEXT_MULTI_LINE_INPUT_TYPE,
                    EditPickerType.DESCRIPTION
                )
            }

            is NteItemDataUi -> {
                // The first value of the pair is formatted for the editor, then parsed back; if
                // the formatted text does not parse as a float, 0 is stored instead of throwing.
                val nte = item.ntePair.first.toFloat().getTextDecimalValueForEditText()
                val nteFloat: Float = runCatching { nte.toFloat() }.getOrDefault(0f)

                // The parsed value is written to state before the editor opens, so the state holds
                // the value the editor starts from.
                viewModelScope.reduce(WorkOrderInformationConfirmViewModelProceedEditableItemClosure4(nteFloat))

                openEditPicker(
                    title = item.title,
                    hint = resourceProvider.getString(R.string.Enter_the_NTE),
                    nte,
                    DECIMAL_INPUT_FILTER,
                    EditPickerType.NTE,
                    RegexWrapper.DecimalDigits()
                )
            }

            is PurchaseNumberDataUi -> {
                openEditPicker(
                    item.title,
                    resourceProvider.getString(R.string.Enter_Purchase_Order),
                    item.purchaseNumber,
                    SINGLE_LINE_INPUT_TYPE,
                    EditPickerType.PURCHASE_ORDER_NUMBER
                )
            }

            is WorkOrderNumberUi -> {
                openEditPicker(
                    item.title,
                    resourceProvider.getString(R.string.Enter_Work_Order_Number),
                    item.workOrderNumber,
                    SINGLE_LINE_INPUT_TYPE,
                    EditPickerType.WORK_ORDER_NUMBER
                )
            }

            is GlCodeUi -> {
                openEditPicker(
                    item.title,
                    resourceProvider.getString(R.string.Enter_gl_code),
                    item.glCode,
                    MULTI_AUTO_INPUT_TYPE,
                    EditPickerType.GL_CODE
                )
            }

            is GlobalFieldsUi -> {
                openEditPicker(
                    item.title,
                    resourceProvider.getString(R.string.Global_Fields),
                    item.globalFields,
                    MULTI_AUTO_INPUT_TYPE,
                    EditPickerType.GLOBAL_FIELDS
                )
            }

            else -> Unit
        }
    }

    /**
     * The picker type's name doubles as the request key, so the result for each field is told
     * apart by that key; keep the names stable.
     */
    private fun openEditPicker(
        title: String,
        hint: String,
        editableField: String,
        inputType: Int,
        editPickerType: EditPickerType,
        pattern: RegexWrapper = RegexWrapper.AllText
    ) {
        val params = SimpleTextEditorParams(
            title = title, text = editableField, hint = hint, inputType = inputType,
            requestKey = editPickerType.name, regexList = listOf(pattern)
        )

        viewModelScope.sendEvent(Event.NavigateToEditPicker(params))
    }

    /**
     * A null current item opens the picker with nothing preselected; the picker is always
     * single-select.
     */
    internal fun openPicker(title: String, item: SimpleItem?, items: List<SimpleItem>) {
        val params = SimpleSelectorParams(
            title = title, inputList = items,
            startItems = if (item == null) emptyList() else listOf(item),
            isMultiSelect = false
        )

        viewModelScope.sendEvent(Event.NavigateToWheelPicker(params))
    }

    internal fun proceedProviderEmailsItem(
        isAllowEdit: Boolean,
        isAllowDelete: Boolean,
        item: RecipientEmailsUi
    ) {
        // Edit wins over delete: when both are allowed, the e-mails screen opens with delete
        // rights passed along.
        when {
            isAllowEdit -> {
                viewModelScope.sendEvent(
                    Event.ToProviderEmails(
                        true,
                        isAllowDelete,
                        stateValue.providerEmails
                    )
                )
            }

            // With delete but no edit, the clear dialog is shown only if there are e-mails to
            // clear; an empty list does nothing.
            !isAllowEdit && isAllowDelete -> {
                if (item.providerEmails.isNotEmpty()) {
                    viewModelScope.sendEvent(
                        Event.ShowClearProviderEmailsDialog
                    )
                }
            }
        }
    }

    private fun onApprovalCodeEditClicked(item: ApprovalsCodeUi) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnApprovalCodeEditClickedClosure(item, this))
    }

    private fun loadWeatherTypes(item: WeatherTypeUi) {
        // Failures while loading weather types go to the exceptions emitter instead of cancelling
        // the scope; the completion handler runs on success and on failure alike.
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelLoadWeatherTypesClosure(exceptionsEmitter),
            WorkOrderInformationConfirmViewModelLoadWeatherTypesClosure2(this, item)
        ).invokeOnCompletion(WorkOrderInformationConfirmViewModelLoadWeatherTypesClosure3(this))
    }

    /**
     * The change handlers each launch separately on the view model scope; their order of
     * completion is not guaranteed by this class.
     */
    fun onDescriptionChanged(description: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnDescriptionChangedClosure(this, description))
    }

    fun onNteChanged(nteValue: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnNteChangedClosure(this, nteValue))
    }

    fun onApprovalCodesChanged(value: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnApprovalCodesChangedClosure(this, value))
    }

    fun onPurchaseNumberChanged(value: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnPurchaseNumberChangedClosure(this, value))
    }

    fun onWorkOrderNumberChanged(value: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnWorkOrderNumberChangedClosure(this, value))
    }

    fun onGlCodeChanged(value: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnGlCodeChangedClosure(this, value))
    }

    fun onGlobalCodesChanged(value: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnGlobalCodesChangedClosure(this, value))
    }
}
