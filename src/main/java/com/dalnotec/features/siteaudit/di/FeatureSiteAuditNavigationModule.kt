/*
 * Binds the site audit coordinator interface to its implementation within this feature's graph.
 */
package com.dalnotec.features.siteaudit.di

import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinatorImpl

import dagger.Binds
import dagger.Module

@Module
interface FeatureSiteAuditNavigationModule {

    /**
     * Scoped, so every injection within one component shares a single
     * SiteAuditFlowCoordinatorImpl; calling clear and then init gives a new one.
     */
    @FeatureSiteAuditScope
    @Binds
    fun bindsSiteAuditFlowCoordinator(
        flowCoordinator: SiteAuditFlowCoordinatorImpl
    ): SiteAuditFlowCoordinator
}
