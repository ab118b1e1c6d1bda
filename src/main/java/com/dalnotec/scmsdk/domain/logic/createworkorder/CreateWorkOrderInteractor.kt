/*
 * Serves the lookups for creating a work order, and each one is open only to an authorized user.
 * Every method runs its check and its repository call inside Result.runCatching. Failures,
 * including the unauthorized exception, are converted by mapFailureToException through the failure
 * mapper and come back as a failed Result rather than being thrown.
 */
package com.dalnotec.scmsdk.domain.logic.createworkorder

import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder
import com.dalnotec.scmsdk.api.createworkorder.model.ApprovalCodes
import com.dalnotec.scmsdk.api.createworkorder.model.NoteEmail
import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.common.mapper.mapFailureToException
import com.dalnotec.scmsdk.domain.repositories.createworkorder.SubscribersRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

internal class CreateWorkOrderInteractor(
    private val subscribersRepository: SubscribersRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmCreateWorkOrder {

    override suspend fun getNoteEmailAddresses(
        subscriberId: Int,
        setupId: Int,
        locationId: Int,
        providerId: Int,
        trade: String
    ): Result<List<NoteEmail>> = Result.runCatching {
        // Throwing here turns into a failed Result, so the repository is never called for an
        // unauthorized user.
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        subscribersRepository.getNoteEmailAddresses(
            subscriberId,
            setupId,
            locationId,
            providerId,
            trade
        )
    }.mapFailureToException(failureMapper)

    override suspend fun getGlCode(
        locationId: Int,
        trade: String,
        category: String
    ): Result<String> = Result.runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // Unlike getNoteEmailAddresses, the subscriber id comes from the stored user rather than
        // from the caller, and it is read only after authorization passes.
        val subscriberId = userRepository.getSubscriberId()
        subscribersRepository.getGlCode(
            subscriberId,
            locationId,
            trade,
            category
        )
    }.mapFailureToException(failureMapper)

    override suspend fun getApprovalCodes(
        locationId: Int,
        category: String
    ): Result<ApprovalCodes> = Result.runCatching {
        // No subscriber id is needed here; only the location and the category reach the
        // repository.
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        subscribersRepository.getApprovalCodes(
            locationId,
            category
        )
    }.mapFailureToException(failureMapper)
}
