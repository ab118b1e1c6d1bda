/*
 * Keeps the user's chosen environment and domain in SharedPreferences and turns them into
 * environment lists, domain lists and a BaseUrls set of service endpoints. Each public change
 * writes a preference first, then calls the matching update functions. These rebuild the lists
 * from the companion's fixed catalogs and push the results into private MutableStateFlows.
 * Subscribers get read-only views of those flows, and each subscribe call refreshes its flow
 * first. The stored canChangeEnvironment flag decides whether the full list is exposed and which
 * environment is the default when none has been saved.
 */
package com.dalnotec.scsdk.data.datastore

import android.content.SharedPreferences
import com.dalnotec.platformtoolskit.delegates.PreferencesDelegate
import com.dalnotec.scsdk.BuildConfig
import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApi
import com.dalnotec.scsdk.domain.models.environments.BaseUrls
import com.dalnotec.scsdk.domain.models.environments.Domain
import com.dalnotec.scsdk.domain.models.environments.DomainType
import com.dalnotec.scsdk.domain.models.environments.Environment
import com.dalnotec.scsdk.domain.models.environments.EnvironmentType
import com.dalnotec.scsdk.domain.models.environments.FeatureInfo
import com.dalnotec.scsdk.domain.models.environments.FeatureInfoMapper
import com.dalnotec.scsdk.domain.models.environments.FeaturesType
import com.dalnotec.scsdk.domain.models.environments.GetDomainsState
import com.dalnotec.scsdk.domain.models.environments.GetEnvironmentsState
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The preferences are read and written on each property access through the delegates, so the
 * repository holds no cached copy of the selection; only the four flows keep in-memory state.
 */
