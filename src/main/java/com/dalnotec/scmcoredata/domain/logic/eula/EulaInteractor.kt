/*
 * Passes EULA lookup and acceptance straight to the repository; the lookup may return null, while
 * acceptance yields a non-null string.
 */
package com.dalnotec.scmcoredata.domain.logic.eula

import com.dalnotec.scmcoredata.domain.repositories.eula.EulaRepository
import javax.inject.Inject

class EulaInteractor @Inject constructor(
        private val eulaRepository: EulaRepository
) {

    suspend fun getEulaAgreement(): String? = eulaRepository.getEulaAgreement()

    suspend fun acceptEulaAgreement(): String = eulaRepository.acceptEulaAgreement()

}
