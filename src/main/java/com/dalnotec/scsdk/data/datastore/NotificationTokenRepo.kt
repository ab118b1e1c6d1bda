package com.dalnotec.scsdk.data.datastore

/**
 * The push token store under the name most callers import; the storage is the notifications one.
 */
class NotificationTokenRepo : com.dalnotec.scsdk.data.datastore.notifications.NotificationTokenRepo()
