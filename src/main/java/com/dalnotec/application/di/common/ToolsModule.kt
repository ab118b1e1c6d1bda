/*
 * Maps interfaces to the classes that implement them, so injection sites can ask for an interface
 * without naming the concrete type. Each @Binds method is abstract: Dagger constructs the
 * parameter type through its own injectable constructor and returns it for the declared return
 * type. Because every binding here is @Singleton, the component that includes this module keeps
 * one instance of each interface for its lifetime.
 */
package com.dalnotec.application.di.common

import com.dalnotec.application.di.analytics.AnalyticsProviderImpl
import com.dalnotec.navigation.GlobalScreenCreatorImpl
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.DispatcherProviderImpl
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProviderImpl
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.NetworkStateProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.NfcProviderImpl
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatterImpl
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider
import com.dalnotec.scmcoredata.api.features.migration.UserMigration
import com.dalnotec.scmcoredata.di.AnalyticsProvider
import com.dalnotec.scmcoredata.domain.device.providers.IntentProviderImpl
import com.dalnotec.scmcoredata.domain.device.providers.PermissionProviderImpl
import com.dalnotec.scmcoredata.domain.logic.migration.UserMigrationImpl
import com.dalnotec.scsdk.tools.GlobalScreenCreator
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider
import com.dalnotec.tools.AppSettings
import com.dalnotec.tools.AppSettingsImpl
import com.dalnotec.tools.SdkAuthorizationProviderImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface ToolsModule {

    @Binds
    @Singleton
    fun bindsFeatureProxyInjector(featureProxyInjector: FeatureProxyInjectorImpl): FeatureProxyInjector

    @Binds
    @Singleton
    fun bindsPermissionProvider(permissionProvider: PermissionProviderImpl): PermissionProvider

    @Binds
    @Singleton
    fun bindsIntentProvider(intentProvider: IntentProviderImpl): IntentProvider

    /**
     * The implementing class here is NetworkStateProvider itself, so requests for NetworkStateFlow
     * resolve to that class.
     */
    @Binds
    @Singleton
    fun bindsNetworkStateFlow(networkStateFlow: NetworkStateProvider): NetworkStateFlow

    @Binds
    @Singleton
    fun bindsAnalyticsProvider(impl: AnalyticsProviderImpl): AnalyticsProvider

    @Binds
    @Singleton
    fun bindsGlobalScreenCreator(globalScreenCreator: GlobalScreenCreatorImpl): GlobalScreenCreator

    /**
     * Any code asking for SdkAuthorizationProvider receives the SdkAuthorizationProviderImpl
     * instance from this binding.
     */
    @Binds
    @Singleton
    fun bindsAuthorizationProvider(authProvider: SdkAuthorizationProviderImpl): SdkAuthorizationProvider

    @Binds
    @Singleton
    fun bindsPhoneNumberFormatter(impl: PhoneNumberFormatterImpl): PhoneNumberFormatter

    @Binds
    @Singleton
    fun bindsMobileDateProvider(impl: MobileDateProviderImpl): MobileDateProvider

    @Binds
    @Singleton
    fun bindsUserMigration(userMigration: UserMigrationImpl): UserMigration

    @Binds
    @Singleton
    fun bindsAppSettings(appSettings: AppSettingsImpl): AppSettings

    /**
     * Code that takes DispatcherProvider gets DispatcherProviderImpl, and all of it shares that
     * one scoped instance.
     */
    @Binds
    @Singleton
    fun bindsDispatcherProvider(dispatcherProvider: DispatcherProviderImpl): DispatcherProvider

    @Binds
    @Singleton
    fun bindsNfcProvider(impl: NfcProviderImpl): NfcProvider
}
