/*
 * Declares access to validation rules through a synchronous get, an RxJava Maybe per subscriber
 * that can complete without a value, and clear.
 */
package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scsdk.domain.models.validationrules.ValidationRules
import io.reactivex.Maybe

interface IAssetValidationRulesRepo {
    fun get(): ValidationRules
    fun getValidationRules(subscriberId: Int): Maybe<ValidationRules>
    fun clear()
}
