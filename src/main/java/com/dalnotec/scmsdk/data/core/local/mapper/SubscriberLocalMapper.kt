/*
 * Converts subscriber records between the database row and the data-layer model in both
 * directions, copying the same four fields in the same order with no conversion.
 */
package com.dalnotec.scmsdk.data.core.local.mapper

import com.dalnotec.scmsdk.data.model.user.SubscriberData
import com.dalnotec.scmsdk.db.SubscriberLocal

internal class SubscriberLocalMapper {

    fun mapDataToLocal(model: SubscriberData) =
        SubscriberLocal(
            model.id,
            model.name,
            model.description,
            model.isCurrent
        )

    fun mapLocalToData(model: SubscriberLocal) =
        SubscriberData(
            model.id,
            model.name,
            model.description,
            model.isCurrent
        )
}
