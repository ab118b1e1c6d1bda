/*
 * Sealed, so every implementer must live in this module and package; Subscribe, Update and Delete
 * implement it.
 */
package com.dalnotec.scmsdk.api.features.notifications.model

sealed interface SubscriptionEvent
