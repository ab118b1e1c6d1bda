/*
 * Declares what the select feature's Dagger graph takes from outside. SelectComponent names this
 * interface as its component dependency, so each provision method here becomes a binding for the
 * two fragments it injects.
 */
package com.dalnotec.application.di.select

import com.google.gson.Gson
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.selectWithPagination.api.SelectInteractor
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor
import com.dalnotec.features.selectWithPagination.api.model.SelectResult
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider

interface FeatureSelectDependencies {

    fun provideSelectInteractor(): SelectInteractor
    fun provideSelectPaginatedInteractor(): SelectPaginatedInteractor
    fun provideSelectItemEmitter(): FlowObserverEmitter<SelectResult>
    fun provideDispatcherProvider(): DispatcherProvider
    fun provideResourceProvider(): ResourceProvider
    fun provideGson(): Gson
    /**
     * This binding stays separate from the SelectResult emitter above because Dagger keys bindings
     * by their full generic type.
     */
    fun provideExceptionsEmitter(): FlowObserverEmitter<Throwable>
}
