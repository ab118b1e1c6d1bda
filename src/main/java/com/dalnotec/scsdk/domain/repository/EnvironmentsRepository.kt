/*
 * Declares the suspending contract for choosing the backend domain and environment and for giving
 * out their base URLs. The select methods change the current domain or environment. The
 * subscribeOn methods return flows of base URLs, domain states or environment states, and a
 * separate flow covers the short list of environments. Flags set here control whether environment
 * or data center changes are allowed.
 */
package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scsdk.domain.models.environments.BaseUrls
import com.dalnotec.scsdk.domain.models.environments.Domain
import com.dalnotec.scsdk.domain.models.environments.DomainType
import com.dalnotec.scsdk.domain.models.environments.Environment
import com.dalnotec.scsdk.domain.models.environments.EnvironmentType
import com.dalnotec.scsdk.domain.models.environments.GetDomainsState
import com.dalnotec.scsdk.domain.models.environments.GetEnvironmentsState
import kotlinx.coroutines.flow.Flow

interface EnvironmentsRepository {

    suspend fun isEnvShortListActive(): Boolean
    suspend fun setEnvShortListActive(isEnvShortListActive: Boolean)

    suspend fun getCurrentDomain(): Domain
    suspend fun getCurrentEnvironment(): Environment

    suspend fun selectDomain(domainValue: String)

    suspend fun getDomainType(domain: Domain): DomainType
    suspend fun getEnvironmentType(environment: Environment): EnvironmentType

    suspend fun selectEnvironment(environment: Environment)

    suspend fun setCanChangeEnvironment(canChangeEnvironment: Boolean)

    suspend fun setCanChangeDataCenter(canChangeDataCenter: Boolean)

    suspend fun subscribeOnBaseUrls(): Flow<BaseUrls>

    suspend fun subscribeOnDomains(): Flow<GetDomainsState>

    suspend fun subscribeOnEnvironments(): Flow<GetEnvironmentsState>

    suspend fun subscribeOnShortEnvironments(): Flow<GetEnvironmentsState>

    suspend fun getDefaultEnvironment(): Environment

    /**
     * Blocking counterpart of getBaseUrls. It does not suspend, so it can be called outside a
     * coroutine, and the deprecation marks it for removal.
     */
    @Deprecated("Must be deleted")
    fun getBaseUrlsSync(isDebug: Boolean): BaseUrls

    suspend fun getBaseUrls(isDebug: Boolean): BaseUrls
    suspend fun getChangeDataCenterFeatureInfo(): Boolean

    suspend fun isCurrentEnvironmentInShortList(): Boolean
}
