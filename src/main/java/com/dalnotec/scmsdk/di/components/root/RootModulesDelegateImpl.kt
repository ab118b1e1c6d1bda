/*
 * Wires the SDK's root dependency graph as Kodein modules: settings and URL provider delegates,
 * mappers between remote, local and domain models, data sources backed by the database queries or
 * the HTTP client, repositories, and user and device use cases. The constructor values are
 * captured by the binding lambdas and read only when a binding is first resolved, not when a
 * module is built. Five modules are exposed through RootModulesDelegate, and the other five
 * private ones reach a container only through dataModule's imports. Each instance() call resolves
 * by its parameter type against the whole container that imports these modules, so bindings in one
 * module can satisfy another.
 */
package com.dalnotec.scmsdk.di.components.root

import com.russhwolf.settings.Settings
import com.dalnotec.scmsdk.data.core.local.categories.CategoriesLocalDataSourceImpl
import com.dalnotec.scmsdk.data.core.local.createworkorder.SubscribersLocalDataSourceImpl
import com.dalnotec.scmsdk.data.core.local.invoices.InvoiceFiltersLocalDataSourceImpl
import com.dalnotec.scmsdk.data.core.local.mapper.AccountLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.AppConfirmSettingsLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.AppSettingsLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.FeaturesLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.FeedbackDashboardSettingsMapper
import com.dalnotec.scmsdk.data.core.local.mapper.NoteSettingsLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.SubscriberLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.UserLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.UserPermissionsLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.invoices.InvoiceFilterLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.workorder.CategoryLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.workorder.PriorityLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.workorder.TradeLocalMapper
import com.dalnotec.scmsdk.data.core.local.providers.ProvidersLocalDataSourceImpl
import com.dalnotec.scmsdk.data.core.local.storelocations.StoreLocationsLocalDataSourceImpl
import com.dalnotec.scmsdk.data.core.local.user.UserLocalDataSourceImpl
import com.dalnotec.scmsdk.data.core.local.workorder.WorkOrderLocalDataSourceImpl
import com.dalnotec.scmsdk.data.core.providers.AssetProviderDelegate
import com.dalnotec.scmsdk.data.core.providers.AssetProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.CategoriesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.providers.CategoriesUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.LocationUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.providers.LocationUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.NotificationSettingsDelegate
import com.dalnotec.scmsdk.data.core.providers.NotificationSettingsDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.ProposalProviderDelegate
import com.dalnotec.scmsdk.data.core.providers.ProposalProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.ProvidersUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.providers.ProvidersUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.SiteAuditProviderDelegate
import com.dalnotec.scmsdk.data.core.providers.SiteAuditProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.SubscribersUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.providers.SubscribersUrlProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.UrlProvider
import com.dalnotec.scmsdk.data.core.providers.UrlProviderImpl
import com.dalnotec.scmsdk.data.core.providers.WorkOrderProviderDelegateImpl
import com.dalnotec.scmsdk.data.core.providers.WorkOrderUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.AuthRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.RefreshTokenRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.UserRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.asset.AssetRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.locations.LocationsRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.AccessTokenMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.AppConfirmSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.AppSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.ErrorCodeMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.FeaturesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.FeedbackDashboardSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.InvoicesCommonDataRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.NoteSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.UserPermissionsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.UserProfileRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.asset.AssetsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.locations.DistrictsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.locations.LocationsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.locations.NotesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.notes.WorkOrderNotesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.AuditAttachmentRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.WorkOrderAttachmentRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.AssetDataMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.IssueFieldDataMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.ProviderDataMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.ServiceRequestInfoDataMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.FeedbackRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.PriorityRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.TradeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.ValidationStatusRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderActivityRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderLocationRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderStatusRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrdersBudgetsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.workorder.WorkOrderRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.settings.AuthSettingsImpl
import com.dalnotec.scmsdk.data.core.settings.ProfileSettingsImpl
import com.dalnotec.scmsdk.data.core.settings.UrlSettingsImpl
import com.dalnotec.scmsdk.data.datasources.local.StoreLocationsLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.categories.CategoriesLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.createworkorder.SubscribersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.invoices.InvoiceFiltersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.providers.ProvidersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.workorder.WorkOrderLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.AuthRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.RefreshTokenRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.UserRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.asset.AssetRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.locations.LocationsRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.data.datasources.settings.ProfileSettings
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings
import com.dalnotec.scmsdk.data.mapper.ProviderMapper
import com.dalnotec.scmsdk.data.mapper.auth.UserTokenLocalMapper
import com.dalnotec.scmsdk.data.mapper.glcodes.ApprovalCodesMapper
import com.dalnotec.scmsdk.data.mapper.locations.LocationsMapper
import com.dalnotec.scmsdk.data.mapper.notes.NotesMapper
import com.dalnotec.scmsdk.data.mapper.user.AccountMapper
import com.dalnotec.scmsdk.data.mapper.user.AppConfirmSettingsMapper
import com.dalnotec.scmsdk.data.mapper.user.AppSettingsMapper
import com.dalnotec.scmsdk.data.mapper.user.FeaturesMapper
import com.dalnotec.scmsdk.data.mapper.user.NoteSettingsMapper
import com.dalnotec.scmsdk.data.mapper.user.SubscriberMapper
import com.dalnotec.scmsdk.data.mapper.user.UserMapper
import com.dalnotec.scmsdk.data.mapper.user.UserPermissionsMapper
import com.dalnotec.scmsdk.data.mapper.user.UserSettingsMapper
import com.dalnotec.scmsdk.data.mapper.workorder.PriorityMapper
import com.dalnotec.scmsdk.data.mapper.workorder.TradeMapper
import com.dalnotec.scmsdk.data.mapper.workorder.ValidationStatusMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderActivityMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderStatusMapper
import com.dalnotec.scmsdk.data.repositories.auth.AuthRepositoryImpl
import com.dalnotec.scmsdk.data.repositories.categories.CategoriesRepositoryImpl
import com.dalnotec.scmsdk.data.repositories.createworkorder.SubscribersRepositoryImpl
import com.dalnotec.scmsdk.data.repositories.locations.LocationsRepositoryImpl
import com.dalnotec.scmsdk.data.repositories.migration.TokenRepositoryImpl
import com.dalnotec.scmsdk.data.repositories.providers.ProvidersRepositoryImpl
import com.dalnotec.scmsdk.data.repositories.user.ChildUserRepositoryImpl
import com.dalnotec.scmsdk.data.repositories.user.UserRepositoryImpl
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import com.dalnotec.scmsdk.di.CacheTag
import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.di.ValidatorTag
import com.dalnotec.scmsdk.di.createHttpClient
import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapperImpl
import com.dalnotec.scmsdk.domain.common.validators.Validator
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.exceptions.ExceptionsProvider
import com.dalnotec.scmsdk.domain.logic.common.validators.EmptyValueValidator
import com.dalnotec.scmsdk.domain.logic.device.GetDeviceIdUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.AuthChildSubscriberUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetAccountDataUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetChildProfileUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultPermissionsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultUserFeaturesUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultUserSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetProfileUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserRoleUseCase
import com.dalnotec.scmsdk.domain.repositories.auth.AuthRepository
import com.dalnotec.scmsdk.domain.repositories.categories.CategoriesRepository
import com.dalnotec.scmsdk.domain.repositories.createworkorder.SubscribersRepository
import com.dalnotec.scmsdk.domain.repositories.locations.LocationsRepository
import com.dalnotec.scmsdk.domain.repositories.migration.TokenRepository
import com.dalnotec.scmsdk.domain.repositories.providers.ProvidersRepository
import com.dalnotec.scmsdk.domain.repositories.user.ChildUserRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory

