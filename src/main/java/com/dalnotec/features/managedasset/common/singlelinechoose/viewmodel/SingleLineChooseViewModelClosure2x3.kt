package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ScanMethod
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules

internal class SingleLineChooseViewModelClosure2x3(private val validationRules: ValidationRules) :
    Function1<SingleLineChooseViewModel.ViewState, SingleLineChooseViewModel.ViewState> {
    override fun invoke(state: SingleLineChooseViewModel.ViewState): SingleLineChooseViewModel.ViewState {
        // Same mapping as the other rules closure: a null scanMethod is stored as NONE, so the scan
        // button is hidden for it too.
        return state.copy(
            isScanActionVisible = (validationRules.scanMethod ?: ScanMethod.NONE) != ScanMethod.NONE,
            scanMethod = validationRules.scanMethod ?: ScanMethod.NONE
        )
    }
}
