/*
 * Converts an SsoDTO into an SSO, copying key, sso and slo, with an empty string for any null.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.auth.SsoDTO
import com.dalnotec.scsdk.domain.models.SSO

class SsoMapper : IMap<SsoDTO, SSO> {
    override fun map(what: SsoDTO): SSO {
        val sso = SSO()
        sso.key = what.key ?: ""
        sso.sso = what.sso ?: ""
        sso.slo = what.slo ?: ""
        return sso
    }
}
