/*
 * Loads feedback entries for captured work order ids as a suspendable function object taking a
 * coroutine scope, fetching them from the repository's remote source.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.Feedback
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetFilteredWorkOrdersWorkOrderShortCompositeDataFeedbacksDeferredClosure1x1(
	private val repository: WorkOrderRepositoryImpl,
	private val workOrderIds: List<Int>
) : suspend (CoroutineScope) -> List<Feedback> {

	/**
	 * Each remote item is mapped in order, so output length and order follow the remote list.
	 */
	override suspend fun invoke(scope: CoroutineScope): List<Feedback> =
		repository.workOrderRemoteDataSource
			.getFeedbacksByWorkOrderIds(workOrderIds)
			.map { repository.feedbackMapper.map(it) }
}
