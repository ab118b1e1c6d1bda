/*
 * Routes a tap on an attachment to the fragment's view model, passing the attachment together with
 * its value item so the handler receives both at once; viewModel is read from the fragment on each
 * call.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi

internal class SiteAuditCheckItemDetailsFragmentStatisticItemValueAdapterClosure2x3(
    private val fragment: SiteAuditCheckItemDetailsFragment
) : (StatisticItemValueUi, AttachmentUi) -> Unit {

    override fun invoke(statisticItemValueUi: StatisticItemValueUi, attachmentUi: AttachmentUi) {
        fragment.viewModel.onAttachmentItemClicked(statisticItemValueUi, attachmentUi)
    }

}
