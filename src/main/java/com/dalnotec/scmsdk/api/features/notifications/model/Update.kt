/*
 * A stateless singleton that stands for the Update case of the sealed SubscriptionEvent.
 */
package com.dalnotec.scmsdk.api.features.notifications.model

object Update : SubscriptionEvent
