/*
 * Carries a read-only list of Status values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.status.Status

class SCELoadStatusListEvent(val data: List<Status>)
