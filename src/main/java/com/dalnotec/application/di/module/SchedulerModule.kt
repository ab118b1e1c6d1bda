/*
 * Exposes three scheduler provider interfaces by returning the injected implementation unchanged,
 * which has the same effect as @Binds but is written as @Provides in a class module. @Singleton
 * caches each result, so all consumers of one interface share a single instance for the
 * component's lifetime. The implementations must themselves be injectable, since Dagger has to
 * build each parameter.
 */
package com.dalnotec.application.di.module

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

    @Provides
    @Singleton
    fun provideWorkSchedulerProvider(workSchedulerProvider: WorkSchedulerProvider): IWorkSchedulerProvider {
        return workSchedulerProvider
    }

    @Provides
    @Singleton
    fun provideObserverSchedulerProvider(observerSchedulerProvider: ObserverSchedulerProvider): IObserverSchedulerProvider {
        return observerSchedulerProvider
    }

    @Provides
    @Singleton
    fun provideSchedulerProvider(schedulerProvider: SchedulerProvider): ISchedulerProvider {
        return schedulerProvider
    }
}
