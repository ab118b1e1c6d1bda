/*
 * Turns a refrigerant rack connection into a TextSelect option for a selection list.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.RefrigerantRackConnectionData
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem

import javax.inject.Inject

class RefrigerantRackConnectionMapper @Inject constructor() {

    /**
     * The label joins tagId and rackId with a spaced dash, so tag 12 and rack 3 give "12 - 3". The
     * last three arguments are fixed as false and two empty strings, and the item is returned
     * typed as TextSelect.
     */
    fun map(data: RefrigerantRackConnectionData) = TextSelectItem(
            id = data.id,
            name = "${data.tagId} - ${data.rackId}",
            false,
            "",
            ""
    ) as TextSelect

}
