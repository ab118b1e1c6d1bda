/*
 * Lists everything the proposal feature graph takes from its host. An implementation of this
 * interface is passed to FeatureProposalComponent.init, and Dagger turns each method's return
 * type, together with any qualifier, into a binding the feature's classes can request. Only these
 * return types are visible from outside the graph, so any new outside type the feature needs
 * requires a method here.
 */
package com.dalnotec.features.proposal.di

import android.content.Context
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import com.dalnotec.scsdk.tools.AttachmentHelper

interface FeatureProposalDependencies {

    fun provideContext(): Context

    fun provideDispatcherProvider(): DispatcherProvider

    fun provideNetworkProvider(): NetworkProvider

    fun providePhoneNumberFormatter(): PhoneNumberFormatter

    fun provideSdkResourceProvider(): ResourceProvider

    fun provideMobileDateProvider(): MobileDateProvider

    fun provideParentFlowCoordinator(): ParentFlowCoordinator

    fun provideMediaStoreProvider(): MediaStoreProvider

    fun provideSCAnalytics(): SCAnalytics

    fun provideProposalRepository(): ProposalRepository

    fun provideAuthorizedUser(): ScmAuthorizedUser

    fun provideWorkOrderRepository(): IWorkOrderRepository

    fun provideUseAccess(): ScmUserAccess
    fun provideAppFlowCoordinator(): AppFlowCoordinator

    /**
     * The qualifier makes this a separate binding from an unqualified FlowObserver<Throwable>, so
     * both can exist in the graph.
     */
    @FlowContainerExceptionsObserver
    fun provideExceptionsFlow(): FlowObserver<Throwable>

    @FlowContainerExceptionsObserver
    fun provideExceptionsEmitter(): FlowObserverEmitter<Throwable>

    /**
     * This is a different type from the core.tools MediaStoreProvider above, so the two methods
     * give separate bindings.
     */
    fun provideMediaStoresProvider(): com.dalnotec.platformtoolskit.providers.MediaStoreProvider

    /**
     * Because it is unqualified, this is what a plain FlowObserverEmitter<Throwable> request
     * receives; the qualified emitter comes from provideExceptionsEmitter.
     */
    fun provideSelectItemEmitter(): FlowObserverEmitter<Throwable>

    fun provideAttachmentHelper(): AttachmentHelper

    fun provideScmWorkOrder(): ScmWorkOrder

    fun provideScmUnauthorizedUser(): ScmUnauthorizedUser
}