class EnvironmentsRepositoryImpl @Inject constructor(
    private val featureInfoMapper: FeatureInfoMapper,
    preferences: SharedPreferences
) : EnvironmentsRepository {

    /**
     * The environment and domain flows start as NoAccess and the URL flow starts as null until the
     * first update call replaces them.
     */
    private val _environmentsFlow: MutableStateFlow<GetEnvironmentsState> = MutableStateFlow(GetEnvironmentsState.NoAccess)
    private val _shortEnvironmentsFlow: MutableStateFlow<GetEnvironmentsState> = MutableStateFlow(GetEnvironmentsState.NoAccess)
    private val _domainsFlow: MutableStateFlow<GetDomainsState> = MutableStateFlow(GetDomainsState.NoAccess)
    /**
     * Null means no URLs have been built yet; subscribeOnBaseUrls hides this value with
     * filterNotNull.
     */
    private val _baseUrlsFlow: MutableStateFlow<BaseUrls?> = MutableStateFlow(null)

    /**
     * The API is created by a Kotlin lazy delegate, so it is first built on the first feature
     * lookup rather than at injection time.
     */
    private val api: SCUnauthorizedApi by lazy(EnvironmentsRepositoryImplApiClosure2)

    //region preferences
    private var prefEnvironment by PreferencesDelegate(preferences, KEY_ENVIRONMENT, "")
    private var prefDomain by PreferencesDelegate(preferences, KEY_DOMAIN, "")
    private var prefCanChangeDataCenter by PreferencesDelegate(preferences, KEY_CAN_CHANGE_DATA_CENTER, false)
    private var prefCanChangeEnvironment by PreferencesDelegate(preferences, KEY_CAN_CHANGE_ENVIRONMENT, false)
    private var prefIsEnvShortListActive by PreferencesDelegate(preferences, KEY_ENV_SHORT_LIST_ACTIVE, false)

    /**
     * These three wrappers only forward to the preference delegates, so each read or write goes
     * through SharedPreferences.
     */
    private var canChangeDataCenter: Boolean
        get() = prefCanChangeDataCenter
        set(value) { prefCanChangeDataCenter = value }

    private var canChangeEnvironment: Boolean
        get() = prefCanChangeEnvironment
        set(value) { prefCanChangeEnvironment = value }

    private var envShortListActive: Boolean
        get() = prefIsEnvShortListActive
        set(value) { prefIsEnvShortListActive = value }
    //endregion

    override suspend fun getChangeDataCenterFeatureInfo(): Boolean {
        // A stored true flag short-circuits the check, so the remote feature request in
        // getFeatureInfo is made only when the flag is false; the remote answer is not written
        // back to the flag.
        return if (canChangeDataCenter) {
            true
        } else getFeatureInfo(FeaturesType.CHANGE_DATA_CENTER_ALLOW.value).isOn
    }

    override suspend fun subscribeOnEnvironments():
            Flow<GetEnvironmentsState> {
        // Refreshing before returning means a new subscriber's first value reflects the current
        // preferences rather than the NoAccess initial value.
        updateEnvironmentsFlow()
        return _environmentsFlow.asStateFlow()
    }

    override suspend fun subscribeOnShortEnvironments():
            Flow<GetEnvironmentsState> {
        updateShortEnvironmentsFlow()
        return _shortEnvironmentsFlow.asStateFlow()
    }

    override suspend fun subscribeOnDomains(): Flow<GetDomainsState> {
        updateDomainsFlow()
        return _domainsFlow.asStateFlow()
    }

    /**
     * filterNotNull drops the null initial value, so collectors only ever receive a built
     * BaseUrls.
     */
    override suspend fun subscribeOnBaseUrls(): Flow<BaseUrls> {
        updateUrlsFlow()
        return _baseUrlsFlow.asStateFlow().filterNotNull()
    }

    /**
     * The save comes first because every update function reads prefEnvironment; both lists and the
     * URLs are rebuilt since the current marker and the endpoints all depend on the chosen
     * environment.
     */
    override suspend fun selectEnvironment(environment: Environment) {
        saveEnvironment(environment)
        updateEnvironmentsFlow()
        updateShortEnvironmentsFlow()
        updateUrlsFlow()
    }

    /**
     * The domain is saved before the refresh so getDomains and getBaseUrlsRepo see the new value;
     * environment lists are not touched since they don't depend on the domain.
     */
    override suspend fun selectDomain(domainValue: String) {
        saveDomain(domainValue)
        updateDomainsFlow()
        updateUrlsFlow()
    }

    /**
     * The flag changes whether the full list is NoAccess and which default applies to an empty
     * stored environment, so both lists and the URLs are rebuilt.
     */
    override suspend fun setCanChangeEnvironment(value: Boolean) {
        canChangeEnvironment = value
        updateEnvironmentsFlow()
        updateShortEnvironmentsFlow()
        updateUrlsFlow()
    }

    /**
     * Only the domain flow is re-emitted after storing the flag.
     */
    override suspend fun setCanChangeDataCenter(value: Boolean) {
        canChangeDataCenter = value
        updateDomainsFlow()
    }

    override suspend fun getBaseUrls(value: Boolean): BaseUrls {
        return getBaseUrlsRepo(value)
    }

    /**
     * runBlocking blocks the calling thread until getBaseUrls finishes.
     */
    override fun getBaseUrlsSync(isDebug: Boolean): BaseUrls {
        return runBlocking {
            getBaseUrls(isDebug)
        }
    }

    /**
     * In SB2 global builds SB2 is always the target; otherwise qa1 is the default only when
     * switching is allowed and the short list is off, and prod in all other cases.
     */
    override suspend fun getDefaultEnvironment(): Environment {
        val target = if (BuildConfig.IS_SB2_GLOBAL) {
            EnvironmentType.SB2.value
        } else {
            if (canChangeEnvironment && !envShortListActive) {
                DEFAULT_ENVIRONMENT
            } else {
                DEFAULT_PROD_ENVIRONMENT
            }
        }
        // getEnvironmentByTitle compares against titles, so if the target matches no title the
        // first catalog entry, PROD, is returned.
        return getEnvironmentByTitle(target) ?: environments.first()
    }

    override suspend fun getCurrentEnvironment(): Environment {
        return getCurrentEnvironmentSync(canChangeEnvironment)
    }

    override suspend fun getEnvironmentType(environment: Environment): EnvironmentType {
        // first throws NoSuchElementException when no EnvironmentType has this title.
        return EnvironmentType.entries.first { it.title == environment.title }
    }

    override suspend fun getCurrentDomain(): Domain {
        // DEFAULT_DOMAIN equals DOMAIN_GLOBAL_VALUE, so an empty stored domain resolves to the
        // Global entry, and an unknown stored value also falls back to the first entry, Global.
        val value = if (prefDomain.isEmpty()) DEFAULT_DOMAIN else prefDomain
        return getDomainByValue(value) ?: domains.first()
    }

    override suspend fun getDomainType(domain: Domain): DomainType {
        // Only the exact Europe title maps to EUROPE; any other title, including an unknown one,
        // maps to GLOBAL.
        return if (domain.title == DOMAIN_EUROPE_TITLE) DomainType.EUROPE else DomainType.GLOBAL
    }

    /**
     * StateFlow skips a value equal to the current one, so re-emitting an unchanged list does not
     * notify collectors again.
     */
    private suspend fun updateEnvironmentsFlow() {
        _environmentsFlow.emit(
            if (canChangeEnvironment) {
                GetEnvironmentsState.Success(getEnvironments())
            } else {
                GetEnvironmentsState.NoAccess
            }
        )
    }

    /**
     * Unlike the full list, the short list is emitted as Success whatever the canChangeEnvironment
     * flag is.
     */
    private suspend fun updateShortEnvironmentsFlow() {
        _shortEnvironmentsFlow.emit(
            GetEnvironmentsState.Success(getShortEnvironments())
        )
    }

    private suspend fun updateDomainsFlow() {
        _domainsFlow.emit(
            GetDomainsState.Success(getDomains())
        )
    }

    /**
     * The stored flag is passed as the isDebug argument, and it only affects which default
     * environment is used when none is saved.
     */
    private suspend fun updateUrlsFlow() {
        val isDebug = canChangeEnvironment
        _baseUrlsFlow.emit(
            getBaseUrlsRepo(isDebug)
        )
    }

    override suspend fun isEnvShortListActive(): Boolean {
        return envShortListActive
    }

    override suspend fun setEnvShortListActive(value: Boolean) {
        envShortListActive = value
    }

    /**
     * Titles are compared, so the result is true when the current environment is one of the
     * entries marked isAvailableInShortList: PROD and SB1 to SB5, or the single SB2 entry in SB2
     * global builds.
     */
    override suspend fun isCurrentEnvironmentInShortList(): Boolean {
        val currentEnv = getCurrentEnvironment()
        return getShortEnvironments().map { it.title }.contains(currentEnv.title)
    }

    /**
     * The raw API response is converted by the injected mapper; a failing network call propagates
     * to the caller of getChangeDataCenterFeatureInfo.
     */
    private suspend fun getFeatureInfo(featureId: String): FeatureInfo {
        return featureInfoMapper.map(api.service.getFeatureInfo(featureId))
    }

    //region environments
    private fun getEnvironments(): List<Environment> {
        // SB2 global builds expose a single preselected SB2 entry and ignore any stored selection.
        if (BuildConfig.IS_SB2_GLOBAL) {
            return listOf(SINGLE_SB2_ENVIRONMENT)
        }

        // This mirrors the default choice in getCurrentEnvironmentSync, using the stored
        // canChangeEnvironment, because the short list is emitted even without that permission.
        val value = if (canChangeEnvironment && !envShortListActive) {
            val defaultTitle = DEFAULT_ENVIRONMENT
            prefEnvironment.ifEmpty { defaultTitle }
        } else {
            prefEnvironment.ifEmpty { DEFAULT_PROD_ENVIRONMENT }
        }

        // Each call builds a new list of copies, so at most the entry whose title matches is
        // marked current; when the stored title matches nothing, no entry is marked.
        return environments.map { environment ->
            when {
                environment.title == value ->
                    environment.copy(isCurrent = true)

                // This branch clears any entry that was created with isCurrent set, so stale
                // markers never survive next to the new one.
                environment.isCurrent ->
                    environment.copy(isCurrent = false)

                else -> environment
            }
        }
    }

    /**
     * The short list is derived from the already-marked full list, so the current marker carries
     * over to it.
     */
    private fun getShortEnvironments(): List<Environment> {
        return getEnvironments().filter { it.isAvailableInShortList }
    }

    private fun saveEnvironment(environment: Environment) {
        prefEnvironment = environment.title
    }
    //endregion

    //region domains
    private fun getDomains(): List<Domain> {
        // SB2 global builds always report only the Global domain as current.
        if (BuildConfig.IS_SB2_GLOBAL) {
            return listOf(SINGLE_GLOBAL_DOMAIN)
        }

        val value = if (prefDomain.isEmpty()) DEFAULT_DOMAIN else prefDomain
        // As with environments, matching on value marks at most one domain current and clears any
        // other marker.
        return domains.map { domain ->
            when {
                domain.value == value ->
                    domain.copy(isCurrent = true)

                domain.isCurrent ->
                    domain.copy(isCurrent = false)

                else -> domain
            }
        }
    }

    private fun saveDomain(domainValue: String) {
        prefDomain = domainValue
    }
    //endregion

    private suspend fun getBaseUrlsRepo(canChangeEnvironment: Boolean): BaseUrls {
        // The parameter shadows the stored flag, so callers choose which default environment
        // applies when none is saved.
        val environment = getCurrentEnvironmentSync(canChangeEnvironment)
        val domain = getCurrentDomain()
        return with(environment) {
            val subdomains = if (value.isEmpty()) {
                URL_WWW_PREFIX
            } else {
                "$value."
            }
            // AZURE uses fixed hosts and ignores the selected domain for its URLs, although the
            // domain is still stored in the result.
            when (title) {
                EnvironmentType.AZURE.title -> {
                    BaseUrls(
                        jwtAuthUrl = "$URL_SCEME://$value$URL_JWT_AUTH",
                        scAuthUrl = "$URL_SCEME://login.azurefieldops.com.example/",
                        ctAuthUrl = "$URL_SCEME://$value$URL_CT_AUTH",
                        ctApiUrl = "$URL_SCEME://ctools.azurefieldops.com.example/",
                        wfApiUrl = "$URL_SCEME://workforce.azurefieldops.com.example/",
                        scApiUrl = "$URL_SCEME://api.azurefieldops.com.example/",
                        invApiUrl = "$URL_SCEME://inventoryapi.azurefieldops.com.example/",
                        jsApiUrl = "$URL_SCEME://jobsite.azurefieldops.com.example/",
                        budgetInsightsUrl = "$URL_SCEME://${value}budgetinsights.fieldops.com.example/",
                        registrationApiUrl = "$URL_SCEME://usermanagement.azurefieldops.com.example/",
                        domain = domain,
                        environment = this
                    )
                }
                else -> {
                    BaseUrls(
                        jwtAuthUrl = "$URL_SCEME://$subdomains$URL_JWT_AUTH"
                            .replace(DEFAULT_DOMAIN, domain.value),
                        scAuthUrl = "$URL_SCEME://$value$URL_SC_AUTH"
                            .replace(DEFAULT_DOMAIN, domain.value),
                        ctAuthUrl = "$URL_SCEME://$subdomains$URL_CT_AUTH"
                            .replace(DEFAULT_DOMAIN, domain.value),
                        ctApiUrl = "$URL_SCEME://$value$URL_CT_API"
                            .replace(DEFAULT_DOMAIN, domain.value),
                        wfApiUrl = "$URL_SCEME://$value$URL_WF_API"
                            .replace(DEFAULT_DOMAIN, domain.value),
                        scApiUrl = "$URL_SCEME://$value$URL_SC_API"
                            .replace(DEFAULT_DOMAIN, domain.value),
                        invApiUrl = "$URL_SCEME://$value$URL_IV_API"
                            .replace(DEFAULT_DOMAIN, domain.value),
                        jsApiUrl = "$URL_SCEME://$value$URL_JS_API"
                            .replace(DEFAULT_DOMAIN, domain.value),
                        budgetInsightsUrl = "$URL_SCEME://${value}budgetinsights.fieldops.com.example/"
                            .replace(DEFAULT_DOMAIN, domain.value),
                        registrationApiUrl = "$URL_SCEME://$value$URL_REGISTRATION_API"
                            .replace(DEFAULT_DOMAIN, domain.value),
                        domain = domain,
                        environment = this
                    )
                }
            }
        }
    }

    private fun clearEnvironments() {
        prefCanChangeEnvironment = false
        prefEnvironment = ""
    }

    /**
     * SB2 global builds default to SB2's value while other builds default by title, but the stored
     * preference always wins when it is non-empty.
     */
    private fun getCurrentEnvironmentSync(canChangeEnvironment: Boolean): Environment {
        val value = if (BuildConfig.IS_SB2_GLOBAL){
            prefEnvironment.ifEmpty { EnvironmentType.SB2.value }
        } else {
            if (canChangeEnvironment && !envShortListActive) {
                val defaultTitle = DEFAULT_ENVIRONMENT
                prefEnvironment.ifEmpty { defaultTitle }
            } else {
                prefEnvironment.ifEmpty { DEFAULT_PROD_ENVIRONMENT }
            }
        }
        // The lookup is by title, which matches what saveEnvironment stores; an unmatched value
        // falls back to PROD, the first entry.
        return getEnvironmentByTitle(value) ?: environments.first()
    }

    /**
     * Returns null rather than throwing, so each caller chooses its own fallback.
     */
    private fun getEnvironmentByTitle(envTitle: String): Environment? {
        return environments.find { it.title == envTitle }
    }

    private fun getDomainByValue(domainValue: String): Domain? {
        return domains.find { it.value == domainValue }
    }

    companion object {
        /**
         * This doubles as the Global domain value and as the marker that getBaseUrlsRepo replaces
         * in each URL.
         */
        private const val DEFAULT_DOMAIN = ".com"
        private const val DEFAULT_ENVIRONMENT = "qa1"
        private const val DEFAULT_PROD_ENVIRONMENT = "prod"

        private const val KEY_DOMAIN = "pref_domain"
        private const val KEY_ENVIRONMENT = "pref_environment"
        private const val KEY_CAN_CHANGE_DATA_CENTER = "pref_can_change_data_center"
        private const val KEY_CAN_CHANGE_ENVIRONMENT = "pref_can_change_environment"
        private const val KEY_ENV_SHORT_LIST_ACTIVE = "pref_env_short_list_active"

        private const val URL_SCEME = ("https")
        private const val URL_JWT_AUTH = ("fieldops.com.example/")
        private const val URL_SC_AUTH = ("login.fieldops.com.example/")
        private const val URL_CT_AUTH = ("fieldops.com.example/auth/api/")
        private const val URL_CT_API = ("ctools.fieldops.com.example/")
        private const val URL_WF_API = ("workforce.fieldops.com.example/")
        private const val URL_SC_API = ("apiint.fieldops.com.example/")
        private const val URL_IV_API = ("inventoryapi.fieldops.com.example/")
        private const val URL_JS_API = ("jobsite.fieldops.com.example/")
        private const val URL_REGISTRATION_API = ("usermanagement.fieldops.com.example/")
        private const val URL_WWW_PREFIX = "www."

        private const val PREFIX_INT_FOR_SC_API = "int"

        private const val DOMAIN_GLOBAL_TITLE = "Global (default)"
        private const val DOMAIN_GLOBAL_VALUE = ".com"
        private const val DOMAIN_EUROPE_TITLE = "Europe"
        private const val DOMAIN_EUROPE_VALUE = ".eu"

        /**
         * Used as the whole environment list in SB2 global builds, already marked current and
         * included in the short list.
         */
        val SINGLE_SB2_ENVIRONMENT = Environment(
            EnvironmentType.SB2.title,
            EnvironmentType.SB2.value,
            isCurrent = true,
            isAvailableInShortList = true
        )

        val SINGLE_GLOBAL_DOMAIN = Domain(
            title = DOMAIN_GLOBAL_TITLE,
            value = DOMAIN_GLOBAL_VALUE,
            isCurrent = true
        )

        /**
         * The order matters: the first entry, PROD, is the fallback whenever a title lookup fails.
         */
        private val environments = listOf(
            Environment(EnvironmentType.PROD.title, EnvironmentType.PROD.value, isAvailableInShortList = true),
            Environment(EnvironmentType.QA1.title, EnvironmentType.QA1.value),
            Environment(EnvironmentType.QA2.title, EnvironmentType.QA2.value),
            Environment(EnvironmentType.QA3.title, EnvironmentType.QA3.value),
            Environment(EnvironmentType.DEV1.title, EnvironmentType.DEV1.value),
            Environment(EnvironmentType.ST1.title, EnvironmentType.ST1.value),
            Environment(EnvironmentType.LT1.title, EnvironmentType.LT1.value),
            Environment(EnvironmentType.SB1.title, EnvironmentType.SB1.value, isAvailableInShortList = true),
            Environment(EnvironmentType.SB2.title, EnvironmentType.SB2.value, isAvailableInShortList = true),
            Environment(EnvironmentType.SB3.title, EnvironmentType.SB3.value, isAvailableInShortList = true),
            Environment(EnvironmentType.SB4.title, EnvironmentType.SB4.value, isAvailableInShortList = true),
            Environment(EnvironmentType.SB5.title, EnvironmentType.SB5.value, isAvailableInShortList = true),
            Environment(EnvironmentType.AZURE.title, EnvironmentType.AZURE.value),
            Environment(EnvironmentType.PROF.title, EnvironmentType.PROF.value),
        )

        /**
         * Global comes first because it is the fallback for an unknown stored domain value.
         */
        private val domains = listOf(
            Domain(
                title = DOMAIN_GLOBAL_TITLE,
                value = DOMAIN_GLOBAL_VALUE
            ),
            Domain(
                title = DOMAIN_EUROPE_TITLE,
                value = DOMAIN_EUROPE_VALUE
            ),
        )
    }
}
