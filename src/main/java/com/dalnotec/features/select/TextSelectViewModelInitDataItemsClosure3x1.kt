/*
 * Fetches the raw TextSelect list from the view model's interactor, using the config held in its
 * selectParams; the scope argument is ignored.
 */
package com.dalnotec.features.select

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect

import kotlinx.coroutines.CoroutineScope

internal class TextSelectViewModelInitDataItemsClosure3x1(
    private val model: TextSelectViewModel
) : suspend (CoroutineScope) -> List<TextSelect> {
    override suspend fun invoke(
        scope: CoroutineScope
    ): List<TextSelect> = model.textSelectItemsInteractor
        .getItems(model.selectParams.config)
}
