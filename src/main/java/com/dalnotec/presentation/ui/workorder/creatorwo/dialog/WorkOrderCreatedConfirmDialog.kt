/*
 * Shows a confirmation after a work order is created, with a message whose part that starts with
 * '#' becomes a colored link. The WorkOrder is stored in the arguments by newInstance and read
 * back in onCreateDialog. Tapping the link dismisses the dialog and passes the work order to the
 * parent fragment if that fragment implements WorkOrderDetailListener. OK only dismisses.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.databinding.WorkorderCreateConfirmViewBinding
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.scsdk.domain.models.WorkOrder

class WorkOrderCreatedConfirmDialog : DialogFragment() {

    interface WorkOrderDetailListener {
        fun onWorkOrderDetail(workOrder: WorkOrder)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val workOrder = getRequiredParcelableArg(ARG_SCREEN, WorkOrder::class.java)
        val binding = WorkorderCreateConfirmViewBinding.inflate(
            layoutInflater
        )

        val message = getString(R.string.workorder_created_message, workOrder.id)
        // The link runs from the '#' up to, but not including, the next space. For a message such
        // as 'Work order #57 was created' that is '#57'.
        val linkStartsWith = message.indexOf("#")
        val linkEndsWith = message.indexOf(" ", linkStartsWith)
        val spannableMessage = SpannableString(message)
        val detailsLink: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The parent fragment is resolved when the link is tapped. If it doesn't implement
                // the listener, the tap only closes the dialog.
                val listener = parentFragment as? WorkOrderDetailListener
                dismiss()
                listener?.onWorkOrderDetail(workOrder)
            }
        }
        spannableMessage.setSpan(detailsLink, linkStartsWith, linkEndsWith, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color: Int = ContextCompat.getColor(requireContext(), com.dalnotec.brandbook.R.color.primary)
        spannableMessage.setSpan(ForegroundColorSpan(color), linkStartsWith, linkEndsWith, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan. Without it, the
        // link is colored but does nothing.
        binding.message.movementMethod = LinkMovementMethod.getInstance()
        binding.message.text = spannableMessage
        binding.ok.setOnClickListener {
            dismiss()
        }
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
        val dialog = dialogBuilder.create()
        // Clears the window background so the inflated layout's own background is what shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    companion object {
        /**
         * Bundle key for the WorkOrder. newInstance writes it and onCreateDialog reads it back.
         */
        private const val ARG_SCREEN = "WorkOrderCreatedConfirmDialog.ARG_SCREEN"

        fun newInstance(
            workOrder: WorkOrder,
        ): WorkOrderCreatedConfirmDialog =
            WorkOrderCreatedConfirmDialog().apply {
                arguments =
                    bundleOf(
                        ARG_SCREEN to workOrder,
                    )
            }
    }
}
