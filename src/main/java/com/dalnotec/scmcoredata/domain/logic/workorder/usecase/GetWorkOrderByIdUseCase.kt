/*
 * Loads one work order by its id and attaches the feedback fetched for that id before returning
 * it.
 */
package com.dalnotec.scmcoredata.domain.logic.workorder.usecase

import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.toolskit.usecase.UseCase
import javax.inject.Inject

class GetWorkOrderByIdUseCase @Inject constructor(
  private val workOrderRepository: IWorkOrderRepository,
  private val feedbackRepository: IFeedbackRepository
) : UseCase<Int, WorkOrder> {

  /**
   * Feedback is requested as a one-element list holding the loaded order's id and is written onto
   * the returned object itself.
   */
  override suspend fun execute(params: Int): WorkOrder {
    return workOrderRepository.getWorkOrderById(params)
      .also { it.feedback = feedbackRepository.getFeedback(listOf(it.id)) }
  }
}
