/*
 * Decides whether feedback is allowed for a work order. Every path requires the FEEDBACK_VIEW
 * permission. When the order asks for reviews, the user must also not be excluded from feedback
 * rating for the order's category, trade and priority.
 */
package com.dalnotec.scmcoredata.domain.logic.workorder.usecase

import android.os.Parcelable
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.toolskit.extensions.orFalse
import com.dalnotec.toolskit.usecase.UseCase
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class IsFeedBackAllowUseCase @Inject constructor(
  private val scmUserAccess: ScmUserAccess,
  private val scmAuthorizedUser: ScmAuthorizedUser
) : UseCase<IsFeedBackAllowUseCase.FeedbackParams, Boolean> {

  override suspend fun execute(params: FeedbackParams): Boolean =
    createFeedBackState(
      params.isRefreshAskForReview,
      params.workOrder,
      scmUserAccess
    )

  private suspend fun createFeedBackState(
    isRefreshAskForReview: Boolean,
    workOrder: WorkOrder?,
    scmUserAccess: ScmUserAccess
  ): Boolean {
    val isFeedBackPermit = scmUserAccess.isPermissionGranted(UserPermissionParams.FEEDBACK_VIEW)

    // With the refresh flag set, the refreshing getter is read instead of the plain askForReviews
    // value. A null work order gives false either way.
    val isAskForReviews = if (isRefreshAskForReview) {
      workOrder?.getAndRefreshAskForReviews ?: false
    } else {
      workOrder?.askForReviews.orFalse()
    }

    return if (isAskForReviews) {
      // The exclusion check runs even when the permission is not granted
      val isNotExcluded = checkExcludeFromFeedbackRating(workOrder)
      isFeedBackPermit && isNotExcluded
    } else {
      isFeedBackPermit
    }
  }

  /**
   * Returns true when the user is not excluded. Null order fields are passed as empty strings.
   */
  private suspend fun checkExcludeFromFeedbackRating(workOrder: WorkOrder?) = !scmAuthorizedUser.isExcludedFromFeedbackRating(
    workOrder?.category.orEmpty(),
    workOrder?.trade.orEmpty(),
    workOrder?.priority.orEmpty()
  )

  /**
   * isRefreshAskForReview defaults to false, so callers that omit it read askForReviews without a
   * refresh.
   */
  @Parcelize
  data class FeedbackParams(
    val workOrder: WorkOrder?,
    val isRefreshAskForReview: Boolean = false
  ) : Parcelable
}
