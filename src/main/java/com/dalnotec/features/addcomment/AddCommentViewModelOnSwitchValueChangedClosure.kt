/*
 * Reducer that writes the switch's checked value into switchValue and leaves every other field of
 * the state unchanged.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.features.addcomment.AddCommentViewModel.ViewState

internal class AddCommentViewModelOnSwitchValueChangedClosure(
    private val isChecked: Boolean
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        return it.copy(switchValue = isChecked)
    }

}
