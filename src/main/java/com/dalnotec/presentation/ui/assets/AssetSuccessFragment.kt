/*
 * Shows a one-line success message taken from the "ASSET_MESSAGE_EXT" argument, and leaves by
 * popping the back stack from either the Done button or a back press.
 */
package com.dalnotec.presentation.ui.assets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnotec.R
import com.dalnotec.scui.ui.base.OnBackPressed
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import kotlinx.android.synthetic.main.fragment_asset_success.view.*

class AssetSuccessFragment : SCUIBaseFragment(), OnBackPressed {

    companion object {
        /**
         * onCreate reads the message from these arguments, so a missing key shows empty text.
         */
        fun newInstance(args: Bundle): AssetSuccessFragment {
            val fragment = AssetSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message = arguments?.getString("ASSET_MESSAGE_EXT") ?: ""
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_asset_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().btnDone.setOnClickListener { onBackPressed() }
        requireView().tvText.text = message
    }

    // Removes the latest back-stack entry; nothing happens if fragmentManager is null.
    override fun onBackPressed() {
        fragmentManager?.popBackStack()
    }
}
