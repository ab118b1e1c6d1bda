/*
 * Exposes three scheduler provider classes through their interfaces, each kept once per feedback
 * component. The concrete classes come in as parameters, so Dagger must be able to build them
 * through injectable constructors.
 */
package com.dalnotec.presentation.ui.feedback.di

import com.dalnotec.domain.schedulers.IObserverSchedulerProvider
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.domain.schedulers.IWorkSchedulerProvider
import com.dalnotec.domain.schedulers.SchedulerProvider
import com.dalnotec.presentation.schedulers.ObserverSchedulerProvider
import com.dalnotec.presentation.schedulers.WorkSchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class FeedbackCommonModule {

    /**
     * Returns the injected instance unchanged; the scope caches it, so every class in the
     * component shares one scheduler provider for the component's life.
     */
    @Provides
    @FeatureFeedBackScope
    fun provideWorkSchedulerProvider(workSchedulerProvider: WorkSchedulerProvider): IWorkSchedulerProvider {
        return workSchedulerProvider
    }

    @Provides
    @FeatureFeedBackScope
    fun provideObserverSchedulerProvider(observerSchedulerProvider: ObserverSchedulerProvider): IObserverSchedulerProvider {
        return observerSchedulerProvider
    }

    @Provides
    @FeatureFeedBackScope
    fun provideSchedulerProvider(schedulerProvider: SchedulerProvider): ISchedulerProvider {
        return schedulerProvider
    }
}
