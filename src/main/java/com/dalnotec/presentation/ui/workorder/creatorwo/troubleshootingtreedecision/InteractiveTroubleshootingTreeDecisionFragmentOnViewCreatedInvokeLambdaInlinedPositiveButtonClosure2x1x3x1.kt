package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import android.content.DialogInterface

/**
 * Dialog button listener that reports the problem as solved to the fragment's view model.
 *
 * @property fragment The interactive fragment that owns the view model.
 */
class InteractiveTroubleshootingTreeDecisionFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x1x3x1(
    private val fragment: InteractiveTroubleshootingTreeDecisionFragment,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The view model is read from the fragment at click time, so the fragment must still hold
        // a usable view model when the button is pressed.
        fragment.viewModel.onProblemSolvedClicked()
    }
}
