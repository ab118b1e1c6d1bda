/*
 * Binds three interfaces to concrete classes under the feature scope. As a result, each component
 * instance creates at most one object for each interface, and every injection of that interface
 * within the component shares it. The concrete classes need injectable constructors.
 */
package com.dalnotec.presentation.ui.feedback.di

import com.dalnotec.cache.provider.IProviderDataStore
import com.dalnotec.cache.provider.ProviderDataStore
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinatorImpl
import com.dalnotec.scmcoredata.data.core.remote.feedback.FeedbackDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.feedback.IFeedbackDataSource

import dagger.Binds
import dagger.Module

@Module
interface FeatureFeedBackModule {

    @FeatureFeedBackScope
    @Binds
    fun bindsFeedbackDataSource(impl: FeedbackDataSource): IFeedbackDataSource

    @FeatureFeedBackScope
    @Binds
    fun bindsFeedBackFlowCoordinator(flowCoordinator: FeedBackFlowCoordinatorImpl): FeedBackFlowCoordinator

    /**
     * Because of the scope, two feature components registered under different ids keep separate
     * provider stores.
     */
    @FeatureFeedBackScope
    @Binds
    fun bindsProviderDataStore(impl: ProviderDataStore): IProviderDataStore
}
