package com.dalnotec.features.home.model

import com.dalnotec.scmsdk.api.features.user.model.response.Subscriber
import javax.inject.Inject

class SubscriberMapper @Inject constructor() {

    fun map(subscriber: Subscriber): SubsidiaryUi = SubsidiaryUi(
        id = subscriber.id,
        name = subscriber.name,
        isSelected = subscriber.isCurrent,
    )
}
