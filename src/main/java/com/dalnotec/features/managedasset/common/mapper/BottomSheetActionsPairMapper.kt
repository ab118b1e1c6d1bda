/*
 * Turns a pair into a bottom-sheet dialog action. The first value is passed through as is, the
 * second is looked up as a string resource, and every action gets the uikit materialButtonText
 * attribute.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.commonfeatures.actionsdialog.model.BottomSheetDialogAction
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.uikit.R
import javax.inject.Inject

class BottomSheetActionsPairMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun mapStringResources(pair: Pair<Int, Int>): BottomSheetDialogAction =
        BottomSheetDialogAction(
            pair.first,
            resourceProvider.getString(pair.second),
            R.attr.materialButtonText
        )
}
