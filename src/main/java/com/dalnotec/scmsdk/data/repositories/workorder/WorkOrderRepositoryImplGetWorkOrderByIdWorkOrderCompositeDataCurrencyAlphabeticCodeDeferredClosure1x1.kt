/*
 * Fetches the alphabetic currency code for one captured work order from the remote source, as a
 * suspendable function object taking a scope.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataCurrencyAlphabeticCodeDeferredClosure1x1(
	private val repository: WorkOrderRepositoryImpl,
	private val workOrderData: WorkOrderData
) : suspend (CoroutineScope) -> String {

	/**
	 * Only the currency id from the work order's nte is sent, not the whole record.
	 */
	override suspend fun invoke(scope: CoroutineScope): String =
		repository.workOrderRemoteDataSource.getCurrencyAlphabeticCode(
			workOrderData.nte.currencyId
		)
}
