/*
 * Click handler that opens the fragment's reason picker with its current reason list and
 * selection, then passes the chosen reason to onSelectProposalReason.
 */
package com.dalnotec.presentation.ui.proposal

import android.view.View
import com.dalnotec.R

internal class EditorProposalAssignFragmentOnViewCreatedClosure(private val fragment: EditorProposalAssignFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.apply {
            toSelectReason(R.string.Select_Reason_Code, reasonList, reason) {
                onSelectProposalReason(it)
            }
        }
    }
}
