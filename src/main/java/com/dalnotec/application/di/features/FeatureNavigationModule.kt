package com.dalnotec.application.di.features

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

/**
 * Gives each feature component its own navigation stack. The bindings are unscoped, so the
 * Cicerone is held by the module instance: the router and the holder of one component always come
 * from the same Cicerone.
 */
@Module
class FeatureNavigationModule {

    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    fun provideFlowCicerone(): Cicerone<Router> = cicerone

    @NavigationFlow
    @Provides
    fun provideFlowNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder = cicerone.getNavigatorHolder()

    @RouterFlow
    @Provides
    fun provideFlowRouter(cicerone: Cicerone<Router>): Router = cicerone.router
}
