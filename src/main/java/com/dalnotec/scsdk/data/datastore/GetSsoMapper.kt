/*
 * Wraps SsoMapper as an RxJava Function, so getSSO can turn each SsoDTO into an SSO.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.auth.SsoDTO
import com.dalnotec.scsdk.data.mappers.SsoMapper
import com.dalnotec.scsdk.domain.models.SSO
import io.reactivex.functions.Function

internal object GetSsoMapper : Function<SsoDTO, SSO> {
    override fun apply(it: SsoDTO) = SsoMapper().map(it)
}
