package com.dalnotec.features.notifications

import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * Checks if notifications are enabled both globally and at the channel/group level for all channels.
 *
 * This is an extension function that acts as a more comprehensive check, ensuring that not only
 * are the app's notifications allowed by the user, but also that no specific channels or their
 * parent groups have been silenced.
 *
 * The logic works as follows:
 * 1. It first performs a quick check with [NotificationManagerCompat.areNotificationsEnabled].
 * If this global switch is off, the function immediately returns `false`.
 * 2. If global notifications are on, it iterates through all of the app's registered notification channels.
 * 3. For each channel, it checks for blocking:
 * - **API 28+ (Pie):** It checks if the channel's own importance level is `IMPORTANCE_NONE` or its
 * parent group is blocked. Channel group blocking is not available on older APIs.
 * - **Below API 28:** It checks if the channel's own importance level is `IMPORTANCE_NONE`, which
 * silences it.
 * 4. If the function finds any channel that satisfies the blocking condition, it returns `false`.
 * 5. Only if global notifications are on AND NO channels are found to be blocked will the function return `true`.
 *
 * @return `true` if global notifications are on and no channels are found to be blocked,
 * `false` otherwise.
 */
fun NotificationManagerCompat.areAllNotificationsEnabled(): Boolean {
    // The global switch is checked first so a disabled app skips querying channels altogether.
    if (areNotificationsEnabled().not()) return false
    // With no registered channels, none() returns true, so the result rests on the global switch
    // alone.
    return notificationChannels.none { channel ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A channel outside any group passes a null group id; a null result counts as not
            // blocked.
            val channelGroup = getNotificationChannelGroup(channel.group)
            // On this branch both the channel's own importance and the group's blocked state are
            // checked.
            channel.importance == NotificationManagerCompat.IMPORTANCE_NONE ||
                channelGroup?.isBlocked == true
        } else {
            // Before API 28 group blocking is unavailable, so a channel set to IMPORTANCE_NONE
            // counts as blocked.
            channel.importance == NotificationManagerCompat.IMPORTANCE_NONE
        }
    }
}
