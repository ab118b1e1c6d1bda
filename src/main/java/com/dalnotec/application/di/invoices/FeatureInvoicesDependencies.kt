/*
 * Lists everything the invoices component takes from outside its own modules: platform services,
 * navigation coordinators, repositories, providers and SDK access. InvoicesComponent declares this
 * interface as its component dependency. Dagger therefore calls these methods on the object passed
 * to init instead of building those objects itself. Any class in the invoices graph may inject
 * their return types. The implementing object decides which instances are returned and how long
 * they live.
 */
package com.dalnotec.application.di.invoices

import android.content.Context

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.sdk.ScmSdk
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import com.dalnotec.scsdk.tools.AttachmentHelper

interface FeatureInvoicesDependencies {
    fun provideContext(): Context
    fun provideAppFlowCoordinator(): AppFlowCoordinator
    fun provideParentFlowCoordinator(): ParentFlowCoordinator
    fun provideDispatcherProvider(): DispatcherProvider
    /**
     * Invoice code reports throwables through this emitter; which collector receives them is
     * decided by the implementer.
     */
    fun provideExceptionsEmitter(): FlowObserverEmitter<Throwable>
    fun provideResourceProvider(): ResourceProvider
    fun provideAnalytics(): SCAnalytics
    fun provideWorkOrderRepository(): IWorkOrderRepository
    fun provideProposalRepo(): ProposalRepository
    fun provideFeedbackRepository(): IFeedbackRepository
    fun provideMediaStoreProvider(): MediaStoreProvider
    fun provideNetworkStateFlow(): NetworkStateFlow
    fun provideAttachmentHelper(): AttachmentHelper
    fun provideMobileDateProvider(): MobileDateProvider
    /**
     * Two MediaStoreProvider types are used: the imported one from core tools and this fully
     * qualified one from the platform tools kit, so both can be named in one file.
     */
    fun provideMediaStoresProvider(): com.dalnotec.platformtoolskit.providers.MediaStoreProvider
    fun provideScmUserAccess(): ScmUserAccess
    fun provideScmAuthorizedUser(): ScmAuthorizedUser
    /**
     * InvoicesFlowModule derives every invoice feature object it provides from this SDK instance.
     */
    fun provideScmSdk(): ScmSdk
    fun provideLocations(): ScmLocations
}
