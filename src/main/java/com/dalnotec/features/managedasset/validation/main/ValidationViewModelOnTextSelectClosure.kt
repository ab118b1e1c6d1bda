/*
 * On a successful select, stores the first chosen item's id and display text as the asset record;
 * a null event or any other event does nothing.
 */
package com.dalnotec.features.managedasset.validation.main

import com.dalnotec.features.select.model.DescriptionItemUi
import com.dalnotec.features.select.model.SelectEvent
import kotlinx.coroutines.CoroutineScope

internal class ValidationViewModelOnTextSelectClosure(
    private val event: SelectEvent?,
    private val viewModel: ValidationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (event) {
            is SelectEvent.SuccessSelect -> {
                // Only the first selected item is used, and first() throws if there is none.
                event
                    .selectedItems
                    .first()
                    .let {
                        // Description items supply their description, and any other item supplies
                        // its name.
                        val text = when (it) {
                            is DescriptionItemUi -> it.description
                            else -> it.name
                        }

                        viewModel.setAssetRecord(it.id, text)
                    }
            }
            else -> Unit
        }
    }
}
