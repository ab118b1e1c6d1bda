/*
 * Drives one screen of a work-order troubleshooting decision tree: it shows one question (an
 * IssueField) at a time, keeps each answered field in a history list, and picks the next question
 * from the decision that matches the answer. Startup runs in init, which either reopens the last
 * field in history or takes the issue choice's first additional field. Each new current field then
 * goes through updateTroubleshooting, which sets the edit mode and input type and re-checks the
 * Done button. Answers and overrides are written into the shared params object as well as into
 * ViewState, so they reach the supply screen or the solved-issue report built at the end. Work
 * runs in viewModelScope coroutines, with repository loads moved to the background dispatcher and
 * progress shown around them.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import android.net.Uri
import android.text.InputType
import android.text.SpannableStringBuilder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.application.utils.ValidationInteractiveTroubleshooting
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.data.IProviderRepository
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderScreens
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SimpleStringWrapper
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper.IssueFieldUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.scsdk.application.tools.AppDeviceProvider
import com.dalnotec.scsdk.application.tools.extension.convertToStyledText
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField
import com.dalnotec.scsdk.domain.models.issue.IssueField
import com.dalnotec.scsdk.domain.models.issue.IssueSolved
import com.dalnotec.scsdk.domain.models.issue.SolvedIssueType
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State lives in the ViewStateDelegate, seeded with the localized title and the trade the issue
 * choice had when the screen opened; onNextButtonClicked compares against that trade to decide
 * whether providers must be fetched again.
 */
