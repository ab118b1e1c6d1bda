/*
 * Holds the pieces the initializer builds (HTTP engine, device, cache and exception providers,
 * database and logging flag) and passes them, together with the host's settings, to one
 * RootComponent. Every public getter forwards to that component, so the path is host call, then
 * the lazy rootComponent, then the feature object it returns. The only state of its own is the
 * settings reference, and its one ordering rule follows from that: once any getter has run, the
 * graph is fixed.
 */
package com.dalnotec.scmsdk.sdk

import com.russhwolf.settings.Settings
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder
import com.dalnotec.scmsdk.api.features.auth.ScmAuth
import com.dalnotec.scmsdk.api.features.categories.ScmCategories
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceUpdate
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesSearch
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.migration.ScmMigration
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import com.dalnotec.scmsdk.api.features.notifications.ScmNotificationsUnsubscribeFromPushes
import com.dalnotec.scmsdk.api.features.proposal.ScmProposal
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.token.ScmToken
import com.dalnotec.scmsdk.api.features.tools.ScmTools
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import com.dalnotec.scmsdk.di.components.root.RootComponent
import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.exceptions.ExceptionsProvider
import io.ktor.client.engine.HttpClientEngineFactory

/**
 * The SDK as the host sees it: built once by [initialize], then asked for each feature API. The
 * Kodein graph (RootComponent) is built on the first provide call, so the encrypted settings the
 * host hands over after initialization ([setEncryptedSettings]) are the ones the graph binds.
 */
class ScmSdk internal constructor(
    private val httpConfig: HttpClientEngineFactory<*>,
    private val deviceProvider: DeviceProvider,
    private val globalCacheProvider: GlobalCacheProvider,
    private val exceptionsProvider: ExceptionsProvider,
    private val database: ScmSdkDatabase,
    private val enableLogging: Boolean
) {

    /**
     * Null until the host calls setEncryptedSettings; whatever it holds when rootComponent is
     * first read is what RootComponent receives, null included.
     */
    private var encryptedSettings: Settings? = null

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still build a single
     * RootComponent; later changes to encryptedSettings never reach it.
     */
    private val rootComponent by lazy {
        RootComponent(
            httpConfig,
            deviceProvider,
            globalCacheProvider,
            exceptionsProvider,
            database,
            enableLogging,
            encryptedSettings
        )
    }

    /**
     * The storage for tokens, URLs and profile fields. Must be set before the first provide call.
     */
    fun setEncryptedSettings(settings: Settings) {
        // After any provide call this only changes the field; the graph already built keeps the
        // earlier value.
        encryptedSettings = settings
    }

    /**
     * Every getter below reads the same lazy rootComponent, so the first of them, whichever it is,
     * triggers the graph build; whether a feature object is new or shared per call is decided
     * inside RootComponent.
     */
    fun provideAuth(): ScmAuth = rootComponent.provideAuth()
    fun provideAuthorizedUser(): ScmAuthorizedUser = rootComponent.provideAuthorizedUser()
    fun provideUnauthorizedUser(): ScmUnauthorizedUser = rootComponent.provideUnauthorizedUser()
    fun provideUserAccess(): ScmUserAccess = rootComponent.provideUserAccess()
    fun provideTools(): ScmTools = rootComponent.provideTools()
    fun provideMigration(): ScmMigration = rootComponent.provideMigration()
    fun provideToken(): ScmToken = rootComponent.provideToken()
    fun provideInvoiceFilters(): ScmInvoiceFilters = rootComponent.provideInvoiceFilters()
    fun provideInvoices(): ScmInvoices = rootComponent.provideInvoices()
    fun provideInvoiceInfo(): ScmInvoicesInfo = rootComponent.provideInvoiceInfo()
    fun provideInvoiceUpdate(): ScmInvoiceUpdate = rootComponent.provideInvoiceUpdate()
    fun provideInvoiceSearch(): ScmInvoicesSearch = rootComponent.provideInvoiceSearch()
    fun provideNotifications(): ScmNotifications = rootComponent.provideNotifications()
    fun provideNotificationsUnsubscribePush(): ScmNotificationsUnsubscribeFromPushes = rootComponent.provideNotificationsUnsubscribePush()
    fun provideCategories(): ScmCategories = rootComponent.provideCategories()
    fun provideLocations(): ScmLocations = rootComponent.provideLocations()
    fun provideSiteAudit(): ScmSiteAudit = rootComponent.provideSiteAudit()
    /**
     * Returns ScmCreateWorkOrder, taken from RootComponent.provideSubscribers.
     */
    fun provideSubscribers(): ScmCreateWorkOrder = rootComponent.provideSubscribers()
    fun provideProposal(): ScmProposal = rootComponent.provideProposal()
    fun provideWorkOrder(): ScmWorkOrder = rootComponent.provideWorkOrder()

    /**
     * Empty, but needed so the initializer can be declared as an extension on it and called as
     * ScmSdk.initialize(...).
     */
    companion object
}
