/*
 * A Dagger module that gives the graph the SCM SDK's feature interfaces, a Gson instance, the
 * analytics implementation and a background coroutine scope. Each feature binding takes the
 * injected ScmSdk and returns what its accessor yields. Because of @Singleton, each accessor is
 * called once per component and its result is reused.
 */
package com.dalnotec.application.di.common

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.SCAnalyticsImpl
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder
import com.dalnotec.scmsdk.api.features.auth.ScmAuth
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.migration.ScmMigration
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.token.ScmToken
import com.dalnotec.scmsdk.api.features.tools.ScmTools
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.sdk.ScmSdk
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
class CommonModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideToken(sdk: ScmSdk): ScmToken = sdk.provideToken()

    @Provides
    @Singleton
    fun provideAuth(sdk: ScmSdk): ScmAuth = sdk.provideAuth()

    @Provides
    @Singleton
    fun provideUnauthorizedUser(sdk: ScmSdk): ScmUnauthorizedUser = sdk.provideUnauthorizedUser()

    @Provides
    @Singleton
    fun provideAuthorizedUser(sdk: ScmSdk): ScmAuthorizedUser = sdk.provideAuthorizedUser()

    @Provides
    @Singleton
    fun provideUserAccess(sdk: ScmSdk): ScmUserAccess = sdk.provideUserAccess()

    @Provides
    @Singleton
    fun provideMigration(sdk: ScmSdk): ScmMigration = sdk.provideMigration()

    @Provides
    @Singleton
    fun provideCreateWorkOrder(sdk: ScmSdk): ScmCreateWorkOrder = sdk.provideSubscribers()

    @Provides
    @Singleton
    fun provideNotifications(sdk: ScmSdk): ScmNotifications = sdk.provideNotifications()

    @Provides
    @Singleton
    fun provideLocations(sdk: ScmSdk): ScmLocations = sdk.provideLocations()

    @Provides
    @Singleton
    fun provideSiteAudit(sdk: ScmSdk): ScmSiteAudit = sdk.provideSiteAudit()

    @Provides
    @Singleton
    fun provideScmWorkOrder(sdk: ScmSdk): ScmWorkOrder = sdk.provideWorkOrder()

    @Provides
    @Singleton
    fun provideTools(sdk: ScmSdk): ScmTools = sdk.provideTools()

    @Provides
    @Singleton
    fun provideAnalytics(impl: SCAnalyticsImpl): SCAnalytics {
        return impl
    }

    /**
     * This binding is not scoped, so every injection point gets a fresh scope with its own
     * SupervisorJob. A failing child coroutine does not cancel its siblings, and work runs on the
     * background dispatcher. Nothing here cancels the scope; whoever receives it owns that.
     */
    @Provides
    fun provideCoroutineScope(dispatcherProvider: DispatcherProvider): CoroutineScope {
        return CoroutineScope(SupervisorJob() + dispatcherProvider.background())
    }
}
