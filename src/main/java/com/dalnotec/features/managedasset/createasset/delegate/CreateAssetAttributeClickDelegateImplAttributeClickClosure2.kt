/*
 * Handles a checkbox-style attribute click by reading its Boolean value, then applies it to the
 * view model. When the click is on CARB tracking, it first rebuilds the attribute list so that the
 * system location and CARB id fields change their editability.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetAttributeClickDelegateImplAttributeClickClosure2(
	private val attribute: AssetAttributeUi,
	private val viewModel: CreateAssetViewModel
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {

		// The attribute's value must be a Boolean; any other type, or null, makes this cast throw.
		val isChecked = attribute.value as Boolean

		when (attribute.id) {

			AttributeId.IS_TRACKED_BY_CARB -> {

				// Fields that depend on CARB tracking follow the toggled value
				val updatedAssetItems = viewModel.stateValue.attributes.map { item ->
					when (item.id) {
						// For example, checking the box (isChecked = true) sets isEditable = false
						// on both fields, and unchecking it makes them editable again.
						AttributeId.SYSTEM_LOCATION, AttributeId.CARB_ID ->
							item.copy(isEditable = !isChecked)

						else -> item
					}
				}

				with(viewModel) { setAssetItems(updatedAssetItems) }
			}

			else -> {}
		}

		// This runs for every attribute id, after any editability update above, and sets the
		// chosen item's value to isChecked.
		with(viewModel) {
			actionWithLastChosenItem { item ->
				item.copy(value = isChecked)
			}
		}

	}

}
