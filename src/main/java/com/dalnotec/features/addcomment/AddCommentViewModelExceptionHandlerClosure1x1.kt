/*
 * Reducer used on failure that clears the loading flag and leaves every other state field
 * unchanged.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.features.addcomment.AddCommentViewModel.ViewState

internal object AddCommentViewModelExceptionHandlerClosure1x1 : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        return it.copy(isLoading = false)
    }

}
