/*
 * Builds the starting view state by copying the screen params into it. The input type comes from
 * the caller, not from the params.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi

/**
 * Fills the view state from the screen params.
 */
internal class SingleLineChooseViewModelClosure2x1(private val viewModel: SingleLineChooseViewModel, private val inputType: Int) :
    Function1<SingleLineChooseViewModel.ViewState, SingleLineChooseViewModel.ViewState> {
    override fun invoke(state: SingleLineChooseViewModel.ViewState): SingleLineChooseViewModel.ViewState {
        // maxLength and counterMaxLength get the same value, and the counter is enabled only when
        // that value is non-null. Submit starts enabled unless the field is required and blank: a
        // required field with value "  " gives false, and an optional one with "" gives true.
        // Fields not named here keep their values from state.
        return state.copy(
            title = viewModel.params.title,
            text = viewModel.params.value,
            inputType = inputType,
            maxLength = viewModel.params.counterMaxLength,
            counterMaxLength = viewModel.params.counterMaxLength,
            isCounterEnabled = viewModel.params.counterMaxLength != null,
            isNumberDecimal = viewModel.params.type == AttributeValueTypeUi.NumberDecimal,
            isSubmitActionEnabled = !viewModel.params.isRequired || viewModel.params.value.isNotBlank(),
            textHint = viewModel.params.hint,
            isEditable = viewModel.params.isEditable
        )
    }
}
