/*
 * Fetches a subscriber's validation rules from the remote API, maps them to the domain model and
 * caches them in preferences, so later synchronous reads can return the last fetched rules without
 * a network call.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.localization.R
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.base.BasePrefRepo
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.asset.ValidationRulesMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.models.validationrules.ValidationRules
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo

import io.reactivex.Maybe

import javax.inject.Inject

class AssetValidationRulesRepo @Inject constructor(private val validationRulesMapper: ValidationRulesMapper) : BaseRepo(), IAssetValidationRulesRepo {

    private val apiService: ISCApiService = SCSDK.getSCApiService()
    private var validationRulesPrefRepo: BasePrefRepo<ValidationRules> = BasePrefRepo(R.string.asset_validations_rules, ValidationRules::class.java)

    /**
     * On error, the failure and a new copy of the same request go to refreshTokenAndRetry; only a
     * result that succeeds and has been mapped gets cached.
     */
    override fun getValidationRules(subscriberId: Int): Maybe<ValidationRules> {

        return apiService.getValidationRules(subscriberId)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getValidationRules(subscriberId)) }
                .map { validationRulesMapper.map(it) }
                .doOnSuccess { insert(it) }
    }

    /**
     * Returns an empty ValidationRules when nothing has been cached yet, or after clear().
     */
    override fun get(): ValidationRules {
        return validationRulesPrefRepo.load() ?: ValidationRules()
    }

    override fun clear() {
        validationRulesPrefRepo.clear()
    }

    private fun insert(rules: ValidationRules) = validationRulesPrefRepo.insert(rules)

}
