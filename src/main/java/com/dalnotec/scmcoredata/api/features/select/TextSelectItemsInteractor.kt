/*
 * Declares a suspending source of TextSelect items built from a config whose type is fixed by T.
 */
package com.dalnotec.scmcoredata.api.features.select

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig

interface TextSelectItemsInteractor<T : TextSelectConfig> {

    suspend fun getItems(config: T): List<TextSelect>
}
