/*
 * Supplies the selectable items for a given config; a suspend function, so implementations may
 * load them asynchronously.
 */
package com.dalnotec.commonfeatures.textselect.domain

import com.dalnotec.commonfeatures.textselect.domain.model.TextSelectConfig
import com.dalnotec.commonfeatures.textselect.domain.model.TextSelectWithDescription

interface TextSelectItemsInteractor<T : TextSelectConfig> {

    suspend fun getItems(config: T): List<TextSelectWithDescription>
}
