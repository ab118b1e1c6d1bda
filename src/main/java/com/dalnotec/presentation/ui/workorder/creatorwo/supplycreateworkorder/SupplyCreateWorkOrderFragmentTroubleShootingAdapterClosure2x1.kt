/*
 * Forwards a click on an issue field in the troubleshooting list to the view model. The tapped
 * IssueFieldUi item is passed unchanged, and no state is kept.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi

internal class SupplyCreateWorkOrderFragmentTroubleShootingAdapterClosure2x1(
    private val viewModel: SupplyCreateWorkOrderViewModel
) : Function1<IssueFieldUi, Unit> {

    override fun invoke(item: IssueFieldUi) {
        viewModel.onIssueFieldClicked(item)
    }

}
