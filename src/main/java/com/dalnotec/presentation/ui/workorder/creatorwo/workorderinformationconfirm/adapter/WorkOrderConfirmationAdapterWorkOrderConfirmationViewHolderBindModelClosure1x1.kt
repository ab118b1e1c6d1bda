/*
 * Acts as a view click handler that casts the bound item to ProviderUi and hands that provider's
 * phone to the adapter's onProviderCallClicked.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.adapter

import android.view.View
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ProviderUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi

internal class WorkOrderConfirmationAdapterWorkOrderConfirmationViewHolderBindModelClosure1x1(
    private val adapter: WorkOrderConfirmationAdapter,
    private val model: WorkOrderItemTypeUi
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The model must be a ProviderUi, or the cast throws ClassCastException on click.
        adapter.onProviderCallClicked((model as ProviderUi).provider.phone)
    }
}
