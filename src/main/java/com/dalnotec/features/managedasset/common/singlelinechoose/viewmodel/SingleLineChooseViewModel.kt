/*
 * Drives a screen for entering or scanning one attribute value of a managed asset. Construction
 * sets the keyboard type and editability from params. For Location or WorkOrder assets with
 * scanning available, it also loads validation rules off the main thread to pick the scan method.
 * Typed or scanned text goes through validateText, which stores the text, an error message and
 * whether submit is allowed in ViewState. onSubmitResult sends the text as a SelectedItem only
 * while that flag is true, and navigation, dialogs and focus reach the view as Event values.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

import android.text.InputType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.SelectedItem
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ScanMethod
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.parseLocalizedFloat
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.R as UikitR
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleLineChooseViewModel(
	internal val params: SingleLineChooseUiData,
	private val resourceProvider: ResourceProvider,
	private val dispatcherProvider: DispatcherProvider,
	internal val storeLocationInteractor: StoreLocationInteractor,
	internal val managedAssetsInteractor: ManagedAssetInteractor,
	private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
	private val nfcProvider: NfcProvider
) : ViewModel(), ViewStateDelegate<SingleLineChooseViewModel.ViewState, SingleLineChooseViewModel.Event> by ViewStateDelegateImpl(
	ViewState()
) {

	init {
		// Input type and focus are set before any repository call, so a failed location or rules
		// load (for example getOrThrow on a failed result) goes to exceptionsEmitter and only
		// leaves the scan action hidden.
		viewModelScope.safeLaunch({ throwable -> exceptionsEmitter.emit(throwable) }, {
			val inputType = when (params.type) {
				// Multi-line text keeps the text class plus a flag; the decimal type also allows a
				// fraction and a leading sign, while Number allows digits only.
				AttributeValueTypeUi.TextMultiLine -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
				AttributeValueTypeUi.Number -> InputType.TYPE_CLASS_NUMBER
				AttributeValueTypeUi.NumberDecimal -> InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
				else -> InputType.TYPE_CLASS_TEXT
			}

			reduce {
				it.copy(
					inputType = inputType,
					isEditable = params.isEditable,
					isNumberDecimal = params.type == AttributeValueTypeUi.NumberDecimal
				)
			}

			if (params.isEditable) {
				// Only editable fields ask the view for keyboard focus.
				sendEvent(this, Event.TextRequestFocus)
			}

			 // The scan action stays hidden unless scanning is available, the asset is a
			 // Location or a WorkOrder and its rules name a scan method. For any other type,
			 // scanMethod stays NONE.
			 if (params.isScanAvailable) {
				when(val type = params.managedAssetType) {
					is ManagedAssetType.Location -> {
						// The location is needed only to build the rules through the closure
						// below; both calls run on the background dispatcher.
						val location: LocationsPage.Location = withContext(dispatcherProvider.background()) {
							storeLocationInteractor.getLocationById(type.locationId).getOrThrow()
						}

						val validationRules = withContext(
							dispatcherProvider.background(),
							SingleLineChooseViewModelValidationRulesClosure2x1(this@SingleLineChooseViewModel, location)
						)
						reduce {
							// A null scanMethod counts as NONE, so visibility and the stored
							// method agree: BOTH gives a visible action with BOTH, null gives a
							// hidden action with NONE.
							it.copy(isScanActionVisible = (validationRules.scanMethod ?: ScanMethod.NONE) != ScanMethod.NONE, scanMethod = validationRules.scanMethod ?: ScanMethod.NONE)
						}
					}
					is ManagedAssetType.WorkOrder -> {
						// For a work order, the rules come from the subscriber of the locally
						// stored work order, looked up in the same background block.
						val validationRules = withContext(dispatcherProvider.background()) {
							managedAssetsInteractor.getValidationRulesBySubscriberId(
								managedAssetsInteractor.getLocalAssetWorkOrder(type.workOrderId).subscriberId
							)
						}
						reduce {
							it.copy(isScanActionVisible = (validationRules.scanMethod ?: ScanMethod.NONE) != ScanMethod.NONE, scanMethod = validationRules.scanMethod ?: ScanMethod.NONE)
						}
					}
					else -> Unit
				}
			}
		})
	}


	fun onScanClicked() {
		viewModelScope.safeLaunch({ throwable -> exceptionsEmitter.emit(throwable) }, {
			// Reads the method stored by init. BAR_CODE opens the barcode scanner and BOTH lets
			// the user choose in a bottom sheet. Every other value, NFC and NONE included, shows
			// the NFC_not_enabled error dialog.
			when (getStateValue().scanMethod) {
				ScanMethod.BAR_CODE -> onBarcodeScanClicked()
				ScanMethod.BOTH -> { // show choice dialog
					sendEvent(
						this, Event.ShowScanChoiceDialog(
							ScanAction.mapToActionsBottomSheetDialogParams(
								resourceProvider.getString(R.string.what_type_of_scan),
								"",
								resourceProvider,
								UikitR.attr.materialButtonText
							)
						)
					)
				}
				else -> sendEvent(
					this,
					Event.ShowErrorDialog(resourceProvider.getString(R.string.NFC_not_enabled))
				)
			}
		})
	}

	fun onBarcodeScanClicked() {
		sendEvent(viewModelScope, Event.ToBarCodeScan)
	}

	/**
	 * NFC availability is checked at click time, so the result reflects the device state when the
	 * button is pressed.
	 */
	fun onButtonNfcClicked() {
		sendEvent(
			viewModelScope, if (nfcProvider.isNfcAvailable()) Event.ToNfcScan
			else Event.ShowErrorDialog(resourceProvider.getString(R.string.NFC_not_enabled))
		)
	}

	fun onScanResult(code: String) {
		// Skips the update when the scanned code equals the current text. A different code sets
		// the text and is validated here, since the view's echo through onTextChanged is ignored.
		if (code != getStateValue().text) {
			viewModelScope.launch {
				validateText(code)
			}
		}
	}

	fun onSubmitResult(text: String) {
		// Ignores the submit while the last validation disabled it; the text passed in is sent as
		// given, not the stored state text.
		if (!getStateValue().isSubmitActionEnabled) {
			return
		}
		viewModelScope.launch {
			sendEvent(this, Event.SendResult(SelectedItem(params.type, text)))
		}
	}

	fun onTextChanged(text:String){
		// Unchanged text is not revalidated; validation runs in its own coroutine, so state
		// changes only after this method returns.
		if (text != getStateValue().text) {
			viewModelScope.launch {
				validateText(text)
			}
		}
	}

	/**
	 * Checks run in order and the first failure wins: required and blank, then above maxValue,
	 * then numeric parse. Each failing branch still stores the text, with submit disabled.
	 */
	private suspend fun validateText(text: String){
		if (params.isRequired && text.isBlank()) {
			reduce {
				it.copy(
					text = text, textError = resourceProvider.getString(
						R.string.managed_asset__field_empty
					),
					isSubmitActionEnabled = false
				)
			}
			return
		}
		if (isMaxValueExceed(params.maxValue, text)) {
			reduce {
				it.copy(
					text = text, textError = resourceProvider.getString(
						R.string.managed_asset__max_value_exceed
					),
					isSubmitActionEnabled = false
				)
			}
			return
		}
		if ((params.type != AttributeValueTypeUi.Number && params.type != AttributeValueTypeUi.NumberDecimal)
			|| text.parseLocalizedFloat().toString().toDoubleOrNull() != null
		) {
			reduce { it.copy(text = text, textError = null, isSubmitActionEnabled = true) }
			return
		}

		// A parse failure disables submit but sets no message, keeping whatever textError the
		// previous validation left.
		reduce { it.copy(text = text, isSubmitActionEnabled = false) }
	}

	/**
	 * Only number types can exceed. A missing max, or a max or text that fails to parse, never
	 * counts as exceeded. With max "10", text "12" gives 12 > 10 and true, while text "10" gives
	 * false because equal values pass.
	 */
	private fun isMaxValueExceed(maxStringValue: String?, text: String): Boolean {
		when (params.type) {
			AttributeValueTypeUi.Number, AttributeValueTypeUi.NumberDecimal -> {
				return if (maxStringValue == null) false
				else {
					val max = maxStringValue.parseLocalizedFloat()
					val value = text.parseLocalizedFloat()
					max != null && value != null && value > max
				}
			}
			else -> {
				return false
			}
		}
	}

	/**
	 * One-shot commands for the view: navigation to a scanner, focus, dialogs and the final
	 * result.
	 */
	sealed interface Event {
		object ToBarCodeScan : Event
		object ToNfcScan : Event
		object TextRequestFocus : Event
		data class ShowErrorDialog(val message: String) : Event
		data class ShowScanChoiceDialog(val params: ActionsBottomSheetDialogParams) : Event
		data class SendResult(val selectedItem: SelectedItem) : Event
	}


	/**
	 * Submit starts enabled and the scan action hidden; init and validateText change these, while
	 * title, hint, length, counter and search fields are never set by this class.
	 */
	data class ViewState(
		val title: String = "",
		val text: String = "",
		val textHint: String = "",
		val textError: String? = null,
		val inputType: Int = InputType.TYPE_CLASS_TEXT,
		val maxLength: Int? = null,
		val counterMaxLength: Int? = null,
		val isCounterEnabled: Boolean = false,
		val isNumberDecimal: Boolean = false,
		val isSubmitActionEnabled: Boolean = true,
		val isEditable: Boolean = true,
		val isSearchActionVisible: Boolean = false,
		val isScanActionVisible: Boolean = false,
		val scanMethod: ScanMethod = ScanMethod.NONE
	)
}
