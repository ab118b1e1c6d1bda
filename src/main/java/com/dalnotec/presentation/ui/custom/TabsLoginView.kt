package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dalnotec.databinding.TabsLoginViewBinding

/**
 * The login type tabs: user id, SSO and, once allowed, MDM. One tab is selected at a time; a tap
 * selects the tab and hands it to the listener.
 */
class TabsLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = TabsLoginViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val tabs = listOf(binding.firstLoginTab, binding.secondLoginTab, binding.thirdLoginTab)
    private var onTabListener: (View) -> Unit = {}

    init {
        // The MDM tab shows only when setMdmTabVisible is called.
        binding.thirdLoginTab.isVisible = false
        tabs.forEach { tab ->
            tab.setOnClickListener {
                select(tab)
                onTabListener(tab)
            }
        }
    }

    fun setOnTabListener(listener: (View) -> Unit) {
        onTabListener = listener
    }

    fun selectUserIdTab() = select(binding.firstLoginTab)

    fun selectSsoTab() = select(binding.secondLoginTab)

    fun selectMdmTab() = select(binding.thirdLoginTab)

    fun setMdmTabVisible() {
        binding.thirdLoginTab.isVisible = true
    }

    private fun select(selected: View) {
        tabs.forEach { it.isSelected = it == selected }
    }
}
