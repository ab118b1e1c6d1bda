/*
 * Combines the per-area endpoint delegate interfaces into one provider and adds the session-level
 * lookups. These are three list-returning methods that group URLs, plus single String endpoints
 * for sign-in, tokens, profile, dashboard and setup.
 */
package com.dalnotec.scmsdk.data.core.providers

interface UrlProvider : InvoicesUrlProviderDelegate,
    SubscribersUrlProviderDelegate,
    CategoriesUrlProviderDelegate,
    LocationUrlProviderDelegate,
    SiteAuditProviderDelegate,
    ProvidersUrlProviderDelegate,
    WorkOrderUrlProviderDelegate,
    NotificationSettingsDelegate {

    fun provideUrlsForSpecialRefreshTokenWay(): List<String>
    fun provideAuthorizationUrls(): List<String>
    fun provideUnAuthorizationUrls(): List<String>

    fun provideSso(): String
    fun provideSsoClientRegistration(): String
    fun provideRetrieveAccessToken(): String
    fun provideUserProfile(): String
    fun provideUserPermissions(): String
    fun provideFeatures(): String
    fun provideDashboardSettings(): String
    fun provideDashboardUserSettings(): String

    fun provideInvoicesCommonData(): String
    /**
     * Declared separately from provideRetrieveAccessToken, though UrlProviderImpl returns the same
     * URL for both.
     */
    fun provideRefreshToken(): String
    fun provideRetrieveJwtToken(): String
    fun provideRefreshJwtToken(): String

    fun provideRequestSetup(): String
    fun provideRequestSetupConfirm(): String
    fun provideNoteSetup(): String
    fun provideSamlLogout(): String
}
