/*
 * Adapts the Analytics contract to Brasario PX. Each event is tracked under its name with its
 * params, and user data is mapped by BrasarioUserMapper into a User before identify is called.
 */
package com.dalnotec.analyticssdk.analytics.brasario

import com.brasario.px.mobile.BrasarioPX
import com.dalnotec.analyticssdk.analytics.Analytics
import com.dalnotec.analyticssdk.analytics.brasario.mapper.BrasarioUserMapper
import com.dalnotec.analyticssdk.model.Event
import com.dalnotec.analyticssdk.model.UserData

/**
 * Sends events to Brasario PX as custom events, where they can trigger engagements.
 */
class BrasarioAnalyticsImpl(
    private val brasarioPX: BrasarioPX,
    private val brasarioUserMapper: BrasarioUserMapper
) : Analytics {

    override fun logEvent(event: Event) {
        brasarioPX.track(event.name, event.params)
    }

    override fun setUserData(userData: UserData) {
        brasarioPX.identify(brasarioUserMapper.map(userData))
    }
}
