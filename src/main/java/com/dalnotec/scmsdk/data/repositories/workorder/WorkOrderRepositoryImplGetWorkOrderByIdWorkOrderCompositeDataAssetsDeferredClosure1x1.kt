/*
 * Fetches the assets of one captured work order by delegating to the repository with fixed paging
 * arguments, as a suspendable function object that takes a coroutine scope.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderAsset
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataAssetsDeferredClosure1x1(
	private val impl: WorkOrderRepositoryImpl,
	private val workOrderId: Int
) : suspend (CoroutineScope) -> List<SdkWorkOrderAsset> {

	// Fetches the first page of up to 1000 assets
	override suspend fun invoke(scope: CoroutineScope): List<SdkWorkOrderAsset> =
		impl.getAssetsByWorkOrderId(
			workOrderId,
			1000,
			0
		)
}
