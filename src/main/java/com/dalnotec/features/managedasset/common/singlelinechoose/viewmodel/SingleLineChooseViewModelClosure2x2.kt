package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ScanMethod
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules

internal class SingleLineChooseViewModelClosure2x2(private val validationRules: ValidationRules) :
    Function1<SingleLineChooseViewModel.ViewState, SingleLineChooseViewModel.ViewState> {
    override fun invoke(state: SingleLineChooseViewModel.ViewState): SingleLineChooseViewModel.ViewState {
        // A null scanMethod is stored as NONE, and the scan button is hidden in that case as for
        // NONE.
        return state.copy(
            isScanActionVisible = (validationRules.scanMethod ?: ScanMethod.NONE) != ScanMethod.NONE,
            scanMethod = validationRules.scanMethod ?: ScanMethod.NONE
        )
    }
}
