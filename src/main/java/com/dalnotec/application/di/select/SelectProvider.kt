/*
 * Declares the select interactors and the SelectResult emitter; their names and return types match
 * the first three methods of FeatureSelectDependencies.
 */
package com.dalnotec.application.di.select

import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.selectWithPagination.api.SelectInteractor
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor
import com.dalnotec.features.selectWithPagination.api.model.SelectResult

interface SelectProvider {
    fun provideSelectInteractor(): SelectInteractor
    fun provideSelectPaginatedInteractor(): SelectPaginatedInteractor
    fun provideSelectItemEmitter(): FlowObserverEmitter<SelectResult>
}
