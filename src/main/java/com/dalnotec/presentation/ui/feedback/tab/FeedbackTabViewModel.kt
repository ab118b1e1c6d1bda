/*
 * Backs the feedback tab screen. On creation it subscribes to search queries, reads a feature flag
 * and loads providers for the location, and it loads work orders for review unless opened from
 * work-order feedback. Every loader runs its repository call on the background dispatcher, then
 * applies the result on viewModelScope through reduce on the shared ViewState. One-shot signals
 * such as progress, navigation and not-found go out through sendEvent. Opening a detail loads the
 * work order first, then fetches pinned notes and activities in parallel and merges them before
 * emitting navigation.
 */
package com.dalnotec.presentation.ui.feedback.tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.data.ProviderRepository
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.feedback.Review
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderListForReviewRequest
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.delegates.SearchDelegate
import com.dalnotec.uikit.delegates.SearchDelegateImpl
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn

/**
 * State starts from a default ViewState. The search delay comes from an integer resource and is
 * converted to Long for SearchDelegateImpl.
 */
class FeedbackTabViewModel(
	internal val params: FeedBackParamsUi,
	private val resourceProvider: ResourceProvider,
	internal val scmUserAccess: ScmUserAccess,
	internal val feedbackRepository: IFeedbackRepository,
	internal val workOrderRepository: WorkOrderRepository,
	internal val scmWorkOrder: ScmWorkOrder,
	internal val providerRepository: ProviderRepository,
	private val dispatcherProvider: DispatcherProvider,
	@FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
	private val reviewFeedbackMapper: ReviewFeedbackMapper,
) : ViewModel(),
	ViewStateDelegate<FeedbackTabViewModel.ViewState, FeedbackTabViewModel.Event> by ViewStateDelegateImpl(
		ViewState(),
	),
	SearchDelegate<Unit> by SearchDelegateImpl(
		resourceProvider.getInteger(com.dalnotec.brandbook.R.integer.default_search_input_delay).toLong(),
	) {

	init {
		// The subscription runs in viewModelScope until the ViewModel is cleared. Each search
		// result is passed to reduce together with its query.
		subscribeOnSearchResult({ query ->
			viewModelScope.reduce(FeedbackTabViewModelClosure1x1(query))
		}).launchIn(viewModelScope)

		// These loads run as independent coroutines and are not awaited, so they may finish in any
		// order.
		checkIsProviderFeedBackEnable()
		loadProviderListByLocation()

		// When fromWoFeedback is true, nothing loads here, and the list appears only once
		// loadWorkOrdersForReview is called from outside.
		if (params.fromWoFeedback.not()) {
			loadWorkOrdersForReview()
		}
	}

	fun loadWorkOrdersForReview() {
		// Failures go to exceptionsEmitter. invokeOnCompletion sends StopProgress after success,
		// failure or cancellation, so every StartProgress is matched.
		viewModelScope.safeLaunch(FeedbackTabViewModelLoadWorkOrdersForReviewClosure(exceptionsEmitter)) {
			sendEvent(
				Event.StartProgress(
					resourceProvider.getString(com.dalnotec.localization.R.string.Get_Workorders)
				)
			)

			// The request asks for this location's work orders, newest scheduled date first.
			val request = WorkOrderListForReviewRequest().apply {
				storeId = params.locationId
				orderByField = WorkOrderListForReviewRequest.Companion.EField.ScheduledDate
				orderDirection = WorkOrderListForReviewRequest.Companion.EDirection.Descending
			}

			val listFeedback = withContext(dispatcherProvider.background(),
				block = FeedbackTabViewModelLoadWorkOrdersForReviewReviewListClosure2x1(this@FeedbackTabViewModel, request))

			reduce(FeedbackTabViewModelLoadWorkOrdersForReviewClosure2x1(listFeedback))
		}.invokeOnCompletion {
			stopProgress()
		}
	}

	fun toWorkOrderDetail(workOrderForReview: WorkOrderForReview) {
		// If any step below throws, progress is stopped and WorkOrderNotFound is emitted instead
		// of navigation.
		viewModelScope.safeLaunch({
			stopProgress()
			viewModelScope.sendEvent(Event.WorkOrderNotFound)
		}) {
			sendEvent(
				Event.StartProgress(
					resourceProvider.getString(com.dalnotec.localization.R.string.Get_Workorder)
				)
			)

			// State is reduced with the tapped item before any loading, so this update holds even
			// if a later load fails.
			reduce(FeedbackTabViewModelToWorkOrderDetailClosure2x1(workOrderForReview))

			// The work order is fetched first and alone. The note and activity requests start only
			// after it returns, and an exception here skips them.
			val loadedWorkOrder = withContext(dispatcherProvider.background(),
				block = FeedbackTabViewModelToWorkOrderDetailWorkOrderClosure2x1(
					this@FeedbackTabViewModel,
					workOrderForReview
				))

			// Both async calls are children of this coroutine, so a failure in either cancels the
			// block and reaches the failure handler above.
			val pinnedNoteDeferred = async(dispatcherProvider.background(),
				block = FeedbackTabViewModelToWorkOrderDetailPinnedNotesDeferredClosure2x1(this@FeedbackTabViewModel, workOrderForReview)
			) // parallel

			val activityDeferred = async(dispatcherProvider.background(),
				block = FeedbackTabViewModelToWorkOrderDetailWorkActivitiesDeferredClosure2x1(this@FeedbackTabViewModel, workOrderForReview)
			) // parallel

			val note = pinnedNoteDeferred.await()
			val workActivities = activityDeferred.await().workActivities
			// copy keeps the loaded fields and replaces only activities, pinned note and feedback.
			// Feedback is null when the item has no review.
			val workOrder = loadedWorkOrder
				.copy(
					workActivities = workActivities,
					pinnedNote = note,
					feedback = workOrderForReview.review?.let { reviewFeedbackMapper.map(it) }
				)

			// This local params shadows the property, which is why locationId is read through
			// this@FeedbackTabViewModel.
			val params = WorkOrderDetailsParams(
				isModal = false,
				workOrder = workOrder,
				locationId = this@FeedbackTabViewModel.params.locationId,
				fromFeedback = true
			)
			sendEvent(
				Event.ToWorkOrderDetails(params)
			)
		}.invokeOnCompletion {
			stopProgress()
		}
	}

	private fun checkIsProviderFeedBackEnable() {
		viewModelScope.launch {
			// This uses plain launch without safeLaunch, so an exception here is not routed to
			// exceptionsEmitter.
			val isProviderFeedBackFeature = withContext(dispatcherProvider.background(),
				block = FeedbackTabViewModelCheckIsProviderFeedBackEnableIsProviderFeedBackFeatureClosure1x1(this@FeedbackTabViewModel))

			reduce(FeedbackTabViewModelCheckIsProviderFeedBackEnableClosure1x1(isProviderFeedBackFeature))
		}
	}

	/**
	 * filter defaults to null. Earlier calls are not cancelled by a new one, so overlapping
	 * results reach reduce in completion order.
	 */
	fun loadProviderListByLocation(filter: String? = null) {
		viewModelScope.launch {
			val feedbackProviders = withContext(dispatcherProvider.background(),
				block = FeedbackTabViewModelLoadProviderListByLocationProvidersClosure1x1(this@FeedbackTabViewModel, filter))

			reduce(FeedbackTabViewModelLoadProviderListByLocationClosure1x1(feedbackProviders))
		}
	}

	private fun stopProgress() {
		viewModelScope.sendEvent(Event.StopProgress)
	}

	/**
	 * The query goes into the search delegate, and its result comes back through the subscription
	 * set up in init.
	 */
	fun onSearchItem(query: String) {
		viewModelScope.emitQuery(query)
	}

	sealed interface Event {
		object WorkOrderNotFound : Event
		data class StartProgress(val message: String) : Event
		object StopProgress : Event
		data class ToWorkOrderDetails(val params: WorkOrderDetailsParams) : Event
	}

	/**
	 * Lists default to empty and selectedReview to null, so the screen can render before any load
	 * completes.
	 */
	data class ViewState(
		val searchText: String? = null,
		val workOrderForReviews: List<WorkOrderForReview> = listOf(),
		val providers: List<Provider> = listOf(),
		val selectedReview: Review? = null,
		val isProviderFeedBackFeature: Boolean = false,
	)

	companion object {
		internal const val DAYS_LIMIT = 30
	}
}
