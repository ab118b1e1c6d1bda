/*
 * Wraps a subscriber DTO's id in work-order subscriber data; no other DTO field is carried over.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderData
import com.dalnotec.scsdk.data.dto.managedasset.subscriber.SubscriberDTO
import javax.inject.Inject

class SubscriberDataMapper @Inject constructor() {

    fun map(remote: SubscriberDTO) = WorkOrderData.SubscriberData(remote.id)
}
