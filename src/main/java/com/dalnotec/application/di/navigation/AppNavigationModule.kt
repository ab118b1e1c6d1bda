/*
 * Creates one Cicerone for the app and exposes its router under AppRouter and its navigator holder
 * under AppNavigationHolder, so commands sent through that router reach the navigator set on that
 * holder. It also hands out AppFlowCoordinator as ParentFlowCoordinator.
 */
package com.dalnotec.application.di.navigation

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.navigation.ParentFlowCoordinator

import dagger.Module
import dagger.Provides

@Module
class AppNavigationModule {

    /**
     * The provider methods are unscoped, so this lazy field is what keeps a single Cicerone per
     * module instance and makes the router and the holder belong to the same one.
     */
    private val cicerone by lazy { Cicerone.create(Router()) }

    @Provides
    fun provideAppCicerone(): Cicerone<Router> {
        return cicerone
    }

    @AppNavigationHolder
    @Provides
    fun provideAppNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    @AppRouter
    @Provides
    fun provideAppRouter(cicerone: Cicerone<Router>): Router {
        return cicerone.router
    }

    @Provides
    fun provideParentFlowCoordinator(appFlowCoordinator: AppFlowCoordinator): ParentFlowCoordinator {
        return appFlowCoordinator
    }
}
