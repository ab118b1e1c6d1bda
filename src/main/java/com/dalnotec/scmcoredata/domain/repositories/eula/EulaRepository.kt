/*
 * Fetches a possibly null agreement string and accepts it, which returns a non-null string.
 */
package com.dalnotec.scmcoredata.domain.repositories.eula

interface EulaRepository {

    suspend fun getEulaAgreement(): String?

    suspend fun acceptEulaAgreement(): String
}