class TroubleshootingTreeDecisionViewModel(
	internal val params: TroubleshootingTreeDecisionParams,
	internal val attachmentRepository: AttachmentRepo,
	internal val issueRepository: IssueListRepository,
	internal val resourceProvider: ResourceProvider,
	private val appDeviceProvider: AppDeviceProvider,
	private val providerRepo: IProviderRepository,
	private val issueFieldUiMapper: IssueFieldUiMapper,
	private val dispatcherProvider: DispatcherProvider,
	@FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
	private val validationInteractiveTroubleshooting: ValidationInteractiveTroubleshooting,
) : ViewModel(), ViewStateDelegate<TroubleshootingTreeDecisionViewModel.ViewState, TroubleshootingTreeDecisionViewModel.Event> by ViewStateDelegateImpl(
	ViewState(
		pageTitle = resourceProvider.getString(R.string.TROUBLESHOOTING),
		firstInitializedTrade = params.serviceRequestInfo.issueChoice.trade,
	)
) {

	init {
		// In the seeded state the history list is empty, so the else branch runs; first() requires
		// the issue choice to have at least one additional field and throws otherwise.
		viewModelScope.safeLaunch(TroubleshootingTreeDecisionViewModelClosure(exceptionsEmitter)) {
			if (stateValue.interactiveFieldList.isNotEmpty()) {
				selectField(stateValue.interactiveFieldList.last().id)
			} else {
				params.serviceRequestInfo.issueChoice.additionalFields.first().apply {
					// The root field's value is cleared on the shared params object itself before
					// it becomes current, so any earlier answer stored there is dropped.
					value = ""
					updateCurrentIssueField(this)
				}.also {
					updateTroubleshooting()
				}
			}
		}
	}

	fun updateIssueFieldValue(currentIssueFieldValue: String) {
		viewModelScope.safeLaunch(TroubleshootingTreeDecisionViewModelUpdateIssueFieldValueClosure(exceptionsEmitter)) {
			// Writes the value into the current field object, then pushes that field back into
			// state so both agree before the Done check runs.
			stateValue.currentIssueField.apply {
				value = currentIssueFieldValue
				updateCurrentIssueField(this)
			}
			reduce(TroubleshootingTreeDecisionViewModelUpdateIssueFieldValueClosure2x1(currentIssueFieldValue))
			checkDoneSolvedEnabled()
		}
	}

	private suspend fun updateCurrentIssueField(currentIssueField: IssueField) {
		reduce(TroubleshootingTreeDecisionViewModelUpdateCurrentIssueFieldClosure2(currentIssueField))
	}

	private fun invalidateSelection() {
		// editText mirrors the current field's value, so the input box shows the stored answer
		// after the current field changes.
		viewModelScope.reduce { it.copy(editText = stateValue.currentIssueField.value) }
	}

	private fun updateTroubleshooting() {
		viewModelScope.safeLaunch(TroubleshootingTreeDecisionViewModelUpdateTroubleshootingClosure(exceptionsEmitter)) {
			val editMode: EditMode
			val currentIssueField = stateValue.currentIssueField
			currentIssueField.also {
				// As an expression this when must cover every FieldTypeEnum constant. A LABEL only
				// shows text, so it is made not required, which keeps an empty value from
				// disabling Done in checkDoneSolvedEnabled.
				editMode = when (it.type) {
					IssueField.FieldTypeEnum.SELECT, IssueField.FieldTypeEnum.SIZE -> EditMode.SIZE_OR_SELECT
					IssueField.FieldTypeEnum.LABEL -> {
						it.isRequired = false
						updateCurrentIssueField(it)
						EditMode.LABEL
					}
					IssueField.FieldTypeEnum.TEXTBOX -> EditMode.TEXT_BOX
					IssueField.FieldTypeEnum.STOP -> {
						updateStopUiState()
						EditMode.STOP
					}
				}
			}
			// NUMBERS allows signed integers and DECIMALS a decimal point; any other allow value
			// gets free multi-line text.
			val inputType = when (currentIssueField.allow) {
				IssueField.AllowEnum.NUMBERS -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
				IssueField.AllowEnum.DECIMALS -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
				else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
			}
			reduce(
				TroubleshootingTreeDecisionViewModelUpdateTroubleshootingClosure2x1(
					this@TroubleshootingTreeDecisionViewModel,
					currentIssueField,
					editMode,
					inputType
				)
			)
			// Runs after the reduce above so editText and the Done and error state match the field
			// that was just installed.
			invalidateSelection()
			checkDoneSolvedEnabled()
		}
	}

	/**
	 * Only a STOP with an empty header falls back to the localized problem string; every other
	 * case shows the header as given, styled.
	 */
	internal fun getLabelText(header: String, type: EditMode): SpannableStringBuilder {
		val text = when (type) {
			EditMode.STOP -> if (header.isEmpty()) {
				resourceProvider.getString(R.string.create_workorder__issue_list_problem)
			} else {
				header
			}
			else -> header
		}
		return text.convertToStyledText()
	}

	private suspend fun updateStopUiState() {
		reduce(TroubleshootingTreeDecisionViewModelUpdateStopUiStateClosure2)
	}

	fun onCancelButtonClicked() {
		viewModelScope.sendEvent(Event.CancelCreateWorkOrder)
	}

	fun checkAnswerSelected(simpleItem: SimpleItem) {
		if (simpleItem is SimpleStringWrapper) {
			updateIssueFieldValue(simpleItem.item)
			invalidateSelection()
		}
	}

	fun onNextButtonClicked() {
		viewModelScope.safeLaunch(TroubleshootingTreeDecisionViewModelOnNextButtonClickedClosure(exceptionsEmitter)) {
			// Order matters: the NTE and overrides are read from the current field before it is
			// added to history, and the next field replaces it only after that.
			showProgress()
			updateNte(stateValue.currentIssueField.value)

			// With no decisions the tree ends here. A SELECT with an answer follows the decision
			// whose optionValue equals it, and first throws if none does; otherwise, as for text
			// or size answers, the first decision is taken. Each chosen decision's overrides are
			// written into the issue choice.
			val nextQuestion = when {
				stateValue.currentIssueField.decisionList.isEmpty() -> {
					LAST_QUESTION_ID
				}
				stateValue.currentIssueField.type == IssueField.FieldTypeEnum.SELECT
						&& stateValue.currentIssueField.value.isNotEmpty() -> {
					stateValue.currentIssueField.decisionList.first {
						it.optionValue == stateValue.currentIssueField.value
					}.also {
						performIssueChoiceOverride(it)
					}.nextQuestion
				}
				else -> {
					stateValue.currentIssueField.decisionList.first().also {
						performIssueChoiceOverride(it)
					}.nextQuestion
				}
			}
			addTroubleshootingField()

			// The comparison ignores case, so "END" also finishes the tree.
			if (!nextQuestion.equals(LAST_QUESTION_ID, true)) {
				invalidateSelection()
				// The next field is loaded in the background, cleared, made current, and the
				// screen is rebuilt for it.
				val issueField = withContext(
					dispatcherProvider.background(),
					TroubleshootingTreeDecisionViewModelOnNextButtonClickedIssueFieldClosure2x1(
						this@TroubleshootingTreeDecisionViewModel,
						nextQuestion
					)
				)
				issueField.apply {
					value = ""
					updateCurrentIssueField(this)
				}.also {
					updateTroubleshooting()
				}
			} else {
				refreshTroubleshootingData()
				getResultDescription()

				// Providers are reloaded only when an override changed the trade since the screen
				// opened; a trade moved from "A" to "B" triggers a fetch, while no trade override
				// skips it.
				if (stateValue.firstInitializedTrade != params.serviceRequestInfo.issueChoice.trade) {
					fetchProviders()
				}

				CreateWorkOrderParamsProvider.getSupplyCreateWorkOrderParams(
					params.issueList.dashboard?.id.orZero(),
					params.serviceRequestInfo,
					params.issueList,
					params.asset,
					params.recallWorkOrder,
					params.description.orEmpty(),
					stateValue.interactiveTroubleshootingDescription,
					stateValue.interactiveTroubleshootingFields,
					stateValue.currentIssueOverrideNte
				).also {
					sendEvent(Event.ToSupplyCreateWorkOrderScreen(it))
				}
			}
		}.invokeOnCompletion {
			// invokeOnCompletion hides the progress whether the block finished, failed or was
			// cancelled.
			hideProgress()
		}
	}

	private suspend fun updateNte(currentIssueFieldValue: String) {
		// nteOverride is null when no decision matches the value or the match carries no override.
		stateValue.currentIssueField.decisionList
			.firstOrNull { it.optionValue == currentIssueFieldValue }?.nteOverride.also { nteOverride ->
				val permissionNteOverride = params.serviceRequestInfo.issueChoice.additionalFields
					.first().id == stateValue.currentIssueField.id
				// On the root question, the one whose id matches the first additional field, the
				// override is handed on even when null or empty. On later questions a null or
				// empty override skips the reduce, so the NTE set by an earlier answer stays in
				// state.
				if (permissionNteOverride) {
					reduce(TroubleshootingTreeDecisionViewModelUpdateNteClosure2(nteOverride))
				} else if (!nteOverride.isNullOrEmpty()) {
					reduce(TroubleshootingTreeDecisionViewModelUpdateNteClosure3(nteOverride))
				}
			}
	}

	private suspend fun fetchProviders() {
		// The assignments are loaded by location and by the current, possibly overridden, trade,
		// then replace the provider list contents in place on the shared serviceRequestInfo.
		val list = withContext(dispatcherProvider.background()) {
			providerRepo.getProviderAssignments(
				params.issueList.locationId.orZero(),
				params.serviceRequestInfo.issueChoice.trade
			)
		}
		params.serviceRequestInfo.also {
			it.providerList.clear()
			it.providerList.addAll(list)
		}
	}

	private suspend fun getResultDescription() {
		// Each history field is mapped to its UI form and then to text, joined with the mapper's
		// separator; an empty history gives an empty string.
		val resultDescription = stateValue.interactiveFieldList
			.joinToString(separator = IssueFieldUiMapper.SEPARATOR) {
				issueFieldUiMapper.mapToDescription(issueFieldUiMapper.map(it))
			}
		reduce(TroubleshootingTreeDecisionViewModelGetResultDescriptionClosure2(resultDescription))
	}

	private suspend fun refreshTroubleshootingData() {
		val troubleshootingFieldList = stateValue.interactiveFieldList.map {
			issueFieldUiMapper.mapToTroubleShootingField(issueFieldUiMapper.map(it))
		}
		reduce(TroubleshootingTreeDecisionViewModelRefreshTroubleshootingDataClosure2(troubleshootingFieldList))
	}

	private suspend fun addTroubleshootingField() {
		// currentIssueFieldValue from state is copied into the field before it is stored. The
		// field is then appended unless an equal field is already in history, so passing the same
		// field twice adds it once.
		val newField = stateValue.currentIssueField.apply {
			value = stateValue.currentIssueFieldValue
		}.also {
			updateCurrentIssueField(it)
		}
		val newList = if (stateValue.interactiveFieldList.contains(newField)) {
			stateValue.interactiveFieldList
		} else {
			stateValue.interactiveFieldList + newField
		}
		reduce(TroubleshootingTreeDecisionViewModelAddTroubleshootingFieldClosure2(newList))
	}

	private fun performIssueChoiceOverride(decision: IssueField.Decision) {
		// Only non-empty overrides are applied, and they are written into the shared issue choice,
		// so they persist for later questions and for the supply screen.
		with(decision) {
			if (decision.tradeOverride.isNotEmpty()) {
				params.serviceRequestInfo.issueChoice.trade = tradeOverride
			}

			if (decision.categoryOverride.isNotEmpty()) {
				params.serviceRequestInfo.issueChoice.category = categoryOverride
			}

			if (decision.priorityOverride.isNotEmpty()) {
				params.serviceRequestInfo.issueChoice.priority = priorityOverride
			}
		}
	}

	private fun selectField(fieldId: String) {
		// Loads a field by id in the background, clears its value and installs it the same way a
		// new question is installed.
		viewModelScope.safeLaunch(TroubleshootingTreeDecisionViewModelSelectFieldClosure(exceptionsEmitter)) {
			showProgress()
			withContext(
				dispatcherProvider.background(),
				TroubleshootingTreeDecisionViewModelSelectFieldIssueFieldClosure2x1(
					this@TroubleshootingTreeDecisionViewModel,
					fieldId
				)
			).apply {
				value = ""
			}.also {
				updateCurrentIssueField(it)
				invalidateSelection()
				updateTroubleshooting()
			}
			hideProgress()
		}
	}

	private fun checkDoneSolvedEnabled() {
		// A STOP field leaves all three flags at their starting values: Done disabled, no hint, no
		// error.
		viewModelScope.safeLaunch(TroubleshootingTreeDecisionViewModelCheckDoneSolvedEnabledClosure(exceptionsEmitter)) {
			var hintInputText = ""
			var doneButtonEnabled = false
			var errorLabelVisible = false
			stateValue.currentIssueField.apply {
				if (type != IssueField.FieldTypeEnum.STOP) {
					// Checks run in order: a required empty field disables Done without an error
					// message; then a NUMBERS field failing the min rule shows the min message,
					// and only after that is max checked. Fields with other allow values skip the
					// min and max checks here.
					doneButtonEnabled = if (isRequired && value.isEmpty()) {
						false
					} else if (allow == IssueField.AllowEnum.NUMBERS && !checkValueToMinRule(this)) {
						hintInputText = resourceProvider.getString(
							R.string.troublesshooting_min_value_error_message,
							min
						)
						errorLabelVisible = true
						false
					} else if (allow == IssueField.AllowEnum.NUMBERS && !checkValueToMaxRule(this)) {
						hintInputText = resourceProvider.getString(
							R.string.troublesshooting_max_value_error_message,
							max
						)
						errorLabelVisible = true
						false
					} else {
						true
					}
				}
			}
			reduce(
				TroubleshootingTreeDecisionViewModelCheckDoneSolvedEnabledClosure2x1(
					hintInputText,
					doneButtonEnabled,
					errorLabelVisible
				)
			)
		}
	}

	private fun checkValueToMinRule(currentIssueField: IssueField): Boolean {
		return validationInteractiveTroubleshooting.validateFieldMinValue(
			currentIssueField,
			currentIssueField.value
		)
	}

	private fun checkValueToMaxRule(currentIssueField: IssueField): Boolean {
		return validationInteractiveTroubleshooting.validateFieldMaxValue(
			currentIssueField,
			currentIssueField.value
		)
	}

	fun onSolvedButtonClicked() {
		// The title is the app name wrapped in an HTML font color tag, converted to styled text.
		viewModelScope.sendEvent(
			Event.ShowSolvedDialog("<font color='#4A8C2C'>${
				resourceProvider.getString(com.dalnotec.R.string.app_name)
			}</font>".convertToStyledText())
		)
	}

	fun onProblemSolvedClicked() {
		viewModelScope.safeLaunch(TroubleshootingTreeDecisionViewModelOnProblemSolvedClickedClosure(exceptionsEmitter)) {
			// History is turned into fields and a description before the report is built. The
			// current field is not added to history here, so its answer is not part of the
			// description.
			refreshTroubleshootingData()
			getResultDescription()

			showProgress()

			val category: String
			val trade: String
			val priority: String

			// Category, trade and priority come from the chosen SELECT decision's non-empty
			// overrides, falling back to the issue choice, and first throws if no decision
			// matches. Unlike performIssueChoiceOverride, nothing is written back to params.
			stateValue.currentIssueField.also {
				if (it.type == IssueField.FieldTypeEnum.SELECT && it.value.isNotEmpty()) {
					it.decisionList.first { decision ->
						decision.optionValue == it.value
					}.also { decision ->
						category = if (decision.categoryOverride.isNotEmpty()) {
							decision.categoryOverride
						} else {
							params.serviceRequestInfo.issueChoice.category
						}
						trade = if (decision.tradeOverride.isNotEmpty()) {
							decision.tradeOverride
						} else {
							params.serviceRequestInfo.issueChoice.trade
						}
						priority = if (decision.priorityOverride.isNotEmpty()) {
							decision.priorityOverride
						} else {
							params.serviceRequestInfo.issueChoice.priority
						}
					}
				} else {
					category = params.serviceRequestInfo.issueChoice.category
					trade = params.serviceRequestInfo.issueChoice.trade
					priority = params.serviceRequestInfo.issueChoice.priority
				}
			}

			// The report carries the location, the decision-tree type, a source string built with
			// the app version, the problem code name or an empty string, the description, NTE and
			// currency. It is sent in the background, and FinishFlow follows only after that send
			// returns.
			IssueSolved(
				params.issueList.locationId.orZero(),
				SolvedIssueType.DECISION_TREE.typeValue,
				category,
				trade,
				priority,
				resourceProvider.getString(R.string.app_source, appDeviceProvider.appVersion),
				params.issueList.issueProblemCode?.name.orEmpty(),
				stateValue.interactiveTroubleshootingDescription,
				params.serviceRequestInfo.issueChoice.nte,
				params.serviceRequestInfo.currency.id
			).also {
				withContext(
					dispatcherProvider.background(),
					TroubleshootingTreeDecisionViewModelOnProblemSolvedClickedClosure2x1(
						this@TroubleshootingTreeDecisionViewModel,
						it
					)
				)
				sendEvent(Event.FinishFlow)
			}
		}.invokeOnCompletion {
			hideProgress()
		}
	}

	fun onEditFieldClicked() {
		viewModelScope.safeLaunch(TroubleshootingTreeDecisionViewModelOnEditFieldClickedClosure(exceptionsEmitter)) {
			// An empty id means no field has been installed yet, so the click is ignored.
			stateValue.currentIssueField.apply {
				if (id.isEmpty()) return@safeLaunch
			}.also {
				when (it.type) {
					// SELECT offers the decision option values and SIZE a generated list; the
					// current answer is passed as the dialog title. Other types open nothing.
					IssueField.FieldTypeEnum.SELECT -> toSelectAnswerDialog(it.decisionList.map { dec -> dec.optionValue }, it.value)
					IssueField.FieldTypeEnum.SIZE -> toSelectAnswerDialog(getSizeList(), it.value)
					else -> Unit
				}
			}
		}
	}

	private fun toSelectAnswerDialog(answers: List<String>, title: String) {
		viewModelScope.launch(block = TroubleshootingTreeDecisionViewModelToSelectAnswerDialogClosure(title, answers, this))
	}

	private fun getSizeList(): List<String> {
		val list = mutableListOf<String>()
		stateValue.currentIssueField.apply {
			// The field holds its bounds as text; one that is not a number fails the check below
			val step = step.toFloatOrNull() ?: -1f
			val min = min.toFloatOrNull() ?: -1f
			val max = max.toFloatOrNull() ?: -1f
			// Decisions take precedence over the numeric bounds; bounds must be non-negative with
			// max at least min, or the list stays empty.
			if (decisionList.isNotEmpty()) {
				decisionList.map {
					list.add(it.optionValue)
				}
			} else if (!(step >= 0 && min >= 0 && max >= 0 && max >= min)) {
				return list
			} else {
				when (allow) {
					IssueField.AllowEnum.NUMBERS -> {
						// NUMBERS truncates bounds and step to Int: min "1", max "3", step "1"
						// gives "1", "2", "3", while a step of "0.5" becomes 0 and gives an empty
						// list.
						return fillListForSize(min.toInt(), max.toInt(), step.toInt())
					}
					else -> {
						return fillListForSize(min, max, step)
					}
				}
			}
		}
		return list
	}

	/**
	 * Sizes are summed in decimal so float steps do not drift. For example, 0 with a step of 0.1
	 * produces 0.3 and reaches the max.
	 */
	private fun fillListForSize(min: Float, max: Float, step: Float): List<String> {
		val listSize = mutableListOf<String>()
		// a step that is not positive would never reach max
		if (step <= 0) return listSize
		var sizeValue = BigDecimal(min.toString())
		val stepValue = BigDecimal(step.toString())
		val maxValue = BigDecimal(max.toString())
		while (sizeValue <= maxValue) {
			// Each value goes through Float, so 1 up to 2 with step 0.5 gives "1.0", "1.5", "2.0".
			listSize.add(sizeValue.toFloat().toString())
			sizeValue += stepValue
		}
		return listSize
	}

	private fun fillListForSize(min: Int, max: Int, step: Int): List<String> {
		val listSize = mutableListOf<String>()
		// a step that is not positive would never reach max
		if (step <= 0) return listSize
		var sizeValue = min
		// Stops once the value passes max; min 2, max 7, step 2 gives "2", "4", "6".
		while (sizeValue <= max) {
			listSize.add(sizeValue.toString())
			sizeValue += step
		}
		return listSize
	}

	fun openFileAttachment(attachment: Attachment) {
		viewModelScope.safeLaunch(TroubleshootingTreeDecisionViewModelOpenFileAttachmentClosure(exceptionsEmitter)) {
			showProgress()
			val file = withContext(
				dispatcherProvider.background(),
				TroubleshootingTreeDecisionViewModelOpenFileAttachmentClosure2x1(
					this@TroubleshootingTreeDecisionViewModel,
					attachment
				)
			)
			// A null file means nothing was downloaded, so nothing is opened; progress is still
			// hidden on completion.
			file?.also {
				handleDownloadResult(it, attachment)
			}
		}.invokeOnCompletion {
			hideProgress()
		}
	}

	private fun handleDownloadResult(file: File, attachment: Attachment) {
		viewModelScope.safeLaunch(
			TroubleshootingTreeDecisionViewModelHandleDownloadResultClosure(exceptionsEmitter),
			TroubleshootingTreeDecisionViewModelHandleDownloadResultClosure2(file, this, attachment)
		)
	}

	internal fun String.isVideo(): Boolean {
		// Matches the extension ignoring case, so "clip.MP4" counts as a video.
		return endsWith(FORMAT_3GP, true) || endsWith(FORMAT_MP4, true)
	}

	internal fun openFileChooser(file: File, attachment: Attachment) {
		viewModelScope.safeLaunch(
			TroubleshootingTreeDecisionViewModelOpenFileChooserClosure(exceptionsEmitter),
			TroubleshootingTreeDecisionViewModelOpenFileChooserClosure2(file, this, attachment)
		)
	}

	fun failedToOpenFile() {
		viewModelScope.sendEvent(
			Event.ShowErrorDialog(
				resourceProvider.getString(R.string.WARNING),
				resourceProvider.getString(R.string.attachment_failed_to_open_file)
			)
		)
	}

	private fun showProgress() {
		viewModelScope.reduce(TroubleshootingTreeDecisionViewModelShowProgressClosure)
	}

	private fun hideProgress() {
		viewModelScope.reduce(TroubleshootingTreeDecisionViewModelHideProgressClosure)
	}

	fun onBackPressed() {
		viewModelScope.safeLaunch(TroubleshootingTreeDecisionViewModelOnBackPressedClosure(exceptionsEmitter)) {
			// An empty history means the root question is showing, so back leaves the screen.
			if (stateValue.interactiveFieldList.isEmpty()) {
				sendEvent(Event.GoBack)
				return@safeLaunch
			}

			// minus drops the first equal entry. Example: history [A] with current B not yet
			// stored; minus leaves [A], A becomes current with its stored answer, and the next
			// back removes A, empties the list and leaves the screen.
			val newList = stateValue.interactiveFieldList.minus(stateValue.currentIssueField)

			reduce(TroubleshootingTreeDecisionViewModelOnBackPressedClosure2x1(newList))

			if (newList.isEmpty()) {
				sendEvent(Event.GoBack)
				return@safeLaunch
			}

			newList.last().also {
				updateCurrentIssueField(it)
				invalidateSelection()
				updateTroubleshooting()
			}

			if (newList.size == SIZE_ONE_ELEMENT) {
				reduce(TroubleshootingTreeDecisionViewModelOnBackPressedClosure2x2)
			}
		}
	}

	private fun backToStartScreen() {
		val screen = when (params.startScreen) {
			CreateWorkOrderTypeScreen.IssueSelectorType -> CreateWorkOrderScreens.IssueSelectorScreen(null)
			CreateWorkOrderTypeScreen.AssetIssueSelectorType -> CreateWorkOrderScreens.AssetIssueSelectorScreen(null)
			else -> CreateWorkOrderScreens.IssueSelectorScanScreen(null)
		}
		viewModelScope.sendEvent(Event.BackToStartScreen(screen))
	}

	/**
	 * currentIssueField and the entries of interactiveFieldList can be the same IssueField objects
	 * that the methods change in place, so setting a value on the current field also changes its
	 * history entry.
	 */
	data class ViewState(
		val pageTitle: String,
		val firstInitializedTrade: String,
		val troubleshootingLabelText: SpannableStringBuilder = "".convertToStyledText(),
		val isButtonSolvedVisible: Boolean = true,
		val currentIssueField: IssueField = IssueField(),
		val interactiveFieldList: List<IssueField> = emptyList(),
		val attachmentMediaUri: String = "",
		val isProgressVisible: Boolean = false,
		val editInputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
		val currentIssueFieldType: EditMode = EditMode.TEXT_BOX,
		val currentIssueFieldValue: String = "",
		val currentIssueOverrideNte: String? = null,
		val editText: String = "",
		val errorLabelText: String = "",
		val interactiveTroubleshootingDescription: String = "",
		val interactiveTroubleshootingFields: List<TroubleshootingField> = emptyList(),
		val isActionSolvedEnabled: Boolean = false,
		val isActionDoneEnabled: Boolean = false,
		val isErrorLabelVisible: Boolean = false,
	)

	/**
	 * Chosen from the field type; SELECT and SIZE share the picker mode.
	 */
	enum class EditMode { SIZE_OR_SELECT, LABEL, TEXT_BOX, STOP }

	/**
	 * One-off events sent to the screen through sendEvent.
	 */
	sealed interface Event {
		object CancelCreateWorkOrder : Event
		data class OpenFile(val uri: Uri) : Event
		data class ShowErrorDialog(val title: String, val message: String) : Event
		data class ShowSolvedDialog(val title: SpannableStringBuilder) : Event
		object GoBack : Event
		data class OpenFileChooser(val mimeType: String, val uri: Uri) : Event
		data class OpenWebPage(val uri: Uri) : Event
		data class ToSupplyCreateWorkOrderScreen(val params: SupplyCreateWorkOrderParams) : Event
		data class ToEditorActivity(val params: SimpleSelectorParams) : Event
		data class BackToStartScreen(val screen: CreateWorkOrderScreens) : Event
		object FinishFlow : Event
	}

	companion object {
		private const val EMPTY_SIZE = 0
		private const val POSITION = 1
		/**
		 * History size at which onBackPressed runs its extra reduce.
		 */
		private const val SIZE_ONE_ELEMENT = 1

		private const val FORMAT_3GP = ".3gp"
		private const val FORMAT_MP4 = ".mp4"
		private const val LAST_INDEX = "."
		private const val MIME_TYPE = "*"

		/**
		 * Next-question id that ends the tree, compared ignoring case; it is also used when a
		 * field has no decisions.
		 */
		private const val LAST_QUESTION_ID = "end"
	}
}
