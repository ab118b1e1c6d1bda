/*
 * Attachment click handler that passes both the owning statistic item value and the tapped
 * attachment to the fragment's view model. This way the view model receives the value the
 * attachment belongs to.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi

internal class SiteAuditStatisticItemDetailsFragmentStatisticItemValueAdapterClosure2x3(
    private val fragment: SiteAuditStatisticItemDetailsFragment
) : (StatisticItemValueUi, AttachmentUi) -> Unit {
    override fun invoke(item: StatisticItemValueUi, attachment: AttachmentUi) {
        fragment.viewModel.onAttachmentItemClick(item, attachment)
    }
}
