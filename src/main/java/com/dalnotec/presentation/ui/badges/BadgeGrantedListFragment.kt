/*
 * Lists granted badges. The base fragment loads them and calls onLoadBadges, which stops the
 * refresh spinner, replaces the adapter's items with view models and ends progress. refreshGranted
 * lets a caller trigger a reload with the spinner shown.
 */
package com.dalnotec.presentation.ui.badges

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.application.SCApplication
import com.dalnotec.databinding.FragmentBadgeListBinding
import com.dalnotec.scsdk.domain.models.badges.BadgeCard

class BadgeGrantedListFragment: BaseBadgeFragment() {

    private val binding by viewBinding<FragmentBadgeListBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before the base
        // fragment's onCreate runs.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onLoadBadges(badges: ArrayList<BadgeCard>) {
        binding.laySwipe.isRefreshing = false
        adapter?.replaceAll(badges.toViewModels(context))
        stopProgress()
    }

    fun refreshGranted() {
        with(binding.laySwipe) {
            post {
                isRefreshing = true
            }
        }
        loadBadges()
    }

    companion object {
        fun newInstance(args: Bundle?) = BadgeGrantedListFragment().apply { arguments = args }
    }
}
