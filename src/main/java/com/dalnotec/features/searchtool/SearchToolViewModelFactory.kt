/*
 * Builds the search tool's view model from dependencies injected by Dagger plus one runtime flag,
 * isSingleActivity, which callers pass through the assisted Factory. create ignores modelClass and
 * always constructs a SearcherToolViewModel, returned as the requested type.
 */
package com.dalnotec.features.searchtool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.domain.interactor.validationrules.GetValidationRulesUseCase
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SearchToolViewModelFactory @AssistedInject constructor(
    @Assisted("isSingleActivity") private val isSingleActivity: Boolean,
    private val workOrderRepo: IWorkOrderRepository,
    private val proposalRepo: ProposalRepository,
    private val getValidationRulesUseCase: GetValidationRulesUseCase,
    private val reviewFeedbackMapper: ReviewFeedbackMapper,
    private val resources: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
): ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        /**
         * The "isSingleActivity" key must match the one on the constructor parameter so that
         * Dagger pairs the argument with it.
         */
        fun create(@Assisted("isSingleActivity") isSingleActivity: Boolean): SearchToolViewModelFactory
    }

    /**
     * Each call builds a new instance; reuse is decided by the ViewModelProvider that stores the
     * result.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T = SearcherToolViewModel(
        isSingleActivity = isSingleActivity,
        workOrderRepo = workOrderRepo,
        proposalRepo = proposalRepo,
        getValidationRulesUseCase = getValidationRulesUseCase,
        reviewFeedbackMapper = reviewFeedbackMapper,
        resources = resources,
        exceptionsEmitter = exceptionsEmitter
    ) as T
}
