/*
 * Event carrying a non-null list of Recipient models in its data property.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.Recipient

class SCELoadRecipientListEvent(val data: List<Recipient>)
