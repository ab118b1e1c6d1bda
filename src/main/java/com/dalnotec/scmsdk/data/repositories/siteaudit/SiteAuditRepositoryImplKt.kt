package com.dalnotec.scmsdk.data.repositories.siteaudit

/**
 * Upper bound of the attachment repeat timer; retrying stops once it is reached
 */
const val MAX_REPEATS = 60
/**
 * Pause in milliseconds between retry rounds, so 2000 is two seconds.
 */
const val REPEAT_ATTACHMENTS_DELAY = 2000L
