/*
 * Event carrying one AuthToken payload in its immutable data property.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.data.dto.auth.AuthToken

class SCEAuthenticateUniversalUserEvent(val data: AuthToken)
