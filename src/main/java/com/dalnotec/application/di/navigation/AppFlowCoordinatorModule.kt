/*
 * Makes AppFlowCoordinatorImpl the object handed out for AppFlowCoordinator, and since this
 * binding is unscoped it adds no caching of its own.
 */
package com.dalnotec.application.di.navigation

import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.navigation.AppFlowCoordinatorImpl

import dagger.Binds
import dagger.Module

@Module
interface AppFlowCoordinatorModule {

    @Binds
    fun bindsFlowCoordinator(flowCoordinator: AppFlowCoordinatorImpl): AppFlowCoordinator
}
