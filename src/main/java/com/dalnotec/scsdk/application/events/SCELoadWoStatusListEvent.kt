/*
 * Holds a List of WoStatus values exactly as given, in one read-only property.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.status.WoStatus

class SCELoadWoStatusListEvent(val data: List<WoStatus>)
