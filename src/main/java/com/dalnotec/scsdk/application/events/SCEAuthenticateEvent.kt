/*
 * Event holding an AuthToken in data, set once at construction.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.data.dto.auth.AuthToken

class SCEAuthenticateEvent(val data: AuthToken)
