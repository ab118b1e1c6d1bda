/*
 * Shows read-only details of one inventory Part passed in as a parcelable fragment argument.
 * newInstance stores the part under ARGS_PART, and onViewCreated reads it back to fill the views.
 * Both the toolbar button and a missing argument return through the injected AppFlowCoordinator.
 * Injection runs in the initializer, so the coordinator is ready before any lifecycle callback.
 */
package com.dalnotec.presentation.ui.inventory

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.utils.Constants
import com.dalnotec.databinding.FragmentPartDetailsBinding
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.scsdk.domain.models.inventory.Part

import javax.inject.Inject

class PartDetailsFragment : SCUIBaseFragment(R.layout.fragment_part_details) {

    companion object {

        /**
         * Key shared by newInstance when writing the argument and onViewCreated when reading it.
         */
        const val ARGS_PART = "ARGS_PART"

        fun newInstance(part: Part): PartDetailsFragment {
            return PartDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_PART, part)
                }
            }
        }
    }

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    /**
     * BIND attaches to the view already inflated from the layout given to the superclass
     * constructor; it does not inflate a new one.
     */
    private val binding: FragmentPartDetailsBinding by viewBinding(CreateMethod.BIND)

    init {
        // Running here also covers fragments that the system recreates through the no-argument
        // constructor.
        SCApplication.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The toolbar is set up before the argument is read, so its back button works even if
            // the part is missing.
            toolbar.run {
                setLogo(com.dalnotec.brandbook.R.drawable.ic_inventory)
                setTitle(getString(com.dalnotec.localization.R.string.PART_DETAILS))
                setNavigationOnClickListener {
                    flowCoordinator.back()
                }
            }

            // If the argument is absent or cannot be read, the fragment navigates back and stops,
            // leaving the fields unfilled.
            val part = requireArguments().getParcelableArg(ARGS_PART, Part::class.java) ?: return flowCoordinator.back()

            tvRefrigerantTracking.isVisible = part.isRefrigerant
            tvStore.text = part.storeName
            tvType.text = part.type
            tvGroup.text = part.group
            tvUnit.text = part.unit
            tvName.text = part.number
            tvCode.text = part.upcCode
            tvTitle.text = part.description
            // A zero quantity shows as blank; for example 0f gives "" and 2.5f gives "2.5".
            tvQty.text = if (part.qty == 0f) "" else part.qty.toString()
            // A zero price is also blank; any other price goes through the shared formatter.
            tvPrice.text = if (part.price == 0f) "" else Constants.PRICE_FORMATTER.format(part.price)
        }
    }
}
