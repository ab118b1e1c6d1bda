/*
 * Carries a read-only list of Part values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.inventory.Part

class GetPartListEvent(val data: List<Part>)
