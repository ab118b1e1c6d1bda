/*
 * Turns one NotificationRule into a remote rule entry by unwrapping its key and value to their raw
 * fields. The email and push settings mappers both call it once per rule.
 */
package com.dalnotec.scmsdk.data.mapper.notifications.params

import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationRule
import com.dalnotec.scmsdk.data.core.remote.models.params.notifications.NotificationRulesRemoteParams

class NotificationRulesParamsMapper {

    fun map(rule: NotificationRule): NotificationRulesRemoteParams.RulesRemoteParams {
        return NotificationRulesRemoteParams.RulesRemoteParams(rule.key.key, rule.value.value)
    }

}
