/*
 * Assembles the single UrlProvider that resolves the SDK's API endpoints. Most endpoint methods
 * are forwarded through Kotlin class delegation to ten injected delegates, one per feature area.
 * The session, token, profile, dashboard and setup endpoints are built here from three base URLs
 * in UrlSettings. The three list methods return a fixed pair of path fragments, a long list
 * gathered from both local and delegated methods, and a three-entry sign-in list. Every URL is
 * computed when its method is called, so nothing is cached and results follow the current
 * UrlSettings values.
 */
package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.dashboardSettings
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.dashboardSettingsForGeneralUser
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.features
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.invoiceCommonData
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.provideNoteSetup
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.provideRequestSetupConfirm
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.provideSamlLogout
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.refreshJwtToken
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.requestSetup
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.retrieveAccessToken
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.retrieveJwtToken
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.ssoClientRegistration
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.ssoIdpConfig
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.userPermissions
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.userProfile
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

/**
 * Implementation of [UrlProvider].
 * Responsible for providing API endpoints accessible in the SDK.
 */
internal class UrlProviderImpl(
    private val urlSettings: UrlSettings,
    private val invoicesUrlProviderDelegate: InvoicesUrlProviderDelegate,
    private val subscribersUrlProviderDelegate: SubscribersUrlProviderDelegate,
    private val categoriesUrlProviderDelegate: CategoriesUrlProviderDelegate,
    private val locationUrlProviderDelegate: LocationUrlProviderDelegate,
    private val providersUrlProviderDelegate: ProvidersUrlProviderDelegate,
    private val siteAuditProviderDelegate: SiteAuditProviderDelegate,
    private val workOrderUrlProviderDelegate: WorkOrderUrlProviderDelegate,
    private val notificationSettingsDelegate: NotificationSettingsDelegate,
    private val proposalProviderDelegate: ProposalProviderDelegate,
    private val assetProviderDelegate: AssetProviderDelegate
) : UrlProvider,
    InvoicesUrlProviderDelegate by invoicesUrlProviderDelegate,
    SubscribersUrlProviderDelegate by subscribersUrlProviderDelegate,
    CategoriesUrlProviderDelegate by categoriesUrlProviderDelegate,
    LocationUrlProviderDelegate by locationUrlProviderDelegate,
    SiteAuditProviderDelegate by siteAuditProviderDelegate,
    ProvidersUrlProviderDelegate by providersUrlProviderDelegate,
    WorkOrderUrlProviderDelegate by workOrderUrlProviderDelegate,
    NotificationSettingsDelegate by notificationSettingsDelegate,
    ProposalProviderDelegate by proposalProviderDelegate,
    AssetProviderDelegate by assetProviderDelegate {

    /**
     * Unlike the other lists, these entries are literal relative path fragments rather than values
     * built from UrlSettings. They stay the same whatever base URL is configured, and editing a
     * related endpoint extension does not update them.
     */
    override fun provideUrlsForSpecialRefreshTokenWay() = listOf(
        "siteaudit/comments/-1/attachments",
        "workorders/-1/attachments",
    )

    /**
     * A new list is built on each call by invoking every listed method. It mixes methods defined
     * below with ones forwarded to delegates; for example, provideLocations goes to
     * locationUrlProviderDelegate and provideAssets goes to assetProviderDelegate. A delegate's
     * endpoint appears here only if it is named explicitly. For example, seven of the twelve site
     * audit URLs are listed, while provideAuditInfoTemplates and four others are not.
     */
    override fun provideAuthorizationUrls() = listOf(
        provideUserProfile(),
        provideUserPermissions(),
        provideFeatures(),
        provideDashboardSettings(),
        provideDashboardUserSettings(),
        provideRequestSetup(),
        provideRequestSetupConfirm(),
        provideNoteSetup(),
        provideSubsidiaries(),
        provideLocations(),
        provideDistricts(),
        provideLocationById(),
        provideLocationByStoreId(),
        provideCategories(),
        provideInvoices(),
        provideProviders(),
        provideAuditInfo(),
        provideCheckItemsComments(),
        provideWorkOrders(),
        provideOData(),
        provideSubscribers(),
        provideProviderById(),
        provideEmailNotification(),
        providePushNotification(),
        providePushNotificationUnsubscribe(),
        provideGlCodes(),
        provideProposals(),
        provideSamlLogout(),
        provideCompletedAuditInfo(),
        provideCompletedAuditById(),
        provideFilteredAuditInfo(),
        provideOpenAudit(),
        provideOpenAuditById(),
        provideWeatherTypes(),
        provideTrades(),
        provideWorkOrdersV5(),
        provideWorkOrdersV3(),
        provideWorkOrdersV1(),
        provideValidationStatusesForMultipleWorkOrders(),
        provideCurrencies(),
        provideAssets(),
        provideBulkLocationsV5(),
        provideBudgetInsights()
    )

    /**
     * The three entries come from three different bases: provideSso uses scUnAuthorizedUrl,
     * provideSsoClientRegistration uses scAuthorizedUrl, and provideRetrieveAccessToken uses
     * scAuthorizationUrl.
     */
    override fun provideUnAuthorizationUrls() = listOf(
        provideSso(),
        provideSsoClientRegistration(),
        provideRetrieveAccessToken()
    )

    /**
     * Within this class only this method reads scUnAuthorizedUrl. The three token methods read
     * scAuthorizationUrl, and the rest read scAuthorizedUrl.
     */
    override fun provideSso() = urlSettings.scUnAuthorizedUrl.ssoIdpConfig()
    override fun provideSsoClientRegistration() = urlSettings.scAuthorizedUrl.ssoClientRegistration()
    override fun provideRetrieveAccessToken() = urlSettings.scAuthorizationUrl.retrieveAccessToken()
    override fun provideUserProfile() = urlSettings.scAuthorizedUrl.userProfile()
    override fun provideUserPermissions() = urlSettings.scAuthorizedUrl.userPermissions()
    override fun provideFeatures() = urlSettings.scAuthorizedUrl.features()
    override fun provideDashboardSettings() = urlSettings.scAuthorizedUrl.dashboardSettings()
    override fun provideDashboardUserSettings() = urlSettings.scAuthorizedUrl.dashboardSettingsForGeneralUser()
    override fun provideInvoicesCommonData() = urlSettings.scAuthorizedUrl.invoiceCommonData()
    /**
     * Refresh reuses the access-token endpoint, so both methods return the same URL, and changing
     * retrieveAccessToken changes both.
     */
    override fun provideRefreshToken() = provideRetrieveAccessToken()
    override fun provideRetrieveJwtToken() = urlSettings.scAuthorizationUrl.retrieveJwtToken()
    override fun provideRefreshJwtToken() = urlSettings.scAuthorizationUrl.refreshJwtToken()
    override fun provideRequestSetup() = urlSettings.scAuthorizedUrl.requestSetup()
    /**
     * This line and the next two call endpoint extensions that carry a provide prefix and are
     * imported from the endpoints package. They are not recursive calls to this class's own
     * methods of the same names.
     */
    override fun provideRequestSetupConfirm() = urlSettings.scAuthorizedUrl.provideRequestSetupConfirm()
    override fun provideNoteSetup() = urlSettings.scAuthorizedUrl.provideNoteSetup()
    override fun provideSamlLogout() = urlSettings.scAuthorizedUrl.provideSamlLogout()
}
