/*
 * Handles notification actions for chat messages without opening the app. Mark-read cancels the
 * chat's notification and reports the chat to PersistentPushService. An inline reply reads the
 * typed text and shows a low-priority sending notification. It then posts the text on a worker
 * thread to the conversation's send endpoint, using the auth token the Flutter side saved. Every
 * notification here uses chatId.hashCode() as its id, so each new status replaces the last and a
 * chat shows at most one.
 */
package com.renrovia.dzr_eleven

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * BroadcastReceiver that handles quick replies from notifications.
 * Sends the reply via HTTP API without launching the app.
 */
class NotificationReplyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Handle mark read
        if (intent.action == "com.renrovia.dzr_eleven.MARK_READ") {
            val chatId = intent.getStringExtra("chatId") ?: return
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id is chatId.hashCode(), matching the ids this receiver posts, so the message
            // notification for that chat is removed.
            nm.cancel(chatId.hashCode())
            Log.d("DZR_Reply", "Mark read: dismissed notification for $chatId")
            // Report the chat as read
            PersistentPushService.getInstance()?.sendMarkRead(chatId)
            return
        }

        // Handle inline reply
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        // If the reply text, chat id or navigation payload is missing, the receiver returns before
        // posting any notification.
        val replyText = remoteInput?.getCharSequence("key_reply_text")?.toString() ?: return
        val chatId = intent.getStringExtra("chatId") ?: return
        val navPayload = intent.getStringExtra("navPayload") ?: return

        Log.d("DZR_Reply", "Reply: '$replyText' to chat $chatId")

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Show "sending..." notification
        val sendingNotif = NotificationCompat.Builder(context, "dzr_messages_native")
            .setSmallIcon(android.R.drawable.ic_dialog_email)
            .setContentTitle("Отправка...")
            .setContentText(replyText)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        // Posting under the chat's id replaces the message notification, and the later result
        // replaces or cancels this one.
        nm.notify(chatId.hashCode(), sendingNotif)

        // Send reply via HTTP in background
        val pendingResult = goAsync()
        Thread {
            // Network I/O on the main thread throws NetworkOnMainThreadException, so the send runs
            // on a new thread; goAsync keeps the process alive until it finishes.
            try {
                sendReply(context, nm, chatId, navPayload, replyText)
            } finally {
                pendingResult.finish()
            }
        }.start()
    }

    private fun sendReply(context: Context, nm: NotificationManager, chatId: String, navPayload: String, text: String) {
        try {
            val json = JSONObject(navPayload)
            // When the payload has no conversationId, the chat id is used as the conversation in
            // the request path.
            val conversationId = json.optString("conversationId", chatId)
            val isGroup = json.optBoolean("isGroup", false)

            // Get auth token from SharedPreferences
            val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            val token = prefs.getString("flutter.auth_token", null)

            // Both a missing and an empty token stop the send before any connection is opened.
            if (token.isNullOrEmpty()) {
                Log.e("DZR_Reply", "No token for reply")
                postStatusNotification(context, nm, chatId, "Ошибка: не авторизован")
                return
            }

            val conn = URL("https://messenger.example/api/conversations/$conversationId/send").openConnection() as HttpURLConnection
            conn.apply {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Authorization", "Bearer $token")
                // Both the connect and read timeouts are 10 seconds; a timeout throws and ends up
                // in the catch below.
                connectTimeout = 10000
                readTimeout = 10000
                doOutput = true
            }

            val body = JSONObject().apply {
                put("content", text)
                put("type", "text")
            }

            // The status code is read inside the try, so it is fetched before disconnect closes
            // the connection.
            val responseCode = try {
                conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                conn.responseCode
            } finally {
                conn.disconnect()
            }

            // Only 200 and 201 count as success; any other code, such as 204, posts an error
            // status with that number.
            if (responseCode in 200..201) {
                Log.d("DZR_Reply", "Reply sent successfully")
                // Remove the "sending" notification
                nm.cancel(chatId.hashCode())
            } else {
                Log.e("DZR_Reply", "Reply failed: HTTP $responseCode")
                postStatusNotification(context, nm, chatId, "Ошибка отправки ($responseCode)")
            }
        } catch (e: Exception) {
            Log.e("DZR_Reply", "Reply error: ${e.message}")
            postStatusNotification(context, nm, chatId, "Ошибка: ${e.message}")
        }
    }

    /**
     * Posts a short alert under the chat's id that replaces the sending notification, closes when
     * tapped and disappears after 5 seconds.
     */
    fun postStatusNotification(context: Context, nm: NotificationManager, chatId: String, message: String) {
        val notif = NotificationCompat.Builder(context, "dzr_messages_native")
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setContentTitle("DZR Eleven")
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(true)
            .setTimeoutAfter(5000)
            .build()
        nm.notify(chatId.hashCode(), notif)
    }
}
