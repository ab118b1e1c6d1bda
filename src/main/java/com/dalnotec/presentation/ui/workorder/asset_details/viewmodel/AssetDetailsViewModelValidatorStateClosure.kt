/*
 * Wraps each asset record validation result in a new Event; holding no state, the single object
 * can be passed anywhere such a mapping function is expected.
 */
package com.dalnotec.presentation.ui.workorder.asset_details.viewmodel

import com.dalnotec.presentation.ui.common.Event
import com.dalnotec.presentation.ui.common.validator.ValidatorResult
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.asset_record.AssetRecordState

internal object AssetDetailsViewModelValidatorStateClosure :
    (ValidatorResult<AssetRecordState>) -> Event<ValidatorResult<AssetRecordState>> {

    override fun invoke(result: ValidatorResult<AssetRecordState>): Event<ValidatorResult<AssetRecordState>> =
        Event(result)
}
