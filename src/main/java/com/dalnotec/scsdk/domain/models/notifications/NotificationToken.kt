/*
 * Mutable holder for a token string, empty by default, and whether it is subscribed, false until
 * set.
 */
package com.dalnotec.scsdk.domain.models.notifications

class NotificationToken {

    var token = ""
    var isSubscribed = false
}
