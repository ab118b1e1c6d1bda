/*
 * A stateless singleton that stands for the Subscribe case of the sealed SubscriptionEvent.
 */
package com.dalnotec.scmsdk.api.features.notifications.model

object Subscribe : SubscriptionEvent
