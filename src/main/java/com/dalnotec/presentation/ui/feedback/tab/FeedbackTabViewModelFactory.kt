/*
 * Builds the feedback tab's ViewModel through Dagger assisted injection: the feedback parameters
 * come from the caller at runtime, and every other dependency comes from the graph. Callers inject
 * the nested Factory, call its create with the parameters to get this provider factory, then hand
 * it to a ViewModelProvider. Each call to the provider-facing create builds a new
 * FeedbackTabViewModel that shares the dependencies this factory holds.
 */
package com.dalnotec.presentation.ui.feedback.tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.data.ProviderRepository
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Both the constructor parameter and Factory.create use this same tag, which lets Dagger match the
 * runtime argument to the right parameter.
 */
private const val ASSISTED_TAG = "FeedbackTabViewModelFactory.FeedBackParamsUi"

class FeedbackTabViewModelFactory @AssistedInject constructor(
    @Assisted(ASSISTED_TAG) private val params: FeedBackParamsUi,
    private val resourceProvider: ResourceProvider,
    private val scmUserAccess: ScmUserAccess,
    private val feedbackRepository: IFeedbackRepository,
    private val workOrderRepository: WorkOrderRepository,
    private val scmWorkOrder: ScmWorkOrder,
    private val providerRepository: ProviderRepository,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val reviewFeedbackMapper: ReviewFeedbackMapper,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, and the cast to T is unchecked, so this factory only fits requests
     * for FeedbackTabViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FeedbackTabViewModel(
            params = params,
            resourceProvider = resourceProvider,
            scmUserAccess = scmUserAccess,
            feedbackRepository = feedbackRepository,
            workOrderRepository = workOrderRepository,
            scmWorkOrder = scmWorkOrder,
            providerRepository = providerRepository,
            dispatcherProvider = dispatcherProvider,
            exceptionsEmitter = exceptionsEmitter,
            reviewFeedbackMapper = reviewFeedbackMapper
        ) as T

    /**
     * Dagger generates the implementation of this interface, and the generated create fills in the
     * remaining constructor arguments.
     */
    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted(ASSISTED_TAG) params: FeedBackParamsUi
        ): FeedbackTabViewModelFactory
    }
}
