/*
 * Supplies one SelectLocationObserver per component and hands it out under both its Int flow and
 * its Int emitter interfaces.
 */
package com.dalnotec.features.siteaudit.di

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.siteaudit.tools.SelectLocationObserver

import dagger.Module
import dagger.Provides

@Module
class FeatureSiteAuditObserverModule {

    @FeatureSiteAuditScope
    @Provides
    fun provideSelectLocationObserver() = SelectLocationObserver()

    /**
     * Both casts take the same scoped instance, so collectors and emitters injected in one
     * component share one object; the generic argument is unchecked at runtime.
     */
    @FeatureSiteAuditScope
    @Provides
    fun provideSelectLocationFlow(observer: SelectLocationObserver) =
        observer as FlowObserver<Int>

    @FeatureSiteAuditScope
    @Provides
    fun provideSelectLocationEmitter(observer: SelectLocationObserver) =
        observer as FlowObserverEmitter<Int>
}
