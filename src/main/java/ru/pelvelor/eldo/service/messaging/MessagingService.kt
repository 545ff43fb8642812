/*
 * Firebase Cloud Messaging service that only logs, at debug level: each incoming message's sender
 * and data payload, and each refreshed registration token.
 */
package ru.pelvelor.eldo.service.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class MessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Remote message: ${remoteMessage.from}")

        Timber.d("Message data payload: ${remoteMessage.data}")
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")
    }
}
