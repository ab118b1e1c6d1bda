/*
 * A stateless singleton that stands for the Delete case of the sealed SubscriptionEvent.
 */
package com.dalnotec.scmsdk.api.features.notifications.model

object Delete : SubscriptionEvent
