/*
 * Exposes a flow of MdmAuth values, each carrying an ssoId.
 */
package com.dalnotec.scmcoredata.api.device.mdm

import com.dalnotec.scmcoredata.api.device.mdm.model.MdmAuth
import kotlinx.coroutines.flow.Flow

interface MdmAuthorizationProvider {

    val mdmAuth: Flow<MdmAuth>
}
