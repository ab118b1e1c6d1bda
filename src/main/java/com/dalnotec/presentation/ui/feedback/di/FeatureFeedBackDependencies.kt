/*
 * Lists each object the feedback component takes from outside rather than building itself. An
 * implementation is passed to the component builder, and Dagger offers each return type to the
 * feature's graph. These provision methods are not bound under the feature scope, so Dagger calls
 * them whenever a value is needed, and any caching is left to the implementation. The two
 * exception accessors carry a qualifier, so an injection point must use the same annotation to
 * receive them.
 */
package com.dalnotec.presentation.ui.feedback.di

import android.content.Context

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.network.IRetrofitHelper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.application.tools.logger.ILogger
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository

interface FeatureFeedBackDependencies {

    fun provideContext(): Context

    fun providePhoneNumberFormatter(): PhoneNumberFormatter

    fun provideDispatcherProvider(): DispatcherProvider

    /**
     * Qualified observer of throwables; a request for a FlowObserver<Throwable> without the
     * annotation would not match this binding.
     */
    @FlowContainerExceptionsObserver
    fun provideExceptionsFlow(): FlowObserver<Throwable>

    /**
     * Qualified emitter of throwables, matched by the same annotation as the observer above.
     */
    @FlowContainerExceptionsObserver
    fun provideExceptionsEmitter(): FlowObserverEmitter<Throwable>

    fun provideLogger(): ILogger

    fun provideMobileDateProvider(): MobileDateProvider

    fun provideIRetrofitHelper(): IRetrofitHelper

    fun provideProviderDataSource(): ProviderDataSource

    fun provideIFeedbackRepository(): IFeedbackRepository

    fun provideSdkResourceProvider(): ResourceProvider

    fun provideSCAnalytics(): SCAnalytics

    fun provideDataBase(): SdkDatabase

    /**
     * The parent and app-level coordinators are separate types, so a feature class asks for the
     * one it needs by type.
     */
    fun provideParentFlowCoordinator(): ParentFlowCoordinator

    fun provideAppFlowCoordinator(): AppFlowCoordinator

    fun provideWorkOrderRepository(): IWorkOrderRepository

    fun provideNetworkProvider(): NetworkProvider

    /**
     * User access and the two user types are separate bindings, each requested by its own type.
     */
    fun provideScmUserAccess(): ScmUserAccess

    fun provideScmAuthorizedUser(): ScmAuthorizedUser

    fun provideScmUnauthorizedUser(): ScmUnauthorizedUser

    fun provideScmWorkOrder(): ScmWorkOrder
}
