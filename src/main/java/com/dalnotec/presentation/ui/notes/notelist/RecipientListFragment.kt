/*
 * Bottom sheet listing a note's recipients. newInstance stores the names as a string array
 * argument, and onCreateView shows one name per row with the count as the title.
 */
package com.dalnotec.presentation.ui.notes.notelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.DialogRecipientListBinding

class RecipientListFragment : BottomSheetDialogFragment() {

    companion object {

        private const val ARG_PARAMS =
            "RecipientListFragment.ARG_PARAMS"

        fun newInstance(recipients: Array<String>): RecipientListFragment {
            val fragment = RecipientListFragment()
            val params = Bundle().apply {
                putStringArray(ARG_PARAMS, recipients)
            }
            fragment.arguments = params

            return fragment
        }
    }

    override fun getTheme() = R.style.Widget_App_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogRecipientListBinding.inflate(LayoutInflater.from(context))

        // Built without newInstance, or without the array, it throws IllegalArgumentException when
        // the view is created.
        val args = arguments?.getStringArray(ARG_PARAMS) ?: throw IllegalArgumentException()

        val adapter = ArrayAdapter(
            requireContext(),
            com.dalnotec.R.layout.adapter_view_recipient,
            args
        )

        binding.lvRecipients.adapter = adapter
        // The title is only the count, for example 3 for three recipients.
        binding.tvTitle.text = args.size.toString()

        return binding.root
    }
}
