// Stand-in for Firebase Messaging's service base class (com.google.firebase.messaging): a push
// arrives as a started intent. A MESSAGING_EVENT intent (or c2dm RECEIVE) goes to onMessageReceived
// with its extras; a NEW_TOKEN intent goes to onNewToken with its "token" extra.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // Both callbacks run here on the main thread inside onStartCommand, whereas Firebase
            // Messaging calls onMessageReceived and onNewToken on a background thread.
            ACTION_MESSAGING_EVENT, ACTION_RECEIVE -> onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
            ACTION_NEW_TOKEN -> intent.getStringExtra("token")?.let { onNewToken(it) }
        }
        stopSelfResult(startId)
        return START_NOT_STICKY
    }

    private companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
