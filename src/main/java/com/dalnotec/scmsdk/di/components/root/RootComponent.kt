/*
 * Serves as the SDK's entry point for feature APIs: the constructor arguments are handed to a
 * RootModulesDelegateImpl, whose five Kodein modules are merged into one root DI container, and
 * every public provide method forwards to a feature component built over that container.
 * Components are created lazily on first use and then kept, so all features resolve from the
 * single container built at construction. Categories and locations go through Provider objects
 * instead, whose get call builds a new component each time.
 */
package com.dalnotec.scmsdk.di.components.root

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
import com.dalnotec.scmsdk.di.components.features.AuthComponent
import com.dalnotec.scmsdk.di.components.features.InvoicesComponent
import com.dalnotec.scmsdk.di.components.features.NotificationsComponent
import com.dalnotec.scmsdk.di.components.features.ProposalComponent
import com.dalnotec.scmsdk.di.components.features.SiteAuditComponent
import com.dalnotec.scmsdk.di.components.features.SubscriberComponent
import com.dalnotec.scmsdk.di.components.features.UserComponent
import com.dalnotec.scmsdk.di.components.features.WorkOrderComponent
import com.dalnotec.scmsdk.di.components.providers.CategoriesProvider
import com.dalnotec.scmsdk.di.components.providers.LocationsProvider
import com.dalnotec.scmsdk.di.components.tools.MigrationComponent
import com.dalnotec.scmsdk.di.components.tools.ToolsComponent
import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.exceptions.ExceptionsProvider
import io.ktor.client.engine.HttpClientEngineFactory
import org.kodein.di.DI

/**
 * Interface delegation means the five module properties read in rootScope come from a
 * RootModulesDelegateImpl built from these same arguments; within this class only database is also
 * used directly, by four of the lazy components.
 */
public class RootComponent(
    private val httpConfig: HttpClientEngineFactory<*>,
    private val deviceProvider: DeviceProvider,
    private val globalCacheProvider: GlobalCacheProvider,
    private val exceptionsProvider: ExceptionsProvider,
    private val database: ScmSdkDatabase,
    private val enableLogging: Boolean,
    private val encryptedSettings: Settings?
) : RootModulesDelegate by RootModulesDelegateImpl(
    httpConfig,
    deviceProvider,
    globalCacheProvider,
    exceptionsProvider,
    database,
    enableLogging,
    encryptedSettings
) {

    /**
     * Built eagerly while RootComponent is constructed, after the delegate exists, so the module
     * getters are read at that point; the modules are imported in this order into one container
     * that every component below resolves from.
     */
    private val rootScope = DI {
        import(commonModule)
        import(cacheModule)
        import(remoteModule)
        import(dataModule)
        import(logicModule)
    }

    /**
     * Each component is created by the first provide call that needs it and reused afterwards;
     * Kotlin's default lazy is synchronized, so concurrent first calls still create one instance,
     * and features never requested are never built.
     */
    private val authComponent by lazy { AuthComponent(rootScope) }
    private val userComponent by lazy { UserComponent(rootScope) }
    private val toolsComponent by lazy { ToolsComponent(rootScope) }
    private val migrationComponent by lazy { MigrationComponent(rootScope) }
    private val invoiceComponent by lazy { InvoicesComponent(rootScope) }
    private val notificationsComponent by lazy { NotificationsComponent(rootScope, database) }
    private val categoriesProvider by lazy { CategoriesProvider(rootScope) }
    private val locationsProvider by lazy { LocationsProvider(rootScope) }
    private val siteAuditProvider by lazy { SiteAuditComponent(rootScope, database) }
    private val proposalComponent by lazy { ProposalComponent(rootScope, database) }
    private val workOrderComponent by lazy { WorkOrderComponent(rootScope, database) }
    private val subscriberComponent by lazy { SubscriberComponent(rootScope) }

    public fun provideAuth(): ScmAuth = authComponent.provideAuth()
    /**
     * The three user APIs are taken from the same UserComponent instance, created by whichever of
     * these calls comes first.
     */
    public fun provideAuthorizedUser(): ScmAuthorizedUser = userComponent.provideAuthorizedUser()
    public fun provideUnauthorizedUser(): ScmUnauthorizedUser = userComponent.provideUnauthorizedUser()
    public fun provideUserAccess(): ScmUserAccess = userComponent.provideUserAccess()
    public fun provideTools(): ScmTools = toolsComponent.provideTools()
    public fun provideMigration(): ScmMigration = migrationComponent.provideMigration()
    /**
     * The token API comes from toolsComponent rather than its own component, so calling
     * provideToken first also creates the ToolsComponent that provideTools later reuses.
     */
    public fun provideToken(): ScmToken = toolsComponent.provideToken()
    /**
     * All five invoice APIs are taken from the one InvoicesComponent instance.
     */
    public fun provideInvoiceFilters(): ScmInvoiceFilters = invoiceComponent.provideInvoiceFilters()
    public fun provideInvoices(): ScmInvoices = invoiceComponent.provideInvoices()
    public fun provideInvoiceInfo(): ScmInvoicesInfo = invoiceComponent.provideInvoiceInfo()
    public fun provideInvoiceUpdate(): ScmInvoiceUpdate = invoiceComponent.provideInvoiceUpdate()
    public fun provideInvoiceSearch(): ScmInvoicesSearch = invoiceComponent.provideInvoiceSearch()
    public fun provideNotifications(): ScmNotifications = notificationsComponent.provideNotifications()
    public fun provideNotificationsUnsubscribePush(): ScmNotificationsUnsubscribeFromPushes {
        return notificationsComponent.provideNotificationsUnsubscribePush()
    }
    /**
     * Unlike the other methods, each call goes through Provider.get, which constructs a new
     * CategoriesComponent (and LocationsComponent on the next line) over rootScope every time
     * instead of reusing one.
     */
    public fun provideCategories(): ScmCategories = categoriesProvider.get().provideCategories()
    public fun provideLocations(): ScmLocations = locationsProvider.get().provideLocations()
    public fun provideSiteAudit(): ScmSiteAudit = siteAuditProvider.provideSiteAudit()
    /**
     * Returns the ScmCreateWorkOrder API, which SubscriberComponent supplies through its
     * provideSubscribers method.
     */
    public fun provideSubscribers(): ScmCreateWorkOrder = subscriberComponent.provideSubscribers()
    public fun provideProposal(): ScmProposal = proposalComponent.provideProposal()
    public fun provideWorkOrder(): ScmWorkOrder = workOrderComponent.provideWorkOrder()
}
