/*
 * Fetches validation rules for the current subscriber as a Maybe. It reads the subscriber id from
 * the user info repository, hands it to the validation rules repository and wraps any result in
 * ResponseValues.
 */
package com.dalnotec.domain.interactor.validationrules

import com.dalnotec.domain.interactor.base.MaybeUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.validationrules.ValidationRules
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import io.reactivex.Maybe
import javax.inject.Inject

class GetValidationRulesUseCase @Inject constructor(
        private val validationRulesRepo: IAssetValidationRulesRepo,
        private val userInfoRepo: UserInfoRepo,
        schedulerProvider: ISchedulerProvider
) : MaybeUseCase<GetValidationRulesUseCase.RequestValues, GetValidationRulesUseCase.ResponseValues>(schedulerProvider) {

    override fun buildMaybeUseCase(requestValues: RequestValues?): Maybe<ResponseValues> {
        // The id is read synchronously while the Maybe is built, and requestValues is ignored, so
        // a null request still works.
        val subscriberId = userInfoRepo.get().subscriberId

        // If the repository Maybe completes empty, map never runs and nothing is emitted.
        return validationRulesRepo.getValidationRules(subscriberId)
                .map { ResponseValues(it) }
    }

    class RequestValues : MaybeUseCase.RequestValues

    class ResponseValues(val validationRules: ValidationRules) : MaybeUseCase.ResponseValues
}
