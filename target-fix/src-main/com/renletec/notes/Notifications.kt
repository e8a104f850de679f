package com.renletec.notes

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer

import app.ui3.NotificationsLambda

/**
 * The notifications received, opened from the home header and from a push notification (which
 * sets from_notification); its content is NotificationsLambda.
 */
class Notifications : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NotificationsLambda(this, 1).invoke(currentComposer, 0)
        }
    }
}
