/*
 * Reduces a remote refrigerant charge description to a pair holding its id first and its option
 * name second.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration

import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.RefrigerantChargeDescriptionRemote
import javax.inject.Inject

class RefrigerantChargeDescriptionDataMapper @Inject constructor() {

    fun map(remote: RefrigerantChargeDescriptionRemote) = Pair(remote.id, remote.optionName)

}
