/*
 * Binds the three scheduler interfaces to their concrete providers, so consumers can depend only
 * on the interfaces. Each method returns the instance Dagger builds for its parameter, which means
 * Dagger must be able to construct each concrete provider itself. @Singleton then caches the
 * result under the interface key.
 */
package com.dalnotec.application.di

import com.dalnotec.domain.schedulers.IObserverSchedulerProvider
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.domain.schedulers.IWorkSchedulerProvider
import com.dalnotec.domain.schedulers.SchedulerProvider
import com.dalnotec.presentation.schedulers.ObserverSchedulerProvider
import com.dalnotec.presentation.schedulers.WorkSchedulerProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SchedulerModule {

    @Singleton
    @Provides
    fun provideWorkSchedulerProvider(workSchedulerProvider: WorkSchedulerProvider): IWorkSchedulerProvider =
            workSchedulerProvider

    @Singleton
    @Provides
    fun provideObserverSchedulerProvider(observerSchedulerProvider: ObserverSchedulerProvider): IObserverSchedulerProvider =
            observerSchedulerProvider

    @Singleton
    @Provides
    fun provideSchedulerProvider(schedulerProvider: SchedulerProvider): ISchedulerProvider =
            schedulerProvider

}
