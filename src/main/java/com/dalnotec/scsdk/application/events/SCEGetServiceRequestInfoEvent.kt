/*
 * Wraps one ServiceRequestInfo value in a read-only payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

class SCEGetServiceRequestInfoEvent(val data: ServiceRequestInfo)
