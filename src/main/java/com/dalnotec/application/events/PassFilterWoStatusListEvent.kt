/*
 * Carries two WoStatus lists, data and filterData, with no default values.
 */
package com.dalnotec.application.events

import com.dalnotec.scsdk.domain.models.status.WoStatus

class PassFilterWoStatusListEvent(
    val data: List<WoStatus>,
    val filterData: List<WoStatus>
)
