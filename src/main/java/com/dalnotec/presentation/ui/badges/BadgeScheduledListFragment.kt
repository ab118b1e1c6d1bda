/*
 * Lists scheduled badges. It loads them once the view exists and again whenever an
 * UpdateWorkOrderEvent arrives. onLoadBadges stops the spinner, swaps the adapter's items and ends
 * progress.
 */
package com.dalnotec.presentation.ui.badges

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.application.SCApplication
import com.dalnotec.databinding.FragmentBadgeListBinding
import com.dalnotec.scsdk.domain.models.badges.BadgeCard
import com.dalnotec.scsdk.tools.events.UpdateWorkOrderEvent
import org.greenrobot.eventbus.Subscribe

class BadgeScheduledListFragment: BaseBadgeFragment() {

    private val binding by viewBinding<FragmentBadgeListBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before the base
        // fragment's setup.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onLoadBadges(badges: ArrayList<BadgeCard>) {
        binding.laySwipe.isRefreshing = false
        adapter?.replaceAll(badges.toViewModels(context))
        stopProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBadges()
    }

    /**
     * As a sticky subscriber it also receives the last event posted before registration, which can
     * trigger a load in addition to the one in onViewCreated.
     */
    @Subscribe(sticky = true)
    fun onWorkOrderChanged(event: UpdateWorkOrderEvent) { loadBadges() }

    companion object {
        fun newInstance(args: Bundle?) = BadgeScheduledListFragment().apply { arguments = args }
    }
}
