/*
 * A callback with no parameters whose invocation does nothing.
 */
package com.dalnotec.presentation.ui.proposal

internal object ProposalSelectWoDetailsFragmentSaveValueFromTextBoxClosure: () -> Unit {

    // пустая реализация
    override fun invoke() {

    }
}
