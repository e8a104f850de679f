// Stand-in for Firebase Messaging's RemoteMessage (com.google.firebase.messaging): a push message,
// read from the extras bundle it arrives in (gcm.notification.* keys make the notification, the
// other keys that are not FCM's own make the data).
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    /** The data payload. */
    val data: Map<String, String> by lazy {
        val map = LinkedHashMap<String, String>()
        for (key in bundle.keySet()) {
            val value = bundle.get(key)
            if (value is String && !key.startsWith("google.") && !key.startsWith("gcm.") &&
                key != "from" && key != "message_type" && key != "collapse_key"
            ) {
                map[key] = value
            }
        }
        map
    }

    /** The notification block, or null for a data-only message. */
    val notification: Notification? by lazy {
        if (bundle.keySet().any { it.startsWith("gcm.notification.") || it.startsWith("gcm.n.") }) Notification(bundle) else null
    }

    class Notification internal constructor(bundle: Bundle) {
        val title: String? = bundle.getString("gcm.notification.title") ?: bundle.getString("gcm.n.title")
        val body: String? = bundle.getString("gcm.notification.body") ?: bundle.getString("gcm.n.body")
    }
}
