/*
 * Collects data for a home screen from several repositories and user services. getWorkOrderById
 * builds one result from the order, its activities and any stored feedback, and turns failures
 * into a not-found result instead of throwing them. The tutorial flag and the global review count
 * each check a condition first: a feature flag for the tutorial, a location lookup for the count.
 * Only then is the repository read. The class holds no state beyond its injected dependencies, so
 * its methods can be called in any order.
 */
package com.dalnotec.scmcoredata.domain.logic.home

import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.domain.logic.proposal.usecase.GetProposalByIdUseCase
import com.dalnotec.scmcoredata.domain.logic.user.LoginType
import com.dalnotec.scmcoredata.domain.repositories.badges.BadgesTutorialRepository
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository
import com.dalnotec.scmcoredata.domain.repositories.workOrder.IWorkOrderRepository
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext

/**
 * Returned by getGlobalReviewCount when the review count is not read.
 */
private const val ZERO_ITEM_COUNT = 0

class HomeInteractor @Inject constructor(
    private val feedbackRepository: IFeedbackRepository,
    private val workOrderRepository: IWorkOrderRepository,
    private val badgesTutorialRepository: BadgesTutorialRepository,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val scmUserAccess: ScmUserAccess,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val getProposalByIdUseCase: GetProposalByIdUseCase,
    private val loginRepository: LoginRepository,
) {

    suspend fun subscribeOnGlobalReviewCount(): Flow<Int> = feedbackRepository.subscribeOnGlobalReviewCount()

    suspend fun getWorkOrderById(workOrderId: Int): GetWorkOrderResult {
        // Feedback is fetched before the try block, so an exception here reaches the caller
        // instead of becoming WorkOrderNotFound.
        val feedback = withContext(Dispatchers.IO) {
            feedbackRepository.getFeedback(listOf(workOrderId))
        }

        return try {
            // Both repository calls run eagerly when flowOf's arguments are evaluated, on the
            // caller's dispatcher; flowOn only moves the emission. Any exception from either call,
            // or from single(), other than cancellation, is mapped to WorkOrderNotFound.
            flowOf(
                workOrderRepository.getWorkOrderById(
                    workOrderId, "Location(\$select=Id, StoreId, Name, Address1, Address2, City, Country, " +
                            "State, Status, Zip, Phone, SubscriberId, Notes), Subscriber(\$select=Id), Provider, " +
                            "Currency, WeatherEvent, Asset(\$select=Id)"
                )
            )
                .flowOn(Dispatchers.IO)
                .zip(
                    flowOf(workOrderRepository.getWorkActivities(workOrderId))
                        .flowOn(Dispatchers.IO)
                ) { order, activities ->
                    order.workActivities = activities.workActivities
                    // A null feedback leaves whatever feedback the loaded order already holds
                    // unchanged.
                    feedback?.let {
                        order.feedback = it
                    }
                    GetWorkOrderResult.WorkOrderSuccess(workOrder = order)
                }
                .single()
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, since the Throwable catch below
            // would otherwise swallow it.
            throw e
        } catch (e: Throwable) {
            GetWorkOrderResult.WorkOrderNotFound
        }
    }

    suspend fun getProposalById(proposalId: Int): Proposal = getProposalByIdUseCase.invoke(params = proposalId)

    /**
     * Returns true only when the tutorial feature is enabled and the first value of
     * subscribeIsShown is false. A flow that completes without a value gives null, which compares
     * unequal to false and yields false.
     */
    suspend fun isAppTutorialEnabled() = when {
        scmUserAccess.isFeatureEnabled(FeatureParams.APP_TUTORIAL).not() -> false
        else -> badgesTutorialRepository.subscribeIsShown().firstOrNull() == false
    }

    suspend fun getGlobalReviewCount(): Int {
        return when {
            // The count is read only when the first-location result succeeds, is non-null and has
            // hasNext equal to false. A failure, a null location or hasNext true all give 0.
            storeLocationInteractor.getFirstLocationOrNull()
                .getOrNull()
                ?.hasNext == false -> {
                feedbackRepository.getGlobalReviewCount()
            }
            else -> ZERO_ITEM_COUNT
        }
    }

    suspend fun setSubscriber(subsidiaryId: Int) {
        scmAuthorizedUser.setCurrentSubscriber(subsidiaryId)
    }

    /**
     * Reads the repository on every access, so the value is not cached here.
     */
    val userLoginType: LoginType get() = loginRepository.lastLoginType
}
