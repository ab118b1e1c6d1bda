/*
 * Loads the raw items by passing the config in the view model's SelectParams to its interactor.
 * The CoroutineScope argument is never used.
 */
package com.dalnotec.commonfeatures.textselect

import com.dalnotec.commonfeatures.textselect.domain.model.TextSelectWithDescription
import kotlinx.coroutines.CoroutineScope

internal class TextSelectViewModelInitDataItemsClosure3x1(
    private val viewModel: TextSelectViewModel
) : suspend (CoroutineScope) -> List<TextSelectWithDescription> {

    override suspend fun invoke(scope: CoroutineScope): List<TextSelectWithDescription> =
        viewModel.textSelectItemsInteractor.getItems(viewModel.selectParams.config)
}
