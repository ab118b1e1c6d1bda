/*
 * Fetches and accepts the end-user licence agreement through the shared API service, with no local
 * state.
 */
package com.dalnotec.scmcoredata.data.repositories.eula

import com.dalnotec.scmcoredata.domain.repositories.eula.EulaRepository
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import javax.inject.Inject

class EulaRepositoryImpl @Inject constructor(
    private val scApi: ScApi
) : EulaRepository {

    override suspend fun getEulaAgreement(): String {
        // Reads the "Text" entry of the response map. A missing key yields an empty string, never
        // null.
        return scApi.service.getEulaAgreement()["Text"] ?: ""
    }

    override suspend fun acceptEulaAgreement(): String {
        return scApi.service.acceptEulaAgreement()
    }
}
