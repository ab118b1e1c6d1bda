/*
 * Wraps a call to the view model's work order update with the creator fixed at construction, so it
 * can run later without arguments.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

internal class SiteAuditCheckItemDetailsViewModelUpdateWorkOrderClosure1x1(private val model: SiteAuditCheckItemDetailsViewModel, private val creator: WorkOrderCreator) : () -> Unit {

    override fun invoke() {
        model.updateWorkOrder(creator)
    }

}
