/*
 * A compound view that inflates its layout into itself, shows the environment and datacenter text,
 * and forwards taps to replaceable callback properties. Assigning either allow flag calls
 * updateViewState, which picks the title and hides or shows each value. Until a flag is assigned,
 * the title and visibility come from the inflated layout as is, because init never calls
 * updateViewState.
 */
package com.dalnotec.presentation.ui.custom.datacenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnotec.databinding.ViewDataCenterBinding
import com.dalnotec.localization.R
import com.dalnotec.uikit.extensions.registerTimeTicker

class DataCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    var onMulticlickTitle: () -> Unit = {}
    /**
     * The setter refreshes the view on every assignment, even when the value does not change.
     */
    var isEnvironmentAllowed = true
        set(value) {
            field = value
            updateViewState()
        }
    var isDatacenterAllowed = true
        set(value) {
            field = value
            updateViewState()
        }
    var onClickEnvironment: () -> Unit = {}
    var onClickDatacenter: () -> Unit = {}

    private var binding: ViewDataCenterBinding

    init {
        // Attaching to this view makes the inflated root a child of it, and binding is ready
        // before any setter can touch it.
        binding = ViewDataCenterBinding.inflate(LayoutInflater.from(context), this, true)
        // Drawable alpha runs from 0 to 255, so 17 leaves the background only about 7% opaque.
        binding.root.background.alpha = DATA_CENTER_BACKGROUND_ALPHA
        // Repeated taps on the title trigger onMulticlickTitle
        binding.tvTitle.registerTimeTicker(10) { onMulticlickTitle.invoke() }
        binding.tvEnvironment.setOnClickListener { onClickEnvironment.invoke() }
        binding.tvDatacenter.setOnClickListener { onClickDatacenter.invoke() }
    }

    fun setEnvironmentValue(value: String) {
        binding.tvEnvironment.text = value
    }

    fun setDatacenterValue(value: String) {
        binding.tvDatacenter.text = value
    }

    private fun updateViewState() {
        // If both flags are true, or only the datacenter flag is, the instance title is shown. The
        // environment title is used only when the environment flag alone is true. If neither flag
        // is true, the view is hidden.
        when {
            isEnvironmentAllowed && isDatacenterAllowed -> {
                binding.root.visibility = View.VISIBLE
                binding.tvTitle.setText(R.string.service_channel_instance)
                binding.tvEnvironment.visibility = View.VISIBLE
                binding.tvDatacenter.visibility = View.VISIBLE
            }
            isEnvironmentAllowed && !isDatacenterAllowed -> {
                binding.root.visibility = View.VISIBLE
                binding.tvTitle.setText(R.string.service_channel_environment)
                binding.tvEnvironment.visibility = View.VISIBLE
                binding.tvDatacenter.visibility = View.GONE
            }
            !isEnvironmentAllowed && isDatacenterAllowed -> {
                binding.root.visibility = View.VISIBLE
                binding.tvTitle.setText(R.string.service_channel_instance)
                binding.tvEnvironment.visibility = View.GONE
                binding.tvDatacenter.visibility = View.VISIBLE
            }
            else -> {
                // Only the root is hidden here, and the title and child visibility stay as they
                // were. If a flag is set to true later, a matching branch sets them again.
                binding.root.visibility = View.GONE
            }
        }

    }

    companion object {
        private const val DATA_CENTER_BACKGROUND_ALPHA = 17
    }
}
