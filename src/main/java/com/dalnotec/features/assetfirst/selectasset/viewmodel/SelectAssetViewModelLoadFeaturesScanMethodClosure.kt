/*
 * Suspending block that fetches the asset validation rules from the view model's repository and
 * returns only their scan method.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod
import kotlinx.coroutines.CoroutineScope

class SelectAssetViewModelLoadFeaturesScanMethodClosure(
    private val model: SelectAssetViewModel
) : suspend (CoroutineScope) -> ScanMethod {

    override suspend fun invoke(scope: CoroutineScope) = model.assetValidationRulesRepository.get().scanMethod
}
