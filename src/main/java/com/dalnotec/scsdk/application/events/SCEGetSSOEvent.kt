/*
 * Event holding one SSO model object in its immutable data property.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.SSO

class SCEGetSSOEvent(val data: SSO)
