/*
 * Failure handler that passes the throwable to the exception mapper and ignores whatever the
 * mapper returns.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.commonfeatures.common.ExceptionMapper

internal class BaseWorkOrderDetailsViewModelOnBudgetInsideClickedClosure(private val mapper: ExceptionMapper) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        mapper.map(e)
    }
}
