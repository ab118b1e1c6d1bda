/*
 * A click handler that shows a confirmation dialog for the troubleshooting fragment and calls its
 * onProblemSoled when the user confirms.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo

import android.view.View
import com.dalnotec.R
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scui.ui.utils.buildAlertDialog

// Asks the user to confirm that the problem is solved
internal class InteractiveTroubleshootingTreeDecisionFragmentOnViewCreatedClosure5(
    private val fragment: InteractiveTroubleshootingTreeDecisionFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The title is the app name, wrapped in a colored font tag and turned into styled text.
        val problemSolvedMessage = HtmlUtils.convertToStyledText(
            "<font color='#4A8C2C'>" + fragment.getString(R.string.app_name) + "</font>"
        )

        // No dialog appears when the fragment has no activity or buildAlertDialog returns null;
        // Cancel only closes the dialog.
        fragment.activity?.let { context ->
            context.buildAlertDialog(R.style.SC_AlertDialog)
                ?.setTitle(problemSolvedMessage)
                ?.setMessage(R.string.Please_confirm_solved)
                ?.setPositiveButton(R.string.CONFIRM) { _, _ ->
                    fragment.onProblemSoled()
                }
                ?.setNegativeButton(R.string.CANCEL) { _, _ ->
                }
                ?.show()
        }
    }

}
