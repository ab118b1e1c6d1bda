/*
 * Exposes an MdmAuth built from the string restriction stored under KEY_SSO_ID as a cold flow.
 */
package com.dalnotec.scmcoredata.domain.device.mdm

import android.content.Context
import com.dalnotec.scmcoredata.api.device.mdm.MdmAuthorizationProvider
import com.dalnotec.scmcoredata.api.device.mdm.model.MdmAuth
import com.dalnotec.scmcoredata.tools.getStringRestriction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

class MdmAuthorizationProviderImpl @Inject constructor(
        private val context: Context
) : MdmAuthorizationProvider {

    /**
     * Each collector triggers a fresh read; if the value is null or blank, filterNotNull drops it
     * and the flow completes without emitting.
     */
    override val mdmAuth: Flow<MdmAuth> = flow { emit(getMdmAuth()) }
            .filterNotNull()

    private fun getMdmAuth(): MdmAuth?  {
        // Only a non-blank value becomes an MdmAuth, so whitespace alone counts as absent.
        val ssoId = context.getStringRestriction(KEY_SSO_ID)
        return if (!ssoId.isNullOrBlank()) {
            MdmAuth(ssoId)
        } else {
            null
        }
    }

    companion object {
        private const val KEY_SSO_ID = "organization"
    }
}