import kotlinx.serialization.json.Json

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * Holds the platform inputs the bindings close over: the HTTP engine factory, device, cache and
 * exception providers, the database, the logging flag and optional settings. These are plain
 * constructor values, so every container built from these modules shares the same objects.
 */
internal class RootModulesDelegateImpl(
    internal val httpConfig: HttpClientEngineFactory<*>,
    internal val deviceProvider: DeviceProvider,
    internal val globalCacheProvider: GlobalCacheProvider,
    internal val exceptionsProvider: ExceptionsProvider,
    internal val database: ScmSdkDatabase,
    internal val enableLogging: Boolean,
    internal val encryptedSettings: Settings?
) : RootModulesDelegate {

    /**
     * Holds settings, the URL provider delegates and the work-order mappers and data sources.
     * Bindings with singleton give one lazily created instance per container. Bindings with
     * provider build a new object on every retrieval.
     */
    override val commonModule: DI.Module = DI.Module("rootCommonModule") {
        // encryptedSettings may be null when the class is constructed, but resolving Settings then
        // throws at the null assertion. Any container that resolves Settings, directly or through
        // a dependent binding, needs a non-null value.
        bind<Settings>() with singleton { encryptedSettings!! }
        // Json here is the serialization library's companion default instance, so every consumer
        // shares its default configuration rather than a customised one.
        bind<Json>() with singleton { Json }
        bind<ErrorCodeMapper>() with singleton { ErrorCodeMapper(instance()) }
        // Only the first argument comes from the container. The exceptions provider is passed
        // straight from the constructor and is not looked up.
        bind<HttpExceptionMapper>() with singleton { HttpExceptionMapper(instance(), exceptionsProvider) }
        // The three settings bindings are singletons, so every data source or delegate that
        // depends on them shares one instance per container.
        bind<AuthSettings>() with singleton { AuthSettingsImpl(instance()) }
        bind<UrlSettings>() with singleton { UrlSettingsImpl(instance()) }
        bind<ProfileSettings>() with singleton { ProfileSettingsImpl(instance()) }
        bind<InvoicesUrlProviderDelegate>() with singleton { InvoicesUrlProviderDelegateImpl(instance()) }
        bind<SubscribersUrlProviderDelegate>() with singleton { SubscribersUrlProviderDelegateImpl(instance()) }
        bind<CategoriesUrlProviderDelegate>() with singleton { CategoriesUrlProviderDelegateImpl(instance()) }
        bind<LocationUrlProviderDelegate>() with singleton { LocationUrlProviderDelegateImpl(instance()) }
        bind<NotificationSettingsDelegate>() with singleton { NotificationSettingsDelegateImpl(instance()) }
        bind<ProvidersUrlProviderDelegate>() with singleton { ProvidersUrlProviderDelegateImpl(instance()) }
        bind<SiteAuditProviderDelegate>() with singleton { SiteAuditProviderDelegateImpl(instance()) }
        bind<ProposalProviderDelegate>() with singleton { ProposalProviderDelegateImpl(instance()) }
        // The bound type and the implementation class have different names. A lookup must ask for
        // WorkOrderUrlProviderDelegate to get this instance.
        bind<WorkOrderUrlProviderDelegate>() with singleton { WorkOrderProviderDelegateImpl(instance()) }
        bind<AssetProviderDelegate>() with singleton { AssetProviderDelegateImpl(instance()) }
        // Each of the eleven instance() calls resolves by the type of the parameter in that
        // position, so their order does not choose a binding. A missing binding for any parameter
        // type only fails when UrlProvider is first retrieved, not when the module is built.
        bind<UrlProvider>() with singleton { UrlProviderImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        // Mappers bound with provider are rebuilt on every lookup. A singleton consumer such as
        // the work-order data sources keeps the copy it got when it was created.
        bind<WorkOrderAttachmentRemoteMapper>() with provider { WorkOrderAttachmentRemoteMapper() }
        bind<TradeMapper>() with provider { TradeMapper() }
        bind<ValidationStatusMapper>() with provider { ValidationStatusMapper() }
        bind<PriorityMapper>() with provider { PriorityMapper() }
        bind<WorkOrderMapper>() with provider { WorkOrderMapper() }
        bind<NotesMapper>() with provider { NotesMapper() }
        bind<WorkOrderActivityMapper>() with provider { WorkOrderActivityMapper() }
        bind<WorkOrderRemoteMapper>() with provider { WorkOrderRemoteMapper() }
        bind<TradeRemoteMapper>() with provider { TradeRemoteMapper() }
        bind<ValidationStatusRemoteMapper>() with provider { ValidationStatusRemoteMapper() }
        bind<PriorityRemoteMapper>() with provider { PriorityRemoteMapper() }
        bind<WorkOrderNotesRemoteMapper>() with provider { WorkOrderNotesRemoteMapper() }
        bind<WorkOrderActivityRemoteMapper>() with provider { WorkOrderActivityRemoteMapper() }
        bind<FeedbackRemoteMapper>() with provider { FeedbackRemoteMapper() }
        bind<WorkOrderLocationRemoteMapper>() with provider { WorkOrderLocationRemoteMapper() }
        bind<WorkOrdersBudgetsRemoteMapper>() with provider { WorkOrdersBudgetsRemoteMapper() }
        // The fifteen dependencies are resolved once, on first retrieval of this singleton, and
        // may come from any module in the container. Provider-scoped mappers among them are frozen
        // into this single instance from then on.
        bind<WorkOrderRemoteDataSource>() with singleton { WorkOrderRemoteDataSourceImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<TradeLocalMapper>() with provider { TradeLocalMapper() }
        bind<PriorityLocalMapper>() with provider { PriorityLocalMapper() }
        // Three query objects are read straight from the database field when the singleton is
        // first created. The last two arguments come from the container.
        bind<WorkOrderLocalDataSource>() with singleton { WorkOrderLocalDataSourceImpl(database.weatherTypeLocalQueries, database.priorityLocalQueries, database.tradeLocalQueries, instance(), instance()) }
        bind<WorkOrderStatusMapper>() with provider { WorkOrderStatusMapper() }
    }

    /**
     * This module is private and enters a container only through dataModule's import. Importing it
     * a second time elsewhere would register its bindings twice.
     */
    private val invoicesCacheModule: DI.Module = DI.Module("rootInvoicesCacheModule") {
        bind<InvoiceFilterLocalMapper>() with provider { InvoiceFilterLocalMapper() }
        // The data source gets the invoice filter queries directly and resolves its second
        // argument from the container. The mapper binding above is provider-scoped, so this
        // singleton holds its own copy.
        bind<InvoiceFiltersLocalDataSource>() with singleton { InvoiceFiltersLocalDataSourceImpl(database.invoiceFilterQueries, instance()) }
    }

    /**
     * Holds the local mappers and the database-backed data sources for user, subscriber, category
     * and provider data. All of them resolve lazily on first lookup.
     */
    override val cacheModule: DI.Module = DI.Module("rootCacheModule") {
        bind<UserLocalMapper>() with singleton { UserLocalMapper(instance()) }
        bind<UserPermissionsLocalMapper>() with singleton { UserPermissionsLocalMapper() }
        bind<FeaturesLocalMapper>() with singleton { FeaturesLocalMapper() }
        bind<SubscriberLocalMapper>() with singleton { SubscriberLocalMapper() }
        bind<AccountLocalMapper>() with singleton { AccountLocalMapper() }
        bind<AppSettingsLocalMapper>() with singleton { AppSettingsLocalMapper() }
        // One shared, initially empty map is kept per container under this tag. Retrieval must ask
        // for MutableMap<*, *> together with CacheTag.ProfileDiskCache, and every holder sees the
        // others' writes because it is a singleton.
        bind<MutableMap<*, *>>(CacheTag.ProfileDiskCache) with singleton { mutableMapOf<Any, Any>() }
        bind<SubscribersLocalDataSource>() with singleton { SubscribersLocalDataSourceImpl(database.subsidiariesQueries, instance()) }
        bind<CategoryLocalMapper>() with provider { CategoryLocalMapper() }
        // Unlike the other local data sources here, this one takes neither database queries nor
        // container dependencies.
        bind<CategoriesLocalDataSource>() with singleton { CategoriesLocalDataSourceImpl() }
        bind<ProvidersLocalDataSource>() with singleton { ProvidersLocalDataSourceImpl(database.providerLocalQueries) }
        bind<AppConfirmSettingsLocalMapper>() with singleton { AppConfirmSettingsLocalMapper() }
        bind<NoteSettingsLocalMapper>() with singleton { NoteSettingsLocalMapper() }
        // Creation is handed to a creator object built with this delegate instance, so the user
        // data source is made by that object rather than by an inline lambda. It is still created
        // once per container.
        bind<UserLocalDataSource>() with singleton(creator = RootModulesDelegateImplCacheModuleClosure1x14(this@RootModulesDelegateImpl))
    }

    /**
     * Holds the shared HTTP client, the remote-model mappers and the remote data sources for
     * tokens, user, auth and assets.
     */
    override val remoteModule: DI.Module = DI.Module("rootRemoteModule") {
        // One client is created per container on first use, from the engine factory, the logging
        // flag and the device provider passed in here. Its last three arguments are resolved from
        // the container. Every remote data source resolving HttpClient shares this client.
        bind<HttpClient>() with singleton { createHttpClient(httpConfig, enableLogging, deviceProvider, instance(), instance(), instance()) }
        bind<UserProfileRemoteMapper>() with singleton { UserProfileRemoteMapper() }
        bind<UserPermissionsRemoteMapper>() with singleton { UserPermissionsRemoteMapper() }
        bind<FeaturesRemoteMapper>() with singleton { FeaturesRemoteMapper() }
        bind<AppSettingsRemoteMapper>() with singleton { AppSettingsRemoteMapper() }
        bind<AppConfirmSettingsRemoteMapper>() with singleton { AppConfirmSettingsRemoteMapper() }
        bind<FeedbackDashboardSettingsRemoteMapper>() with singleton { FeedbackDashboardSettingsRemoteMapper() }
        bind<NoteSettingsRemoteMapper>() with singleton { NoteSettingsRemoteMapper() }
        bind<InvoicesCommonDataRemoteMapper>() with singleton { InvoicesCommonDataRemoteMapper() }
        bind<AccessTokenMapper>() with singleton { AccessTokenMapper() }
        // Three dependencies come from the container, while the device provider is passed directly
        // from the constructor field rather than through its logicModule binding.
        bind<RefreshTokenRemoteDataSource>() with singleton { RefreshTokenRemoteDataSourceImpl(instance(), instance(), instance(), deviceProvider) }
        // Every argument is resolved once when this singleton is first requested. If any parameter
        // type has no binding in the container, that first request fails.
        bind<UserRemoteDataSource>() with singleton { UserRemoteDataSourceImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        // The auth data source is also a singleton, so the five arguments it resolves on first
        // request are shared for the container's lifetime.
        bind<AuthRemoteDataSource>() with singleton { AuthRemoteDataSourceImpl(instance(), instance(), instance(), instance(), instance()) }
        bind<AssetsRemoteMapper>() with singleton { AssetsRemoteMapper() }
        bind<AssetRemoteDataSource>() with singleton { AssetRemoteDataSourceImpl(instance(), instance(), instance(), instance()) }
        bind<WorkOrderStatusRemoteMapper>() with singleton { WorkOrderStatusRemoteMapper() }
    }

    /**
     * The bindings of these four private modules are supplied by named init values rather than
     * inline lambdas. The glCode value is constructed with parentheses, while the other three are
     * referenced as they are.
     */
    private val subscribersRemoteModule: DI.Module = DI.Module("rootSubscribersRemoteModule", init = RootModulesDelegateImplSubscribersRemoteModuleClosure)
    private val glCodeRemoteModule: DI.Module = DI.Module("rootGlCodeRemoteModule", init = RootModulesDelegateImplGlCodeRemoteModuleClosure())
    private val categoriesRemoteModule: DI.Module = DI.Module("rootCategoriesRemoteModule", init = RootModulesDelegateImplCategoriesRemoteModuleClosure)
    private val providersModule: DI.Module = DI.Module("rootProvidersModule", init = RootModulesDelegateImplProvidersModuleClosure)
    /**
     * The data sources here are provider-scoped, so each lookup builds a fresh one. The singleton
     * repository captures one of each when it is first created.
     */
    private val locationsModule: DI.Module = DI.Module("rootLocationsModule") {
        bind<LocationsRemoteMapper>() with provider { LocationsRemoteMapper() }
        bind<DistrictsRemoteMapper>() with provider { DistrictsRemoteMapper() }
        bind<LocationsMapper>() with provider { LocationsMapper() }
        bind<NotesRemoteMapper>() with provider { NotesRemoteMapper() }
        // The fully qualified name is needed because the imported NotesMapper from the notes
        // package is a different type, already bound in commonModule. Both bindings coexist
        // because their types differ.
        bind<com.dalnotec.scmsdk.data.mapper.locations.NotesMapper>() with provider { com.dalnotec.scmsdk.data.mapper.locations.NotesMapper() }
        // Each retrieval wraps the same store location queries object from the database in a new
        // data source.
        bind<StoreLocationsLocalDataSource>() with provider { StoreLocationsLocalDataSourceImpl(database.storeLocationLocalQueries) }
        bind<LocationsRemoteDataSource>() with provider { LocationsRemoteDataSourceImpl(instance(), instance(), instance(), instance(), instance(), instance()) }
        // This is the only singleton in this module, so its four dependencies are resolved once
        // and kept.
        bind<LocationsRepository>() with singleton { LocationsRepositoryImpl(instance(), instance(), instance(), instance()) }
    }

    /**
     * Importing the private modules here makes dataModule the only way their bindings join a
     * container. Leaving an import out makes every binding that depends on them fail on first use.
     */
    override val dataModule: DI.Module = DI.Module("rootDataModule") {
        import(invoicesCacheModule)
        import(subscribersRemoteModule)
        import(glCodeRemoteModule)
        import(categoriesRemoteModule)
        import(providersModule)
        import(locationsModule)
        // Domain mappers here are singletons, unlike the provider-scoped mappers in commonModule
        // and locationsModule.
        bind<UserMapper>() with singleton { UserMapper() }
        bind<UserPermissionsMapper>() with singleton { UserPermissionsMapper() }
        bind<FeaturesMapper>() with singleton { FeaturesMapper() }
        bind<UserSettingsMapper>() with singleton { UserSettingsMapper() }
        bind<SubscriberMapper>() with singleton { SubscriberMapper() }
        bind<AccountMapper>() with singleton { AccountMapper() }
        bind<AppSettingsMapper>() with singleton { AppSettingsMapper() }
        bind<AppConfirmSettingsMapper>() with singleton { AppConfirmSettingsMapper() }
        bind<NoteSettingsMapper>() with singleton { NoteSettingsMapper() }
        bind<ApprovalCodesMapper>() with singleton { ApprovalCodesMapper() }
        // The only domain mapper in this group with a container dependency. It is resolved once,
        // when the mapper is first requested.
        bind<UserTokenLocalMapper>() with singleton { UserTokenLocalMapper(instance()) }
        bind<GetDefaultUserSettingsUseCase>() with provider { GetDefaultUserSettingsUseCase() }
        // The repositories below are singletons whose arguments are resolved by parameter type
        // from any module in the container, including the cache and remote modules.
        bind<TokenRepository>() with singleton { TokenRepositoryImpl(instance(), instance(), instance()) }
        // The user repository takes a long list of dependencies, all resolved together on its
        // first request. Any one missing binding makes that whole request fail.
        bind<UserRepository>() with singleton { UserRepositoryImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<ChildUserRepository>() with singleton { ChildUserRepositoryImpl(instance(), instance(), instance()) }
        bind<AuthRepository>() with singleton { AuthRepositoryImpl(instance(), instance(), instance()) }
        bind<SubscribersRepository>() with singleton { SubscribersRepositoryImpl(instance(), instance(), instance(), instance(), instance()) }
        bind<CategoriesRepository>() with singleton { CategoriesRepositoryImpl(instance(), instance()) }
        bind<ProviderMapper>() with provider { ProviderMapper() }
        bind<ProvidersRepository>() with singleton { ProvidersRepositoryImpl(instance(), instance(), instance()) }
        bind<AuditAttachmentRemoteMapper>() with provider { AuditAttachmentRemoteMapper() }
        // Being provider-scoped, each lookup builds a new instance and resolves its three
        // dependencies afresh.
        bind<ServiceRequestInfoDataMapper>() with provider { ServiceRequestInfoDataMapper(instance(), instance(), instance()) }
        bind<AssetDataMapper>() with provider { AssetDataMapper() }
        bind<ProviderDataMapper>() with provider { ProviderDataMapper() }
        bind<IssueFieldDataMapper>() with provider { IssueFieldDataMapper() }
        bind<FeedbackDashboardSettingsMapper>() with provider { FeedbackDashboardSettingsMapper() }
    }

    /**
     * Holds the failure mapper, validators, the device and cache providers passed in, and the user
     * and device use cases.
     */
    override val logicModule: DI.Module = DI.Module("rootLogicModule") {
        // Because of the tag, an untagged request for FailureMapper does not resolve to this
        // instance. Callers must pass ExceptionMapperTag.Failure.
        bind<FailureMapper>(ExceptionMapperTag.Failure) with singleton { FailureMapperImpl() }
        // The binding type is Validator, so a lookup must ask for that exact
        // type with ValidatorTag.EmptyValue to resolve this instance.
        bind<Validator>(ValidatorTag.EmptyValue) with singleton { EmptyValueValidator() }
        // Although provider-scoped, the lambda returns the same constructor object on every call,
        // so all consumers share one DeviceProvider.
        bind<DeviceProvider>() with provider { deviceProvider }
        // The same holds here: every lookup returns the single GlobalCacheProvider given to the
        // constructor.
        bind<GlobalCacheProvider>() with provider { globalCacheProvider }
        // Use cases are provider-scoped, so each lookup builds a new one. Its dependencies are
        // resolved again on every lookup, and singletons among them come back as the same
        // instance.
        bind<GetDeviceIdUseCase>() with provider { GetDeviceIdUseCase(instance(), instance()) }
        bind<GetChildProfileUseCase>() with provider { GetChildProfileUseCase(instance()) }
        bind<AuthChildSubscriberUseCase>() with provider { AuthChildSubscriberUseCase(instance(), instance(), instance(), instance()) }
        bind<GetProfileUseCase>() with provider { GetProfileUseCase(instance(), instance()) }
        bind<GetAccountDataUseCase>() with provider { GetAccountDataUseCase(instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<UserRoleUseCase>() with provider { UserRoleUseCase(instance()) }
        bind<GetDefaultUserFeaturesUseCase>() with provider { GetDefaultUserFeaturesUseCase() }
        bind<GetDefaultPermissionsUseCase>() with provider { GetDefaultPermissionsUseCase() }
        // Its five dependencies are resolved on every lookup. Any that are singletons, such as
        // repositories, are shared with the other use cases in the container.
        bind<UserFeaturesUseCase>() with provider { UserFeaturesUseCase(instance(), instance(), instance(), instance(), instance()) }
    }
}
