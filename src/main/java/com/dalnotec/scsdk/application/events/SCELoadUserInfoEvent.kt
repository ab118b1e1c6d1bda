/*
 * Holds one UserInfo value, fixed at construction, in a read-only property.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.user.UserInfo

class SCELoadUserInfoEvent(val data: UserInfo)
