/*
 * Binds BackgroundTasksService to BackgroundTasksServiceImpl, giving one shared instance per
 * AppComponent to every class that injects the interface.
 */
package com.dalnotec.application.di

import com.dalnotec.scmcoredata.api.device.background.BackgroundTasksService
import com.dalnotec.scmcoredata.domain.device.background.BackgroundTasksServiceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface BackgroundTaskModule {

    @Binds
    @Singleton
    fun bindsBackgroundTasksService(
        backgroundTasksService: BackgroundTasksServiceImpl
    ): BackgroundTasksService

}
