/*
 * Builds one Cicerone and exposes its navigator holder and its router under separate qualifier
 * annotations. The screen that attaches a navigator and the code that sends commands therefore use
 * the same navigation channel. All three bindings are singletons, so within one component the
 * holder and the router come from the same Cicerone.
 */
package com.dalnotec.application.di.flowcontainer.modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerGlobalRouter
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerNavigationHolder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class FlowContainerNavigationModule {

    @Module
    companion object {

        /**
         * This binding has no qualifier and is consumed by the two methods below.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideContainerCicerone(): Cicerone<Router> = Cicerone.create(Router())

        @FlowContainerNavigationHolder
        @Provides
        @Singleton
        @JvmStatic
        fun provideContainerGlobalNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder {
            return cicerone.getNavigatorHolder()
        }

        /**
         * The qualifier is required at injection sites, or Dagger will look for some other Router
         * binding.
         */
        @FlowContainerGlobalRouter
        @Provides
        @Singleton
        @JvmStatic
        fun provideContainerGlobalRouter(cicerone: Cicerone<Router>): Router = cicerone.router
    }
}
